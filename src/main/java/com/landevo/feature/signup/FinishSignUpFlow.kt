/*
 * Ends sign-up by starting the main nav-bar activity, with CLEAR_TOP set, then finishing the
 * sign-up activity. When goToJobsList is true, the intent carries an internal URI pointing at the
 * job list.
 */
package com.landevo.feature.signup

import android.content.Intent
import android.net.Uri
import com.landevo.activities.SignUpActivity
import com.landevo.feature.main.NavBarMainActivity

class FinishSignUpFlow(private val goToJobsList: Boolean = false) : SignUpNavigation() {

	override fun invoke(activity: SignUpActivity) {
		val intent = Intent(activity, NavBarMainActivity::class.java).apply {
			if (goToJobsList) {
				data = Uri.parse("wonolointernal://listview")
			}
			addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		}
		activity.startActivity(intent)
		activity.finish()
	}
}
