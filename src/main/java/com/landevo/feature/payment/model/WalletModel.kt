/*
 * A pay-list item that only reports view type 3.
 */
package com.landevo.feature.payment.model

import com.landevo.models.PayListItem

class WalletModel: PayListItem {
    override fun getType(): Int = 3
}
