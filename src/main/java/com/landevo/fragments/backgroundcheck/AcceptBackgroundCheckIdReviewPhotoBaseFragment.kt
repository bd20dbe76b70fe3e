/*
 * Shows a just-captured ID photo and lets the user retake it or accept it for upload. newInstance
 * packs the image path and document side into the fragment arguments. onViewCreated then decodes
 * the image, reads the side and the document type from backgroundCheckInfoManager, and sets the
 * subtitle and description from them. The side and document type must be set before the text is
 * styled, because both steps read those fields. Retake hands off to bgcNavigator and accept hands
 * off to bgcService, each chosen by side; accept first checks the network and, without a
 * connection, shows a snackbar and tracks the error instead.
 */
package com.landevo.fragments.backgroundcheck

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.landevo.R
import com.landevo.base.BackgroundCheckEnum.BGCheckPhotoType
import com.landevo.base.BackgroundCheckEnum.BGCheckPhotoType.PASSPORT
import com.landevo.base.BackgroundCheckEnum.DocumentSide
import com.landevo.databinding.FragmentAcceptBackgroundCheckIdReviewPhotoBinding
import com.landevo.design.snackbar.WonoloSnackBar
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.debounceClick
import com.landevo.utils.makeBoldMultiple
import com.landevo.utils.trackPageViewName
import com.landevo.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AcceptBackgroundCheckIdReviewPhotoBaseFragment : Hilt_AcceptBackgroundCheckIdReviewPhotoBaseFragment() {

    private lateinit var binding: FragmentAcceptBackgroundCheckIdReviewPhotoBinding

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    /**
     * Starts at the FRONT value and is replaced from the arguments in onViewCreated, so
     * getDocumentSide reports FRONT until then.
     */
    private var documentSideValue: Int = DocumentSide.FRONT.value
    /**
     * Stays null until onViewCreated and is only ever compared with PASSPORT, so null is treated
     * like any non-passport type.
     */
    private var docType: BGCheckPhotoType? = null

    companion object {
        private const val FILE_DIRECTORY_KEY = "FILE_DIRECTORY_KEY"
        private const val DOCUMENT_SIDE_VALUE = "DOCUMENT_SIDE_VALUE"
        /**
         * The path is stored as given, even when null, and the side is stored as its int value so
         * it can go into a Bundle; getDocumentSide turns it back into a side through
         * DocumentSide.fromInt.
         */
        fun newInstance(
            fileDir: String?,
            side: DocumentSide
        ): AcceptBackgroundCheckIdReviewPhotoBaseFragment {
            val fragment = AcceptBackgroundCheckIdReviewPhotoBaseFragment()
            val bundle = Bundle()
            bundle.putString(FILE_DIRECTORY_KEY, fileDir)
            bundle.putInt(DOCUMENT_SIDE_VALUE, side.value)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcceptBackgroundCheckIdReviewPhotoBinding.inflate(
            inflater, container,
            false
        )
        return binding.root
    }

    /**
     * Returns null when the stored int matches no side, and every caller treats that as "no side",
     * skipping side-specific text and actions.
     */
    private fun getDocumentSide(): DocumentSide? {
        return DocumentSide.fromInt(documentSideValue)
    }

    override fun isHideToolbar(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imgView = view.findViewById<ImageView>(R.id.frameCamera)
        arguments?.let {
            val fileDir = arguments?.getString(FILE_DIRECTORY_KEY)
            // BitmapFactory.decodeFile returns null when the file cannot be decoded, and
            // setImageBitmap(null) then leaves the preview empty rather than failing.
            val imgBmp = BitmapFactory.decodeFile(fileDir)
            imgView.setImageBitmap(imgBmp)
            val confirmPhotoDescription =
                view.findViewById<AppCompatTextView>(R.id.text_view_description)
            // This must run before updateStyleForStepTitleTextView and the description text below,
            // since both read the side through getDocumentSide.
            documentSideValue = it.getInt(DOCUMENT_SIDE_VALUE)
            docType = backgroundCheckInfoManager?.documentType

            updateStyleForStepTitleTextView()
            confirmPhotoDescription?.let { testView ->
                when {
                    // Passport is checked first, so it gets the passport text whatever side was
                    // passed; for other types the side picks a template that has the document type
                    // name inserted.
                    docType == PASSPORT -> {
                        testView.text = getString(R.string.bgcheck_id_review_photo_passport_description)
                    }
                    getDocumentSide() == DocumentSide.FRONT -> {
                        testView.text = String.format(
                            getString(R.string.bgcheck_id_review_photo_front_description),
                            backgroundCheckInfoManager?.documentTypeString
                        )
                        // Bolds the word "front" inside the formatted description using the bold
                        // Roboto font resource.
                        makeBoldMultiple(
                            testView,
                            Pair("front", R.font.roboto_bold)
                        )
                    }
                    getDocumentSide() == DocumentSide.BACK -> {
                        testView.text = String.format(
                            getString(R.string.bgcheck_id_review_photo_back_description),
                            backgroundCheckInfoManager?.documentTypeString
                        )
                        makeBoldMultiple(
                            testView,
                            Pair("back", R.font.roboto_bold)
                        )
                    }
                }
            }
            // Without a known document side the buttons are left without listeners
            if (docType != PASSPORT && getDocumentSide() == null) return

            // A passport with no known side still gets listeners, but both side switches then fall
            // to their else branch and do nothing.
            val retakePhotoNewAuthenticationButton =
                view.findViewById<AppCompatButton>(R.id.retake_photo_button)
            val reviewPhotoNext1 =
                view.findViewById<AppCompatButton>(R.id.looks_good_button)

            retakePhotoNewAuthenticationButton.setOnClickListener {
                debounceClick(retakePhotoNewAuthenticationButton)
                // FRONT and BACK each go to their own retake screen; any other side makes the
                // click a no-op.
                when (getDocumentSide()) {
                    DocumentSide.FRONT -> {
                        bgcNavigator?.goToReTakePhotoFrontScreen()
                    }
                    DocumentSide.BACK -> {
                        bgcNavigator?.goToReTakePhotoBackScreen()
                    }
                    else -> {
                        return@setOnClickListener
                    }
                }
            }

            reviewPhotoNext1.setOnClickListener {
                debounceClick(reviewPhotoNext1)
                // The network check comes before choosing a side, so no upload is started while
                // offline.
                if (!Utils.isNetworkAvailable()) {
                    showNoInternetSnackbar()
                    return@setOnClickListener
                }
                when (getDocumentSide()) {
                    DocumentSide.FRONT -> {
                        bgcService?.uploadUserEvidentPhotoFrontSide()
                    }
                    DocumentSide.BACK -> {
                        bgcService?.uploadUserEvidentPhotoBackSide()
                    }
                    else -> {
                        return@setOnClickListener
                    }
                }
            }
        }
    }

    /**
     * Passport hides the step subtitle because there is only one side; front shows step 1 of 2 and
     * back shows step 2 of 2, while a null side leaves the layout's text.
     */
    private fun updateStyleForStepTitleTextView() {
        if (docType == PASSPORT)
            binding.textViewSubtitle.visibility = View.GONE
        else
            if (getDocumentSide() == DocumentSide.FRONT) {
                binding.textViewSubtitle.text = getString(R.string.step_1_of_2)
            } else if (getDocumentSide() == DocumentSide.BACK) {
                binding.textViewSubtitle.text = getString(R.string.step_2_of_2)
            }
    }

    /**
     * Reports the page view only while the fragment is attached to an activity.
     */
    override fun trackViewPage() {
        activity?.let {
            trackPageViewName(it, "accept_bgc_id_review_photo")
        }
    }

    override fun useKeyboard(): Boolean {
        return false
    }

    private fun showNoInternetSnackbar() {
        context?.let {
            val snackBar = WonoloSnackBar.showSnackbar(
                it, getString(R.string.no_internet_connection),
                binding.root
            )
            // Anchoring the snackbar to the looks-good button makes it appear just above the
            // button that triggered it.
            snackBar.anchorView = binding.looksGoodButton
        }
        // The no-internet error is tracked even when there is no context and no snackbar is shown.
        segmentAnalytics.trackNoInternetError()
    }
}
