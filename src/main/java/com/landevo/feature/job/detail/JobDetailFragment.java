/*
 * Shows one job's details and carries out the actions a worker can take on it, such as accepting,
 * starting, completing, withdrawing, adding it to a calendar, and contacting the employer. A view
 * model scoped to the job detail navigation graph publishes JobDetailsUiParameters and one-shot
 * trigger events. processUiParams handles each update: fillData first hides every optional
 * section, then shows the ones the job's flags call for and recomputes the action buttons. Clicks
 * and menu choices go back to the view model or open other destinations. The calendar flow spans
 * addCalendarEvent and a later onResume, which share the mIsAddingEvent, mNextEventId and
 * canAddCalendarSilent fields. Every UI update also writes a reload flag into the host activity's
 * result.
 */
package com.landevo.feature.job.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.google.android.gms.maps.model.LatLng;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.Holder;
import com.orhanobut.dialogplus.ListHolder;
import com.squareup.moshi.Moshi;
import com.landevo.R;
import com.landevo.adapters.JobActionMenuAdapter;
import com.landevo.base.GPSTracker;
import com.landevo.base.WOProgressDialog;
import com.landevo.bottomsheetdialog.PunchWindowBottomSheetDialogFragmentArgs;
import com.landevo.databinding.FragmentJobDetailBinding;
import com.landevo.feature.job.acceptance.usecase.ValidateUserMeetsJobBadgeRequirementsUseCaseAsync;
import com.landevo.feature.job.detail.dialog.JobDetailAlerts;
import com.landevo.feature.job.detail.dialog.JobDetailsAlertType;
import com.landevo.feature.job.detail.model.JobDetailsAlertParameters;
import com.landevo.feature.job.detail.model.JobDetailsUiParameters;
import com.landevo.feature.job.detail.view.JobDetailsWhatYouWillBeDoingKt;
import com.landevo.feature.job.detail.view.JobLocationKt;
import com.landevo.feature.job.timestamp.model.TimeStampReviewEntryPoint;
import com.landevo.feature.main.NavBarMainActivity;
import com.landevo.managers.MyJobsManager;
import com.landevo.models.EventCalendar;
import com.landevo.models.JobModel;
import com.landevo.models.MultiDayJobModel;
import com.landevo.models.ReminderDatabaseHandler;
import com.landevo.models.ReminderEvent;
import com.landevo.models.UserModel;
import com.landevo.repository.UserRepository;
import com.landevo.utils.Constants;
import com.landevo.utils.KotExtensionKt;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.NavigationExtensionsKt;
import com.landevo.utils.NumberUtils;
import com.landevo.utils.PermissionManager;
import com.landevo.utils.Utils;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

@AndroidEntryPoint
public class JobDetailFragment extends Hilt_JobDetailFragment implements View.OnClickListener {

    public static final String TYPE_JOB_DETAIL = "job detail";
    /**
     * Key of the boolean extra that reloadPreviousData puts into the host activity's result
     * intent.
     */
    public static final String SHOULD_RELOAD_DATA = "shouldReloadData";
    protected static final String TAG = JobDetailFragment.class.getSimpleName();

    /**
     * Commands another destination can post to this fragment's back stack entry through its
     * SavedStateHandle, under the enum's simple name as key. onViewCreated maps
     * JOB_ACTION_WITHOUT_DIALOG to viewModel.doAction(true) and SETUP_DATA to
     * viewModel.setupData().
     */
    public enum JobDetailActions {
        JOB_ACTION_WITHOUT_DIALOG,
        SETUP_DATA
    }

    /**
     * Used only by updateNavigationBannerOnJobType, to find the first in-progress or accepted job.
     */
    @Inject
    MyJobsManager myJobsManager;

    /**
     * The current user's pending background check flag comes from here. It disables the next-step
     * buttons, changes the location info rules and greys out the post-accept button.
     */
    @Inject
    UserRepository userRepository;

    @Inject
    PermissionManager permissionManager;

    @Inject
    ValidateUserMeetsJobBadgeRequirementsUseCaseAsync validateUserMeetsJobBadgeRequirementsUseCaseAsync;

    @Inject
    Moshi moshi;

    /**
     * Inflated anew in each onCreateView; every view lookup in this class goes through it.
     */
    private FragmentJobDetailBinding binding;

    /**
     * Starts disabled, so back presses pass through to other handlers. onViewCreated hands it to
     * viewModel.processArguments, which is the only other holder that can enable it.
     */
    private OnBackPressedCallback goToMyJobsOnFinishBackPressedCallback;

    /**
     * Assigned in onViewCreated from the jobDetailNavigation graph's back stack entry, not from
     * this fragment. It is null before that, which is why onSaveInstanceState checks it.
     */
    JobDetailViewModel viewModel;

    /**
     * Set by addCalendarEvent just before the calendar editor opens. The next onResume that may
     * sync reads it and clears it, then registers the new event and adds the remaining days.
     */
    private Boolean mIsAddingEvent = false;
    /**
     * When onResume finds this set, it re-syncs the remaining days from the stored reminder's
     * calendar event instead of looking for a new one. addCalendarEvent always clears it.
     */
    private Boolean mIsEditingEvent = false;

    /**
     * Set while the job is PAUSED or IN_PROGRESS. The first later update that sees a finished
     * state opens the rating screen once and clears it. It lives only on this fragment instance
     * and is not saved.
     */
    private Boolean mRatingable = false;
    /**
     * Device location read by initializeLocation. It is only set when location permission is
     * granted, and it stays null otherwise.
     */
    private Location mLocation;
    /**
     * Created in each onCreateView and disposed in onDestroyView, so each view gets its own
     * container.
     */
    protected CompositeDisposable compositeDisposable;
    /**
     * Chat item cached in onPrepareOptionsMenu. It stays null until the menu is prepared, which is
     * why refreshMenu checks it.
     */
    private MenuItem mNavigationBarRightButtonItem;

    /**
     * Id that a newly saved calendar event must reach: the provider's last event id plus one, or 0
     * if there was none. addCalendarEvent sets it and onResume resets it.
     */
    private Long mNextEventId = 0L;

    /**
     * Settings prompt for the calendar permission. It is built once and shown again later, so
     * repeated triggers never stack several dialogs.
     */
    private AlertDialog mPermissionDialog;
    private AlertDialog mCallPermissionDialog;
    private WOProgressDialog progressDialog;
    /**
     * Copied from the UI params' pending background check flag. When true, tapping the menu item
     * shows an error alert instead of the action menu.
     */
    private boolean isMenuErrorVisible;
    /**
     * Copied from the UI params' hide-overflow flag. When true, refreshMenu hides the chat item.
     */
    private boolean isMenuOptionHidden;

    /**
     * Local store linking job ids to calendar event ids. It is created in onViewCreated and must
     * exist before onResume runs the calendar sync.
     */
    private ReminderDatabaseHandler mReminderDatabase;

    //#region AddToCalendar
    private Boolean canAddCalendarSilent = true;

