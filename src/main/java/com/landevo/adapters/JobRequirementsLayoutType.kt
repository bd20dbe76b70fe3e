/*
 * View type ids for the header, hint and requirement rows of JobRequirementsAdapter.
 */
package com.landevo.adapters

enum class JobRequirementsLayoutType(val value: Int) {
    HEADER(1), HINT(2), DEFAULT(3)
}
