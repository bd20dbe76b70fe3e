/*
 * Shows the profile-photo landing step of sign-up. When the action button is tapped and the host
 * activity reports camera permission, it opens NewImageCropActivity in camera mode. newInstance
 * stores a toolbar-hiding flag and a from-profile flag in the arguments, and takePhoto forwards
 * the toolbar flag to the crop screen as an extra. The crop result is requested through the
 * activity, so the activity, not this fragment, receives it.
 */
package com.landevo.fragments.signup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landevo.R
import com.landevo.activities.BaseCameraPermissionActivity
import com.landevo.activities.NavigationBarActivity
import com.landevo.activities.NewImageCropActivity
import com.landevo.databinding.FragmentProfilePhotoLandingBinding
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.Utils
import com.landevo.utils.makeBold
import com.landevo.utils.trackPageViewName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfilePhotoLandingFragment : Hilt_ProfilePhotoLandingFragment() {

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics
    private lateinit var binding: FragmentProfilePhotoLandingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentProfilePhotoLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Renders the word "suspended" in the bottom tip in Roboto bold.
        makeBold(
            binding.tvProfilePhotoLandingBottomTip,
            arrayOf(Pair("suspended", R.font.roboto_bold)),
            sameLine = true,
            isLowStrong = false
        )
        btnAction.setOnClickListener {
            if (activity != null) {
                val permissionIsAccepted =
                    (activity as BaseCameraPermissionActivity).approvedCameraPermission()
                // When approvedCameraPermission returns false, the tap does nothing further in
                // this fragment.
                if (permissionIsAccepted) {
                    takePhoto()
                }
            }
        }
    }

    override fun useKeyboard(): Boolean {
        return false
    }

    private fun takePhoto() {
        trackTakePhotoCLick()
        val imageCropIntent = Intent(
            activity as? NavigationBarActivity,
            NewImageCropActivity::class.java
        )
        // Falls back to false when arguments are missing, whereas newInstance defaults the flag to
        // true, so a fragment created without newInstance sends false.
        imageCropIntent.putExtra(
            "IMAGE_CROP_HIDE_TOOLBAR_EXTRA_KEY",
            arguments?.getBoolean(IS_HIDE_TOOLBAR_IN_CROP_IMAGE_VIEW_SCREEN_KEY, false) ?: false
        )
        imageCropIntent.action = "action-camera"
        // Started on the activity, so the result for REQUEST_CODE_OPEN_PHOTO_PROFILE_SCREEN is
        // delivered to the activity's onActivityResult rather than to this fragment.
        activity?.startActivityForResult(
            imageCropIntent,
            Utils.REQUEST_CODE_OPEN_PHOTO_PROFILE_SCREEN
        )
    }

    override fun trackViewPage() {
        activity?.let {
            trackPageViewName(it, "signup_profile_photo")
        }
    }

    /**
     * Sent before the crop screen opens, as a click event in the sign_up category with result yes.
     */
    private fun trackTakePhotoCLick() {
        val eventInfo = HashMap<String, String>()
        eventInfo["name"] = "take_photo_start"
        eventInfo["category"] = "sign_up"
        eventInfo["result"] = "yes"
        segmentAnalytics.trackingSegmentObject(
            AnalyticsConstants.EventType.EVENT_CLICK,
            eventInfo
        )
    }

    companion object {
        private const val IS_HIDE_TOOLBAR_IN_CROP_IMAGE_VIEW_SCREEN_KEY =
            "IS_HIDE_TOOLBAR_IN_CROP_IMAGE_VIEW_SCREEN_KEY"
        private const val IS_FROM_USER_PROFILE_KEY =
            "IS_FROM_USER_PROFILE_KEY"

        /**
         * Both flags are always written, so takePhoto reads the caller's toolbar choice, which is
         * true unless stated otherwise.
         */
        fun newInstance(isHideToolBar: Boolean = true, isFromUserProfile: Boolean = false): ProfilePhotoLandingFragment {
            val fragmentToBeReturned = ProfilePhotoLandingFragment()
            val bundle = Bundle()
            bundle.apply {
                putBoolean(IS_HIDE_TOOLBAR_IN_CROP_IMAGE_VIEW_SCREEN_KEY, isHideToolBar)
                putBoolean(IS_FROM_USER_PROFILE_KEY, isFromUserProfile)
            }

            fragmentToBeReturned.arguments = bundle
            return fragmentToBeReturned
        }
    }
}
