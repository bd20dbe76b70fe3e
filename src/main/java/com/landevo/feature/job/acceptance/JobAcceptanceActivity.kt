/*
 * Hosts the job acceptance flow. It inflates the layout, passes clicks, back presses, back-stack
 * changes and activity results to JobAcceptanceViewModel, and renders what the view model
 * publishes. Navigation arrives as JobAcceptanceNavigation events on navigationEvent, and the
 * activity runs each one by invoking it with itself. uiState controls the close button, the up
 * arrow and a progress dialog. On first creation the intent extras seed the view model. On
 * re-creation the event already handled is skipped, so its navigation is not repeated.
 */
package com.landevo.feature.job.acceptance

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.landevo.base.WOBaseActivity
import com.landevo.base.WOProgressDialog
import com.landevo.databinding.ActivityJobAcceptanceBinding
import com.landevo.feature.job.acceptance.model.JobAcceptanceUiState
import com.landevo.models.JobAcceptanceModel
import com.landevo.utils.Utils
import com.landevo.utils.gone
import com.landevo.utils.hideSoftKeyboard
import com.landevo.utils.toMap
import com.landevo.utils.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JobAcceptanceActivity : Hilt_JobAcceptanceActivity() {

    private lateinit var binding: ActivityJobAcceptanceBinding
    private val viewModel: JobAcceptanceViewModel by viewModels()
    private var progressDialog: WOProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJobAcceptanceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeUi()
        // A view model kept across re-creation already runs the flow, and its last event has been
        // run on the restored fragments, so it is neither initialized nor replayed again.
        val handledEvent = viewModel.navigationEvent.value
        if (handledEvent == null) initializeData()
        initializeObservers(handledEvent)
    }

    private fun initializeUi() {
        binding.btnClose.setOnClickListener { viewModel.onCloseClicked() }
        supportFragmentManager.addOnBackStackChangedListener {
            viewModel.onBackStackChange(currentFragment)
        }
    }

    private fun initializeData() {
        val args = intent.getParcelableExtra<JobAcceptanceModel>("JobAcceptanceStepsModel")
        val source = intent.getStringExtra("AnalyticsSource")
        val sort = intent.getStringExtra("AnalyticsSort")
        // All three extras must be present; the !! throws NullPointerException if any is missing,
        // for example when the activity is started without JobAcceptanceStepsModel.
        viewModel.initialize(args!!, source!!, sort!!)
    }

    private fun initializeObservers(handledEvent: JobAcceptanceNavigation?) {
        // LiveData hands its current value to a new observer at once. The identity check drops
        // only that first delivery, and only when it is the event handled before re-creation.
        // Clearing replayed afterwards lets later events through, even if the same object is
        // posted again.
        var replayed = handledEvent
        viewModel.navigationEvent.observe(this) {
            if (it !== replayed) it.invoke(this)
            replayed = null
        }
        viewModel.uiState.observe(this) { populateUi(it) }
    }

    private fun populateUi(uiState: JobAcceptanceUiState) {
        binding.btnClose.apply {
            if (uiState.hasCloseButton) visible() else gone()
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(uiState.hasBackNavigation)
        supportActionBar?.setHomeButtonEnabled(uiState.hasBackNavigation)

        // The progressDialog reference doubles as the shown flag. While it holds a dialog, further
        // loading states create no second one, and the first non-loading state dismisses it and
        // clears it.
        when {
            uiState.isLoading && progressDialog == null -> {
                progressDialog = WOProgressDialog.showDefaultProgressDialog(this)
            }
            !uiState.isLoading && progressDialog != null -> {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
    }

    override fun onBackPressed() {
        hideSoftKeyboard()
        viewModel.onBackPressed(supportFragmentManager.backStackEntryCount)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data?.extras?.toMap())
    }

    override fun setupToolbarColor() {
        initializeLightActionBar()
        initializeLightStatusBar()

        viewModel.updateToolbar(currentFragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun findAnotherJob() {
        Utils.goToNearBy(this)
    }

    fun tryBadgeAgain() {
        viewModel.tryBadgeAgain()
    }
}
