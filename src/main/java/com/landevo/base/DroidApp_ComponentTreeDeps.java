/*
 * Empty class with no members, in the same package as the application class.
 */
package com.landevo.base;

class DroidApp_ComponentTreeDeps {
}
