/*
 * Reuses the full-screen user guide web screen with a two-button bottom layout, its own bottom
 * height and a separate page-view tracking name.
 */
package com.landevo.activities

import com.landevo.R
import com.landevo.utils.trackPageViewName

class NewUserGuideFullScreenWebActivity : UserGuideFullScreenWebActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_fullscreenweb_with_bottom_view_2_buttons_new
    }

    override fun getBottomDivHeight(): Int {
        return resources.getDimension(R.dimen.bottom_view_take_quiz_container_height).toInt()
    }


    override fun trackActivityViewPage() {
        trackPageViewName("user_guide_full_version")
    }
}
