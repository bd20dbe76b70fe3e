/*
 * Shows the profile photo landing fragment under the toolbar and waits for the photo profile
 * screen to report success.
 */
package com.landevo.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.landevo.R
import com.landevo.fragments.NewUserProfileFragment
import com.landevo.fragments.signup.ProfilePhotoLandingFragment
import com.landevo.utils.Utils
import com.landevo.utils.replaceFragment

class LandingPagePhotoActivity : BaseCameraPermissionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing_page_photo)
        initToolbar()
        replaceFragment(ProfilePhotoLandingFragment.newInstance())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return for this request code sets the profile fragment's shared reload
        // flag and closes this screen; any other result leaves it open.
        if (requestCode == Utils.REQUEST_CODE_OPEN_PHOTO_PROFILE_SCREEN && resultCode == Activity.RESULT_OK) {
            NewUserProfileFragment.SHOULD_RELOAD_DATA = true
            finish()
        }
    }
}
