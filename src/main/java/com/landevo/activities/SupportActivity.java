/*
 * Shows the help page in a web view, with a floating button that opens live chat through
 * ChatManager. onCreate registers a receiver for chat session broadcasts and ties the chat button
 * to a SupportViewModel whose live-chat flag shows or hides it. It then either shows a
 * no-connection snackbar or loads the help URL with a chrome client that drives the progress bar
 * and page-view tracking. A file input on the page goes through onShowFileChooser, which stores
 * the page's callback and opens an image picker. The picker result comes back through
 * imageChooserLauncher and onActivityResultAboveL, which clear the callback once it is answered.
 */
package com.landevo.activities;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.landevo.R;
import com.landevo.base.WOWebView;
import com.landevo.design.snackbar.WonoloSnackBar;
import com.landevo.managers.ChatManager;
import com.landevo.utils.KotExtensionKt;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.LogUtils;
import com.landevo.utils.NavigationExtensionsKt;
import com.landevo.utils.Utils;
import com.landevo.viewmodels.SupportViewModel;

import java.util.Locale;

public class SupportActivity extends Hilt_SupportActivity {

    /**
     * Last value from the view model; the broadcast receiver reads it, so a finished chat session
     * brings the button back only when chat is available.
     */
    private boolean isLiveChatAvailable = false;
    private FloatingActionButton mChatButton;
    /**
     * Pending single-URI upload callback; it is set to null once answered, so a launcher result is
     * delivered to it at most once.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Callback stored by onShowFileChooser for the current file input; it is answered once and
     * then cleared, so a non-null value also means a chooser is pending.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private SupportViewModel mSupportViewModel;
    /**
     * Guards the page-view event so only the first complete load of the help page is tracked, even
     * if progress reaches 100 again later.
     */
    private boolean hasUiFinishedLoading = false;
    /**
     * Handles chat session state broadcasts: the button reappears only when live chat is available
     * and the state is Ending or Disconnected; any other state hides it.
     */
    private final BroadcastReceiver onChatStateBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // Reads the state stored under the extra key "Chat Session State"; the cast expects
            // the sender to have put a ChatSessionState there.
            ChatSessionState chatSessionStateBroadCast = ((ChatSessionState) bundle.get("Chat Session State"));

