/*
 * Runs one or more web-hosted onboarding steps in a WebView and reports each step's outcome to the
 * server. onCreate reads the step model from the launching Intent, and fillData fills in and loads
 * its start URL. Each finished page load is compared by sendDataToServer with the step's success
 * and failure URLs, and a match makes putData post the result. The server's message is shown in a
 * dialog, and its dismissal either loads the next step from the same JSON and repeats the cycle or
 * ends the flow. The shared flags mPuttableData, isDone and finishedSuccessfully decide whether
 * results are posted and what back navigation does.
 */
package com.landevo.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.api.APIClientResponseHandler;
import com.landevo.api.APIError;
import com.landevo.base.CustomWebViewClient;
import com.landevo.base.WOProgressDialog;
import com.landevo.base.WOWebView;
import com.landevo.base.WonoloFactory;
import com.landevo.design.snackbar.WonoloSnackBar;
import com.landevo.dialog.WOJobAcceptanceModularOnboardingBreathersDialog;
import com.landevo.fragments.SmartScreenFragment;
import com.landevo.models.ModularOnboardModel;
import com.landevo.utils.KotExtensionKt;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ModularOnboardWebActivity extends NavigationBarActivity {

    /**
     * Current step; loadNextStepFromJson replaces its data in place when the server supplies a
     * next step, so later calls see the new step's URLs and ids.
     */
    private ModularOnboardModel mModularOnboardModel = null;
    private WOWebView mWebView;
    /**
     * Gates result posting from onPageFinished; fillData sets it true for each step and
     * showErrorDialog sets it false, so pages loaded after an error do not post.
     */
    private boolean mPuttableData = true;
    /**
     * Created once by showErrorDialog and reused; dismissed in onDestroy.
     */
    private AlertDialog mLoadingErrorDialog;
    private ProgressBar mProgressbar;
    /**
     * Set only from the launching extras; when true, a finished flow ends with the breathers
     * dialog or a continuation result instead of a plain back press.
     */
    private boolean mShowAcceptBreathersDialog = false;
    /**
     * Set when the server reports no next step, carrying that final step's outcome; read by
     * onBackPressed.
     */
    private boolean finishedSuccessfully = false;
    /**
     * Set at the same point as finishedSuccessfully, whatever the outcome.
     */
    private boolean isDone = false;

    public static String JOB_ID_KEY = "JobId";
    public static String NEXT_STEP_KEY = "NextStep";
    public static String SHOW_ACCEPT_BREATHERS_DIALOG_KEY = "ShowAcceptBreathersDialog";
    /**
     * Job id from the extras, 0 when absent; only forwarded to the breathers dialog.
     */
    private long jobId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modular_onboard);

        initToolbar();

        // Parsing through the navigation args throws IllegalArgumentException when the extras lack
        // a non-null NextStep, so callers must supply it.
        mModularOnboardModel = ModularOnboardWebActivityArgs.fromBundle(getIntent().getExtras()).getNextStep();
        Bundle extras = getIntent().getExtras();
        // With the key present, the step is read again directly, together with the optional job id
        // and breathers flag; otherwise those keep their defaults.
        if(extras != null && extras.containsKey(NEXT_STEP_KEY)){
            mModularOnboardModel = extras.getParcelable(NEXT_STEP_KEY);
            jobId = extras.getLong(JOB_ID_KEY, 0);
            mShowAcceptBreathersDialog = extras.getBoolean(SHOW_ACCEPT_BREATHERS_DIALOG_KEY, false);
        }

        // Only warns; the page load below still goes ahead.
        if(!Utils.isNetworkAvailable()){
            showNoInternetSnackbar();
        }

        mProgressbar = findViewById(R.id.progressBar);
        mWebView = findViewById(R.id.webview);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {

                if (mProgressbar != null) {
                    // Progress runs from 0 to 100, so the bar hides once a load completes and
                    // reappears for the next one.
                    if (progress >= 100) {
                        mProgressbar.setVisibility(View.GONE);
                    } else {
                        mProgressbar.setVisibility(View.VISIBLE);
                    }
                }

            }

            // Keeps the WebView's callback until the picker returns; returning true tells the
            // WebView that this side will deliver the result.
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
                return true;
            }
        });

        fillData();

    }

    @Override
    protected void setupToolbarColor() {
        if (toolbar != null) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            KotlinUtils.Companion.initializeWhiteStatusBar(this);
        }
    }

    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;


    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started.
     */
    ActivityResultLauncher<Intent> imageChooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            (ActivityResultCallback<ActivityResult>) result -> {

                // Nothing to deliver when no chooser request is pending.
                if (uploadMessage == null && uploadMessageAboveL == null) {
                    return;
                }

                // getData() is read only on RESULT_OK with an Intent, so a picker result with no
                // Intent does not throw here.
                Uri result1 = result.getResultCode() != Activity.RESULT_OK || result.getData() == null ? null : result.getData().getData();

                // The array callback takes precedence; the single-Uri path runs only when that is
                // the field that is set.
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(result.getResultCode(), result.getData());
                } else if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(result1);
                    uploadMessage = null;

                }
            });

    /**
     * Offers a picker for openable content limited to image MIME types, wrapped in a system
     * chooser; the result comes back through imageChooserLauncher.
     */
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        imageChooserLauncher.launch(Intent.createChooser(i, "Image Chooser"));
    }

    /**
     * Turns the picker result into the Uri array the pending callback expects, then clears the
     * callback so each request is answered once.
     */
    private void onActivityResultAboveL(int resultCode, Intent data) {
        if (uploadMessageAboveL == null)
            return;
        // Stays null on cancel or a missing Intent, so those cases report no file.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // A multi-select reply lists its files as clip items; for example, three picked
                // images give an array of three Uris.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the Intent also has a data string, the single parsed Uri replaces any clip
                // list built above.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Reached on cancel as well, so a pending request is answered either way.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Links page-load events to the step flow: a finished load may post the step result, and SSL
     * or loading errors open the error dialog after the base handling.
     */
    private class MyWebViewClient extends CustomWebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Checked on every finished load, so a reload or redirect that lands on the success or
            // failure URL again posts again.
            if (mPuttableData)
                sendDataToServer();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);

            showErrorDialog();
        }

        @Override
        public void onReceivedError(WebView view, final int errorCode, final String description, final String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

            showErrorDialog();
        }
    }

    /**
     * Loads the current step: sets the toolbar title when the step has one, fills the start URL
     * placeholders and loads the URL; does nothing when there is no step.
     */
    private void fillData() {

        if (mModularOnboardModel != null) {
            // Re-enables posting for each new step, undoing an earlier showErrorDialog.
            mPuttableData = true;

            if (KotlinUtils.Companion.textIsNotEmpty(mModularOnboardModel.getTitle()))
                updateTitle(mModularOnboardModel.getTitle());

            String url = mModularOnboardModel.getStartUrl();
            // Each placeholder is replaced with the active user's data or the step's customer
            // name; for example, a start URL ending in form?name=[[first_name]] for a user named
            // Ana becomes form?name=Ana.
            if (KotlinUtils.Companion.textIsNotEmpty(url)) {
                url = url.replace("[[wonoloer_id]]", String.valueOf(Utils.getActiveUser().getId()))
                        .replace("[[first_name]]", String.valueOf(Utils.getActiveUser().getFirstName()))
                        .replace("[[last_name]]", String.valueOf(Utils.getActiveUser().getLastName()))
                        .replace("[[email]]", String.valueOf(Utils.getActiveUser().getEmail()))
                        .replace("[[phone]]", String.valueOf(Utils.getActiveUser().getPhone()))
                        .replace("[[customer_name]]", mModularOnboardModel.getCustomerName());
            }

            // An empty or malformed URL, including a start URL the step left blank, fails this
            // check and shows the error dialog instead of loading.
            if (URLUtil.isValidUrl(url)) {
                mWebView.loadUrl(url);
            } else {
                showErrorDialog();
            }
        }

        
    }


    /**
     * Shared failure path for load errors and bad start URLs: it stops result posting first, then
     * shows either the no-internet snackbar or one reusable error dialog whose dismissal runs
     * onBackPressed.
     */
    private void showErrorDialog() {
        mPuttableData = false;

        // Offline, only the snackbar appears and no dialog is shown, so the screen stays open.
        if(!Utils.isNetworkAvailable()){
            showNoInternetSnackbar();
            return;
        }

        if (Utils.activityIsAlive(this)) {
            // Built once; later errors show the same dialog again only if it is not already
            // visible, so repeated errors do not stack dialogs.
            if (mLoadingErrorDialog == null) {
                mLoadingErrorDialog = WonoloFactory.AlertDialog(this, R.string.alert_dialog_title_sorry, "There was an error. Please try again later.", R.string.button_title_ok, null, null, null, null, null);
                mLoadingErrorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        onBackPressed();
                    }
                });
                mLoadingErrorDialog.show();
            } else {
                if (!mLoadingErrorDialog.isShowing()) {
                    mLoadingErrorDialog.show();
                }
            }
        }
    }

    /**
     * Called from onDestroy so the dialog is dismissed before the activity's window goes away.
     */
    private void closeErrorDialog() {
        if (Utils.activityIsAlive(this))
            if (mLoadingErrorDialog != null)
                mLoadingErrorDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        closeErrorDialog();
        super.onDestroy();
    }

    /**
     * Compares the WebView's current URL exactly with the step's success and failure URLs; any
     * other URL posts nothing.
     */
    private void sendDataToServer() {
        String url = mWebView.getUrl();

        boolean isSuccessful = isSuccessfulStep(url);
        boolean isUnSuccessful = isUnSuccessfulStep(url);

        if(isSuccessful){
            putData(true);
        } else if(isUnSuccessful){
            putData(false);
        }
    }

    /**
     * Posts the step outcome with the step's flow id and id while a progress dialog covers the
     * screen; the handler's onFinish dismisses that dialog.
     */
    private void putData(boolean isSuccessful) {

        WOProgressDialog progressDialog = WOProgressDialog.Companion.show(this
                ,getString(R.string.submitting_progress_dialog_title)
                ,getString(R.string.alert_dialog_message_please_wait));

        APIClient.getInstance().updateModularOnboardResult(isSuccessful, mModularOnboardModel.getFlowId(), mModularOnboardModel.getId(), new APIClientResponseHandler(this) {

            @Override
            public void onSuccess(int responseCode, final JSONObject result) {
                super.onSuccess(responseCode, result);
                if (result != null)
                    if (Utils.activityIsAlive(ModularOnboardWebActivity.this)) {
                        // A server message is shown in a dialog titled with the step title, and
                        // all further navigation waits for its dismissal; a reply without a
                        // message just goes back.
                        if (result.has("message") && !result.isNull("message")) {
                            try {
                                AlertDialog alertDialog = WonoloFactory.AlertDialog(ModularOnboardWebActivity.this, mModularOnboardModel.getTitle(), result.getString("message")
                                        , getString(R.string.button_title_ok), null, null, null
                                        , null, null);
                                alertDialog.show();
                                alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        // A failed step sets a result with both flags false and
                                        // finishes; the next_step handling below still runs
                                        // afterwards.
                                        if (!isSuccessful) {
                                            backToAcceptanceStepsScreen(false, false);
                                        }

                                        // A next_step that is present but null marks the flow
                                        // finished, and a non-null one continues with another
                                        // step; without the key nothing more happens.
                                        if (result.has("next_step")) {
                                            if (result.isNull("next_step")) {
                                                isDone = true;
                                                finishedSuccessfully = isSuccessful;
                                                // Steps that close on success end here: without the
                                                // breathers option they go back, where
                                                // finishedSuccessfully is then read; with it, a
                                                // success opens the breathers dialog and a failure
                                                // returns a continuation result.
                                                if (mModularOnboardModel.getShouldCloseOnSuccess()) {
                                                    if (!mShowAcceptBreathersDialog) {
                                                        onBackPressed();
                                                        return;
                                                    }

                                                    if (isSuccessful) {
                                                        showAcceptanceBreathersDialog();
                                                    } else {
                                                        backToAcceptanceStepsScreen(true, false);
                                                    }
                                                }
                                                return;
                                            }

                                            // Replaces the step's data from the same reply and
                                            // loads it, which restarts the page-finish cycle.
                                            mModularOnboardModel.loadNextStepFromJson(result);
                                            fillData();
                                        }
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            onBackPressed();
                        }
                    }
            }

            @Override
            public void onFailure(APIError API_error) {
                super.onFailure(API_error);
                if (Utils.activityIsAlive(ModularOnboardWebActivity.this)) {
                    AlertDialog dialog = WonoloFactory.AlertDialog(ModularOnboardWebActivity.this, R.string.alert_dialog_title_sorry, API_error.getMessage(), R.string.button_title_ok, null, null, null, null, null);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            onBackPressed();
                        }
                    });
                    dialog.show();
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                progressDialog.dismiss();
            }
        });
    }

    /**
     * The toolbar home button and the error and message dialogs also come through here, so the
     * choice depends on how the flow ended.
     */
    @Override
    public void onBackPressed() {
        // After a successful final step, a step that does not close itself but has the breathers
        // option shows the breathers dialog; otherwise a reload of the smart screen data is
        // requested and the screen closes.
        if(finishedSuccessfully){
            if(mModularOnboardModel != null && !mModularOnboardModel.getShouldCloseOnSuccess() && mShowAcceptBreathersDialog){
                showAcceptanceBreathersDialog();
            } else {
                SmartScreenFragment.FORCE_RELOAD_DATA = true;
                super.onBackPressed();
            }
            return;
        }

        // A flow that finished without success, in the same situation, returns a continuation
        // result instead of just closing.
        if(isDone && !mModularOnboardModel.getShouldCloseOnSuccess() && mShowAcceptBreathersDialog){
            backToAcceptanceStepsScreen(true, false);
        } else{
            super.onBackPressed();
        }

    }

    /**
     * True only when the step has a non-empty success URL equal to the given URL; the failure
     * check below works the same way.
     */
    private boolean isSuccessfulStep(String url) {
        if (mModularOnboardModel != null)
            if (KotlinUtils.Companion.textIsNotEmpty(mModularOnboardModel.getSuccessUrl()))
                return mModularOnboardModel.getSuccessUrl().equals(url);

        return false;
    }

    private boolean isUnSuccessfulStep(String url) {
        if (mModularOnboardModel != null)
            if (KotlinUtils.Companion.textIsNotEmpty(mModularOnboardModel.getFailureUrl()))
                return mModularOnboardModel.getFailureUrl().equals(url);

        return false;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home (up) button runs the same back logic, and the call still falls through to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Passes the step, the job id and the multi-day job details to the breathers dialog as
     * arguments; the selected multi-day ids are copied into a new list for the bundle.
     */
    private void showAcceptanceBreathersDialog() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ModularOnboardModel", mModularOnboardModel);
        bundle.putLong("JobRequestId", jobId);
        bundle.putBoolean("IsMultiDay", mModularOnboardModel.isMultiDayJob());
        bundle.putLong("MultiDayJobRequestId", mModularOnboardModel.getMultiDayJobId());
        bundle.putIntegerArrayList("MultiDaySelectedJobIds", new ArrayList<>(mModularOnboardModel.getSelectedMultiDayJobIds()));

        WOJobAcceptanceModularOnboardingBreathersDialog dialog = new WOJobAcceptanceModularOnboardingBreathersDialog();
        dialog.setArguments(bundle);

        KotExtensionKt.showsDialogFragment(this, dialog);
    }

    /**
     * Returns RESULT_OK with the two flags to the caller and finishes; every call in this class
     * passes false for the second flag.
     */
    public void backToAcceptanceStepsScreen(boolean jobAcceptanceContinuation , boolean modularOnboardSuccessful){
        Intent i = new Intent();
        i.putExtra("JobAcceptanceContinuation", jobAcceptanceContinuation);
        i.putExtra("ModularOnboardSuccessful", modularOnboardSuccessful);

        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Shows an indefinite snackbar over the content view and records the offline event in
     * analytics.
     */
    private void showNoInternetSnackbar() {
        WonoloSnackBar.Companion.showSnackbar(this, getString(R.string.no_internet_connection), findViewById(android.R.id.content), BaseTransientBottomBar.LENGTH_INDEFINITE);
        segmentAnalytics.trackNoInternetError();
    }
}