    /**
     * Launchers are registered as field initializers, which the Activity Result API requires:
     * registration must happen before the fragment reaches STARTED. After this launcher's request,
     * canAddCalendarSilent (true by default) is set to false so that onResume skips the sync once.
     */
    ActivityResultLauncher<String[]> addCalendarEventPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            permissions -> {
                // The granted map is ignored and write access is checked again, so a denied or
                // partial grant does nothing. The flag is cleared after the editor is launched, so
                // the next onResume resets it instead of syncing.
                if (Utils.canWriteCalendar(mContext)) {
                    addCalendarEvent();
                    canAddCalendarSilent = false;
                }
            });

    /**
     * Used by showRequestCallPermission. Once the phone permission is granted, it dials the
     * employer's number right away.
     */
    ActivityResultLauncher<String[]> callPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    permissions -> {
                        if (Utils.canMakePhoneCall(mContext)) {
                            // Job and employer are checked because the result can arrive after the
                            // job has changed or before it has loaded.
                            if (viewModel.getJob() != null && viewModel.getJob().getEmployer() != null) {
                                Utils.call(mContext, viewModel.getJob().getEmployer().getPhone());
                            }
                        }
                    });

    /**
     * Receives the result of the acceptance screen. The result code is ignored, and any result
     * that carries a data intent counts as confirmation.
     */
    ActivityResultLauncher<Intent> jobAcceptanceActivityLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getData() != null) {
                            // This is the same call that the JOB_ACTION_WITHOUT_DIALOG action
                            // makes.
                            viewModel.doAction(true);
                        }
                    });

    /**
     * Created against the current host in each onCreateView; it shows every alert requested by UI
     * params or clicks.
     */
    private JobDetailAlerts jobDetailAlerts;

    /**
     * Hilt injection happens inside super.onAttach, so no work is done here.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Recreated for each view because onDestroyView disposes the previous one, and a disposed
        // container cannot be reused.
        compositeDisposable = new CompositeDisposable();
        Utils.hideKeyboard(mContext);
        // Inflated without a parent; the returned root is attached by the fragment manager.
        binding = FragmentJobDetailBinding.inflate(inflater);
        jobDetailAlerts = new JobDetailAlerts(mContext);
        return binding.getRoot();
    }

    /**
     * The view model's state is merged into the bundle as plain entries, and onViewCreated turns
     * them back into a map. The null check covers a save that happens before onViewCreated has
     * assigned viewModel.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (viewModel != null) {
            outState.putAll(KotExtensionKt.toBundle(viewModel.saveInstance()));
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Picks the toolbar title. Post-accept states use the state-specific title from
     * getScreenTitle, tryouts use the intros title, and all other jobs use the generic title.
     * Nothing changes while no job is loaded.
     */
    private void updateTitleForNav() {
        if (viewModel.getJob() != null) {
            if (isShowPostAcceptUI()) {
                updateTitle(getScreenTitle());
            } else if (viewModel.getJob().isTryout()) {
                updateTitle(getString(R.string.intros_title));
            } else {
                updateTitle(getString(R.string.job_details_title));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment contributes the chat item through onCreateOptionsMenu and
        // onPrepareOptionsMenu.
        setHasOptionsMenu(true);

        goToMyJobsOnFinishBackPressedCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                // Lets the nav graph pop first. Only when nothing is left to pop does the view
                // model decide where back leads.
                if (!findNavController().navigateUp()) {
                    viewModel.onBackPressed();
                }
            }
        };

        // Tied to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, goToMyJobsOnFinishBackPressedCallback);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NavController appNavController = findNavController();
        // getBackStackEntry throws IllegalArgumentException when the graph is not on the back
        // stack, so this fragment must be reached inside jobDetailNavigation.
        NavBackStackEntry backStackEntry = appNavController.getBackStackEntry(R.id.jobDetailNavigation);
        // Scoping to the graph entry lets other destinations in jobDetailNavigation share this
        // view model, and it outlives this fragment's views.
        viewModel = new ViewModelProvider(backStackEntry, HiltViewModelFactory.create(requireContext(), backStackEntry)).get(JobDetailViewModel.class);

        // Runs before restore and argument processing, so its tryout check sees only a job the
        // view model already held.
        findView();

        if (savedInstanceState != null) {
            viewModel.restoreInstance(KotExtensionKt.toMap(savedInstanceState));
        }

        // Deep link arrivals are flagged because the framework adds the deep link intent to the
        // arguments bundle.
        if (getArguments() != null && !getArguments().isEmpty()) {
            boolean isDeeplink = getArguments().containsKey(NavController.KEY_DEEP_LINK_INTENT);
            viewModel.processArguments(JobDetailFragmentArgs.fromBundle(getArguments()), isDeeplink, goToMyJobsOnFinishBackPressedCallback);
            // Clearing the arguments makes the isEmpty check skip them when this same fragment
            // instance builds a new view, for example on returning from the back stack. The job is
            // then not reprocessed.
            getArguments().clear();
        }

        // Main data path: each UI params value redraws the screen through processUiParams.
        viewModel.getUiParams().observe(getViewLifecycleOwner(), this::processUiParams);

        // Each trigger below arrives wrapped in an event object, and the handler runs through its
        // consume callback.
        viewModel.getTriggerRefreshMenu().observe(getViewLifecycleOwner(), event -> event.consume((v1, v2) -> {
            refreshMenu();
            return Unit.INSTANCE;
        }));

        viewModel.getUpdateTitleForNav().observe(getViewLifecycleOwner(), event -> event.consume((v1, v2) -> {
            updateTitleForNav();
            return Unit.INSTANCE;
        }));

        // Hands control to validateAcceptance, which receives this fragment.
        viewModel.getTriggerJobAcceptanceFlow().observe(getViewLifecycleOwner(), event ->
                event.consume((v1, v2) -> {
                    JobDetailAcceptanceFlowExtensionKt.validateAcceptance(this);
                    return Unit.INSTANCE;
                }));

        viewModel.getTriggerJobActionSettingsAlert().observe(getViewLifecycleOwner(), event ->
                event.consume((v1, v2) -> {
                    GPSTracker.getInstance().showSettingsAlertForJobAction(mContext);
                    return Unit.INSTANCE;
                }));

        // Three outcomes. With write access, the event is added now. If the user chose never to
        // ask again, only the settings prompt can help. Otherwise a permission request goes
        // through addCalendarEventPermissionLauncher.
        viewModel.getTriggerAddToCalendar().observe(getViewLifecycleOwner(), event ->
                event.consume((v1, v2) -> {
                    if (Utils.canWriteCalendar(mContext)) {
                        addCalendarEvent();
                    } else if (Utils.isCheckedNeverAskAgainCalendar(getActivity())) {
                        // The dialog is created on first need and reused afterwards. It is only
                        // shown again when it is not already showing.
                        if (mPermissionDialog == null) {
                            mPermissionDialog = Utils.promptSettingsDialog(mContext, getString(R.string.calendar_permission));
                            mPermissionDialog.show();
                        } else if (!mPermissionDialog.isShowing()){
                            mPermissionDialog.show();
                        }

                    } else {
                        Utils.requestWriteCalendarPermissionWithLauncher(requireContext(), addCalendarEventPermissionLauncher);
                    }
                    return Unit.INSTANCE;
                }));

        // Uses this destination's own entry, not the graph's, because other screens post their
        // JobDetailActions results here.
        NavBackStackEntry navBackStackEntry = appNavController.getBackStackEntry(R.id.jobDetailFragment);
        // The LiveData has no value until a destination sets one, so the observer does not fire on
        // first entry.
        MutableLiveData<JobDetailActions> jobDetailActionsHandle = navBackStackEntry.getSavedStateHandle().getLiveData(JobDetailActions.class.getSimpleName());
        jobDetailActionsHandle.observe(getViewLifecycleOwner(), actions -> {
            switch (actions) {
                case JOB_ACTION_WITHOUT_DIALOG:
                    viewModel.doAction(true);
                    break;
                case SETUP_DATA:
                    viewModel.setupData();
                    break;
            }

        });

        // Sets a title right away when the view model already holds a job, for example after a
        // restore, without waiting for the first UI params.
        updateTitleForNav();
        // The handler is created before onResume, which uses it in the calendar sync.
        mReminderDatabase = new ReminderDatabaseHandler(mContext);
    }

    /**
     * Order matters. fillData redraws the sections before the one-shot navigation, deep link and
     * alert are consumed. The menu flags are copied before refreshMenu reads them. The result flag
     * goes out last.
     */
    private void processUiParams(JobDetailsUiParameters jobDetailsUiParameters) {
        fillData(jobDetailsUiParameters);

        // The location section is set up from its own params even when there is no job.
        JobLocationKt.initializeFromJava(binding.jobDetailLocation, jobDetailsUiParameters.getLocationUiParams());

        jobDetailsUiParameters.getNavigation().consume((v1, navDirections) -> {
            NavigationExtensionsKt.navigateSafely(findNavController(), navDirections);
            return Unit.INSTANCE;
        });

        // goToNavBarDeeplink finishes the host activity, so the alert and everything after it run
        // on a finishing screen.
        jobDetailsUiParameters.getDeepLink().consume((v1, deeplink) -> goToNavBarDeeplink(deeplink));

        jobDetailsUiParameters.getAlert().consume((v1, alertParams) -> {
            jobDetailAlerts.showJobDetailsAlert(alertParams);
            return Unit.INSTANCE;
        });

        // One progress dialog is reused. It is shown while loading and dismissed on the next
        // non-loading update, if it was ever created.
        if (jobDetailsUiParameters.isLoading()) {
            showRetrievingJobInfoProgressDialog();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }

        isMenuOptionHidden = jobDetailsUiParameters.isHideOverflowMenu();
        isMenuErrorVisible = jobDetailsUiParameters.isPendingBackgroundCheck();
        refreshMenu();

        // Called on every update, so the host result always holds the latest job-action outcome.
        reloadPreviousData(jobDetailsUiParameters.isJobActionSuccessful());
    }

    /**
     * Wires the static views: click listeners that all route to onClick, and three links inside
     * the accept-terms text.
     */
    private void findView() {
        binding.jobDetailPayStatus.setOnClickListener(this);
        binding.buttonNextStep.setOnClickListener(this);
        // Each pair links the occurrence of its string inside tvAcceptTerms to a web page opener.
        KotExtensionKt.makeLinks(binding.tvAcceptTerms, new Pair[]{
                new Pair<>(getString(R.string.terms_of_use_text), (View.OnClickListener) view -> openTermsAndConditions()),
                new Pair<>(getString(R.string.biometric_data_policy), (View.OnClickListener) view -> openBiometricsDataPolicy()),
                new Pair<>(getString(R.string.biometric_data_consent_form), (View.OnClickListener) view -> openBiometricsDataConsent())
        }, false);

        binding.postAcceptButtonNextStep.setOnClickListener(this);
        binding.postAcceptStickyBottomButtonContainer.setOnClickListener(this);
        binding.postAcceptButtonScanIdBadgeLayout.setOnClickListener(this);

        // Called before any job may be loaded. With false, showBottomActionButton reaches the
        // branch that checks for a null job.
        showBottomActionButton(false);
        binding.buttonWithdraw.setOnClickListener(this);
        binding.buttonApply.setOnClickListener(this);

        // At this point only a job already held by the view model, for example after a restore,
        // can switch the cancel text to its tryout wording.
        if (viewModel.getJob() != null && viewModel.getJob().isTryout()) {
            binding.jobCancelledInforCell.tvCancelledInfor3.setText(mContext.getString(R.string.cancel_reason_3_infor_1_intro));
        }
    }

    /**
     * This and the next two openers pass a URL and a title from string resources to the web view
     * host destination.
     */
    private void openTermsAndConditions() {
        findNavController().navigate(
                JobDetailFragmentDirections.actionJobDetailFragmentToWebViewHostActivity(
                        getString(R.string.terms_of_use_url),
                        getString(R.string.terms_of_use)
                )
        );
    }

    private void openBiometricsDataPolicy() {
        findNavController().navigate(
                JobDetailFragmentDirections.actionJobDetailFragmentToWebViewHostActivity(
                        getString(R.string.biometric_data_policy_url),
                        getString(R.string.biometric_data_policy)
                )
        );
    }

    private void openBiometricsDataConsent() {
        findNavController().navigate(
                JobDetailFragmentDirections.actionJobDetailFragmentToWebViewHostActivity(
                        getString(R.string.biometric_data_consent_form_url),
                        getString(R.string.biometric_data_consent_form)
                )
        );
    }

    /**
     * Redraws the whole job body from one UI params value. It returns Unit so Kotlin callers can
     * use it as a function value.
     */
    public Unit fillData(JobDetailsUiParameters jobDetailsUiParameters) {
        // A segment event is sent each time the screen is redrawn.
        viewModel.sendJobDetailsClickSegmentEvent();
        // Every optional section is hidden first, so sections from an earlier job state do not
        // linger. The branches below only ever turn sections on.
        resetView();
        // mLocation must be current before newMapViewHeader receives it below.
        initializeLocation();

        // Note that isShowPostAcceptUI and the helpers read viewModel.getJob(), not this
        // parameter, and dereference it. The view model's job must therefore be non-null whenever
        // this branch runs.
        if (jobDetailsUiParameters.getJob() != null) {
            binding.scrollViewJobDetail.setVisibility(View.VISIBLE);

            // Before acceptance, a static header is shown. From FILLED through COMPLETED, a map
            // header is shown that needs the current location and this fragment.
            if (!isShowPostAcceptUI()) {
                binding.newMapViewHeader.setVisibility(View.GONE);
                binding.jobDetailHeaderView.setVisibility(View.VISIBLE);
                binding.jobDetailHeaderView.setValue(jobDetailsUiParameters.getJob());
            } else {
                binding.jobDetailHeaderView.setVisibility(View.GONE);
                binding.newMapViewHeader.setVisibility(View.VISIBLE);
                binding.newMapViewHeader.setCurrentLocation(mLocation);
                binding.newMapViewHeader.setFragment(this);
                binding.newMapViewHeader.setValue(jobDetailsUiParameters.getJob());
            }
            //Payment status
            if (jobDetailsUiParameters.getJob().isShowPaymentStatusBanner()) {
                binding.jobDetailPayStatus.setVisibility(View.VISIBLE);
            }
            binding.applicationJobView.setVisibility(View.GONE);

            if (isShowPostAcceptUI()) {
                binding.newDateTimeView.setValueAndVisible(jobDetailsUiParameters.getJob());
                binding.jobDetailDateTimeView.setVisibility(View.GONE);
            } else {
                binding.newDateTimeView.setVisibility(View.GONE);
                binding.jobDetailDateTimeView.setVisibility(View.VISIBLE);
                binding.jobDetailDateTimeView.setValue(jobDetailsUiParameters.getJob());
            }

            // Article cell: the job description is shown only when there is no task description
            if (KotlinUtils.Companion.textIsEmptyOrNull(
                    jobDetailsUiParameters.getJob().getDescriptionTask()) &&
                    KotlinUtils.Companion.textIsNotEmpty(jobDetailsUiParameters.getJob().getDescription())) {
                binding.jobDetailDescriptionView.setValueAndVisible(jobDetailsUiParameters.getJob());
            }

            // All three conditions must hold before the multi-day cell appears.
            if (jobDetailsUiParameters.getJob().isMultiDay() && jobDetailsUiParameters.getJob().isShowableMdjCell()) {
                if (jobDetailsUiParameters.getJob().hasMdJobs()) {
                    binding.jobDetailMultiDayJob.setValueAndVisible(jobDetailsUiParameters.getJob());
                }
            }
            if (KotlinUtils.Companion.textIsNotEmpty(jobDetailsUiParameters.getJob().getDescriptionTask())) {
                JobDetailsWhatYouWillBeDoingKt.initializeFromJava(binding.jobDetailDescriptionTaskView, jobDetailsUiParameters.getWhatYouWillBeDoing());
                binding.jobDetailDescriptionTaskView.setVisibility(View.VISIBLE);
            }
            if (KotlinUtils.Companion.textIsNotEmpty(jobDetailsUiParameters.getJob().getDescriptionTravel())) {
                binding.jobDetailTravelTipsView.setValueAndVisible(jobDetailsUiParameters.getJob());
            }
            if(KotlinUtils.Companion.textIsNotEmpty(jobDetailsUiParameters.getJob().getDescriptionArrival())) {
                binding.jobDetailArrivalView.setValueAndVisible(jobDetailsUiParameters.getJob());
            }

            if (jobDetailsUiParameters.getJob().isTryout()) {
                binding.jobDetailDescriptionIntroView.setValueAndVisible(jobDetailsUiParameters.getJob());
            }

            // The cancel cell is shown first; updateCancelView then picks which reason rows inside
            // it are visible.
            if (jobDetailsUiParameters.getJob().isCanceledJob()) {
                binding.jobCancelledInforCell.getRoot().setVisibility(View.VISIBLE);
                updateCancelView();
            }

            // The pending and rejected banners are exclusive, and pending is checked first.
            if (jobDetailsUiParameters.getJob().isPendingState()) { // showing job pending state banner at the bottom of job
                binding.jobDetailPendingStateView.setVisibility(View.VISIBLE);
            } else if (jobDetailsUiParameters.getJob().isRejectedState()) {
                binding.jobDetailNotGrantedView.setValueAndVisible(jobDetailsUiParameters.getJob());
            }

            if (jobDetailsUiParameters.getJob().isShowWithdrawPolicyView()) {
                // The fragment is attached only once, and the same view is reused across updates.
                if (binding.jobDetailWithdrawPolicyView.getFragment() == null) {
                    binding.jobDetailWithdrawPolicyView.setFragment(this);
                }
                binding.jobDetailWithdrawPolicyView.setValueAndVisible(jobDetailsUiParameters.getJob(), viewModel.getSegmentSource());
            }

            // This is the only section here with an explicit hide branch, because resetView does
            // not reset it.
            if (jobDetailsUiParameters.getJob().isShowPunchWindowInfoSection()) {
                binding.jobDetailPunchWindowInfoView.setValueAndVisible(jobDetailsUiParameters.getJob(), this);
            } else {
                binding.jobDetailPunchWindowInfoView.setVisibility(View.GONE);
            }

            if (jobDetailsUiParameters.getJob().hasNewDescriptionBreakout() && jobDetailsUiParameters.getJob().hasRequirement()) {
                binding.jobDetailRequirementsView.setValueAndVisible(jobDetailsUiParameters.getJob());
            }

            if (jobDetailsUiParameters.getJob().hasRequiredBadges()) {
                binding.jobDetailRequiredBadgesView.setValueAndVisible(jobDetailsUiParameters.getJob());
            }

            if (jobDetailsUiParameters.getJob().hasAwardBadge()) {
                binding.jobDetailRequiredBadgesViewIntro.setValueAndVisible(jobDetailsUiParameters.getJob());
            }

            // Adds a bottom margin below the requirements view when it is the last of its group:
            // requirements with no badge view after them, or any tryout. The dimension is
            // converted to pixels and cut to an int.
            if ((jobDetailsUiParameters.getJob().hasRequirement() && !jobDetailsUiParameters.getJob().hasRequiredBadges()) || jobDetailsUiParameters.getJob().isTryout()) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.jobDetailRequirementsView.getLayoutParams();
                final float scale = mContext.getResources().getDimension(R.dimen.margin_bot_base_job_detail_view);
                final int marginBot = (int) scale;
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, marginBot);
                binding.jobDetailRequirementsView.setLayoutParams(layoutParams);
            }

            // By default the location info in the header is hidden
            boolean hideLocationInfo = true;

            // Location info stays hidden unless one of two cases applies. One is a user pending a
            // background check who views an open job (posted, unassigned or unfilled). The other
            // is any post-accept job.
            UserModel user = userRepository.getUser();
            if (user.isPendingBackgroundCheck() && (jobDetailsUiParameters.getJob().isPostedJob() ||
                    jobDetailsUiParameters.getJob().isUnassignedJob() ||
                    jobDetailsUiParameters.getJob().isUnfilledJob())) {
                hideLocationInfo = false;
            }
            // rearrangeViews also swaps in the post-accept cells, so it must run after the legacy
            // cells above have been set.
            if (isShowPostAcceptUI()) {
                rearrangeViews();
                hideLocationInfo = false;
            }
            if (hideLocationInfo) {
                binding.jobDetailHeaderView.setShouldShowLocationInfo(false);
            }

            // Must run after the pay status banner's visibility is set above, because the bottom
            // payment section is skipped while that banner shows.
            if (isShowBottomPaymentDetails()) {
                binding.jobDetailPayment.setValueAndVisible(jobDetailsUiParameters.getJob());
            }
            // Order matters: updateButtonForPendingBGC overrides the next-step button that
            // updateButtonState has just configured.
            updateButtonState();
            updateButtonForPendingBGC();
            binding.holderView.setVisibility(View.GONE);
            setPunchWindowStartText();
        } else {
            // With no job, the action buttons are hidden and the placeholder holder view is shown
            // instead.
            updateButtonWhenError();
            binding.holderView.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Hides every optional section that fillData may show, and turns the header location info back
     * on so the hide rule is applied fresh each time.
     */
    private void resetView() {
        binding.holderView.setVisibility(View.GONE);
        binding.jobDetailPayStatus.setVisibility(View.GONE);
        binding.jobCancelledInforCell.getRoot().setVisibility(View.GONE);
        binding.jobDetailDescriptionView.setVisibility(View.GONE);
        binding.jobDetailDescriptionTaskView.setVisibility(View.GONE);
        binding.newDescriptionViewPostAccept.setVisibility(View.GONE);
        binding.jobDetailDescriptionIntroView.setVisibility(View.GONE);
        binding.jobDetailTravelTipsView.setVisibility(View.GONE);
        binding.jobDetailMultiDayJob.setVisibility(View.GONE);
        binding.jobDetailArrivalView.setVisibility(View.GONE);
        binding.jobDetailWithdrawPolicyView.setVisibility(View.GONE);
        binding.jobDetailPayment.setVisibility(View.GONE);
        binding.jobDetailRequirementsView.setVisibility(View.GONE);
        binding.jobDetailRequiredBadgesView.setVisibility(View.GONE);
        binding.jobDetailRequiredBadgesViewIntro.setVisibility(View.GONE);
        binding.jobDetailHeaderView.setShouldShowLocationInfo(true);
        binding.jobDetailPendingStateView.setVisibility(View.GONE);
        binding.jobDetailNotGrantedView.setVisibility(View.GONE);
    }

    /**
     * Hidden by default. It shows only when the job allows withdrawal and is either filled or
     * pending. updateButtonState may hide it again for later states.
     */
    private void updateWithdrawButton() {
        binding.buttonWithdraw.setVisibility(View.GONE);
        if (viewModel.getJob() != null) {
            if (viewModel.getJob().canWithdraw() && (viewModel.getJob().isFilledJob() || viewModel.getJob().isPendingState())) {
                binding.buttonWithdraw.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Updates button when user Pending BGC
     */
    private void updateButtonForPendingBGC() {
        // Skipped once the activity is gone. Otherwise it reads the user and dereferences the job,
        // so a job must be loaded.
        if(Utils.activityIsAlive(mContext)) {
            // For a user pending a background check, the next-step button is fully disabled in
            // every job state. Only its label differs: accepted for a filled job, accept
            // otherwise.
            if (userRepository.getUser().isPendingBackgroundCheck()) {
                if (viewModel.getJob().isFilledJob()) {
                    binding.buttonNextStep.setClickable(false);
                    binding.buttonNextStep.setText(R.string.button_accepted);
                    binding.buttonNextStep.setActivated(false);
                    binding.buttonNextStep.setEnabled(false);
                    binding.buttonNextStep.setTextColor(Color.BLACK);
                } else {
                    binding.buttonNextStep.setClickable(false);
                    binding.buttonNextStep.setText(R.string.button_accept);
                    binding.buttonNextStep.setActivated(false);
                    binding.buttonNextStep.setEnabled(false);
                    binding.buttonNextStep.setTextColor(Color.BLACK);
                }

                binding.tvPendingBgc.setVisibility(View.VISIBLE);
                binding.tvAcceptTerms.setVisibility(View.GONE);

                // The link covers only the background-check title inside the longer message. That
                // message must contain the title, or indexOf returns -1 and setSpan throws.
                final String title = mContext.getString(R.string.tv_background_checks);
                binding.tvPendingBgc.setMovementMethod(LinkMovementMethod.getInstance());
                String textAll = mContext.getString(R.string.tv_pending_bgc);
                SpannableString ss = new SpannableString(textAll);
                int start = textAll.indexOf(title);
                // Underline is removed in updateDrawState, while the link color comes from
                // setLinkTextColor below.
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        findNavController().navigate(
                                JobDetailFragmentDirections.actionJobDetailFragmentToWebViewHostActivity(
                                        getString(R.string.what_is_background_check_url),
                                        getString(R.string.background_check_title)
                                )
                        );
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, start, start + title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvPendingBgc.setText(ss);
                // LinkMovementMethod is what makes the ClickableSpan respond to taps. The
                // transparent highlight hides the tap flash.
                binding.tvPendingBgc.setMovementMethod(LinkMovementMethod.getInstance());
                binding.tvPendingBgc.setLinkTextColor(KotExtensionKt.findColor(mContext, R.color.neutral));
                binding.tvPendingBgc.setHighlightColor(Color.TRANSPARENT);

            } else {
                // This branch does not change the label or clickable state; updateButtonState set
                // the label. A job in pending state keeps the disabled button that its PENDING
                // case produced.
                binding.tvPendingBgc.setVisibility(View.GONE);
                if (!viewModel.getJob().isPendingState()) {
                    binding.buttonNextStep.setActivated(true);
                    binding.buttonNextStep.setEnabled(true);
                }

            }
        }
    }

    /**
     * Maps the job state to which action controls show and what they say. The options menu is
     * invalidated first, so it is rebuilt even when no job is loaded.
     */
    private void updateButtonState() {
        if (mContext != null) {
            mContext.invalidateOptionsMenu();
        }

        if (viewModel.getJob() == null) {
            return;
        }

        // Defaults are set first: withdraw per its own rule, apply hidden, next step and terms
        // shown. Each state case then overrides them.
        updateWithdrawButton();
        binding.buttonApply.setVisibility(View.GONE);
        binding.buttonNextStep.setVisibility(View.VISIBLE);
        binding.tvAcceptTerms.setVisibility(View.VISIBLE);
        switch (viewModel.getJob().getJobState()) {
            case UNFILLED:
            case UNASSIGNED:
            case POSTED:
                // Open jobs show an apply label when the job uses the pending-application flow,
                // and the accept label otherwise.
                if (viewModel.getJob().isUsePendingState()) {
                    binding.buttonNextStep.setText(R.string.button_pending_state_apply);
                } else {
                    binding.buttonNextStep.setText(R.string.button_accept);
                }
                showBottomActionButton(false);
                break;
            // Accepted jobs move their action into the sticky post-accept button labelled start.
            // INVISIBLE keeps the inline buttons' space in the layout.
            case FILLED:
                binding.buttonNextStep.setVisibility(View.INVISIBLE);
                binding.tvAcceptTerms.setVisibility(View.GONE);
                binding.buttonWithdraw.setVisibility(View.INVISIBLE);

                showBottomActionButton(true);
                setPostAcceptStickyActionButtonTitle(getString(R.string.button_start));
                break;
            // Paused jobs keep the inline button, now labelled complete, and arm the rating
            // prompt.
            case PAUSED:
                mRatingable = true;
                binding.buttonNextStep.setText(R.string.button_complete);
                showBottomActionButton(false);
                break;
            case IN_PROGRESS:
                mRatingable = true;
                binding.buttonNextStep.setVisibility(View.INVISIBLE);
                binding.tvAcceptTerms.setVisibility(View.GONE);
                binding.buttonWithdraw.setVisibility(View.INVISIBLE);

                showBottomActionButton(true);
                setPostAcceptStickyActionButtonTitle(getString(R.string.button_complete));
                break;
            // Terminal states show no action. Example: a job seen as IN_PROGRESS (mRatingable set)
            // that is then completed reaches here on the next update, which opens the rating
            // screen once and clears the flag. Opening an already completed job does not.
            case WITHDRAWN:
            case CANCELLED:
            case APPROVED:
            case NO_SHOW:
            case COMPLETED:
                binding.buttonNextStep.setVisibility(View.INVISIBLE);
                binding.tvAcceptTerms.setVisibility(View.GONE);
                showBottomActionButton(false);

                if (mRatingable) {
                    mRatingable = false;
                    showRequestorRating(); //show Rating screen
                }
                break;
            // Pending jobs keep the inline button visible but disabled, with a pending label.
            case PENDING:
                binding.buttonNextStep.setText(R.string.pending_application);
                binding.buttonNextStep.setEnabled(false);
                break;
            case REJECTED:
                binding.buttonNextStep.setVisibility(View.INVISIBLE);
                binding.tvAcceptTerms.setVisibility(View.GONE);
                showBottomActionButton(false);
                break;
        }
        // Container visibility and margins depend on the button visibilities set above, so this
        // must run last.
        updateVisibilityActionButtonParents();
    }

    /**
     * Hides the inline actions when no job could be shown.
     */
    private void updateButtonWhenError() {
        binding.buttonNextStep.setVisibility(View.INVISIBLE);
        binding.tvAcceptTerms.setVisibility(View.GONE);
        binding.buttonWithdraw.setVisibility(View.GONE);
    }

    /**
     * Single click handler for the buttons registered in findView. Most cases dereference the job,
     * so it must be loaded before these views become tappable.
     */
    @Override
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.button_apply:
                findNavController().navigate(
                        JobDetailFragmentDirections.actionJobDetailFragmentToWebViewHostActivity(
                                viewModel.getJob().getApplicationUrl(),
                                getString(R.string.apply_for_job_title)
                        )
                );
                break;
            // The inline action passes false, while the acceptance result and
            // JOB_ACTION_WITHOUT_DIALOG pass true.
            case R.id.button_next_step:
                viewModel.doAction(false);
                updateTitleForNav();
                break;
            case R.id.button_withdraw:
                viewModel.sendJobWithdrawSegmentEvent();
                // A multi-day job with more than one day asks first through the withdraw alert.
                // Example: a list of 3 days shows the alert, while 1 day or a single-day job goes
                // straight to the confirmation screen.
                if (viewModel.getJob() != null && viewModel.getJob().isMultiDay() &&
                        viewModel.getJob().getMultiDayJobsList() != null &&
                        viewModel.getJob().getMultiDayJobsList().size() > 1) {
                    jobDetailAlerts.showJobDetailsAlert(new JobDetailsAlertParameters(JobDetailsAlertType.JOB_WITHDRAW_ALERT));
                } else {
                    gotoConfirmWithdraw();
                }
                break;
            case R.id.job_detail_pay_status:
                // Builds an app-internal deep link by appending the job's payment id;
                // goToNavBarDeeplink then replaces this screen.
                goToNavBarDeeplink("wonolointernal://payment/" + viewModel.getJob().getPaymentId());
                break;
            case R.id.post_accept_button_next_step:
                // Inside the punch window, or once the job can start, the action runs. Earlier, a
                // bottom sheet explains when punching opens.
                if(viewModel.getJob().timeInPunchWindowOrJobCanStart()){
                    viewModel.doAction(false);
                    updateTitleForNav();
                } else{
                    displayPunchWindowBottomSheet();
                }
                break;
            case R.id.post_accept_button_scan_id_badge_layout:
                ConstraintLayout postAcceptButtonScanIdBadgeLayout = binding.postAcceptButtonScanIdBadgeLayout;

                // Prevents opening two or more screens when the user taps repeatedly
                KotlinUtils.Companion.debounceEffectForClick(postAcceptButtonScanIdBadgeLayout);

                // Skips navigation once detached. The access control model and the employer must
                // be present on the job.
                if (getActivity() != null) {
                    viewModel.sendAccessControlClickSegmentEvent();
                    NavigationExtensionsKt.navigateSafely(
                            findNavController(),
                            JobDetailFragmentDirections.actionJobDetailFragmentToJobDetailAccessControlBottomSheet(
                                    viewModel.getJob().getStartTimeIsoDate(),
                                    viewModel.getJob().getJobDetailsAccessControlModel().getAccessControlEndDate(),
                                    viewModel.getJob().getJobDetailsAccessControlModel(),
                                    viewModel.getJob().getEmployer().getBusinessName()
                            )
                    );
                }
                break;
        }
    }

    /**
     * Opens the main nav-bar activity on the given deep link in a new task, then finishes the host
     * activity so job detail is not left behind it. It returns Unit to fit Kotlin callbacks such
     * as the deep link consumer.
     */
    private Unit goToNavBarDeeplink(String deeplink) {
        Intent intent = new Intent(mContext, NavBarMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(deeplink));
        startActivity(intent);
        mContext.finish();
        return Unit.INSTANCE;
    }

    /**
     * Creates the progress dialog on first use and shows the same instance again later.
     * processUiParams dismisses it.
     */
    private void showRetrievingJobInfoProgressDialog() {
        if (progressDialog == null) {
            progressDialog = WOProgressDialog.Companion.show(
                    mContext,
                    getString(R.string.retrieving_job_information_progress_dialog_title),
                    getString(R.string.alert_dialog_message_please_wait)
            );
        } else {
            progressDialog.show();
        }
    }

    /**
     * Exposes the view model's job to collaborators that hold this fragment; it is null until a
     * job is loaded.
     */
    public JobModel getJob() {
        return viewModel.getJob();
    }

    /**
     * Request Call Permission
     */
    public void showRequestCallPermission() {
        /*
         * When the user previously checked never ask again for the android phone permission,
         * there's no easy way in android to request permissions, so we have to send the user to their system settings
         * for the permission instead.
         */
        if (Utils.isCheckedNeverAskAgainPhoneCall(mContext)) {
            // The settings prompt is created once and reused, and it is only shown when not
            // already visible.
            if (mCallPermissionDialog == null) {
                mCallPermissionDialog = Utils.promptSettingsDialog(mContext, mContext.getString(R.string.phone_permission));
                mCallPermissionDialog.show();
            } else if (!mCallPermissionDialog.isShowing()) {
                mCallPermissionDialog.show();
            }

        } else {
            // On grant, callPermissionLauncher places the call.
            Utils.requestPhoneCallPermissionWithLauncher(requireContext(), callPermissionLauncher);
        }
    }

    /**
     * Request Rating (Timestamp review + requestor rating)
     */
    private void showRequestorRating() {
        // The rating route is skipped entirely when the job hides all ratings.
        if (viewModel.getJob() != null && !viewModel.getJob().isHideAllRating()) { // a flag to disable all the time review/rating
            // The global tracking flag is cleared before leaving, as addCalendarEvent also does
            // before opening the calendar.
            Utils.SHOULD_TRACK_START_APP = false;
            NavigationExtensionsKt.navigateSafely(
                    findNavController(),
                    JobDetailFragmentDirections.actionJobDetailFragmentToTimeStampReviewFragment(viewModel.getJob(), TimeStampReviewEntryPoint.JOB_DETAILS_COMPLETE_JOB)
            );
        }
    }

    //#region AddToCalendar

    /**
     * Get calendar end time
     */
    private Long getEndTime() {
        // The end is the parsed start plus the work duration plus all breaks, all in minutes.
        // Example: a 9:00 AM start with duration 480 and 2 breaks of 15 gives 510 minutes, so 5:30
        // PM.
        Calendar cal = Calendar.getInstance();
        try {
            // A multi-day job uses only the first selected day; addEventSilent covers the later
            // days.
            if (viewModel.getJob().isMultiDay()) {
                if (viewModel.getJob().getSelectedMultidayJobsList() != null && viewModel.getJob().getSelectedMultidayJobsList().size() > 0) {
                    // Parsed with the default locale, so the stored start text must match this
                    // pattern in that locale. Otherwise a ParseException drops to the fallback.
                    Date convertedDate = new SimpleDateFormat("MMMM dd, yyyy h:mm a").parse(viewModel.getJob().getSelectedMultidayJobsList().get(0).getStartTime2());
                    if (convertedDate != null) {
                        cal.setTime(convertedDate);
                        int totalBreakTime = viewModel.getJob().getSelectedMultidayJobsList().get(0).getBreakDuration() * viewModel.getJob().getSelectedMultidayJobsList().get(0).getNumberBreak();
                        int timeBetweenInMinutes = viewModel.getJob().getSelectedMultidayJobsList().get(0).getDuration() + totalBreakTime;

                        // The 60L widens the product to long before the millisecond multiply, so
                        // long durations cannot overflow int.
                        return cal.getTimeInMillis() + timeBetweenInMinutes * 60L * 1000L;
                    }
                }
            } else {
                // The single-day start is formatted and parsed back with the same pattern, which
                // drops the seconds.
                Date convertedDate = new SimpleDateFormat("MMMM dd, yyyy h:mm a").parse(viewModel.getJob().getFormattedStartDate("MMMM dd, yyyy h:mm a"));
                if (convertedDate != null) {
                    cal.setTime(convertedDate);
                    int totalBreakTime = viewModel.getJob().getNumberBreaks() * viewModel.getJob().getBreakDuration();
                    int timeBetweenInMinutes = viewModel.getJob().getJrDuration() + totalBreakTime;

                    return cal.getTimeInMillis() + timeBetweenInMinutes * 60L * 1000L;
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reached on a parse failure, an empty or missing day list, or a null date. The event then
        // ends when it starts.
        return getStartTime();
    }

    /**
     * Get calendar start time
     */
    public Long getStartTime() {
        // Returns the job start in epoch millis. If nothing parses, or the multi-day list is
        // empty, the Calendar keeps its initial value, the current time.
        Calendar cal = Calendar.getInstance();
        try {
            if (viewModel.getJob().isMultiDay()) {
                if (viewModel.getJob().getSelectedMultidayJobsList() != null && viewModel.getJob().getSelectedMultidayJobsList().size() > 0) {
                    Date convertedDate = new SimpleDateFormat("MMMM dd, yyyy h:mm a").parse(viewModel.getJob().getSelectedMultidayJobsList().get(0).getStartTime2());
                    if (convertedDate != null) {
                        cal.setTime(convertedDate);
                    }
                }
            } else {
                Date convertedDate = new SimpleDateFormat("MMMM dd, yyyy h:mm a").parse(viewModel.getJob().getFormattedStartDate("MMMM dd, yyyy h:mm a"));
                if (convertedDate != null) {
                    cal.setTime(convertedDate);
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only a ParseException is caught here; a missing job throws up to addCalendarEvent's
        // catch.
        return cal.getTimeInMillis();
    }

    /**
     * Add calendar Event
     */
    private void addCalendarEvent() {
        // Opens the system event editor prefilled for this job and records enough state for
        // onResume to detect a saved event.
        viewModel.sendAddToCalendarClickSegmentEvent();
        try {
            // Both flags are set before the editor opens, so the next eligible onResume takes the
            // adding path and not the editing one.
            mIsAddingEvent = true;
            mIsEditingEvent = false;
            EventCalendar eventBeforeEdit = Utils.getLastEvent(mContext.getContentResolver());
            // Example: if the provider's last event id is 41, the target is 42. A saved event then
            // appears with id 42 or more, while a cancelled edit leaves 41, which fails the check
            // in onResume.
            mNextEventId = eventBeforeEdit != null ? eventBeforeEdit.getId() + 1 : 0L;
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setType("vnd.android.cursor.item/event");
            // Begin and end times come from getStartTime and getEndTime, each computed from the
            // job's start text and durations.
            intent.putExtra(CalendarContract.Events.CALENDAR_ID, 1);
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, getStartTime());
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, getEndTime());
            intent.putExtra(CalendarContract.Events.TITLE, getString(R.string.calendar_title));
            intent.putExtra(CalendarContract.Events.DESCRIPTION, getString(R.string.calendar_description));
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, viewModel.getJob().getAddress());
            intent.putExtra(CalendarContract.Events.AVAILABILITY, 3);

            // Cleared before leaving the app for the calendar, as showRequestorRating also does
            // before opening the rating screen.
            Utils.SHOULD_TRACK_START_APP = false;

            mContext.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Add Event silent for the remaining selected days of a multi-day job
     */
    private void addEventSilent(String title, String description, String address) {
        // Covers the days after the first of a multi-day job; the first day is the event the user
        // saved in the editor.
        List<MultiDayJobModel> multiDayJobsList = viewModel.getJob().getSelectedMultidayJobsList();
        // A list with 0 or 1 entries adds nothing. Index 0 is skipped on purpose because that day
        // already has its event.
        if (multiDayJobsList != null && multiDayJobsList.size() > 1) {
            for (int i = 1; i < multiDayJobsList.size(); i++) {
                long joId = multiDayJobsList.get(i).getId();
                // Reminders are keyed by each day's own id, not the parent job's, so each day gets
                // at most one event.
                ReminderEvent reminderEvent = mReminderDatabase.getReminderByJoId(joId);
                // Without a stored reminder, a new calendar event is created for the day. Its
                // length in minutes is the duration plus breaks times break length.
                if (reminderEvent == null) {
                    int totalBreakTime = multiDayJobsList.get(i).getBreakDuration() * multiDayJobsList.get(i).getNumberBreak();
                    int timeBetweenInMinutes = multiDayJobsList.get(i).getDuration() + totalBreakTime;
                    Utils.addReminder(mContext, multiDayJobsList.get(i).getMilliseconds(), timeBetweenInMinutes, title, description, address, mReminderDatabase, joId);
                } else {
                    // A stored reminder whose calendar event still exists is updated in place with
                    // the new title, description and address.
                    EventCalendar eventFromCalendar = Utils.getEventFromCalendar(mContext.getContentResolver(), reminderEvent.getIdEvent());
                    if (eventFromCalendar != null) { // If calendar exist reminder with joId => update
                        int totalBreakTime = multiDayJobsList.get(i).getBreakDuration() * multiDayJobsList.get(i).getNumberBreak();
                        int timeBetweenInMinutes = multiDayJobsList.get(i).getDuration() + totalBreakTime;
                        Utils.updateReminder(mContext, multiDayJobsList.get(i).getMilliseconds(), timeBetweenInMinutes, title, description, address, mReminderDatabase, joId);
                    } else { // If calendar NOT exist reminder with joId => delete reminder
                        // The user deleted the event from the calendar, so the stale link is
                        // dropped first and a fresh event is added. Dropping it first means the
                        // new reminder is not mistaken for the old one.
                        mReminderDatabase.deleteReminder(reminderEvent);
                        int totalBreakTime = multiDayJobsList.get(i).getBreakDuration() * multiDayJobsList.get(i).getNumberBreak();
                        int timeBetweenInMinutes = multiDayJobsList.get(i).getDuration() + totalBreakTime;
                        Utils.addReminder(mContext, multiDayJobsList.get(i).getMilliseconds(), timeBetweenInMinutes, title, description, address, mReminderDatabase, joId);
                        viewModel.sendAddToCalendarClickSegmentEvent();
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view model is told first, so its data is current before the buttons are refreshed.
        viewModel.onResume();

        // A refresh is needed because the job state may have changed while another screen or app
        // was in front.
        if (viewModel.getJob() != null) {
            updateButtonState();
            updateButtonForPendingBGC();
        }


        // Once location permission and a location source exist, any open GPS settings alert is no
        // longer needed.
        if (Utils.checkLocationPermission(mContext) && GPSTracker.getInstance().canGetLocation()) {
            if(Utils.activityIsAlive(mContext)) {
                GPSTracker.getInstance().dismissSettingsAlert();
            }
        }
        // Sync runs only with write access and when the permission callback has not just launched
        // the editor. canAddCalendarSilent lets exactly one resume after that callback skip this
        // block, and mIsAddingEvent stays set for the next one.
        if (Utils.canWriteCalendar(mContext) && canAddCalendarSilent) {
            if (mIsAddingEvent) {
                mIsAddingEvent = false;
                try {
                    EventCalendar lastEvent = Utils.getLastEvent(mContext.getContentResolver());
                    // A positive last id at or above mNextEventId means the user saved a new
                    // event. The parent job is then linked to that event and its end time.
                    if (lastEvent != null && lastEvent.getId() > 0 && lastEvent.getId() >= mNextEventId) {
                        mReminderDatabase.addReminder(new ReminderEvent(viewModel.getJob().getId(), lastEvent.getId(), lastEvent.getEndTime()));
                        if (KotlinUtils.Companion.textIsNotEmpty(lastEvent.getTitle())) {
                            addEventSilent(lastEvent.getTitle(), lastEvent.getDescription(), lastEvent.getAddress());
                        } else {
                            // An empty title on the saved event falls back to a fixed default
                            // title for the extra days.
                            addEventSilent("Wonolo Job Event", lastEvent.getDescription(), lastEvent.getAddress());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reset after each adding attempt, whether or not a new event was found.
                mNextEventId = 0L;

            } else if (mIsEditingEvent) {
                // Editing path: the extra days are re-synced from the stored reminder's event, but
                // only if that event still exists in the calendar.
                mIsEditingEvent = false;
                ReminderEvent reminderEvent = mReminderDatabase.getReminderByJoId(viewModel.getJob().getId());
                if (reminderEvent != null) {
                    EventCalendar eventFromCalendar = Utils.getEventFromCalendar(mContext.getContentResolver(), reminderEvent.getIdEvent());
                    if (eventFromCalendar != null) {
                        if (KotlinUtils.Companion.textIsNotEmpty(eventFromCalendar.getTitle())) {
                            addEventSilent(eventFromCalendar.getTitle(), eventFromCalendar.getDescription(), eventFromCalendar.getAddress());
                        } else {
                            addEventSilent("Wonolo Job Event", eventFromCalendar.getDescription(), eventFromCalendar.getAddress());
                        }
                    }
                }
            }

        } else if (!canAddCalendarSilent) {
            // This resume is the one skipped; the next resume may sync again.
            canAddCalendarSilent = true;
        }
        //#endregion AddToCalendar

        initializeLocation();

        // Copies the location into the shared static Constants.myLatLgn, where other code can read
        // it.
        if (Utils.checkLocationPermission(mContext)) {
            refreshLocationAndData();
        }

        // Show the location info in the header for users pending a background check
        if (userRepository.getUser().isPendingBackgroundCheck()) {
            // Overrides any hiding done by fillData: users pending a background check always see
            // the location info after a resume.
            binding.jobDetailHeaderView.setShouldShowLocationInfo(true);
        }

        // The title is refreshed last, because the resume may have changed the job state.
        updateNavigationBannerOnJobType();

        updateTitleForNav();
    }

    /**
     * The location is read only when a job is loaded and permission is granted. Otherwise the
     * previous value, possibly null, is kept.
     */
    private void initializeLocation() {
        if (viewModel.getJob() != null) {
            if (Utils.checkLocationPermission(mContext)) {
                mLocation = Utils.getLocationValue(mContext);
            }
        }
    }

    /**
     * Does nothing without a location, so the shared value keeps its last content.
     */
    private void refreshLocationAndData() {
        if (mLocation != null) {
            Constants.myLatLgn = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
        }
    }

    /**
     * Depending on the view model's menu type, chat opens directly or a bottom list of contact
     * actions appears.
     */
    private void openJobActionMenu(){
        if (viewModel.getJobDetailsMenuActionType() == JobDetailsMenuActionType.GO_TO_CHAT) {
            openChatFragment();
        } else {
            JobActionMenuAdapter adapter = new JobActionMenuAdapter(mContext, viewModel.prepareListActionMenu());
            adapter.notifyDataSetChanged();
            showMenuDialog(new ListHolder(), adapter);
        }
    }

    /**
     * Shown instead of the action menu while the user is pending a background check, as a
     * single-button generic alert.
     */
    private void showMenuClickError() {
        JobDetailsAlertParameters alertParameters = new JobDetailsAlertParameters(
                JobDetailsAlertType.GENERIC,
                getString(R.string.alert_dialog_title_sorry),
                getString(R.string.job_detail_error_body),
                getString(R.string.button_title_ok),
                null,
                null,
                null);
        jobDetailAlerts.showJobDetailsAlert(alertParameters);
    }

    /**
     * Bottom sheet list; any tap on an item, the footer or outside dismisses it.
     */
    private void showMenuDialog(Holder holder, BaseAdapter adapter) {
        DialogPlus.newDialog(mContext)
                .setContentHolder(holder)
                .setFooter(R.layout.job_detail_report_footer)
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setAdapter(adapter)
                .setOnItemClickListener((dialog, item, view, position) -> {
                    // Items are matched by their localized label, so the adapter's entries must be
                    // exactly these resource strings. Any other item just closes the dialog.
                    if (item != null ) {
                        if ( item.equals(getString(R.string.message))) {
                            openChatFragment();
                        } else if ( item.equals(getString(R.string.call))) {
                            // Calls directly when the phone permission is held. Otherwise the
                            // permission request, or the settings prompt, follows and
                            // callPermissionLauncher places the call after a grant.
                            if (Utils.canMakePhoneCall(view.getContext())) {
                                Utils.call(view.getContext(), viewModel.getJob().getEmployer().getPhone());
                            } else {
                                showRequestCallPermission();
                            }
                        } else if ( item.equals(getString(R.string.email))) {
                            Utils.shareTextEmail(mContext, null, null, viewModel.getJob().getEmployer().getEmail());
                        }

                    }
                    dialog.dismiss();
                })
                .setExpanded(false).setOnClickListener((dialog, view) -> dialog.dismiss())
                .setOnDismissListener(DialogPlus::dismiss)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setMargin(0, 0, 0, 0)
                .setContentBackgroundResource(android.R.color.transparent)
                .create()
                .show();
    }

    /**
     * Clears first, so items from an earlier inflation are not duplicated.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.menu_jobdetails, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The chat item is cached each time the menu is prepared, and refreshMenu then applies the
     * current visibility and click handling.
     */
    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        mNavigationBarRightButtonItem = menu.findItem(R.id.action_chat);
        refreshMenu();
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Called from LiveData triggers and UI params as well as from menu preparation; before the
     * first preparation there is no item and nothing happens.
     */
    private void refreshMenu(){
        if (mNavigationBarRightButtonItem != null) {
            // Visible only with a loaded job and when the UI params do not hide the overflow.
            mNavigationBarRightButtonItem.setVisible(viewModel.getJob() != null &&
                    !isMenuOptionHidden);
            mNavigationBarRightButtonItem.setOnMenuItemClickListener(item -> {
                if (isMenuErrorVisible) {
                    showMenuClickError();
                } else {
                    openJobActionMenu();
                }
                // Returning false lets the normal onOptionsItemSelected dispatch also run.
                return false;
            });
        }
    }

    /**
     * Open Chat Job Fragment
     */
    public void openChatFragment() {
        // The job travels as a navigation argument to the chat destination, and the segment event
        // follows the navigation.
        JobDetailFragmentDirections.ActionJobDetailFragmentToChatFragment fragmentDirections = JobDetailFragmentDirections.actionJobDetailFragmentToChatFragment();
        fragmentDirections.setJob(viewModel.getJob());
        findNavController().navigate(fragmentDirections);
        viewModel.sendMessageClickSegmentEvent();
    }

    /**
     * Tell the previous screen through the activity result whether it should reload its data
     */
    public void reloadPreviousData(boolean shouldReloadData) {
        // requireActivity throws once detached, so the result is only written while added. Each
        // call replaces the previous result.
        if (isAdded()) {
            Intent replyIntent = new Intent();
            replyIntent.putExtra(SHOULD_RELOAD_DATA, shouldReloadData);
            requireActivity().setResult(Activity.RESULT_OK, replyIntent);
        }
    }

    /**
     * update margin
     */
    private void updateActionButtonLayout(int visibility) {
        // Note that in the visible branch buttonNextStep and buttonWithdraw receive the same
        // LayoutParams object, so later margin changes apply to both.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.buttonNextStep.getLayoutParams();
        if (visibility == View.VISIBLE) {
            // When withdraw shows, the next-step button loses its bottom margin so the two buttons
            // sit together.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);
            binding.buttonNextStep.setLayoutParams(layoutParams);
            binding.buttonWithdraw.setLayoutParams(layoutParams);

            // The container's top margin depends on the next-step button: the base margin when it
            // is visible, the negative dimension when it is not.
            if (binding.buttonNextStep.getVisibility() == View.VISIBLE) {
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.lnActionButton.getLayoutParams();
                int margin = (int) mContext.getResources().getDimension(R.dimen.margin_bot_base_job_detail_view);
                layoutParams1.setMargins(layoutParams1.leftMargin, margin, layoutParams1.rightMargin, layoutParams1.bottomMargin);
                binding.lnActionButton.setLayoutParams(layoutParams1);
            } else {
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.lnActionButton.getLayoutParams();
                int margin = (int) mContext.getResources().getDimension(R.dimen.minus_margin_bot_base_job_detail_view);
                layoutParams1.setMargins(layoutParams1.leftMargin, margin, layoutParams1.rightMargin, layoutParams1.bottomMargin);
                binding.lnActionButton.setLayoutParams(layoutParams1);
            }
        } else {
            // Without withdraw, the next-step button gets the standard action margin and the
            // container gets the base top margin.
            int margin = (int) mContext.getResources().getDimension(R.dimen.action_button_margin);
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, margin);
            binding.buttonNextStep.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.lnActionButton.getLayoutParams();
            int margin1 = (int) mContext.getResources().getDimension(R.dimen.margin_bot_base_job_detail_view);
            layoutParams1.setMargins(layoutParams1.leftMargin, margin1, layoutParams1.rightMargin, layoutParams1.bottomMargin);
            binding.lnActionButton.setLayoutParams(layoutParams1);
        }
    }

    /**
     * Shows the action row and hides the footer when an inline action is visible, and the reverse
     * otherwise. Margins then follow the withdraw button.
     */
    private void updateVisibilityActionButtonParents() {
        if (binding.buttonNextStep.getVisibility() == View.VISIBLE || binding.buttonWithdraw.getVisibility() == View.VISIBLE || binding.buttonWithdraw.getVisibility() == View.VISIBLE) {
            binding.lnActionButton.setVisibility(View.VISIBLE);
            binding.footerView.setVisibility(View.GONE);
        } else {
            binding.lnActionButton.setVisibility(View.GONE);
            binding.footerView.setVisibility(View.VISIBLE);
        }
        updateActionButtonLayout(binding.buttonWithdraw.getVisibility());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment instance may outlive its view on the back stack, so subscriptions end with
        // the view; onCreateView makes a new container.
        compositeDisposable.dispose();
    }

    //Go to withdrawal confirm screen
    public void gotoConfirmWithdraw() {
        // The title change follows the navigation.
        findNavController().navigate(JobDetailFragmentDirections.actionJobDetailFragmentToWithdrawalConfirmFragment());
        updateTitle(getString(R.string.withdraw));
    }

    /**
     * hide all cancel reason
     */
    private void hideAllCancelReason() {
        // Resets every reason row in the cancel cell, so exactly the rows of the current reason
        // are shown afterwards.
        binding.jobCancelledInforCell.lnCancelledInfor1.setVisibility(View.GONE);
        binding.jobCancelledInforCell.lnCancelledInfor2.setVisibility(View.GONE);
        binding.jobCancelledInforCell.lnCancelledInfor3.setVisibility(View.GONE);
        binding.jobCancelledInforCell.tvCancelledMessage3.setVisibility(View.GONE);
        binding.jobCancelledInforCell.tvCancelledMessage4.setVisibility(View.GONE);
    }

    // Update canceled job view UI
    private void updateCancelView() {
        // Guard: this only applies to cancelled jobs with a loaded job.
        if (viewModel.getJob() == null || !viewModel.getJob().isCanceledJob()) {
            return;
        }

        hideAllCancelReason();
        // An empty or missing reason falls back to the generic cancelled message in the else
        // branch below.
        if (KotlinUtils.Companion.textIsNotEmpty(viewModel.getJob().getCancelledReason())) {
            String message;
            // Four reason codes share the requestor message, one shows the background-check text,
            // one shows the lower-pool text, and any other code gets the generic message.
            switch (viewModel.getJob().getCancelledReason()) {
                case "requestor_cancelled":
                case "other":
                case "asked_to_cancel":
                case "decided_to_cancel":
                    message = String.format("%s on %s.", getString(R.string.requestor_cancel_message), viewModel.getJob().getCancelledTime());
                    if (viewModel.getJob().isTryout()) {
                        // replaceAll treats "job" as a regex and replaces every lowercase
                        // occurrence, including any inside the resource text. Example: "…this job
                        // was…" becomes "…this Tryout was…".
                        message = message.replaceAll("job", "Tryout");
                    }
                    binding.jobCancelledInforCell.lnCancelledInfor1.setVisibility(View.VISIBLE);
                    binding.jobCancelledInforCell.tvCancelledMessage2.setText(getResources().getString(R.string.cancelled_reason_1_infor_2));

                    // The charge notes appear only when the cancellation is charged;
                    // hideAllCancelReason hid them first.
                    if (viewModel.getJob().isChargedByCancel()) {
                        binding.jobCancelledInforCell.tvCancelledMessage3.setVisibility(View.VISIBLE);
                        binding.jobCancelledInforCell.tvCancelledMessage4.setVisibility(View.VISIBLE);
                    }

                    binding.jobCancelledInforCell.tvCancelledMessage1.setText(message);
                    break;

                case "pending_background_check":
                    String text = "Unfortunately, this job was cancelled due to your pending background check on %s.";
                    String message1 = String.format(text, viewModel.getJob().getCancelledTime());
                    String desMessage1 = viewModel.getJob().isTryout() ? message1.replaceAll("job", "Tryout") : message1;
                    binding.jobCancelledInforCell.tvCancelledMessage5.setText(desMessage1);
                    binding.jobCancelledInforCell.lnCancelledInfor2.setVisibility(View.VISIBLE);

                    // The link span uses fixed character offsets, not a search, so these offsets
                    // must be changed together with the string resource. An end past the text's
                    // length makes setSpan throw.
                    SpannableString ssHelperCenter1 = new SpannableString(getResources().getString(R.string.cancel_reason_2_infor_3));
                    ssHelperCenter1.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            findNavController().navigate(
                                    JobDetailFragmentDirections.actionJobDetailFragmentToWebViewHostActivity(
                                            getString(R.string.why_was_i_cancelled_url),
                                            getString(R.string.help_center_title)
                                    )
                            );
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    }, 17, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.jobCancelledInforCell.tvHelperCenter1.setText(ssHelperCenter1);
                    binding.jobCancelledInforCell.tvHelperCenter1.setMovementMethod(LinkMovementMethod.getInstance());
                    break;

                // Same fixed-offset rule for the second help link; the tryout wording replaces the
                // first line of this row.
                case "lower_pool":
                    binding.jobCancelledInforCell.lnCancelledInfor3.setVisibility(View.VISIBLE);
                    if (viewModel.getJob().isTryout()) {
                        binding.jobCancelledInforCell.tvCancelledInfor3.setText(getResources().getString(R.string.cancel_reason_3_infor_1_intro));
                    }
                    SpannableString ssHelperCenter2 = new SpannableString(getResources().getString(R.string.cancel_reason_3_infor_2));
                    ssHelperCenter2.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            findNavController().navigate(
                                    JobDetailFragmentDirections.actionJobDetailFragmentToWebViewHostActivity(
                                            getString(R.string.breach_of_contract_url),
                                            getString(R.string.help_center_title)
                                    )
                            );
                        }
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    }, 42, 53, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.jobCancelledInforCell.tvHelperCenter2.setText(ssHelperCenter2);
                    binding.jobCancelledInforCell.tvHelperCenter2.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                // Unknown codes show the same generic message as an empty reason.
                default:
                    String warningMsg = String.format("Unfortunately, this job was cancelled on %s.", viewModel.getJob().getCancelledTime());
                    String warningMsgForJobDetails = viewModel.getJob().isTryout() ? warningMsg.replaceAll("job", "Tryout") : warningMsg;
                    binding.jobCancelledInforCell.tvCancelledMessage1.setText(warningMsgForJobDetails);
                    binding.jobCancelledInforCell.tvCancelledMessage2.setText(R.string.cancelled_job_sorry_message);
                    binding.jobCancelledInforCell.lnCancelledInfor1.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            String warningMessage = String.format("Unfortunately, this job was cancelled on %s.", viewModel.getJob().getCancelledTime());
            String warningMessageForJobDetails = viewModel.getJob().isTryout() ? warningMessage.replaceAll("job", "Tryout") : warningMessage;

            binding.jobCancelledInforCell.tvCancelledMessage1.setText(warningMessageForJobDetails);
            binding.jobCancelledInforCell.tvCancelledMessage2.setText(R.string.cancelled_job_sorry_message);
            binding.jobCancelledInforCell.lnCancelledInfor1.setVisibility(View.VISIBLE);
        }
    }

    //#region NewD2jUI

    public boolean isShowPostAcceptUI() {
        // True for filled, in-progress, completed or approved jobs. These states switch to the map
        // header, the post-accept cells and getScreenTitle titles, and the job must not be null.
        return viewModel.getJob().isCompletedJob() || viewModel.getJob().isInProgressJob() || viewModel.getJob().isFilledJob() || viewModel.getJob().isApprovedJob();
    }

    /**
     * Shows or hides the sticky post-accept action buttons
     */
    private void showBottomActionButton(boolean showBottomActionButton) {
        // Four cases: sticky action plus badge scan with extra padding; sticky action alone; badge
        // scan alone for other states that show access control; or nothing. Only the third case
        // checks for a null job, which is the path findView's early call takes.
        if (showBottomActionButton && viewModel.getJob().isShowAccessControl()) {
            binding.postAcceptStickyBottomButtonContainer.setVisibility(View.VISIBLE);
            binding.postAcceptButtonNextStep.setVisibility(View.VISIBLE);
            binding.postAcceptButtonScanIdBadgeLayout.setVisibility(View.VISIBLE);
            // 200dp of padding keeps the last section visible above the taller two-button sticky
            // bar.
            binding.paymentSectionPadding.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) NumberUtils.getDpValue(getActivity(), 200)));
            binding.paymentSectionPadding.setVisibility(View.VISIBLE);
        } else if (showBottomActionButton) {
            binding.postAcceptStickyBottomButtonContainer.setVisibility(View.VISIBLE);
            binding.postAcceptButtonNextStep.setVisibility(View.VISIBLE);
            binding.postAcceptButtonScanIdBadgeLayout.setVisibility(View.GONE);
            binding.paymentSectionPadding.setVisibility(View.VISIBLE);
        } else if (viewModel.getJob() != null && viewModel.getJob().isShowAccessControl()) {
            binding.postAcceptStickyBottomButtonContainer.setVisibility(View.VISIBLE);
            binding.postAcceptButtonNextStep.setVisibility(View.GONE);
            binding.postAcceptButtonScanIdBadgeLayout.setVisibility(View.VISIBLE);
            binding.paymentSectionPadding.setVisibility(View.VISIBLE);
        } else {
            binding.postAcceptStickyBottomButtonContainer.setVisibility(View.GONE);
            binding.paymentSectionPadding.setVisibility(View.GONE);
        }

        // For a user pending a background check, the sticky next-step button is greyed and made
        // unclickable, whichever case ran above.
        if (userRepository.getUser().isPendingBackgroundCheck()) {
            binding.postAcceptButtonNextStep.setBackgroundColor(ContextCompat.getColor(mContext, R.color.wonolo_gold_inactive));
            binding.postAcceptButtonNextStep.setClickable(false);
            binding.postAcceptButtonNextStep.setFocusable(false);
        }
    }

    /**
     * Set button next step title and refresh the toolbar title
     *
     * @param buttonNextStepTitle title of button from current state
     */
    private void setPostAcceptStickyActionButtonTitle(String buttonNextStepTitle) {
        // The toolbar title is refreshed with the label, because the state that chose the label
        // also picks the title.
        binding.postAcceptButtonNextStep.setText(buttonNextStepTitle);
        updateTitleForNav();
    }

    /**
     * Rearrange views if Job state is Filled(Upcoming) - In Progress/Completed
     */
    private void rearrangeViews() {

        // Hide views depending on redesigned screen
        binding.jobDetailRequirementsView.setVisibility(View.GONE);
        // The legacy requirements, badges and task cells that fillData may have shown are replaced
        // by post-accept cells below.
        binding.jobDetailRequiredBadgesView.setVisibility(View.GONE);
        binding.jobDetailDescriptionTaskView.setVisibility(View.GONE);

        // If a task description exists, make post accept description cell visible
        if (KotlinUtils.Companion.textIsNotEmpty(viewModel.getJob().getDescriptionTask())) {
            // The type numbers passed to these cells are the same values that setSubsectionTitle
            // switches on.
            binding.newDescriptionViewPostAccept.setType(1); // Define type of cell
            binding.newDescriptionViewPostAccept.setValueAndVisible(viewModel.getJob(), this);
        }

        // If Badges or Requirements(Job requirements list) exist, make post accept requirements cell visible
        if ((viewModel.getJob().getJobRequirements() != null && viewModel.getJob().getJobRequirements().size() > 0) || (viewModel.getJob().getRequiredBadges() != null && viewModel.getJob().getRequiredBadges().size() > 0)) {
            // Requirements or badges, whichever exist, share one post-accept cell.
            binding.newRequirementsViewPostAccept.setType(0); // Define type of cell
            binding.newRequirementsViewPostAccept.setValueAndVisible(viewModel.getJob(), this);
        }


        // If Tryout type Job, do rearrangement per UI
        if (viewModel.getJob().isTryout()) {
            // Tryout reordering runs before the completed/approved setup, and both may apply to
            // the same job.
            rearrangeTryoutViews();
        }

        // If Completed or Approved Job, make different rearrangement
        if (viewModel.getJob().isJobApprovedOrCompleted()) {
            // Completed and approved jobs get one more layout pass on top of the post-accept one.
            setupCompletedOrApprovedJobPage();
        }
    }

    /**
     * Setup cells and information for Completed or Approved Job
     */
    private void setupCompletedOrApprovedJobPage() {

        // Handle visibility for Travel Tips and Arrivals description cell
        if (KotlinUtils.Companion.textIsNotEmpty(viewModel.getJob().getDescriptionTravel())) {
            // Each legacy cell is hidden when its post-accept counterpart is shown.
            binding.jobDetailTravelTipsView.setVisibility(View.GONE);
            binding.newJobDetailTravelTipsViewPostAccept.setType(2);
            binding.newJobDetailTravelTipsViewPostAccept.setValueAndVisible(viewModel.getJob(), this);
        }

        if (KotlinUtils.Companion.textIsNotEmpty(viewModel.getJob().getDescriptionArrival())) {
            binding.jobDetailArrivalView.setVisibility(View.GONE);
            binding.newJobDetailArrivalViewPostAccept.setType(3);
            binding.newJobDetailArrivalViewPostAccept.setValueAndVisible(viewModel.getJob(), this);
        }

        // Handle visibility for changing header of the screen with map view
        binding.newJobDetailLocationViewCompletedJob.setType(4);
        binding.newJobDetailLocationViewCompletedJob.setValueAndVisible(viewModel.getJob(), this);

        // Undoes fillData's map header: finished jobs go back to the static header, filled with
        // the job again.
        binding.newMapViewHeader.setVisibility(View.GONE);
        binding.jobDetailHeaderView.setValue(viewModel.getJob());
        binding.jobDetailHeaderView.setVisibility(View.VISIBLE);

        // The index is read before removeView, and the payment view is re-inserted one position
        // after the date/time cell.
        int paymentViewIndex = binding.jobDetailSectionsContainer.indexOfChild(binding.newDateTimeView);
        binding.jobDetailSectionsContainer.removeView(binding.jobDetailPayment);
        binding.jobDetailSectionsContainer.addView(binding.jobDetailPayment, paymentViewIndex + 1); // Placed right after the Date / Time cell

        // Handle visibility for TimeStamp data for Jobs
        binding.newJobDetailTimestampViewPostAccept.setType(5);
        binding.newJobDetailTimestampViewPostAccept.setValueAndVisible(viewModel.getJob(), this);

    }

    /**
     * Get title of screen
     *
     * @return String title
     */
    private String getScreenTitle() {
        // Tests the same four states as isShowPostAcceptUI, and updateTitleForNav only calls this
        // when that holds, so the empty fallback is not reached from there.
        if (viewModel.getJob().isInProgressJob()) {
            return getString(R.string.in_progress_caps);
        } else if (viewModel.getJob().isFilledJob()) {
            return viewModel.getJob().isTryout() ? getString(R.string.upcoming_tryout_caps) : getString(R.string.upcoming_job_caps);
        } else if (viewModel.getJob().isApprovedJob()) {
            return getString(R.string.approved_job_caps);
        } else if (viewModel.getJob().isCompletedJob()) {
            return getString(R.string.completed_job_caps);
        }
        return "";
    }

    /**
     * On field expansion set title of screen
     *
     * @param index position of the expanding view
     */
    public void setSubsectionTitle(int index) {
        // Public so that collaborators holding this fragment can set the title for an expanded
        // section. Any index other than 0 to 5 leaves the title unchanged.
        switch (index) {
            case 0:
                updateTitle(getString(R.string.bg_check_landing_page_requirement));
                break;
            case 1:
                updateTitle(getString(R.string.description_task));
                break;
            case 2:
                updateTitle(getString(R.string.travel_tips_title));
                break;
            case 3:
                updateTitle(getString(R.string.arrivals_title));
                break;
            case 4:
                updateTitle(getString(R.string.job_detail_location));
                break;
            case 5:
                updateTitle(getString(R.string.timestamps_title));
        }
    }

    /**
     * Change positions of the views & arrangement
     * For tryout type Job!
     */
    private void rearrangeTryoutViews() {
        // Remove the intro description and award badge views from the container and then re add them under Arrivals

        binding.jobDetailSectionsContainer.removeView(binding.jobDetailDescriptionIntroView);
        // Both views are removed before the arrival index is read, so running this again on a
        // later update gives the same order: arrivals, then the intro description, then the award
        // badges.
        binding.jobDetailSectionsContainer.removeView(binding.jobDetailRequiredBadgesViewIntro);

        int jobDetailAdrrivalViewIndex = binding.jobDetailSectionsContainer.indexOfChild(binding.jobDetailArrivalView);
        binding.jobDetailSectionsContainer.addView(binding.jobDetailDescriptionIntroView, jobDetailAdrrivalViewIndex + 1);
        binding.jobDetailSectionsContainer.addView(binding.jobDetailRequiredBadgesViewIntro, jobDetailAdrrivalViewIndex + 2);
    }



    /**
     * @return true if the payment detail section should be shown at the bottom
     */
    private boolean isShowBottomPaymentDetails() {
        // The bottom payment section shows only when the job asks for it, the pay status banner is
        // not visible, and the job is not cancelled, withdrawn or a no-show. It must be called
        // after fillData has set the banner.
        return viewModel.getJob().isShowPaymentDetail() &&
                binding.jobDetailPayStatus.getVisibility() != View.VISIBLE &&
                !viewModel.getJob().isCanceledJob() &&
                !viewModel.getJob().isWithdrawnJob() &&
                !viewModel.getJob().isNoShowJob();
    }

    private void updateNavigationBannerOnJobType() {
        // The banner is told whether this job is the first in-progress or accepted job. If there
        // is such a job but none is loaded here, the banner is left unchanged.
        final JobModel firstInProgressOrUpcomingJob = myJobsManager.getFirstInProgressOrAcceptedJob();
        if (firstInProgressOrUpcomingJob != null && viewModel.getJob() != null) {
            binding.notificationBanner.init("job_details", firstInProgressOrUpcomingJob.getId()
                    == viewModel.getJob().getId());
        } else if (firstInProgressOrUpcomingJob == null) {
            binding.notificationBanner.init("job_details", false);
        }
    }

    private void displayPunchWindowBottomSheet() {
        // Skipped while detached. The sheet receives the formatted punch window start, the start
        // date moved back by the punch window duration as "MMM d", and whether the job is on a
        // future date.
        if(getContext() != null){
            PunchWindowBottomSheetDialogFragmentArgs args = new PunchWindowBottomSheetDialogFragmentArgs.Builder(
                    viewModel.getJob().formatPunchWindowStartTime(),
                    KotlinUtils.Companion.getFormattedDateBeforeMinutes(
                            viewModel.getJob().getStartTimeIsoDate(),
                            viewModel.getJob().getPunchWindowDurationMillis(),
                            "MMM d"),
                    viewModel.getJob().isJobFutureDate()).build();
            // Navigates by destination id with a bundle built from the sheet's generated args.
            findNavController().navigate(R.id.punchWindowBottomSheetDialogFragment, args.toBundle());
        }
    }

    private void setPunchWindowStartText(){
        // Hidden by default. It only appears when punching is not yet allowed, with a variant
        // naming the date for jobs on a future date.
        binding.tvPunchWindowStartNotify.setVisibility(View.GONE);
        if(viewModel.getJob().timeInPunchWindowOrJobCanStart()){
            // User's time is within punch window or at job start time, do nothing
        } else {
            binding.tvPunchWindowStartNotify.setVisibility(View.VISIBLE);
            // Future-date jobs add the date the punch window opens, computed as in
            // displayPunchWindowBottomSheet; same-day jobs show only the time.
            if (viewModel.getJob().isJobFutureDate()) {
                binding.tvPunchWindowStartNotify.setText(String.format(getString(R.string.punch_window_start_text_future_date),
                        viewModel.getJob().formatPunchWindowStartTime(),
                        KotlinUtils.Companion.getFormattedDateBeforeMinutes(
                                viewModel.getJob().getStartTimeIsoDate(),
                                viewModel.getJob().getPunchWindowDurationMillis(),
                                "MMM d")));
            } else {
                binding.tvPunchWindowStartNotify.setText(String.format(getString(R.string.punch_window_start_text),
                        viewModel.getJob().formatPunchWindowStartTime()));
            }
        }

    }
}
