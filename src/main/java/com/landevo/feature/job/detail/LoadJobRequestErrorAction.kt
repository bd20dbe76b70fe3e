/*
 * Dialog callback that passes the API error's code, or 0 when absent, to goHomeIfUnauthorized,
 * whichever button was pressed.
 */
package com.landevo.feature.job.detail

import android.content.DialogInterface
import com.landevo.network.model.ApiError

internal class LoadJobRequestErrorAction(
    private val viewModel: JobDetailViewModel,
    private val apiError: ApiError
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, button: Int) {
        viewModel.goHomeIfUnauthorized(apiError.code ?: 0)
    }
}
