/*
 * Lets the user choose a profile photo, frame it in a fixed crop window over a zoomable PhotoView,
 * and upload the crop as the user's avatar. The first image comes from the active user's avatar
 * URL through Picasso, or from a default drawable. Each camera result is decoded, downsampled and
 * rotated by getBitmap, then fitted to the crop window by init. Any intent action opens the camera
 * at once, and a cancelled camera then finishes the screen. Accept snapshots the view, cuts out
 * the crop window, uploads it, and on success finishes with RESULT_OK.
 */
package com.landevo.activities;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.api.APIClientResponseHandler;
import com.landevo.api.APIError;
import com.landevo.base.WOProgressDialog;
import com.landevo.feature.signup.SignUpViewModel;
import com.landevo.feature.signup.model.SignupStep;
import com.landevo.models.UserModel;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.utils.KotExtensionKt;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.NumberUtils;
import com.landevo.utils.StringUtils;
import com.landevo.utils.Utils;

import dagger.hilt.android.AndroidEntryPoint;

import io.togoto.imagezoomcrop.imagecrop.cropoverlay.CropOverlayView;
import io.togoto.imagezoomcrop.imagecrop.cropoverlay.edge.Edge;
import io.togoto.imagezoomcrop.imagecrop.cropoverlay.utils.ImageViewUtil;
import io.togoto.imagezoomcrop.imagecrop.photoview.PhotoView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class NewImageCropActivity extends Hilt_NewImageCropActivity implements CropOverlayView.ICropOverlayView {

    /**
     * Request code for the camera screen; onActivityResult handles only this code.
     */
    public static final int    REQUEST_CODE_TAKE_PICTURE             = 2;
    /**
     * Default temp file under the app's files dir. Deleted again once a camera result replaces it
     * with another file, and in onDestroy.
     */
    public static final String TEMP_PHOTO_FILE_NAME                  = "temp_photo.png";

    public static final String TAG                                   = "NewImageCropActivity";

    /**
     * Boolean intent extra; when true the toolbar is hidden and getTopViewHeight leaves out the
     * action bar height, which also makes the overlay taller.
     */
    public static final String IMAGE_CROP_HIDE_TOOLBAR_EXTRA_KEY = "IMAGE_CROP_HIDE_TOOLBAR_EXTRA_KEY";


    /**
     * Own analytics field, set by NewImageCropActivity_MembersInjector.injectSegmentAnalytics and
     * used for the photo confirm click events.
     */
    @Inject
    SegmentAnalytics segmentAnalytics;

    /**
     * Current photo file: starts as the default temp file and is replaced by each camera result
     * path, with the previous file deleted unless it has the same path.
     */
    private File mFileTemp;
    private PhotoView mImageView;
    /**
     * File handed to the avatar upload on accept, named with the current millisecond time; deleted
     * in onDestroy.
     */
    private File mCaptureFileTemp;

    /**
     * True when the camera was opened from an intent action: a cancelled camera then finishes this
     * screen and a returned photo is shown after a 250 ms delay. Cleared by the change photo
     * button.
     */
    private boolean mIsNeedToGoBackToPreviousScreen;
    private ContentResolver mContentResolver;

    /**
     * Source bitmap that init fits into the crop window; null makes init fall back to the default
     * avatar drawable.
     */
    private Bitmap mCurrentAvatar = null;

    /**
     * Gates the upload in onAcceptClick; set by init whenever it shows a non-null bitmap and by
     * each camera result, and cleared after a successful upload.
     */
    private Boolean isChangedPhoto = false;

    /**
     * Settings prompt for a camera permission denied with never ask again; kept so it is reused
     * and can be dismissed in onResume once permission is granted.
     */
    private AlertDialog mPermissionDialog;

    /**
     * When false, the next page view tracking call is skipped and the flag is reset to true.
     */
    private boolean shouldTrack = true;

    private SignUpViewModel viewModel;

    @Override
    protected boolean isGoToHomeWhenActivityReCreate() {
        return true;
    }

    /**
     * A missing intent or a missing extra both count as false.
     */
    private boolean isHideToolbar() {
        Intent i = getIntent();
        return i != null && i.getBooleanExtra(IMAGE_CROP_HIDE_TOOLBAR_EXTRA_KEY, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop_sign_up);

        super.initToolbar();
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (isHideToolbar() && toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
        isChangedPhoto = false;
        mContentResolver = getContentResolver();
        mImageView = findViewById(R.id.iv_photo);

        // With an avatar URL, init runs again from Picasso's success callback with the loaded
        // bitmap; on error nothing further runs and the error drawable stays.
        UserModel user = APIClient.getInstance().getActiveUser();
        if (user != null && KotlinUtils.Companion.textIsNotEmpty(user.getAvatarURL())) {
            Picasso.get().load(user.getAvatarURL()).placeholder(R.drawable.default_avatar)
                    .error(R.drawable.default_avatar).into(mImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            // The loaded avatar is now in the view, so it is taken from there.
                            if (mImageView == null) return;
                            try {
                                mCurrentAvatar = ((BitmapDrawable) mImageView.getDrawable()).getBitmap();
                                init();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
        } else {
            // No avatar load is pending here, but the drawable may not be a BitmapDrawable.
            // Failure leaves mCurrentAvatar null and init() uses the default avatar.
            try {
                mCurrentAvatar = ((BitmapDrawable) mImageView.getDrawable()).getBitmap();
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        // Supplies the PhotoView with the crop window bounds, read from the overlay edges each
        // time the listener is called and truncated to int.
        mImageView.addListener(() -> {
            Rect r = new Rect(
                    (int) Edge.LEFT.getCoordinate(),
                    (int) Edge.TOP.getCoordinate(),
                    (int) Edge.RIGHT.getCoordinate(),
                    (int) Edge.BOTTOM.getCoordinate()
            );
            return r;
        });

        // mFileTemp must hold a path before any camera result arrives, since a result without a
        // file path falls back to it.
        createTempFile();
        // Fits whatever bitmap is known now; the Picasso callback may call init again later.
        init();

        // Must run before the buttons and view model are set up. It may launch the camera at once,
        // but only on the first onCreate, not on re-creation after a configuration change.
        if (savedInstanceState == null) {
            goToTakePicScreen();
        }

        // init button accept
        Button btnAcceptCrop = findViewById(R.id.btnAcceptClick);
        btnAcceptCrop.setOnClickListener(view -> onAcceptClick());
        Button btnChangePhoto = findViewById(R.id.btnChangePhoto);
        btnChangePhoto.setOnClickListener(view -> onChangePhotoClick());

        // Needed by the upload success callback to report the signup photo step.
        viewModel = new ViewModelProvider(this).get(SignUpViewModel.class);
    }

    /**
     * Any non-empty intent action opens the camera at once, suppresses the next page view event
     * and makes a cancel finish this screen. The extra keyed ACTION is removed; the action itself
     * stays on the intent.
     */
    private void goToTakePicScreen() {
        String action = getIntent().getAction();
        if (KotlinUtils.Companion.textIsNotEmpty(action)) {
            shouldTrack = false;
            mIsNeedToGoBackToPreviousScreen = true;
            getIntent().removeExtra("ACTION");
            takePic();
        }
    }

    /**
     * Scales the shorter image side to one pixel more than the matching crop side; that scale is
     * the minimum, with medium at twice and maximum at three times it. Example: a 400 by 300 image
     * with a crop height of 599 gives minScale 600 / 300 = 2, medium 4 and maximum 6.
     */
    private void init() {

        if (mCurrentAvatar == null) {
            mCurrentAvatar = BitmapFactory.decodeResource(getResources(), R.drawable.default_avatar);
        } else {
            isChangedPhoto = true;
            // Cancels any pending Picasso load so it cannot later overwrite the drawable set
            // below.
            Picasso.get().cancelRequest(mImageView);
            mImageView.setImageDrawable(null);
        }
        Bitmap avatar = mCurrentAvatar;

        Drawable drawable = new BitmapDrawable(getResources(), avatar);
        float mMaxZoom;

        // 1. Minimum scale that makes the shorter side of the image fill the crop area
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        float viewWidth = Edge.getWidth();
        float viewHeight = Edge.getHeight();
        float minScale;

        if (intrinsicHeight <= intrinsicWidth) {
            minScale = (viewHeight + 1) / intrinsicHeight;
        } else {
            minScale = (viewWidth + 1) / intrinsicWidth;
        }

        // 2. Set scale levels
        mMaxZoom = minScale * 3;
        mImageView.setMaximumScale(mMaxZoom);
        mImageView.setMediumScale(2 * minScale);
        mImageView.setMinimumScale(minScale);
        mImageView.setImageDrawable(drawable);
        // Starting at the minimum zoom leaves the crop window covered by the image.
        mImageView.setScale(minScale);
        mImageView.invalidate();
    }

    /**
     * Logs the confirm click, then uploads the crop only if a photo was set; otherwise asks the
     * user to pick one first.
     */
    private void onAcceptClick() {

        trackPhotoConfirmClick(true);

        if (isChangedPhoto) {
            Bitmap bitmap = saveOutput();
            Bitmap.Config config = bitmap.getConfig();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // A new bitmap of the same size and config has nothing drawn into it; if the crop
            // equals it, the click does nothing further.
            Bitmap white = Bitmap.createBitmap(width, height, config);
            if (bitmap.sameAs(white)) {
                return;
            } else {
                // Kept in a field so onDestroy can delete it after the upload.
                mCaptureFileTemp = new File(getFilesDir(), "user_avatar_" + Utils.getCurrentTimeMillisecond() + ".png");
                uploadAvatar(bitmap, mCaptureFileTemp);
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(NewImageCropActivity.this);
            builder.setTitle("Please select a photo");
            builder.setMessage("Please select a photo before updating.");
            builder.setPositiveButton("OK", null);
            builder.create().show();
        }
    }

    /**
     * Shows a progress dialog, dismissed at once when the network is unavailable and otherwise in
     * onFinish if the activity is still alive, then sends the bitmap and file to updateUserAvatar.
     */
    private void uploadAvatar(Bitmap bitmap, File file) {

        WOProgressDialog progressDialog = WOProgressDialog.Companion.show(this,
                getString(R.string.updating_profile_photo_progress_dialog_title),
                getString(R.string.alert_dialog_message_please_wait));

        if (!Utils.isNetworkAvailable()) {
            progressDialog.dismiss();
        }

        APIClient.getInstance().updateUserAvatar(bitmap, file, new APIClientResponseHandler(this) {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {

                // Cleared before parsing, so it stays cleared even if the response cannot be read.
                isChangedPhoto = false;
                try {
                    // Copies the four avatar size fields from the returned user into the stored
                    // user and commits; a parse error is only logged, and the screen still
                    // finishes with RESULT_OK.
                    JSONObject userJSON = response.getJSONObject("user");
                    UserModel user = moshiManager.getUserModelAdapter().fromJson(userJSON.toString());

                    // update avatar
                    userRepository.getUser().setAvatarLarge(user.getAvatarLarge());
                    userRepository.getUser().setAvatarMedium(user.getAvatarMedium());
                    userRepository.getUser().setAvatarThumb(user.getAvatarThumb());
                    userRepository.getUser().setAvatarFull(user.getAvatarFull());
                    userRepository.commitChanges();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                // using for signup flow.
                viewModel.uploadUserAvatar(SignupStep.PHOTO);
            }

            @Override
            public void onFailure(APIError apiError) {
                // The failure alert appears only while the activity is running and the error code
                // is not a no-internet code.
                if ((isRunning) && !Utils.checkIfNoInternetError(apiError.getCode())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewImageCropActivity.this);
                    builder.setTitle(R.string.profile_photo);
                    builder.setMessage(R.string.updating_profile_photo_failed);
                    builder.setPositiveButton(R.string.button_title_ok, null);
                    builder.create().show();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (Utils.activityIsAlive(NewImageCropActivity.this)) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Deletes any earlier temp file and points mFileTemp at the fixed temp name in the app's files
     * directory; no file is created here.
     */
    private void createTempFile() {

        // Remove old temp photo file
        if (mFileTemp != null && mFileTemp.exists()) {
            mFileTemp.delete();
        }
        mFileTemp = new File(getFilesDir(), TEMP_PHOTO_FILE_NAME);
    }

    /**
     * Opens the camera only when permission is already granted; otherwise approvedCameraPermission
     * prompts and this call does nothing more.
     */
    private void takePic() {
        if (approvedCameraPermission()) {
            openCamera();
        }
    }

    private void openCamera() {
        Intent myIntent = new Intent(NewImageCropActivity.this, ProfileTakePhotoActivity.class);
        // The result arrives in onActivityResult under REQUEST_CODE_TAKE_PICTURE.
        startActivityForResult(myIntent, REQUEST_CODE_TAKE_PICTURE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Makes sure the bundle passed to a re-created onCreate is non-null, so the camera is not
        // launched again.
        outState.putBoolean("restoreState", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PICTURE: {
                // A non-empty file_path extra wins; with no data or an empty path the image is
                // read from mFileTemp instead. Result codes other than OK and CANCELED are
                // ignored.
                if (resultCode == RESULT_OK) {
                    if (data != null){
                        String filePath = data.getStringExtra("file_path");
                        if (KotlinUtils.Companion.textIsNotEmpty(filePath)) {
                            onTakePictureActivityResultOK(filePath);
                            return;
                        }
                    }
                    showTakePictureOutputImage(mFileTemp.getPath());
                } else if (resultCode == RESULT_CANCELED) {
                    // Finishes only when the camera was opened from an intent action; otherwise
                    // the current image stays.
                    goToPreviousScreen();
                }
                break;
            }
        }
    }

    private void onTakePictureActivityResultOK(String fileName) {
        if (mIsNeedToGoBackToPreviousScreen) {
            // show output image after a short delay
            new Handler().postDelayed(() -> showTakePictureOutputImage(fileName), 250);
        } else {
            showTakePictureOutputImage(fileName);
        }
    }

    /**
     * Points mFileTemp at the photo file, so onDestroy deletes the camera output too, then decodes
     * it and refits the view.
     */
    private void showTakePictureOutputImage(String fileName) {
        // delete old temp photo file
        if (mFileTemp != null && mFileTemp.exists() && !mFileTemp.getPath().equals(fileName)) {
            mFileTemp.delete();
        }
        mFileTemp = new File(fileName);

        mCurrentAvatar = getBitmap(StringUtils.getImageUri(fileName));

        init();
        // Set after init, so the photo counts as changed even when decoding returned null and init
        // fell back to the default avatar.
        isChangedPhoto = true;
    }

    private void goToPreviousScreen() {
        if (mIsNeedToGoBackToPreviousScreen) {
            finish();
        }
    }

    /**
     * Decodes in two passes, first only the bounds and then the pixels with a power-of-two sample
     * size that keeps the larger side near 1024, then applies the EXIF rotation. Returns null for
     * a null uri or path, or on IOException.
     */
    private Bitmap getBitmap(Uri uri) {

        if (uri == null || uri.getPath() == null) return null;
        Bitmap photo = null;

        try {
            InputStream in;

            in = mContentResolver.openInputStream(uri);

            //Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            // With inJustDecodeBounds only outWidth and outHeight are filled and no bitmap is
            // returned; the stream is used up, so a second one is opened below.
            BitmapFactory.decodeStream(in, null, o);
            if (in != null) {
                in.close();
            }

            int scale = 1;
            int IMAGE_MAX_SIZE = 1024;
            if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
                // Rounds the base-one-half log of 1024 over the larger side and raises 2 to it.
                // Example: 4000 by 3000 gives 1024 / 4000 = 0.256, log 0.256 / log 0.5 ≈ 1.97,
                // rounded to 2, so scale 4 and a 1000 by 750 bitmap. A larger side of exactly 2048
                // gives scale 2.
                scale = (int) Math.pow(2, (int) Math.round(Math.log(IMAGE_MAX_SIZE / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)));
            }

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            in = mContentResolver.openInputStream(uri);
            photo = BitmapFactory.decodeStream(in, null, o2);
            if (in != null) {
                in.close();
            }

            // EXIF is read from the uri path as a file path, apart from the content resolver
            // stream.
            ExifInterface ei = new ExifInterface(uri.getPath());
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // For a rotation, the unrotated bitmap is recycled once the rotated copy exists; every
            // other orientation value, flips included, returns the bitmap as decoded.
            switch(orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    Bitmap rotatedBitmap = rotateImage(photo, 90);
                    photo.recycle();
                    return rotatedBitmap;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    Bitmap rotatedBitmap1 = rotateImage(photo, 180);
                    photo.recycle();
                    return  rotatedBitmap1;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    Bitmap rotatedBitmap2 = rotateImage(photo, 270);
                    photo.recycle();
                    return rotatedBitmap2;
                default:
                    return photo;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the settings prompt when the screen resumes with camera permission granted.
        if (Utils.canUseCamera(this)) {
            closePermissionDialog();
        }
    }

    private void closePermissionDialog() {
        if (mPermissionDialog != null){
            mPermissionDialog.dismiss();
        }
    }

    /**
     * Height left for the crop overlay: screen height minus the top bars and the bottom button
     * area. Example: a 2000 px screen, 200 px of top bars and a 300 px bottom view give 1500.
     */
    @Override
    public int getOverlayViewHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int statusBarHeight = getTopViewHeight();
        int screenHeight = dm.heightPixels;
        int heightPixels = getResources().getDimensionPixelSize(R.dimen.image_crop_bottom_view_height);
        return screenHeight - statusBarHeight - heightPixels;
    }

    @Override
    public int getTopViewHeight() {
        int actionBarHeight = isHideToolbar() ? 0 : NumberUtils.getActionBarHeight(this);
        // Status bar height plus action bar height, or the full status bar height when the
        // toolbar is hidden.
        return NumberUtils.getStatusBarHeight(this) + actionBarHeight;
    }

    /**
     * Clears the intent-action flag, so cancelling the camera opened from here keeps this screen
     * open.
     */
    private void onChangePhotoClick() {
        trackPhotoConfirmClick(false);
        mIsNeedToGoBackToPreviousScreen = false;
        takePic();
    }

    /**
     * Drops the view and bitmap references and deletes both the upload file and the current photo
     * file, which may be a camera result.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImageView = null;
        mCurrentAvatar = null;

        if (mCaptureFileTemp != null && mCaptureFileTemp.exists()) {
            mCaptureFileTemp.delete();
        }
        if (mFileTemp != null && mFileTemp.exists()) {
            mFileTemp.delete();
        }

    }

    /**
     * Skips one page view after the camera was opened from an intent action, then resumes
     * tracking.
     */
    @Override
    protected void trackActivityViewPage() {
        if (shouldTrack) {
            KotExtensionKt.trackPageViewName(this, "signup_profile_photo_verify");
        } else {
            shouldTrack = true;
        }

    }

    /**
     * Sends a click event with result yes for accept and no for change photo.
     */
    private void trackPhotoConfirmClick(boolean accept) {
        // Property
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("name", "take_photo_confirm");
        properties.put("category", "sign_up");
        if (accept){
            properties.put("result", "yes");
        }else {
            properties.put("result", "no");
        }

        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, properties);
    }

    /**
     * Returns a new, filtered, rotated bitmap; 90 and 270 swap width and height. The caller
     * recycles the source.
     */
    private Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    /**
     * Returns true only with camera permission. Otherwise it shows the settings prompt when never
     * ask again is set, created once and shown again if hidden, or requests the permission; both
     * paths return false.
     */
    private Boolean approvedCameraPermission() {
        if (!Utils.canUseCamera(this)) {

            if (Utils.isCheckedNeverAskAgainCamera(this)) {
                if (mPermissionDialog == null) {
                    mPermissionDialog = Utils.promptSettingsDialog(this, getString(R.string.camera_permission));
                    mPermissionDialog.show();
                } else if (!mPermissionDialog.isShowing()) {
                    mPermissionDialog.show();
                }
                return false;
            } else {
                Utils.requestCameraPermissionInActivity(this);
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Stores the crop on the active user, if there is one, and returns it.
     */
    private Bitmap saveOutput() {
        Bitmap bitmap = getCroppedImage();
        if (APIClient.getInstance().getActiveUser() != null) {
            APIClient.getInstance().getActiveUser().setAvatar(bitmap);
        }
        return bitmap;
    }

    /**
     * Maps the crop window from view coordinates into the view snapshot by the ratio of the
     * snapshot size to the displayed image rectangle. Example: a 1080 wide snapshot shown 540 wide
     * gives factor 2, so a crop left edge 80 px right of the image rectangle becomes x 160.
     */
    public Bitmap getCroppedImage() {
        Bitmap originalBitmap = getCurrentDisplayedImage();
        Rect displayedImageRect = ImageViewUtil.getBitmapRectCenterInside(originalBitmap, mImageView);

        float actualImageWidth = originalBitmap.getWidth();
        float actualImageHeight = originalBitmap.getHeight();
        float displayedImageWidth = displayedImageRect.width();
        float displayedImageHeight = displayedImageRect.height();
        float scaleFactorWidth = actualImageWidth / displayedImageWidth;
        float scaleFactorHeight = actualImageHeight / displayedImageHeight;

        float cropLeft = Edge.LEFT.getCoordinate() - displayedImageRect.left;
        float cropTop = Edge.TOP.getCoordinate() - displayedImageRect.top;
        float cropWidth = Edge.getWidth();
        float cropHeight = Edge.getHeight();

        float actualCropLeft = cropLeft * scaleFactorWidth;
        float actualCropTop = cropTop * scaleFactorHeight;
        float actualCropWidth = cropWidth * scaleFactorWidth;
        float actualCropHeight = cropHeight * scaleFactorHeight;

        float originalBitmapHeight = originalBitmap.getHeight();
        // A crop running past the bottom takes the full height from the top instead; a negative
        // top is then clamped to zero.
        if (originalBitmapHeight < actualCropTop + actualCropHeight) {
            actualCropHeight = originalBitmapHeight;
            actualCropTop = 0f;
        }

        if (actualCropTop < 0) {
            actualCropTop = 0f;
        }

        return Bitmap.createBitmap(originalBitmap, (int) actualCropLeft, (int) actualCropTop, (int) actualCropWidth,
                (int) actualCropHeight);
    }

    /**
     * Draws the view as it is now, zoom and pan included, into an RGB_565 bitmap of the view's
     * size, which has no alpha channel.
     */
    private Bitmap getCurrentDisplayedImage() {
        Bitmap result = Bitmap.createBitmap(mImageView.getWidth(), mImageView.getHeight(), Bitmap.Config.RGB_565);
        Canvas c = new Canvas(result);
        mImageView.draw(c);
        return result;
    }

}
