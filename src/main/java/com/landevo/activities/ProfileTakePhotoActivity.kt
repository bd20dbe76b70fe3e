/*
 * Hosts the profile photo camera fragment and gives the crop overlay its top and body heights in
 * pixels.
 */
package com.landevo.activities

import android.os.Bundle
import android.util.DisplayMetrics
import com.landevo.R
import com.landevo.base.NewBaseActivity
import com.landevo.fragments.signup.SignUpProfilePhotoTakePhotoFragment
import com.landevo.utils.NumberUtils
import com.landevo.utils.replaceFragment
import io.togoto.imagezoomcrop.imagecrop.cropoverlay.CropOverlayView

class ProfileTakePhotoActivity : NewBaseActivity(), CropOverlayView.ICropOverlayView {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_photo_take_photo)
        replaceFragment(SignUpProfilePhotoTakePhotoFragment())
    }

    override fun getOverlayViewHeight(): Int {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val deviceHeight = displayMetrics.heightPixels
        val bottomHeight = resources.getDimensionPixelSize(R.dimen.image_crop_bottom_view_height)

        // The overlay fills whatever display height is left after the top area and the bottom
        // view; for example, a 2000 px display with a 300 px top and a 400 px bottom gives 1300
        // px.
        return deviceHeight - topViewHeight - bottomHeight
    }

    override fun getTopViewHeight(): Int {
        val flashContainerHeight = resources.getDimensionPixelSize(R.dimen.flash_container_height)
        // The status bar is counted as well, so the overlay starts below both it and the flash
        // container.
        return flashContainerHeight + NumberUtils.getStatusBarHeight(this)
    }
}
