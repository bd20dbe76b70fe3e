/*
 * Shows the message thread for one job and lets the user send text, quick-reply and photo
 * messages, keeping the input row in step with job state and upload progress. Navigation arguments
 * supply the job or its id. loadMessage either fetches the job first through initJobData, which
 * then calls loadMessage again, or fetches the messages and merges, sorts and displays them.
 * Photos from the camera or the album picker are downscaled, written to app storage, uploaded to
 * S3 with TransferUtility and shown at once as placeholder entries tied to their TransferObserver.
 * When the chat adapter reports an upload finished, the file URL is posted as a message and the
 * placeholder is swapped for the server copy. mChatMessages, observers and the file fields are
 * shared by all these paths, and every network subscription goes into compositeDisposable, which
 * onDestroy disposes.
 */
package com.landevo.feature.job.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.squareup.moshi.Moshi;
import com.landevo.R;
import com.landevo.activities.LoadImageActivity;
import com.landevo.adapters.ChatMessageListViewAdapter;
import com.landevo.adapters.ChatQuickReplyAdapter;
import com.landevo.amazonaws.AmazonawsConstants;
import com.landevo.amazonaws.AmazonawsUtil;
import com.landevo.api.APIClient;
import com.landevo.api.APIEndpoint;
import com.landevo.base.InternalStorageContentProvider;
import com.landevo.base.WOProgressDialog;
import com.landevo.design.snackbar.WonoloSnackBar;
import com.landevo.feature.job.chat.model.JobMessageModel;
import com.landevo.feature.job.chat.model.MessageModel;
import com.landevo.fragments.SmartScreenFragment;
import com.landevo.listener.UploadFileListener;
import com.landevo.models.ChatMessageModel;
import com.landevo.models.JobModel;
import com.landevo.multipleimageselect.activities.AlbumSelectActivity;
import com.landevo.multipleimageselect.models.Image;
import com.landevo.network.InternalApi;
import com.landevo.network.NoNetworkException;
import com.landevo.network.model.ApiError;
import com.landevo.network.model.ApiErrorModelKt;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.LogUtils;
import com.landevo.utils.Utils;
import com.landevo.viewmodels.ChatQuickReplyViewModel;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Passed as the callback to both list adapters it creates. The overridden upload, image,
 * quick-reply, withdraw and tracking methods further down are those callbacks.
 */
@AndroidEntryPoint
public class ChatFragment extends Hilt_ChatFragment implements UploadFileListener, ChatQuickReplyAdapter.OnMessageClickListener {
    /**
     * Log tag used by the upload and transfer logging below.
     */
    private static final String TAG = "ChatFragmentUpload";
    /**
     * createTempFile points mFileTemp at this name in the app files directory. In this class that
     * field is only ever scheduled for deletion.
     */
    private static final String TEMP_PHOTO_FILE_NAME = "temp_photo.png";
    private ChatMessageListViewAdapter mChatListAdapter;
    private ListView mChatListView;
    private EditText mChatInput;
    /**
     * Backing list handed to the chat adapter, so it is changed in place and then
     * notifyDataSetChanged is called. It holds both server messages and local upload placeholders.
     */
    private ArrayList<ChatMessageModel> mChatMessages;
    private JobModel mJob;
    /**
     * Used only when no job object arrives with the arguments, to fetch the job by id.
     */
    private long mJobID;
    private File mFileTemp;
    /**
     * Path of every file handed to beginUpload, kept so removeExistFile can mark them all for
     * deletion in onStop.
     */
    private ArrayList<String> mFilePathList;
    /**
     * Kept so an older settings prompt can be dismissed before a new one is shown, and so onResume
     * can close it once permission is granted.
     */
    private AlertDialog mCameraPermissionDialog;
    private AlertDialog mStoragePermissionDialog;
    /**
     * Built once and reused by showUploadErrorDialog.
     */
    private AlertDialog mUploadErrorDialog;
    private LinearLayout lnInputMessage;
    private Button btnCancelUploading;
    /**
     * Both are rebuilt on every resume by initUploadImage. beginUpload appends new observers, and
     * updateList and both cancel paths read them, so they must not be used before the first
     * onResume.
     */
    private TransferUtility transferUtility;
    private List<TransferObserver> observers;
    /**
     * When this matches Utils.DETAIL_FROM_SMART_SCREEN, onStop sets a RESULT_OK result asking the
     * caller to reload.
     */
    private int mStartFrom = 0;
    /**
     * Starts empty so the quick-reply adapter always gets a list, even when setUpQuickReply cannot
     * reach the view model.
     */
    private ArrayList<ChatQuickReplyViewModel.QuickReply> mQuickMessageArrayList = new ArrayList<>();
    private ChatQuickReplyViewModel mChatQuickReplyViewModel;
    private ChatQuickReplyAdapter mChatQuickReplyAdapter;
    private RecyclerView mQuickReplyRecyclerView;
    /**
     * Last file passed to beginUpload. It is scheduled for deletion after the image message is
     * sent, cancelled or the screen stops.
     */
    private File mSentFile;

    /**
     * Collects the message, job and send subscriptions so onDestroy can stop them all at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * Hilt fills these fields by field injection when the fragment attaches, so they are usable
     * from onCreate onward.
     */
    @Inject SegmentAnalytics segmentAnalytics;
    @Inject InternalApi internalApi;
    @Inject Moshi moshi;
    @Inject UserRepository userRepository;

