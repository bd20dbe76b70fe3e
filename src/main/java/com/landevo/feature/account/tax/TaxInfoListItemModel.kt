package com.landevo.feature.account.tax

import androidx.annotation.StringRes
import com.landevo.R

/**
 * Tax form list entry. With all defaults it has an empty file name, no file id and the no-forms
 * status. The badge flag is mutable, so equality and hashing change when it is set.
 */
data class TaxInfoListItemModel(
    /** The name of the file associated with this tax form item. */
    val fileName: String = "",
    /** String resource for the status of the item. */
    @StringRes val status: Int = R.string.tax_no_forms_available,
    /** Whether this tax form item shows a badge. */
    var hasBadge: Boolean = false,
    /** Whether this is a dummy list item. */
    val isDummyListItem: Boolean = false,
    /** The id of the file, if any. */
    val fileId: String? = null,
)
