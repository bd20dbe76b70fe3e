/*
 * Shows the user a list of onboarding steps in a RecyclerView, filled from a view model scoped to
 * the main navigation graph. The list is refetched on every onStart and again whenever the
 * notification or survey screen returns a result. Tapping an unfinished step routes by its deep
 * link, either through a navigation action, an activity launch or an internal deep link, and logs
 * a click event. Each non-null steps-remaining update is pushed into the adapter and then logs a
 * page-view event carrying the adapter's completed-step count.
 */
package com.landevo.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.landevo.R
import com.landevo.activities.FragmentDisplayActivity
import com.landevo.activities.FragmentDisplayActivityArgs
import com.landevo.activities.SurveyMonkeyActivity
import com.landevo.adapters.LumosAdapter
import com.landevo.base.WonoloHelper
import com.landevo.databinding.ActivityLumosBinding
import com.landevo.feature.quiz.NewQuizFlowActivity
import com.landevo.models.LumosItem
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import com.landevo.utils.launchActivity
import com.landevo.utils.navigateWonoloDeepLink
import com.landevo.viewmodels.LumosDeepLink
import com.landevo.viewmodels.LumosViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class LumosFragment : Hilt_LumosFragment(), LumosAdapter.OnLumosClickListener {
    /**
     * Scoped to the main_navigation graph, so other fragments in that graph share this instance,
     * and it lives as long as the graph stays on the back stack.
     */
    private val lumosViewModel: LumosViewModel by hiltNavGraphViewModels(R.id.main_navigation)

    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var segmentAnalytics: SegmentAnalytics
    private lateinit var binding: ActivityLumosBinding
    private lateinit var lumosAdapter: LumosAdapter
    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. The callback ignores the result code, so any return, including
     * a cancel, triggers a refetch.
     */
    private val notificationAndOnlineDeepLinkLauncher : ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            lumosViewModel.fetchLumosItems()
        }
    /**
     * Only a RESULT_OK return carrying a SURVEY_RESULT extra changes the stored result. Valid JSON
     * stores the re-serialized text and caches true, and a parse failure clears it and caches
     * false. A cancel or a missing extra leaves both untouched, and the list is refetched in every
     * case.
     */
    private val surveyMonkeyDeepLinkLauncher : ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val data = result.data
                val jsonResponse = data?.getStringExtra("SURVEY_RESULT")
                if (jsonResponse != null) {
                    try {
                        // The JSONObject constructor throws for text that is not a JSON object,
                        // such as "[]" or "abc", which sends control to the catch branch.
                        val obj = JSONObject(jsonResponse)
                        lumosViewModel.surveyMonkeyResult.value = obj.toString()
                        WonoloHelper.cacheSurveyMonkeyData(requireContext(), true)
                    } catch (e: Exception) {
                        lumosViewModel.surveyMonkeyResult.value = null
                        WonoloHelper.cacheSurveyMonkeyData(requireContext(), false)
                    }
                }
            }
            lumosViewModel.fetchLumosItems()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Returns before any setup when the fragment is not attached. In that case the adapter and
        // observers are never created.
        val activity = activity ?: return
        lumosAdapter = LumosAdapter(this)
        binding.rvLumos.adapter = lumosAdapter
        setHasOptionsMenu(true)

        val layoutManager = LinearLayoutManager(activity)
        binding.rvLumos.layoutManager = layoutManager
        binding.rvLumos.setHasFixedSize(true)
        // The observers bind to viewLifecycleOwner and run only after lumosAdapter is assigned
        // above, because their callbacks write into the adapter.
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is created here, before onViewCreated reads binding.rvLumos. Accessing the
        // lateinit binding earlier would throw.
        binding = ActivityLumosBinding.inflate(inflater, container, false)
        // Uses the inherited updateTitle with an empty string, which sets an empty uppercase title
        // on the action bar and the navigation destination label.
        updateTitle("")
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Refetches on every start, so a return from any screen refreshes the steps. A return
        // through either result launcher can fetch a second time from its callback.
        lumosViewModel.fetchLumosItems()
    }

    override fun onLumosItemClick(lumosItem: LumosItem) {
        // Taps on finished steps do nothing, and no analytics event is sent.
        if (lumosItem.isFinished) {
            return
        }

        when (lumosItem.deepLink) {
            LumosDeepLink.ATTEND_CLASS_SCREEN -> {
                // Goes through a navigation action without a result callback, so a refresh after
                // returning depends only on onStart.
                LumosFragmentDirections.actionLumosFragmentToFragmentDisplayActivity().apply {
                    setType(11001)
                    findNavController().navigate(this)
                }
                segmentAnalytics.trackingSegment(
                    AnalyticsConstants.EventType.EVENT_CLICK,
                    "name",
                    "lumos_app_basics",
                )
            }

            LumosDeepLink.NOTIFICATION_SCREEN -> {
                // Launched as an explicit intent with the args bundle instead of a navigation
                // action, so the result launcher can refetch when the activity returns.
                val intent = Intent(activity, FragmentDisplayActivity::class.java)
                val args = FragmentDisplayActivityArgs.Builder().setType(11004).build()
                intent.putExtras(args.toBundle())
                notificationAndOnlineDeepLinkLauncher.launch(intent)
                // Zero enter and exit animation resources turn off the transition animation for
                // this launch.
                activity?.overridePendingTransition(0, 0)
                segmentAnalytics.trackingSegment(
                    AnalyticsConstants.EventType.EVENT_CLICK,
                    "name",
                    "lumos_notification",
                )
            }

            LumosDeepLink.ADD_PREFERENCES_SCREEN -> {
                activity?.let {
                    val intent = Intent(context, SurveyMonkeyActivity::class.java)
                    surveyMonkeyDeepLinkLauncher.launch(intent)
                }
                activity?.overridePendingTransition(0, 0)
                segmentAnalytics.trackingSegment(
                    AnalyticsConstants.EventType.EVENT_CLICK,
                    "name",
                    "preference_survey",
                )
            }

            LumosDeepLink.JOB_LIST_SCREEN -> {
                findNavController().popBackStack()
                segmentAnalytics.trackingSegment(
                    AnalyticsConstants.EventType.EVENT_CLICK,
                    "name",
                    "lumos_first_job",
                )
            }

            LumosDeepLink.PAYMENT_SCREEN -> {
                // True only when the user, the payment destination and the flag are all present
                // and the flag is true. Any null along the chain goes to the payment landing link.
                val isNeedVerification =
                    userRepository.getUser()?.paymentDestination?.isNeedVerificationDocument == true
                if (isNeedVerification) {
                    navigateWonoloDeepLink("wonolointernal://verifyID")
                } else {
                    navigateWonoloDeepLink("wonolointernal://payment/landing")
                }
                segmentAnalytics.trackingSegment(
                    AnalyticsConstants.EventType.EVENT_CLICK,
                    "name",
                    "lumos_payment",
                )
            }

            LumosDeepLink.TAKE_ONBOARDING_QUIZ -> {
                activity?.let {
                    // Started without a result launcher, so the list refreshes only through
                    // onStart.
                    it.launchActivity<NewQuizFlowActivity>()
                }
                segmentAnalytics.trackingSegment(
                    AnalyticsConstants.EventType.EVENT_CLICK,
                    "name",
                    "lumos_take_quiz",
                )
            }

            else -> {}
        }
    }

    private fun observeViewModel() {
        // Null emissions are ignored. Non-null lists are handed to the adapter as they arrive.
        lumosViewModel.lumosListItems.observe(viewLifecycleOwner) { lumosItems ->
            lumosItems?.let(lumosAdapter::addLumosItem)
        }
        lumosViewModel.lumosStepsRemained.observe(viewLifecycleOwner) { stepsRemained ->
            stepsRemained?.let {
                // The adapter is updated before trackLumos, because trackLumos reads
                // getStepsCompleted from it. Each non-null emission therefore sends one view-page
                // event.
                lumosAdapter.updateLumosStepsRemained(it)
                trackLumos()
            }
        }
    }

    private fun trackLumos() {
        segmentAnalytics.trackingSegmentObject(
            AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
            HashMap<String, Any>().apply {
                put("steps_completed", lumosAdapter.getStepsCompleted())
                put("page", "lumos_informational")
            },
        )
    }
}
