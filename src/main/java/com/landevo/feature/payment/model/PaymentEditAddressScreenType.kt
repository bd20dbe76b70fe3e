/*
 * Two constants choose between an address update for pay and one for profile.
 */
package com.landevo.feature.payment.model

enum class PaymentEditAddressScreenType {

    UPDATE_ADDRESS_FOR_PAY,
    UPDATE_ADDRESS_FOR_PROFILE

}
