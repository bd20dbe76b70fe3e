/*
 * Runs the multi-step sign-up flow. A SignUpViewModel is seeded with an optional user passed in
 * the launching intent. Navigation events from the view model are then run against this activity
 * to move between step fragments. A back-stack listener looks at whichever fragment is now on top,
 * shows or hides the step indicator, and sets its position from the view model's count for the
 * matching step. Back navigation pops fragments while more than one is stacked and finishes the
 * activity otherwise, and a successful return from the profile photo screen advances the flow past
 * the photo step.
 */
package com.landevo.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.landevo.databinding.ActivitySignUpBinding
import com.landevo.feature.signup.SignUpViewModel
import com.landevo.feature.signup.model.SignupStep
import com.landevo.fragments.signup.BaseSignUpStepFragment
import com.landevo.fragments.signup.HowDidYouHearAboutUsFragment
import com.landevo.fragments.signup.PickPasswordFragment
import com.landevo.fragments.signup.ProfilePhotoLandingFragment
import com.landevo.fragments.signup.ReferralCodeFragment
import com.landevo.fragments.signup.VerifyMobileNumberFragment
import com.landevo.fragments.signup.WhatIsYourEmailFragment
import com.landevo.fragments.signup.WhatIsYourMobileNumberFragment
import com.landevo.fragments.signup.WhatIsYourNameFragment
import com.landevo.fragments.signup.WhereIsYourJobFragment
import com.landevo.managers.MoshiManager
import com.landevo.models.SignUpUserModel
import com.landevo.repository.UserRepository
import com.landevo.utils.Utils
import com.landevo.utils.getCurrentActiveFragment
import com.landevo.utils.gone
import com.landevo.utils.hideSoftKeyboard
import com.landevo.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class SignUpActivity : Hilt_SignUpActivity() {

    /**
     * Assigned in onCreateActivity before any other method touches binding.indicatorView.
     */
    private lateinit var binding: ActivitySignUpBinding
    /**
     * Scoped to this activity through viewModels(), so it outlives configuration changes and holds
     * the flow state across them.
     */
    private val viewModel : SignUpViewModel by viewModels()
    @Inject
    lateinit var moshiManager: MoshiManager
    /**
     * Read only in the back-stack listener, to check the stored user's remaining sign-up steps
     * when a phone screen shows.
     */
    @Inject
    lateinit var userRepository: UserRepository

    /*-----------------------------------------------------------------------------------------------------------------------
    * ACTIVITY LIFECYCLES
   *----------------------------------------------------------------------------------------------------------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup is split into an open method so a subclass can override it.
        onCreateActivity()
    }

    /**
     * The order matters: the binding must exist before the indicator is used, and initializeData
     * seeds the view model before observeViewModel starts taking navigation events.
     */
    protected open fun onCreateActivity() {
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.setupToolbarColor()
        this.initializeData()
        this.onViewReady()
        this.observeViewModel()
    }

    override fun setupToolbarColor() {
        initializeLightActionBar()
        initializeLightStatusBar()
        setupBackActionButton()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routes the toolbar up arrow through the same back handling as the system back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        hideSoftKeyboard(this)
        // With two entries, for example name then email, back pops to the name step. With one
        // entry only the first step remains, and popping it would leave an empty container, so the
        // activity finishes instead.
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful photo result moves the flow on; a cancelled result or another request
        // code leaves the current step showing.
        if(requestCode == Utils.REQUEST_CODE_OPEN_PHOTO_PROFILE_SCREEN && resultCode == Activity.RESULT_OK){
           viewModel.openNextScreenInTheFlow(SignupStep.PHOTO)
        }
    }

    /*-----------------------------------------------------------------------------------------------------------------------
    * METHODS
   *----------------------------------------------------------------------------------------------------------------------- */

    fun initializeData() {
        // A missing bundle, a missing "SIGN_UP_USER" key or a value of another type each give null
        // here, and a fresh SignUpUserModel is used instead.
        val temporalUser: SignUpUserModel? = intent.extras?.let {
            it["SIGN_UP_USER"]?.let { temporalUser ->
                temporalUser as? SignUpUserModel
            }
        }
        viewModel.initialize(temporalUser ?: SignUpUserModel())
    }

    private fun onViewReady() {
        // Runs after every push or pop, so the indicator follows the step now showing, including
        // after going back.
        supportFragmentManager.addOnBackStackChangedListener {
            var currentFragment = getCurrentActiveFragment()
            currentFragment?.let { activeFragment ->
                if (activeFragment is BaseSignUpStepFragment) {
                    supportActionBar?.title = null
                }
                when (activeFragment) {
                    is ReferralCodeFragment, is HowDidYouHearAboutUsFragment -> {
                        binding.indicatorView.gone()
                        binding.indicatorView.setCurrentPosition(
                            getScreenPositionIndicatorIndex(
                                SignupStep.REFERRAL_CODE
                            )
                        )
                    }
                    is WhatIsYourNameFragment -> {
                        binding.indicatorView.visible()
                        binding.indicatorView.setCurrentPosition(
                            getScreenPositionIndicatorIndex(
                                SignupStep.NAME
                            )
                        )
                    }
                    is WhatIsYourEmailFragment -> {
                        binding.indicatorView.visible()
                        binding.indicatorView.setCurrentPosition(
                            getScreenPositionIndicatorIndex(
                                SignupStep.EMAIL
                            )
                        )
                    }
                    is PickPasswordFragment -> {
                        binding.indicatorView.visible()
                        binding.indicatorView.setCurrentPosition(
                            getScreenPositionIndicatorIndex(
                                SignupStep.PASSWORD
                            )
                        )
                    }
                    is WhatIsYourMobileNumberFragment, is VerifyMobileNumberFragment -> {
                        binding.indicatorView.visible()
                        // True only when AGREEMENT_PHONE is still in the stored user's remaining
                        // steps. A null user or a null step list counts as false, and then the
                        // PHONE step position is used.
                        val hasAcceptedSMS = userRepository.getUser()?.remainingSignupSteps?.contains(SignupStep.AGREEMENT_PHONE) == true
                        if (hasAcceptedSMS) { // shows SMS agreement item
                            binding.indicatorView.setCurrentPosition(
                                getScreenPositionIndicatorIndex(
                                    SignupStep.AGREEMENT_PHONE
                                )
                            )
                        } else {
                            binding.indicatorView.setCurrentPosition(
                                getScreenPositionIndicatorIndex(
                                    SignupStep.PHONE
                                )
                            )
                        }
                    }
                    is ProfilePhotoLandingFragment -> {
                        binding.indicatorView.visible()
                        binding.indicatorView.setCurrentPosition(
                            getScreenPositionIndicatorIndex(
                                SignupStep.PHOTO
                            )
                        )
                    }
                    is WhereIsYourJobFragment -> {
                        // The job screen maps to the ZIP_CODE step's position.
                        binding.indicatorView.visible()
                        binding.indicatorView.setCurrentPosition(
                            getScreenPositionIndicatorIndex(
                                SignupStep.ZIP_CODE
                            )
                        )
                    }
                    else -> {
                        // Any fragment not matched above hides the indicator and resets its
                        // position to -1.
                        binding.indicatorView.gone()
                        binding.indicatorView.setCurrentPosition(-1)
                    }
                }
                // Runs for every active fragment, after the indicator has been set.
                updateToolbarVisibility(activeFragment)
            }
        }
    }

    /**
     * Delegates to the view model, which turns a step into the indicator position.
     */
    private fun getScreenPositionIndicatorIndex(currentStep: SignupStep): Int =
        viewModel.getCurrentScreenStepCount(currentStep)

    fun hideIndicatorView() {
        // Does not change the indicator's position; the next back-stack change may make it visible
        // again.
        binding.indicatorView.gone()
    }

    private fun observeViewModel() {
        // Each event is a function that takes the activity, so the view model decides what comes
        // next and this activity carries it out.
        viewModel.navigationEvent.observe(this) { navigation ->
            navigation(this)
        }
    }

    private fun setupBackActionButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }
}
