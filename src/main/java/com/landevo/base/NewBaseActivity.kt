/*
 * Base activity for Hilt-injected screens that adds shared UI behaviour: a progress dialog, a
 * prompt to enable notifications, toolbar visibility driven by the current fragment, and up-button
 * handling. Stopping the activity hides the keyboard and drops focus from any edit field.
 * Navigator, service and info-manager accessors return null here and are left for subclasses to
 * supply.
 */
package com.landevo.base

import android.view.MenuItem
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.landevo.dialog.TurnOnNotificationDialog
import com.landevo.listener.IBaseAction
import com.landevo.listener.IBaseManagerInfo
import com.landevo.listener.IBaseNavigator
import com.landevo.listener.IHideToolbar
import com.landevo.listener.INewBaseActivity
import com.landevo.listener.ITurnOnNotificationDialog
import com.landevo.utils.Utils
import com.landevo.utils.invisible
import com.landevo.utils.isAlive
import com.landevo.utils.isNotNullOrEmpty
import com.landevo.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class NewBaseActivity : Hilt_NewBaseActivity(), INewBaseActivity, ITurnOnNotificationDialog {

    /**
     * Holds only the dialog from the latest showProgressBarDialog call, which is the one
     * dismissProgressBarDialog closes.
     */
    private var progressDialog: WOProgressDialog? = null
    private var turnOnNotificationDialog: TurnOnNotificationDialog? = null

    /**
     * Hide keyboard when move to other activity
     */
    override fun onStop() {
        super.onStop()
        hideKeyboardAndClearFocusEditText()
    }

    private fun hideKeyboardAndClearFocusEditText() {
        Utils.hideKeyboard(this)
        currentFocus?.let {
            if (it is EditText) {
                it.clearFocus()
            }
        }
    }

    fun showProgressBarDialog(title: String? = null, content: String? = null) {
        // Both title and content must be non-empty for the custom dialog; if either is missing the
        // default one is shown.
        progressDialog = if (title.isNotNullOrEmpty() && content.isNotNullOrEmpty()) {
            WOProgressDialog.show(this, title, content)
        } else WOProgressDialog.showDefaultProgressDialog(this)
    }

    fun dismissProgressBarDialog() {
        progressDialog?.dismiss()
    }

    override fun isGoToHomeWhenActivityReCreate(): Boolean = true

    override fun isTurnOnNotificationDialogShowing(): Boolean {
        return turnOnNotificationDialog?.isShowing == true
    }

    override fun showTurnOnNotificationDialog() {
        // Created once on first use and reused afterwards.
        if (turnOnNotificationDialog == null) turnOnNotificationDialog = TurnOnNotificationDialog(this)
        turnOnNotificationDialog?.let {
            // Shown only when notifications are off, the activity is alive, and it is not already
            // on screen, so repeated calls don't stack dialogs.
            if (Utils.notificationIsEnable(this).not()) {
                if (Utils.activityIsAlive(this) && !it.isShowing) {
                    it.show()
                }
            }
        }
    }

    override fun closeTurnOnNotificationDialog() {
        turnOnNotificationDialog?.let {
            if (this.isAlive() && it.isShowing) {
                it.dismiss()
            }
        }
    }

    protected open fun updateToolbarVisibility(fragment: Fragment?) {
        (fragment as? IHideToolbar)?.let {
            if (it.isHideToolbar()) {
                toolbar?.invisible()
            } else {
                toolbar?.visible()
            }
        } ?: run {
            toolbar?.visible()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's up arrow behaves like the back button.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun getNavigator(): IBaseNavigator? = null

    override fun getService(): IBaseAction? = null

    override fun getInfoManager(): IBaseManagerInfo? = null

    companion object {
        val TAG: String = NewBaseActivity::class.java.simpleName
    }
}