            if (mChatButton != null) {
                if (isLiveChatAvailable && (chatSessionStateBroadCast == ChatSessionState.Ending || chatSessionStateBroadCast == ChatSessionState.Disconnected)) {
                    mChatButton.setVisibility(View.VISIBLE);
                } else {
                    mChatButton.setVisibility(View.GONE);
                }
            }
            // Stops an ordered broadcast from reaching lower-priority receivers.
            abortBroadcast();
        }
    };
    private ProgressBar mProgressBar;

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; if no callback is waiting, the result is dropped.
     */
    ActivityResultLauncher<Intent> imageChooserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (uploadMessage == null && uploadMessageAboveL == null) {
            return;
        }

        // Value for the single-URI path: null when the user cancelled or no intent came back,
        // otherwise the intent's data URI.
        Uri result2 = result.getResultCode() != RESULT_OK || result.getData() == null ? null : result.getData().getData();

        // The multi-URI callback takes priority and reads the raw intent itself, so it can also
        // receive several selected items.
        if (uploadMessageAboveL != null) {
            onActivityResultAboveL(result.getResultCode(), result.getData());
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result2);
            uploadMessage = null;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        super.initToolbar();
        // The action string has to match the one the chat session listener broadcasts; the
        // receiver stays registered until onDestroy.
        final IntentFilter filter = new IntentFilter("ChatSessionListener.ChatSessionStateBroadcast");
        registerReceiver(onChatStateBroadcastReceiver, filter);

        updateTitle(getString(R.string.help_title).toUpperCase(Locale.US));

        // Runs before the network check, so the chat button is set up in both the offline and
        // online branches.
        setupChat();

        mProgressBar = findViewById(R.id.progressBar);

        // If we do not have internet
        if (!Utils.isNetworkAvailable()) {

            final WonoloSnackBar.Companion companion = WonoloSnackBar.Companion;

            companion.showSnackbar(
                    this,
                    getString(R.string.no_internet_connection),
                    this.findViewById(android.R.id.content),
                    Snackbar.LENGTH_INDEFINITE);

            segmentAnalytics.trackNoInternetError();

            // With no connection the page never loads, so onProgressChanged will not hide the bar;
            // it is hidden here instead.
            mProgressBar.setVisibility(View.GONE);

            // We have internet
        } else {
            WOWebView webView = findViewById(R.id.webview);
            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);

                    if (KotlinUtils.Companion.textIsNotEmpty(view.getTitle())) {
                        LogUtils.Companion.debug("onReceivedTitle", "onReceivedTitle: " + view.getTitle());
                    }
                }

                @Override
                public void onProgressChanged(WebView view, int progress) {
                    if (mProgressBar != null) {
                        // Progress runs from 0 to 100; only 100 hides the bar and counts as a
                        // finished load, while any lower value shows the bar again.
                        if (progress == 100) {
                            mProgressBar.setVisibility(View.GONE);

                            if (!hasUiFinishedLoading) {
                                // Sent with true on the first full load; trackActivityViewPage
                                // sends the same page name with false.
                                KotExtensionKt.trackPageViewName(SupportActivity.this.getApplicationContext(),
                                        "main_help", true);
                                hasUiFinishedLoading = true;
                            }
                        } else {
                            mProgressBar.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // Keeping the callback and returning true tells WebView that this activity
                    // will answer it, which happens through imageChooserLauncher.
                    uploadMessageAboveL = filePathCallback;
                    openImageChooserActivity();
                    return true;
                }
            });
            webView.loadUrl(getString(R.string.url_zendesk));
        }

        // A deep link whose URL contains "chat", for example one ending in "/chat", opens chat
        // right away whether or not the page loaded.
        if (NavigationExtensionsKt.getDeeplinkUrl(this).contains("chat")) {
            ChatManager.INSTANCE.startChat(this);
        }
    }

    private void openImageChooserActivity() {
        // GET_CONTENT with CATEGORY_OPENABLE limits the picker to content that can be opened as a
        // stream, and the MIME type limits it to images.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        imageChooserLauncher.launch(Intent.createChooser(i, "Image Chooser"));
    }

    /**
     * Builds the array for the multi-file callback: null on cancel or a missing intent, one URI
     * per ClipData item for multiple selections, or a single URI from the data string.
     */
    private void onActivityResultAboveL(int resultCode, Intent intent) {
        if (uploadMessageAboveL == null) {
            return;
        }

        Uri[] results = null;

        if (resultCode == RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();

            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];

                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);

                    results[i] = item.getUri();
                }
            }

            // Checked after ClipData, so when both are present the single data URI replaces the
            // list; for example, two clip items plus a data string yield an array of one.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // A null array tells the page that nothing was chosen; clearing the field afterwards lets
        // the next file input store a new callback.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();

        // The toolbar's up arrow acts like back, and the item is still passed on to the
        // superclass.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Connects the chat button to ChatManager and shows it only while the view model reports live
     * chat as available; updateShowLiveChatOption asks the view model to refresh that flag, and
     * the observer receives the new value.
     */
    private void setupChat()
    {
        mChatButton = findViewById(R.id.fab_chat);
        mChatButton.setOnClickListener(view -> ChatManager.INSTANCE.startChat(this));
        mSupportViewModel = new ViewModelProvider(this).get(SupportViewModel.class);

        mSupportViewModel.getLiveChatAvailable().observe(this, available -> {
            // Kept so that later chat session broadcasts can apply the same availability rule.
            isLiveChatAvailable = available;
            if (isLiveChatAvailable && mChatButton != null) {
                mChatButton.setVisibility(View.VISIBLE);
            } else {
                mChatButton.setVisibility(View.GONE);
            }
        });

        mSupportViewModel.updateShowLiveChatOption();
    }

    @Override
    protected void trackActivityViewPage() {
        KotExtensionKt.trackPageViewName(this,
                "main_help", false);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in onCreate; a receiver left registered would
        // outlive the activity.
        unregisterReceiver(onChatStateBroadcastReceiver);
        mSupportViewModel.getLiveChatAvailable().removeObservers(this);
        super.onDestroy();
    }
}
