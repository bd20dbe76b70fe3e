/*
 * Hosts one of three fragments in a single container, chosen by the integer type passed in the
 * navigation arguments. onCreate reads the type, builds the matching fragment and adds it to
 * fragmentContainer. An unrecognized type finishes the activity without adding anything.
 * setupToolbarColor branches on the same stored type: the notification screen gets a white action
 * bar with no title, the Reparo screen hides the action bar, and every other type uses the base
 * class styling.
 */
package com.landevo.activities

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.navigation.navArgs
import androidx.fragment.app.Fragment
import com.landevo.R
import com.landevo.base.NewBaseActivity
import com.landevo.fragments.ReparoBreachEducationFragment
import com.landevo.fragments.WebViewFragment
import com.landevo.fragments.signup.SignUpNotificationPrimerFragment
import com.landevo.utils.addFragment
import com.landevo.utils.findColor

class FragmentDisplayActivity : NewBaseActivity() {

    var type: Int = 0

    companion object FragmentType {
        const val NOTIFICATION_VIEW = 11004
        const val ONLINE_CLASS_VIEW = 11001
        const val REPARO_VIEW = 11005
        const val TYPE_KEY = "type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_display_activity_layout)
        // extras
        val args: FragmentDisplayActivityArgs by navArgs()
        type = args.type
        // The type is assigned before initToolbar, so any toolbar setup that reaches
        // setupToolbarColor branches on the real type rather than the default 0.
        initToolbar()
        // start setting data
        var fragment: Fragment? = null
        when (type) {
            FragmentType.ONLINE_CLASS_VIEW -> {
                fragment = WebViewFragment.makeInstance(getString(R.string.online_class_view_title), getString(R.string.url_online_class))
            }
            FragmentType.NOTIFICATION_VIEW -> {
                fragment = SignUpNotificationPrimerFragment.newInstance()
                updateTitle(getString(R.string.alert_dialog_title_notification))
            }
            FragmentType.REPARO_VIEW -> {
                fragment = ReparoBreachEducationFragment().apply {
                    arguments = Bundle().apply {
                        // Forwards the raw intent extra under the same key; when the caller did
                        // not supply it, the fragment receives -1.
                        putInt("type_reparo", intent.getIntExtra("type_reparo", -1))
                    }
                }
            }
            else -> {
                // The fragment stays null, so the let below adds nothing while the activity
                // closes.
                finish()
            }
        }
        fragment?.let { addFragment(it, R.id.fragmentContainer) }
    }

    public override fun setupToolbarColor() {
        when (type) {
            FragmentType.NOTIFICATION_VIEW -> {
                toolbar = findViewById(R.id.toolbar)
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeButtonEnabled(true)
                supportActionBar?.title = null
                val drawable = ColorDrawable(findColor(this, R.color.white))
                supportActionBar?.setBackgroundDrawable(drawable)
                initializeLightStatusBar()
            }
            FragmentType.REPARO_VIEW -> {
                supportActionBar?.hide()
            }
            else -> {
                super.setupToolbarColor()
            }
        }
    }
}
