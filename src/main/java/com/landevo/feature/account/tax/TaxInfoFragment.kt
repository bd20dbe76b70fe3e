/*
 * Hosts the tax information screen by loading forms, rendering the Compose TaxInfo UI from the
 * view model's LiveData, and forwarding back, expand/collapse and share clicks to navigation and
 * the view model. Once the view exists, it adds two observers: one shows or hides a progress
 * dialog, and the other turns each downloaded file URI into a share chooser.
 */
package com.landevo.feature.account.tax

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.landevo.R
import com.landevo.base.WOProgressDialog
import com.landevo.fragments.BaseFragment

class TaxInfoFragment : BaseFragment() {

    /**
     * Scoped to the navigation graph identified by taxInfoFragment rather than to this fragment,
     * so its state outlives recreation of the view.
     */
    private val viewModel: TaxInfoViewModel by hiltNavGraphViewModels(R.id.taxInfoFragment)
    private lateinit var progressDialog: WOProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so coming back to this screen requests the forms again.
        viewModel.loadTaxForms()
        return ComposeView(requireContext()).apply {
            setContent {
                val taxForms by viewModel::taxForms
                val shouldShowFewerMoreButton by viewModel::shouldShowFewerMoreButton
                val shouldShowAllForms by viewModel::shouldShowAllForms
                val snackbarConfig by viewModel::snackbarConfig

                TaxInfo(
                    taxFormsLiveData = taxForms,
                    shouldShowListExpandCollapseButtonLiveData = shouldShowFewerMoreButton,
                    shouldShowAllFormsLiveData = shouldShowAllForms,
                    snackbarConfigLiveData = snackbarConfig,
                    onBackPressed = findNavController()::popBackStack,
                    onFewerOlderClicked = viewModel::onFewerOlderClicked,
                    onShareClicked = viewModel::onShareClicked,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog must be created before its observer is added, because the observer touches
        // the lateinit field and would throw if it were still unset.
        initializeProgressDialog()
        addTaxFormShareObserver()
        addTaxFormProgressDialogObserver()
    }

    private fun initializeProgressDialog() {
        progressDialog = WOProgressDialog.init(
            context,
            getString(R.string.tax_preparing_to_export),
            getString(R.string.alert_dialog_message_please_wait)
        )
    }

    private fun addTaxFormProgressDialogObserver() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed rather
        // than when the fragment is.
        viewModel.shouldShowProgressDialog.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) progressDialog.show() else progressDialog.dismiss()
        }
    }

    private fun addTaxFormShareObserver() {
        viewModel.taxFormDownloadUri.observe(viewLifecycleOwner) {
            it.consume { saveFileUri ->
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, saveFileUri)
                    type = "application/pdf"
                    // Lets the receiving app read the content URI; without it the target could not
                    // open the PDF.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                }
                val shareChooser = Intent.createChooser(shareIntent, null)
                // The safe call means nothing is started if the fragment has already lost its
                // context.
                context?.startActivity(shareChooser)
            }
        }
    }
}