    /**
     * Uses the window token of the view that currently has focus. When nothing is focused it does
     * nothing.
     */
    private static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Registered in a field initializer so registration happens while the fragment is being
     * constructed, which registerForActivityResult requires. On RESULT_OK the captured photo's
     * path comes from the content-provider helper. A null bitmap shows the error dialog, and any
     * exception is only printed.
     */
    ActivityResultLauncher<Intent> cameraLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        String filePath = InternalStorageContentProvider.getFilePathFromResult(requireContext());
                        Bitmap bitmap = getScaleBitmap(filePath);
                        if (bitmap != null) {
                            uploadScaledImage(bitmap);
                        } else {
                            showUploadErrorDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

    /**
     * The picker returns its selection in the "images" extra, at most three because pickImage
     * passes that limit. Each image is scaled and uploaded on its own, so one unreadable file
     * shows the error dialog while the others still upload. A missing or empty list does nothing.
     */
    ActivityResultLauncher<Intent> albumLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    LogUtils.Companion.debug(TAG, "upload image");
                    Intent data = result.getData();
                    ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                    if (images != null && images.size() > 0) {
                        for (int i = 0; i < images.size(); i++) {
                            Bitmap bitmap = getScaleBitmap(images.get(i).path);
                            if (bitmap != null) {
                                uploadScaledImage(bitmap);
                            } else {
                                showUploadErrorDialog();
                            }
                        }
                    }
                }
            });

    /**
     * Order matters here. The lists are created before loadMessage, and loadMessage guarantees
     * mJob is non-null, which canNotSendMessage and setUpQuickReply dereference. Fetched messages
     * are delivered later on the main thread, after this method has set the adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        mChatListView = view.findViewById(R.id.listViewChat);
        mChatMessages = new ArrayList<>();
        mFilePathList = new ArrayList<>();
        loadMessage();

        mChatListAdapter = new ChatMessageListViewAdapter(getActivity(), mChatMessages, this);
        mChatListView.setAdapter(mChatListAdapter);

        lnInputMessage = view.findViewById(R.id.ln_input_message);
        mChatInput = view.findViewById(R.id.chatInput);
        mQuickReplyRecyclerView = view.findViewById(R.id.rvChatQuickReply);

        final TextView sendButton = view.findViewById(R.id.sendButton);
        // The input is cleared before sending. sendMessage puts the text back if the server
        // rejects it or the call fails.
        sendButton.setOnClickListener(v -> {
            final String message = mChatInput.getText().toString();
            mChatInput.setText("");
            sendMessage(message);
        });

        // Quick replies are hidden while the user types and shown again when the input loses
        // focus.
        mChatInput.setOnFocusChangeListener((view12, hasFocus) -> {
            if (hasFocus) {
                sendButton.setTextColor(ContextCompat.getColor(mContext, R.color.neutral));
                hideQuickReplyView();
            } else {
                sendButton.setTextColor(ContextCompat.getColor(mContext, R.color.ui_04));
                mQuickReplyRecyclerView.setVisibility(View.VISIBLE);
            }
        });
        setUpQuickReply();
        // Upload image button
        final ImageView btnUploadImage = view.findViewById(R.id.btn_upload_image);
        // Photo upload is blocked for the same job states that block text messages.
        btnUploadImage.setOnClickListener(view1 -> {
            if (canNotSendMessage())
                return;

            onChangePhotoClick(view1);
        });

        btnCancelUploading = view.findViewById(R.id.btn_cancel_upload);
        // Cancels every known upload transfer and removes the placeholders whose observer id
        // matches a cancelled transfer. Matches are collected first and removed afterwards, so the
        // index loop never runs over a list that is shrinking. The cancel button is then swapped
        // back for the input row.
        btnCancelUploading.setOnClickListener(v -> {
            ArrayList<ChatMessageModel> itemToRemove = new ArrayList<>();
            for (int i = 0; i < observers.size(); i++) {
                transferUtility.cancel(observers.get(i).getId());
                for (int index = 0; index < mChatMessages.size(); index++) {
                    ChatMessageModel item = mChatMessages.get(index);
                    if (item.isUploadMessage() && item.isUploadMessage() & item.getObserver().getId() == observers.get(i).getId()) {
                        itemToRemove.add(item);
                    }
                }
            }
            if (itemToRemove.size() > 0) {
                for (int j = 0; j < itemToRemove.size(); j++) {
                    mChatMessages.remove(itemToRemove.get(j));
                }
            }
            mChatListAdapter.notifyDataSetChanged();
            showCancelButton(false);
        });

        // Creates only the File object, not a file on disk.
        createTempFile();
        updateTitle(getString(R.string.message_title));

        // The input row is hidden when the job state does not allow messaging. initJobData repeats
        // this check once a fetched job arrives.
        if (canNotSendMessage()) {
            lnInputMessage.setVisibility(View.GONE);
            btnCancelUploading.setVisibility(View.GONE);
        } else {
            lnInputMessage.setVisibility(View.VISIBLE);
        }

        // Checked once when the view is created; later connectivity changes are not reported here.
        if (!Utils.isNetworkAvailable()) {
            showNoInternetSnackbar();
        }

        return view;
    }

    /*
        show the snackbar if there is no network
     */
    private void showNoInternetSnackbar() {
        // Anchors the snackbar on the activity's content view.
        WonoloSnackBar.Companion.showSnackbar(
                mContext,
                getString(R.string.no_internet_connection),
                mContext.findViewById(android.R.id.content),
                0);
        segmentAnalytics.trackNoInternetError();
    }

    /**
     * Chooses the bucket and URL root by API endpoint type and writes them into static fields. It
     * must run before beginUpload reads them; it runs on every resume through initUploadImage.
     */
    private void initAWS() {
        if (APIClient.getEndpoint() == APIEndpoint.kAPIEndPointTypeProduction) {
            AmazonawsConstants.BUCKET_NAME = "example-media";
            AmazonawsConstants.S3_ROOT = "https://s3-us-west-1.amazonaws.com/example-media/uploads/messaging/";
        } else {
            AmazonawsConstants.BUCKET_NAME = "example-media-staging";
            AmazonawsConstants.S3_ROOT = "https://s3-us-west-2.amazonaws.com/example-media-staging/uploads/messaging/";
        }
    }

    private void initUploadImage() {
        initAWS();

        transferUtility = AmazonawsUtil.getTransferUtility(mContext);
        // Takes the upload transfers that TransferUtility has recorded. The shared listener is
        // attached only to those still waiting or running, so their callbacks refresh the list.
        observers = transferUtility.getTransfersWithType(TransferType.UPLOAD);
        // One listener instance serves all resumed transfers, because every callback ignores the
        // transfer id apart from logging it.
        UploadListener listener = new UploadListener();
        for (TransferObserver observer : observers) {
            if (TransferState.WAITING.equals(observer.getState())
                    || TransferState.WAITING_FOR_NETWORK.equals(observer.getState())
                    || TransferState.IN_PROGRESS.equals(observer.getState())) {
                observer.setTransferListener(listener);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The job argument may be null. In that case mJobID is used, and loadMessage fetches the
        // job when the id is positive.
        ChatFragmentArgs args = ChatFragmentArgs.fromBundle(getArguments());
        mJob = args.getJob();
        mJobID = args.getJobId();
        mStartFrom = args.getStartFrom();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // hide the chat action on the chat screen itself
        MenuItem menuItem = menu.findItem(R.id.action_chat);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds transferUtility and observers on every resume, so placeholders are re-pointed
        // to fresh observers by updateList.
        initUploadImage();
        trackChatPageView();

        // Closes settings prompts after the user comes back having granted permission. With camera
        // granted both prompts close; with only storage granted, only the storage prompt closes.
        if (Utils.canUseCamera(mContext))
            closeAllPermissionDialogs();
        else if (Utils.canReadExternalData(mContext))
            closeStoragePermissionDialogs();
    }

    private void scrollToBottom() {
        // Posted so the selection is applied after the list has taken in the new item count.
        // getCount minus one is the last row.
        mChatListView.post(() -> {
            mChatListView.setSelection(mChatListAdapter.getCount() - 1);
            if (mFileTemp != null)
                mFileTemp.deleteOnExit();
        });
    }

    private void loadMessage() {
        // With no job, an empty JobModel is stored first so later calls on mJob do not fail. The
        // job is fetched only for an active user and a positive id. initJobData then calls this
        // method again, and this time it takes the message branch.
        if (mJob == null) {
            mJob = new JobModel();
            if (Utils.activeUserNotNull()) {
                if (mJobID > 0) {
                    initJobData(mJobID);
                }
            }
        } else {
            // The job is found locally, fetch the messages from the server
            Disposable disposable = internalApi.getJobMessages(mJob.getId()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(messages -> {
                        // Merging relies on the model's equals, so entries already present are
                        // kept and not duplicated. The received flag is set on the fetched object,
                        // which is the one held in the list only when it was newly added.
                        for (ChatMessageModel message : messages) {
                            // check to see if it's already added. If not, add to the list
                            if (!mChatMessages.contains(message)) {
                                mChatMessages.add(message);
                            }
                            // A message counts as received when it has a sender id that differs
                            // from the current user's. A null sender id is shown as the user's own
                            // message.
                            message.setReceived((message.getSenderId() != null) && (message.getSenderId() != userRepository.getUser().getId()));
                        }
                        // Sorts by the model's natural order. The W2 pass below depends on this
                        // chronological position.
                        Collections.sort(mChatMessages);

                        // For W2 jobs, every in_progress message after the first is shown as job_resumed
                        if (mJob != null && mJob.isJobW2() && mChatMessages != null && mChatMessages.size() > 2) {
                            // Example: sorted messages in_progress, hello, in_progress,
                            // in_progress keep the first in_progress and turn the other two into
                            // job_resumed. The pass runs only when the list has more than two
                            // messages.
                            int count = 0;
                            for (int index = 0; index < mChatMessages.size(); index++) {
                                if (mChatMessages.get(index).getMessage().equals("in_progress")) {
                                    count++;
                                    if (count > 1) {
                                        mChatMessages.get(index).setMessage("job_resumed");
                                    }

                                }
                            }
                        }
                        mChatListAdapter.notifyDataSetChanged();
                        scrollToBottom();
                    }, throwable -> {
                        // Ignored
                    });

            // Tracked so the request stops when the fragment is destroyed.
            compositeDisposable.add(disposable);
        }
    }

    public void initJobData(long jobID) {
        // The progress dialog is dismissed in doFinally, so it closes on both success and error.
        WOProgressDialog progressDialog = WOProgressDialog.Companion.show(mContext,
                getString(R.string.getting_message_progress_dialog_title),
                getString(R.string.alert_dialog_message_please_wait));

        Disposable disposable = internalApi.getJob(jobID)
                .doFinally(progressDialog::dismiss)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jobLocal -> {
                    // Stores the fetched job and sets SmartScreenFragment's static RELOAD_DATA
                    // flag. It then reruns loadMessage, which now fetches messages, rebuilds quick
                    // replies for the job's state and re-evaluates the input row.
                    mJob = jobLocal;
                    SmartScreenFragment.RELOAD_DATA = true;
                    loadMessage();
                    setUpQuickReply();


                    // show or hide send Message view
                    if (canNotSendMessage()) {
                        lnInputMessage.setVisibility(View.GONE);
                        btnCancelUploading.setVisibility(View.GONE);
                    } else {
                        lnInputMessage.setVisibility(View.VISIBLE);
                    }
                }, error -> {
                    // The error is parsed into an ApiError with Moshi. The dialog and the
                    // analytics event tagged "chat" appear only while the activity is still alive.
                    ApiError apiError = ApiErrorModelKt.responseError(error, moshi);

                    if (Utils.activityIsAlive(mContext)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle(R.string.alert_dialog_title_sorry);
                        builder.setMessage(apiError.getParsedMessage());
                        builder.setPositiveButton(R.string.button_title_ok, null);
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        segmentAnalytics.trackingErrorLoadJob("chat");
                    }

                });

        compositeDisposable.add(disposable);
    }

    /**
     * Each collected path is marked with File.deleteOnExit, which schedules deletion for when the
     * runtime exits instead of deleting now.
     */
    private void removeExistFile() {
        if (mFilePathList != null && mFilePathList.size() > 0) {
            for (int i = 0; i < mFilePathList.size(); i++) {
                final File fileToBeDeleted = new File(mFilePathList.get(i));
                fileToBeDeleted.deleteOnExit();
            }

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isUploading())
            cancelUploading();

        if (mSentFile != null && mSentFile.exists()) {
            mSentFile.deleteOnExit();
        }

        if (mFileTemp != null && mFileTemp.exists()) {
            mFileTemp.deleteOnExit();
        }

        removeExistFile();

        if (mStartFrom == Utils.DETAIL_FROM_SMART_SCREEN) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("shouldReloadData", true);
            requireActivity().setResult(Activity.RESULT_OK, resultIntent);
        }

    }

    /**
     * Opens the camera only when permission is already held. Otherwise approvedCameraPermission
     * prompts, and onRequestPermissionsResult opens the camera after a grant.
     */
    private void capture() {
        if (approvedCameraPermission())
            openCamera();
    }

    private void openCamera() {
        try {
            // The helper starts the camera app through cameraLauncher. If no app can handle the
            // intent, a toast is shown instead.
            InternalStorageContentProvider.openCameraApp(requireContext(), cameraLauncher);
        } catch (ActivityNotFoundException e) {
            LogUtils.Companion.error(TAG, "Can't take picture", e);
            Toast.makeText(mContext, "Can't take picture", Toast.LENGTH_LONG).show();
        }
    }


    private void createTempFile() {
        // Only builds the path; nothing is written here.
        mFileTemp = new File(mContext.getFilesDir(), TEMP_PHOTO_FILE_NAME);
    }

    // Decodes the file with a sample size derived from an 800px size limit
    private Bitmap getScaleBitmap(String path) {
        int IMAGE_MAX_SIZE = 800;
        int targetHeight,targetWidth;
        int inSampleSize=1;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;

        // A missing or undecodable file leaves the dimensions non-positive. The targets become 0
        // and the sample size stays 1, so the second decode returns null and the caller shows the
        // error dialog.
        if (imageHeight > 0 && imageWidth > 0) {
            targetWidth = imageWidth;
            targetHeight = imageHeight;
            // Example: a 4000x3000 image is wider than tall, so the target height is 3000*800/4000
            // = 600 and the target width is 800.
            if (imageHeight > IMAGE_MAX_SIZE || imageWidth > IMAGE_MAX_SIZE) {

                if (imageWidth > imageHeight) {
                    targetHeight = (imageHeight * IMAGE_MAX_SIZE) / imageWidth;
                    targetWidth = IMAGE_MAX_SIZE;

                } else {
                    targetWidth = (imageWidth * IMAGE_MAX_SIZE) / imageHeight;
                    targetHeight = IMAGE_MAX_SIZE;
                }
                // Continuing the example, the sample size is max(4000/800, 3000/600) = 5. An image
                // of 600x400 never enters this branch and keeps a sample size of 1.
                inSampleSize = Math.max(imageWidth / targetWidth, imageHeight / targetHeight);
            }
        } else {
            targetWidth = 0;
            targetHeight = 0;
        }
        // Every image scaled above has one side of exactly 800, so 3 is always added for it (the
        // example becomes 8). An 800x600 image also reaches the limit and gets 1+3 = 4.
        if (targetHeight >= IMAGE_MAX_SIZE || targetWidth >= IMAGE_MAX_SIZE)
            inSampleSize += 3;

        options.inJustDecodeBounds = false;

        // BitmapFactory rounds the sample size down to a power of two. A sample size of 8 decodes
        // the 4000x3000 example to 500x375.
        options.inSampleSize = inSampleSize;
        options.inPurgeable = true;

        return BitmapFactory.decodeFile(path, options);
    }

    private void uploadScaledImage(Bitmap bitmap) {
        // The file name comes from the current time in milliseconds, in the app files directory.
        String mCurrentPhotoPath = Utils.getCurrentTimeMillisecond() + ".jpg";
        File file = new File(mContext.getFilesDir(), mCurrentPhotoPath);
        if (file.exists())
            file.deleteOnExit();

        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, out);
            out.flush();
            out.close();
            // The upload starts only after the stream is flushed and closed, so the complete file
            // is on disk. If writing fails, the exception is printed and no placeholder is added.
            beginUpload(file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompletedUploading(int position) {
        mChatMessages.get(position).setUploadingImage(false);
        sendImageMessage(mChatMessages.get(position).getMessage());
    }

    @Override
    public void onShowImage(String message) {
        // Opens the full-size image viewer for the given URL.
        Intent i = new Intent(mContext, LoadImageActivity.class);
        i.putExtra("ImageUrl", message);
        startActivity(i);
    }

    private void beginUpload(String filePath) {
        // A null path stops the upload with a toast, before anything is recorded or shown.
        if (filePath == null) {
            Toast.makeText(mContext, "Could not find the filepath of the selected file",
                    Toast.LENGTH_LONG).show();
            return;
        }

        if (mFilePathList == null)
            mFilePathList = new ArrayList<>();

        // Recorded so onStop can mark the file for deletion.
        mFilePathList.add(filePath);

        // The object key adds the active user's id as a folder. For user 42 and file 123.jpg the
        // key is uploads/messaging/42/123.jpg; with no active user it is just
        // uploads/messaging/123.jpg.
        mSentFile = new File(filePath);
        String username = mSentFile.getName();
        if (Utils.activeUserNotNull())
            username = String.valueOf(APIClient.getInstance().getActiveUser().getId()) + "/" + mSentFile.getName();

        // If TransferUtility returns no observer, nothing is shown and the file path stays
        // recorded.
        final TransferObserver observer = transferUtility.upload(AmazonawsConstants.BUCKET_NAME,
                "uploads/messaging/" + username, mSentFile);

        if (observer != null) {
            // Appended so updateList and both cancel paths can find this transfer. Each new upload
            // gets its own listener.
            observers.add(observer);
            observer.setTransferListener(new UploadListener());
            // The placeholder's text is the S3 URL root followed by the same user and file suffix
            // as the key. It is flagged as uploading, as an upload entry and as the user's own
            // message, and is bound to its observer for id matching.
            String message = AmazonawsConstants.S3_ROOT + username;
            ChatMessageModel chatMessageModel = new ChatMessageModel();
            chatMessageModel.setMessage(message);
            chatMessageModel.setUploadingImage(true);
            chatMessageModel.setUploadMessage(true);
            chatMessageModel.setReceived(false);
            chatMessageModel.setObserver(observer);
            mChatMessages.add(chatMessageModel);
            mChatListAdapter.notifyDataSetChanged();
            scrollToBottom();
        }
    }

    private void onChangePhotoClick(View view) {
        // Offers camera or library. Each choice runs its own permission check before opening.
        PopupMenu popup = new PopupMenu(mContext, view);
        MenuInflater menuInflater = popup.getMenuInflater();
        menuInflater.inflate(R.menu.menu_photo_source, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.photo_source_camera:
                    capture();
                    break;
                case R.id.photo_source_library:
                    pickImage();
                    break;
                default:
                    break;
            }
            return true;
        });
        popup.show();
    }

    private void pickImage() {
        // With read permission, the album picker opens with a limit of three images. Without it,
        // the user is sent to settings after a "never ask again" choice, or permission is
        // requested. A grant calls this method again from onRequestPermissionsResult.
        if (Utils.canReadExternalData(mContext)) {
            Intent intent = new Intent(mContext, AlbumSelectActivity.class);
            intent.putExtra("limit", 3);
            albumLauncher.launch(intent);
        } else {
            if (Utils.isCheckedNeverAskAgainStorage(getActivity())) {
                // Any earlier prompt is dismissed so only one settings dialog is on screen.
                if (mStoragePermissionDialog != null)
                    mStoragePermissionDialog.dismiss();

                mStoragePermissionDialog = Utils.promptSettingsDialog(mContext, getString(R.string.storage_permission));
                mStoragePermissionDialog.show();
            } else {
                Utils.requestReadExternalDataPermissionInFragment(ChatFragment.this);
            }
        }
    }


    /**
     * Runs on every transfer callback. Each upload placeholder is re-bound to the observer with
     * the same id in the current observers list, which matters after a resume replaced that list.
     * The cancel button stays visible while any placeholder is still flagged as uploading.
     */
    private void updateList() {
        boolean uploading = false;
        for (int i = 0; i < mChatMessages.size(); i++) {
            ChatMessageModel item = mChatMessages.get(i);
            if (item.isUploadMessage() && item.getObserver() != null) {
                for (int index = 0; index < observers.size(); index++) {
                    TransferObserver sourceObserver = observers.get(index);
                    if (item.getObserver().getId() == sourceObserver.getId()) {
                        mChatMessages.get(i).setObserver(sourceObserver);
                    }
                }
            }

            // The uploading flag is cleared only by onCompletedUploading and
            // cancelUploadingByMessage, not by the transfer state itself.
            if (item.isUploadMessage() && item.isUploadingImage())
                uploading = true;
        }
        if (uploading)
            showCancelButton(true);
        else
            showCancelButton(false);

        mChatListAdapter.notifyDataSetChanged();
    }

    /**
     * Returns false when the message list does not exist yet, which is the case before the view is
     * created.
     */
    private Boolean isUploading() {
        Boolean uploading = false;
        if (mChatMessages != null) {
            for (int i = 0; i < mChatMessages.size(); i++) {
                ChatMessageModel item = mChatMessages.get(i);
                if (item.isUploadMessage() && item.isUploadingImage()) {
                    uploading = true;
                    break;
                }
            }
        }
        return uploading;
    }

    /**
     * Does the same work as the cancel button. The null checks cover a stop before the view or the
     * transfer state exists, and the cancel button itself is left untouched.
     */
    private void cancelUploading() {
        if (mChatListAdapter != null && observers != null && mChatMessages != null) {
            ArrayList<ChatMessageModel> itemToRemove = new ArrayList<>();
            for (int i = 0; i < observers.size(); i++) {
                transferUtility.cancel(observers.get(i).getId());
                for (int index = 0; index < mChatMessages.size(); index++) {
                    ChatMessageModel item = mChatMessages.get(index);
                    if (item.isUploadMessage() && item.isUploadMessage() & item.getObserver().getId() == observers.get(i).getId()) {
                        itemToRemove.add(item);
                    }
                }
            }
            if (itemToRemove.size() > 0) {
                for (int j = 0; j < itemToRemove.size(); j++) {
                    mChatMessages.remove(itemToRemove.get(j));
                }
            }
            mChatListAdapter.notifyDataSetChanged();
        }

        if (mSentFile != null && mSentFile.exists()) {
            mSentFile.deleteOnExit();
        }

        if (mFileTemp != null && mFileTemp.exists()) {
            mFileTemp.deleteOnExit();
        }
    }

    public JobModel getJob() {
        return mJob;
    }

    /**
     * Setting these fields does not reload anything, and onCreate overwrites all three from the
     * navigation arguments.
     */
    public void setJob(JobModel job) {
        this.mJob = job;
    }

    public void setJobID(long jobID) {
        this.mJobID = jobID;
    }

    public void setStartFrom(int startFrom) {
        mStartFrom = startFrom;
    }

    /**
     * Replaces every entry whose text equals the returned message's text with the server copy. The
     * received flag is set only when a current user is known. The uploading check reads each entry
     * as it was before replacement, and the cancel button and the list are then refreshed.
     */
    private void updateMessages(ChatMessageModel message) {
        boolean uploading = false;
        for (int i = 0; i < mChatMessages.size(); i++) {
            ChatMessageModel item = mChatMessages.get(i);
            if (item.getMessage().equals(message.getMessage())) {
                mChatMessages.set(i, message);

                if (userRepository.getUser() != null) {

                    message.setReceived((message.getSenderId() != null) && (message.getSenderId() != userRepository.getUser().getId()));
                }

            }

            if (item.isUploadMessage() && item.isUploadingImage())
                uploading = true;
        }

        if (uploading)
            showCancelButton(true);
        else
            showCancelButton(false);

        mChatListAdapter.notifyDataSetChanged();
    }


    /**
     * Empty text is ignored, and the employer id is 0 when the job has no employer. doFinally
     * marks the photo files for deletion whether the send succeeds or fails.
     */
    private void sendImageMessage(final String message) {
        if (!KotlinUtils.Companion.textIsNotEmpty(message)) {
            return;
        }

        long employerID = 0;
        if (mJob != null && mJob.getEmployer() != null)
            employerID = mJob.getEmployer().getId();

        JobMessageModel jobMessage = new JobMessageModel(employerID, message);
        MessageModel wrapper = new MessageModel(jobMessage);


        Disposable disposable = internalApi.sendJobMessage(mJob.getId(), wrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mSentFile != null && mSentFile.exists()) {
                        mSentFile.deleteOnExit();
                    }

                    if (mFileTemp != null && mFileTemp.exists()) {
                        mFileTemp.deleteOnExit();
                    }
                })
                .subscribe(jobMessageResponse -> {
                    // A response with an errors field shows that text in a dialog. The placeholder
                    // stays in the list with its uploading flag already cleared.
                    if (jobMessageResponse.getErrors() == null) {
                        ChatMessageModel chatMessageModel = jobMessageResponse.getChatMessageModel();
                        updateMessages(chatMessageModel);
                    } else {
                        String error = jobMessageResponse.getErrors();
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle(R.string.alert_dialog_title_sorry);
                        builder.setMessage(error);
                        builder.setPositiveButton(R.string.button_title_ok, null);
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                }, error -> {
                    // On failure the placeholder is turned into a plain entry. A dialog appears
                    // only for errors other than NoNetworkException and only while the activity is
                    // alive.
                    cancelUploadingByMessage(message);

                    if (Utils.activityIsAlive(mContext)) {
                        if (!(error instanceof NoNetworkException)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setTitle(R.string.alert_dialog_title_sorry);
                            builder.setMessage(R.string.error_sending_message);
                            builder.setPositiveButton(R.string.button_title_ok, null);
                            AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                        }
                    }

                });

        compositeDisposable.add(disposable);
    }

    /**
     * Clears both upload flags on every entry with this text, so updateList and isUploading stop
     * treating it as an upload, then updates the cancel button from the remaining uploads.
     */
    private void cancelUploadingByMessage(String message) {
        if (mSentFile != null && mSentFile.exists()) {
            mSentFile.deleteOnExit();
        }

        if (mFileTemp != null && mFileTemp.exists()) {
            mFileTemp.deleteOnExit();
        }

        if (mChatMessages != null && mChatMessages.size() > 0) {
            for (int i = 0; i < mChatMessages.size(); i++) {
                if (mChatMessages.get(i).getMessage().equals(message)) {
                    mChatMessages.get(i).setUploadingImage(false);
                    mChatMessages.get(i).setUploadMessage(false);
                }
            }

            mChatListAdapter.notifyDataSetChanged();

            if (isUploading())
                showCancelButton(true);
            else
                showCancelButton(false);
        }
    }

    /**
     * True unless the job is paused, in progress, filled, completed or pending. It needs a
     * non-null mJob, which loadMessage guarantees.
     */
    private boolean canNotSendMessage() {
        return !mJob.isPausedJob()
                && !mJob.isInProgressJob()
                && !mJob.isFilledJob()
                && !mJob.isCompletedJob()
                && !mJob.isPendingState();
    }

    /**
     * The cancel button and the input row are never shown together, and the keyboard is hidden
     * while uploads run.
     */
    private void showCancelButton(Boolean show) {
        if (show) {
            btnCancelUploading.setVisibility(View.VISIBLE);
            lnInputMessage.setVisibility(View.GONE);
            hideSoftKeyboard(mContext);
        } else {
            btnCancelUploading.setVisibility(View.GONE);
            lnInputMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Because the dialog is reused and shown only when it is not already visible, several failing
     * album images produce a single dialog.
     */
    private void showUploadErrorDialog() {
        if (mUploadErrorDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.alert_dialog_title_sorry);
            builder.setMessage(R.string.file_doesnt_exist);
            builder.setPositiveButton(R.string.button_title_ok, null);
            mUploadErrorDialog = builder.create();
            mUploadErrorDialog.show();
        } else {
            if (!mUploadErrorDialog.isShowing())
                mUploadErrorDialog.show();
        }
    }

    /**
     * Returns false whenever the camera permission is not yet held, after showing the settings
     * prompt or requesting permission.
     */
    private Boolean approvedCameraPermission() {
        if (!Utils.canUseCamera(mContext)) {
            if (Utils.isCheckedNeverAskAgainCamera(getActivity())) {
                if (mCameraPermissionDialog != null)
                    mCameraPermissionDialog.dismiss();

                mCameraPermissionDialog = Utils.promptSettingsDialog(mContext, getString(R.string.chat_camera_permission));
                mCameraPermissionDialog.show();
            } else {
                Utils.requestCameraPermissionInFragment(ChatFragment.this);
            }
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Utils.PERMISSIONS_CAMERA_REQUEST) {
            if (Utils.canUseCamera(mContext)) {
                openCamera();
            }
        } else if (requestCode == Utils.PERMISSIONS_READ_EXTERNAL_DATA_REQUEST) {
            if (Utils.canReadExternalData(mContext)) {
                pickImage();
            }
        }
    }

    /**
     * Dismisses both settings prompts, if they exist.
     */
    private void closeAllPermissionDialogs() {
        if (mCameraPermissionDialog != null)
            mCameraPermissionDialog.dismiss();

        if (mStoragePermissionDialog != null)
            mStoragePermissionDialog.dismiss();
    }

    private void closeStoragePermissionDialogs() {
        if (mStoragePermissionDialog != null)
            mStoragePermissionDialog.dismiss();
    }

    @Override
    public void sendQuickReplyMessage(ChatQuickReplyViewModel.QuickReply item) {
        String message = item.getMessagePrefix() + " " + item.getMessage().toLowerCase(Locale.US) + ".";
        sendMessage(message);
        // The quick replies are hidden once one has been sent.
        hideQuickReplyView();
    }

    @Override
    public void openWithdrawScreen() {
        NavController navController = Navigation.findNavController(getView());
        NavDirections action = ChatFragmentDirections.actionChatFragmentToWithdrawalConfirmFragment();
        navController.navigate(action);
    }

    /**
     * The view model is scoped to the activity, so its state is shared with the host. The job
     * state decides whether quick replies show, and the start time is set before the messages are
     * read. When the activity is missing or replies are hidden, the previous list, initially
     * empty, is kept. The adapter, layout manager and touch listener are created again on each
     * call.
     */
    public void setUpQuickReply() {
        if (getActivity() != null) {
            mChatQuickReplyViewModel = new ViewModelProvider(getActivity()).get(ChatQuickReplyViewModel.class);
            mChatQuickReplyViewModel.setJobState(mJob.getJobState());
            if (mChatQuickReplyViewModel.isShowQuickReply()) {
                mChatQuickReplyViewModel.setJobStartTime(mJob.getStartTimeIsoDate());
                mQuickMessageArrayList = mChatQuickReplyViewModel.getQuickReplyMessages();
                // Track quick reply
                trackQuickReplyButtons(mQuickMessageArrayList);
            } else {
                hideQuickReplyView();
            }
        }

        mChatQuickReplyAdapter = new ChatQuickReplyAdapter(mQuickMessageArrayList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext.getApplicationContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mQuickReplyRecyclerView.setLayoutManager(layoutManager);
        mQuickReplyRecyclerView.setAdapter(mChatQuickReplyAdapter);
        dismissQRIfTouchAroundItems();
    }

    private void sendMessage(final String message) {
        // Blocked job states are checked before empty text. The employer id falls back to 0 when
        // the job has none.
        if (canNotSendMessage()) {
            return;
        }
        if (!KotlinUtils.Companion.textIsNotEmpty(message)) {
            return;
        }

        long employerID = 0;
        if (mJob != null && mJob.getEmployer() != null)
            employerID = mJob.getEmployer().getId();

        JobMessageModel jobMessage = new JobMessageModel(employerID, message);
        MessageModel wrapper = new MessageModel(jobMessage);

        Disposable disposable = internalApi.sendJobMessage(mJob.getId(), wrapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jobMessageResponse -> {
                    if (jobMessageResponse.getErrors() == null) {
                        ChatMessageModel chatMessageModel = jobMessageResponse.getChatMessageModel();
                        // The received flag uses the same sender rule as loadMessage. Only the
                        // user's own messages are sent to analytics as text sends.
                        chatMessageModel.setReceived((chatMessageModel.getSenderId() != null) && (chatMessageModel.getSenderId() != userRepository.getUser().getId()));
                        mChatMessages.add(chatMessageModel);
                        if (!chatMessageModel.isReceived())
                            trackTextSend(chatMessageModel.getMessage());
                        mChatListAdapter.notifyDataSetChanged();
                        scrollToBottom();
                    } else {
                        // Puts the rejected text back with the cursor at the end so the user can
                        // edit and retry.
                        mChatInput.setText(message);
                        if (KotlinUtils.Companion.textIsNotEmpty(message) && message.length() > 0)
                            mChatInput.setSelection(mChatInput.getText().length());
                        String error = jobMessageResponse.getErrors();
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle(R.string.alert_dialog_title_sorry);
                        builder.setMessage(error);
                        builder.setPositiveButton(R.string.button_title_ok, null);
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                }, error -> {
                    // The input is restored on failure as well. The dialog is skipped for
                    // NoNetworkException.
                    if (mChatInput != null) {
                        mChatInput.setText(message);
                    }

                    if (KotlinUtils.Companion.textIsNotEmpty(message) && message.length() > 0)
                        mChatInput.setSelection(mChatInput.getText().length());

                    if (!(error instanceof NoNetworkException)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle(R.string.alert_dialog_title_sorry);
                        builder.setMessage(R.string.error_sending_message);
                        builder.setPositiveButton(R.string.button_title_ok, null);
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Every callback, whatever its id, refreshes the whole list through updateList; the id is only
     * logged.
     */
    private class UploadListener implements TransferListener {

        @Override
        public void onError(int id, Exception ex) {
            LogUtils.Companion.error(TAG, "Error during upload: " + id, ex);
            updateList();
        }

        @Override
        public void onProgressChanged(int id, long current, long total) {
            LogUtils.Companion.debug(TAG, String.format(Locale.US, "onProgressChanged: %d, total: %d, current: %d", id, total, current));
            updateList();
        }

        @Override
        public void onStateChanged(int id, TransferState state) {
            LogUtils.Companion.debug(TAG, "onStateChanged: " + id + ", " + state);
            updateList();
        }
    }

    private void hideQuickReplyView() {
        // Hidden with GONE, so the list gives up its space until it is made visible again.
        mQuickReplyRecyclerView.setVisibility(View.GONE);
    }


    private void trackChatPageView() {
        // Sends a page-view analytics event for this screen.
        segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_VIEW_PAGE, "name", "chat_requester");
    }

    private void trackTextSend(String message) {
        // Payload shape: name, plus a data map holding the sent text.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("name", "chat_requester_send");
        HashMap<String, String> data = new HashMap<>();
        data.put("text", message);
        properties.put("data", data);
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_FORM_SUBMIT, properties);
    }

    @Override
    public void trackQuickReplySend(String message) {
        // Payload shape: name, job_id and data, which nests another data map holding the button
        // text.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("name", "chat_requester_quick_replies");
        HashMap<String, Object> data = new HashMap<>();
        properties.put("job_id", mJob.getId());
        HashMap<String, String> button = new HashMap<>();
        button.put("button", message);
        data.put("data", button);
        properties.put("data", data);
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, properties);
    }

    private void trackQuickReplyButtons(ArrayList<ChatQuickReplyViewModel.QuickReply> quickMessages) {
        // Every title is prefixed with a comma and space, so replies A and B give ", A, B". The
        // StringBuilder itself is what gets stored in the map.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("name", "chat_requester_quick_replies");
        HashMap<String, Object> data = new HashMap<>();
        HashMap<String, Object> buttons = new HashMap<>();
        StringBuilder buttonTitle = new StringBuilder();
        for (ChatQuickReplyViewModel.QuickReply button : quickMessages) {
            buttonTitle.append(", ").append(button.getMessage());
        }
        buttons.put("buttons", buttonTitle);
        data.put("data", buttons);
        properties.put("data", data);
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_FORM_SUBMIT, properties);
    }

    private void dismissQRIfTouchAroundItems() {
        // A finger lift over an empty part of the list hides the quick replies and consumes the
        // gesture. Touches that land on an item return false and reach the item.
        mQuickReplyRecyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    View view = rv.findChildViewUnder(event.getX(), event.getY());
                    if (view == null) {
                        hideQuickReplyView();
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any request still running, so its callbacks never touch the destroyed fragment.
        compositeDisposable.dispose();
    }

}
