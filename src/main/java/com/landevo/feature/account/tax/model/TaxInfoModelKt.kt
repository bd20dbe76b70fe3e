/*
 * Converts a decoded tax form into a list item, mapping each status to a display string resource
 * and passing two false flags positionally.
 */
package com.landevo.feature.account.tax.model

import com.landevo.R
import com.landevo.feature.account.tax.TaxInfoListItemModel

internal fun TaxInfoModel.toTaxInfoListItemModel() = TaxInfoListItemModel(
    fileName = this.fileName,
    status = when(this.status){
        TaxFormStatus.ISSUED -> R.string.tax_issued
        TaxFormStatus.NOT_ENOUGH_EARNING -> R.string.tax_no_form_needed
    },
    false,
    false,
    fileId = this.fileId
)
