/*
 * Runs the onboarding quiz flow: loading the quiz through OnboardQuizManager behind a progress
 * dialog, then flagging the quiz as in progress, navigating to the quiz screen and refreshing the
 * landing fragment's right button. Submitting sends OnboardQuizManager's request data on the io
 * scheduler and handles the result on the main thread, then re-syncs the user and goes to the main
 * activity. Every activity, navigator and info-manager call goes through a nullable reference, so
 * each UI step is skipped when that collaborator is absent. The two subscriptions it keeps are
 * disposed in onDestroy.
 */
package com.landevo.feature.quiz

import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.landevo.R
import com.landevo.activities.NavigationBarActivity
import com.landevo.base.NewBaseActivity
import com.landevo.feature.quiz.model.OnboardQuizManagerHandler
import com.landevo.feature.quiz.model.PostQuizResponseRequestModel
import com.landevo.fragments.takequiz.IQuizLandingButtonAction
import com.landevo.listener.ITakingQuizInfoManger
import com.landevo.listener.ITakingQuizNavigation
import com.landevo.listener.ITakingQuizService
import com.landevo.network.InternalApi
import com.landevo.network.model.ApiError
import com.landevo.network.model.responseError
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import com.landevo.utils.getCurrentActiveFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class TakingQuizService(
    private val baseActivity: NewBaseActivity?,
    private val navigator: ITakingQuizNavigation?,
    private val infoManager: ITakingQuizInfoManger?,
    val userRepository: UserRepository,
    private var internalApi: InternalApi,
    private var moshi: Moshi,
    private var segmentAnalytics: SegmentAnalytics
) : ITakingQuizService {

    /**
     * Holds the user re-sync subscription started after a successful submit; each new submit
     * overwrites it.
     */
    private var disposable: Disposable? = null

    /**
     * Holds the quiz submission subscription.
     */
    private var submitDisposable: Disposable? = null

    override fun getQuizFromAPI() {
        baseActivity?.apply {
            this.showProgressBarDialog(
                this.getString(R.string.loading_quiz_progress_dialog_title),
                this.getString(R.string.alert_dialog_message_please_wait)
            )
        }
        // Success and failure both dismiss the progress dialog shown just above, so the dialog is
        // closed on every outcome of the download.
        OnboardQuizManager.downloadQuizIfNeeded(object : OnboardQuizManagerHandler {
            override fun onSuccess() {
                baseActivity?.dismissProgressBarDialog()
                infoManager?.updateTakingQuizState(true)
                navigator?.goToTakingQuizScreen()
                updateRightButtonOfLandingPageScreen()
            }

            override fun onFailure(error: ApiError?) {
                baseActivity?.dismissProgressBarDialog()
                // A null error is treated as code 0; errors that Utils classifies as no-internet
                // show no dialog here.
                if (!Utils.checkIfNoInternetError(error?.code ?: 0)) {
                    KotlinUtils.showErrorDialog(baseActivity, message = error?.parsedMessage)
                }
            }
        }, this.internalApi, moshi)
    }

    /**
     * Update the right button of the Taking quiz landing page screen
     */
    private fun updateRightButtonOfLandingPageScreen() {
        val fragment =
            baseActivity?.getCurrentActiveFragment()

        // The safe cast makes this a no-op when the current fragment does not implement
        // IQuizLandingButtonAction.
        val landingPageButtonActionCallback = fragment as? IQuizLandingButtonAction
        landingPageButtonActionCallback?.updateRightButtonTitle()
    }


    /**
     * Post user's quiz's response to server
     */
    override fun postQuizResultToAPI(internalApi: InternalApi, moshi: Moshi) {
        baseActivity?.showProgressBarDialog()
        // The internalApi and moshi parameters shadow the constructor fields, so the instances
        // passed by the caller are used for the request and for error parsing.
        submitDisposable = internalApi.postQuizRespone(
            OnboardQuizManager.getQuizRequestData()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                //Submit successfully
                baseActivity?.dismissProgressBarDialog()
                // Navigation runs on both success and failure of the re-sync, so a failed re-sync
                // never keeps the user on the quiz.
                disposable = userRepository.reSyncUser().subscribe({
                    navigateToNextScreenAfterQuiz()
                }, {
                    navigateToNextScreenAfterQuiz()
                })
            }, {
                //Submit failure
                baseActivity?.dismissProgressBarDialog()
                // When responseError yields null, the dialog is shown with a null message.
                val error = responseError(it, moshi)
                KotlinUtils.showErrorDialog(baseActivity, message = error?.parsedMessage)
            })
        // The analytics event is built and sent right after subscribing, not in the success
        // callback, so it is tracked whatever the submission outcome.
        val params = HashMap<String, Any?>()
        params["name"] = "submit_quiz"
        val moshiAdapterQuiz =
            moshi.adapter(PostQuizResponseRequestModel::class.java)
        // The request model is serialized with Moshi and re-read by Gson into an untyped HashMap,
        // in which Gson represents JSON numbers as Double.
        val quizData = moshiAdapterQuiz.toJson(OnboardQuizManager.getQuizRequestData())
        if (KotlinUtils.textIsNotEmpty(quizData)) {
            params["data"] = Gson().fromJson(quizData, HashMap::class.java)
        }
        segmentAnalytics.trackingSegmentObject(
            AnalyticsConstants.EventType.EVENT_FORM_SUBMIT, params
        )

    }


    /**
     * Navigate to next screen after finish Taking quiz
     */
    private fun navigateToNextScreenAfterQuiz() {
        (baseActivity as? NavigationBarActivity)?.goToMainActivity()
    }


    /**
     * The re-sync and submit subscriptions are held here. The download call is not disposed
     * by this method.
     */
    fun onDestroy() {
        disposable?.dispose()
        // Disposing the submit call before it completes also means the re-sync and navigation
        // never start.
        submitDisposable?.dispose()
    }
}
