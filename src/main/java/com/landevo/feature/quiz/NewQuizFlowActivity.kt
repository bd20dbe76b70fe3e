/*
 * Hosts the quiz-taking flow. On creation it builds a TakingQuizService from the injected
 * dependencies and from the navigator and info manager it owns. It opens the landing page only on
 * a fresh start. Back stack changes restyle the toolbar and refresh its title and visibility from
 * the currently active fragment. A handbook result carrying the resume code asks the service to
 * reload the quiz. The service is released when the activity is destroyed.
 */
package com.landevo.feature.quiz

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.squareup.moshi.Moshi
import com.landevo.R
import com.landevo.listener.IBaseAction
import com.landevo.listener.IBaseManagerInfo
import com.landevo.listener.IBaseNavigator
import com.landevo.network.InternalApi
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import com.landevo.utils.Utils
import com.landevo.utils.getCurrentActiveFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewQuizFlowActivity : Hilt_NewQuizFlowActivity(), FragmentManager.OnBackStackChangedListener {

    /**
     * Built with this activity at construction time and handed to the service in onCreate, so both
     * drive the same navigation.
     */
    private val takingQuizNavigator = TakingQuizNavigator(this)
    private val takingQuizInfoManager = TakingQuizInfoManager()
    private var takingQuizService: TakingQuizService? = null
    private lateinit var toolbarTitleTextView: AppCompatTextView

    @Inject
    lateinit var internalApi: InternalApi

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    @Inject
    lateinit var moshi: Moshi

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the handbook request with result code RESULT_RESUME_QUIZ reloads the quiz; other results are ignored.
        if (requestCode == TakingQuizNavigator.HAND_BOOK_ACTIVITY_REQUEST_CODE) {
            when(resultCode){
                Utils.RESULT_RESUME_QUIZ -> { takingQuizService?.getQuizFromAPI() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_flow)
        // Created after super.onCreate, where Hilt's generated base class injects the lateinit
        // fields passed here.
        takingQuizService = TakingQuizService(this, takingQuizNavigator, takingQuizInfoManager, userRepository, internalApi, moshi, segmentAnalytics)
        supportFragmentManager.addOnBackStackChangedListener(this)
        // After recreation the fragment manager restores the existing back stack, so opening the
        // landing page again would stack a duplicate.
        if (savedInstanceState == null) {
            takingQuizNavigator.openTakingQuizLandingPage()
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no back stack callback reaches a destroyed
        // activity.
        this.supportFragmentManager.removeOnBackStackChangedListener(this)
        takingQuizService?.onDestroy()
        super.onDestroy()
    }

    override fun setupToolbarColor() {
        initializeLightActionBar()
        initializeLightStatusBar()
    }

    override fun initializeLightActionBar() {
        super.initializeLightActionBar()
        // Assigns the title view that updateTitleToolbar writes to. The toolbar must contain this
        // view, because a null result fails the cast.
        toolbarTitleTextView = toolbar?.findViewById(R.id.toolbar_title_text_view)  as AppCompatTextView
        updateToolbarVisibility(getCurrentActiveFragment(this))
    }

    override fun onBackStackChanged() {
        val fragment = getCurrentActiveFragment(this)
        setupToolbarColor()
        val takeQuizFragment = fragment as? TakeQuizBaseFragment
        // A fragment that is not a TakeQuizBaseFragment yields a null title, which clears the
        // toolbar text.
        updateTitle(takeQuizFragment?.getTitleFragment())
        updateToolbarVisibility(fragment)
    }

    override fun updateTitle(title: String?) {
        updateTitleToolbar(title)
    }

    private fun updateTitleToolbar(title: String?) {
        // Requires initializeLightActionBar to have run first; otherwise the lateinit access
        // throws.
        toolbarTitleTextView.text = title
    }

    override fun getNavigator(): IBaseNavigator = takingQuizNavigator

    override fun getInfoManager(): IBaseManagerInfo = takingQuizInfoManager

    /**
     * Null until onCreate has built the service.
     */
    override fun getService(): IBaseAction? = takingQuizService

}
