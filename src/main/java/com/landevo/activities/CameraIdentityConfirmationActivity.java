/*
 * Shows a back-camera preview in a TextureView and lets the user capture the part under a frame
 * overlay. The capture is saved as a JPEG in app-private storage, and
 * PhotoIdentityConfirmationActivity is opened with that file's URI. Camera permission is checked
 * in onCreate, onResume, the permission callback and takePicture. Without it, a transparent
 * placeholder replaces the preview and either the runtime request or a settings dialog appears.
 * onSurfaceTextureAvailable opens the camera, running both from the texture listener and directly
 * from onResume and the permission callback, and onPause and onSurfaceTextureDestroyed release it.
 */
package com.landevo.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.landevo.R;
import com.landevo.utils.CameraV1Util;
import com.landevo.utils.LogUtils;
import com.landevo.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CameraIdentityConfirmationActivity extends NavigationBarActivity
        implements TextureView.SurfaceTextureListener {

    /**
     * Set to false after a prompt or a denial, so the onResume that follows does not prompt again;
     * that onResume sets it back to true. Example: onCreate requests permission and sets false,
     * and the immediate onResume sees false and only resets it.
     */
    private Boolean mShouldCheckPermission = true;
    private Camera mCamera;
    private TextureView mTextureView;
    /**
     * Placeholder shown in place of the preview whenever the camera permission is missing.
     */
    private ImageView mTransparentView;
    /**
     * Built once on first need and shown again if hidden; closed once the camera becomes usable.
     */
    private AlertDialog mPermissionDialog;
    /**
     * Overlay whose position and size give the crop taken from the preview in takePicture.
     */
    private ImageView mFrameCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_identity_confirmation);
        super.initToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        updateTitle(getString(R.string.identity_confirmation_title));
        mTransparentView = findViewById(R.id.trasparentView);
        mTextureView = new TextureView(this);
        mTextureView = findViewById(R.id.cameraTextureView);
        mFrameCamera = findViewById(R.id.frameCamera);

        Button btnTakePicture = findViewById(R.id.btnTakePicture);
        btnTakePicture.setOnClickListener(v -> takePicture());
        // With the listener set, onSurfaceTextureAvailable runs once the view's surface is ready.
        mTextureView.setSurfaceTextureListener(this);

        if (!Utils.canUseCamera(this)) {
            // When the user chose never to be asked, the runtime dialog can't appear, so a dialog
            // pointing to settings is shown instead.
            if (Utils.isCheckedNeverAskAgainCamera(this)) {
                if (mPermissionDialog == null) {
                    mPermissionDialog = Utils.promptSettingsDialog(this,
                            getString(R.string.payment_verify_camera_permission));
                    mPermissionDialog.show();
                } else if (!mPermissionDialog.isShowing()) {
                    mPermissionDialog.show();
                }
            } else {
                Utils.requestCameraPermissionInActivity(this);
            }
            // Stops the onResume that runs right after onCreate from prompting a second time.
            mShouldCheckPermission = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Utils.PERMISSIONS_CAMERA_REQUEST) {
            // On grant, the placeholder is swapped for the preview and the camera is opened now,
            // because the surface may already exist and the listener would not fire again.
            if (Utils.canUseCamera(this)) {
                LogUtils.Companion.debug("Camerar", "onRequestPermissionsResult: ");
                mTransparentView.setVisibility(View.GONE);
                mTextureView.setVisibility(View.VISIBLE);
                if (mTextureView != null) {
                    onSurfaceTextureAvailable(mTextureView.getSurfaceTexture(), mTextureView.getWidth(),
                            mTextureView.getHeight());
                }
            } else {
                // On denial, the placeholder is shown and the flag is cleared so the following
                // onResume skips its prompt.
                mTextureView.setVisibility(View.GONE);
                mTransparentView.setVisibility(View.VISIBLE);
                mShouldCheckPermission = false;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Prompts only while the flag allows it; otherwise the flag is restored so a later resume
        // can prompt.
        if (!Utils.canUseCamera(this) && mShouldCheckPermission) {
            mTransparentView.setVisibility(View.VISIBLE);
            mTextureView.setVisibility(View.GONE);
            if (Utils.isCheckedNeverAskAgainCamera(this)) {
                if (mPermissionDialog == null) {
                    mPermissionDialog = Utils.promptSettingsDialog(this,
                            getString(R.string.payment_verify_camera_permission));
                    mPermissionDialog.show();
                } else if (!mPermissionDialog.isShowing()) {
                    mPermissionDialog.show();
                }
            } else {
                Utils.requestCameraPermissionInActivity(this);
            }
        } else if (!mShouldCheckPermission) {
            mShouldCheckPermission = true;
        }


        // onPause released the camera, so it is reopened on every resume with the view's current
        // surface; getSurfaceTexture returns null while that surface is not yet available.
        if (Utils.canUseCamera(this)) {
            mTransparentView.setVisibility(View.GONE);
            mTextureView.setVisibility(View.VISIBLE);
            if (mTextureView != null) {
                onSurfaceTextureAvailable(mTextureView.getSurfaceTexture(),
                        mTextureView.getWidth(),
                        mTextureView.getHeight());
            }
        }
        // Closes a settings dialog still open after the user granted permission from system
        // settings.
        if (Utils.canUseCamera(this)) {
            closePermissionDialog();
        }
    }

    @Override
    public void onPause() {
        // Releasing before super.onPause frees the camera while the screen is hidden; onResume
        // opens it again.
        if (null != mCamera) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        super.onPause();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            // Checked again because this method is also called from onResume and the permission
            // callback.
            if (Utils.canUseCamera(this)) {
                mTransparentView.setVisibility(View.GONE);
                mTextureView.setVisibility(View.VISIBLE);
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // Keeps the last back-facing camera. Each match releases the camera opened
                // before and opens a new one.
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        try {
                            if (null != mCamera) {
                                mCamera.release();
                                mCamera = null;
                            }
                            mCamera = Camera.open(i);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }

                // Applies the sizes and focus mode; failures there are caught inside setupCamera.
                setupCamera();

                if (null != mCamera) {
                    // Turns the preview 90 degrees for the portrait screen.
                    mCamera.setDisplayOrientation(90);
                    mCamera.setPreviewTexture(surface);
                    mCamera.startPreview();
                }
            } else {
                mTransparentView.setVisibility(View.VISIBLE);
                mTextureView.setVisibility(View.GONE);
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

    }

    /**
     * Picks preview and picture sizes matched to the view's current size and turns on
     * continuous-picture focus when supported. Any exception is printed, and since setParameters
     * is the last step, the camera then keeps its previous parameters.
     */
    public void setupCamera() {
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            // The view's current size drives both size choices.
            int textureViewHeight = mTextureView.getHeight();
            int textureViewWidth = mTextureView.getWidth();
            Camera.Size optimalPreviewSize = determineBestPreviewSize(parameters, textureViewWidth, textureViewHeight);
            Camera.Size optimalPictureSize = determineBestPictureSize(parameters, textureViewWidth, textureViewHeight);
            parameters.setPreviewSize(optimalPreviewSize.width, optimalPreviewSize.height);
            parameters.setPictureSize(optimalPictureSize.width, optimalPictureSize.height);
            if (CameraV1Util.INSTANCE.isContinuousFocusModeSupported(parameters.getSupportedFocusModes())) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs only the first supported picture size; the real choice comes from chooseOptimalSize.
     */
    private Camera.Size determineBestPictureSize(Camera.Parameters params,
                                                 int bestWidth,
                                                 int bestHeight) {
        List<Camera.Size> pictureSizes = params.getSupportedPictureSizes();
        int w = pictureSizes.get(0).width;
        int h = pictureSizes.get(0).height;

        LogUtils.Companion.debug("determine", "determineBestPictureSize w: " + w);
        LogUtils.Companion.debug("determine", "determineBestPictureSize h: " + h);
        return chooseOptimalSize(pictureSizes, bestWidth, bestHeight);
    }

    /**
     * Same as the picture-size method, but over the supported preview sizes.
     */
    private Camera.Size determineBestPreviewSize(Camera.Parameters params,
                                                 int bestWidth,
                                                 int bestHeight) {
        List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
        int w = previewSizes.get(0).width;
        int h = previewSizes.get(0).height;

        LogUtils.Companion.debug("determine", "determineBestPictureSize preview w: " + w);
        LogUtils.Companion.debug("determine", "determineBestPictureSize preview h: " + h);


        return chooseOptimalSize(previewSizes, bestWidth, bestHeight);
    }

    /**
     * Picks the size whose width/height ratio is closest to the view's height/width ratio
     * (the preview is shown rotated by 90 degrees).
     */
    private Camera.Size chooseOptimalSize(List<Camera.Size> sizes, int width, int height) {
        // Height over width because of the 90-degree rotation. Example: a 1080x1920 view gives
        // 1920/1080 ≈ 1.78; between 640x480 (1.33) and 1920x1080 (1.78) the loop keeps 1920x1080.
        double targetRatio = ((double) height) / ((double) width);
        // Starts from the first entry, so an empty list throws here.
        Camera.Size optimalSize = sizes.get(0);
        // Holds the ratio of the best size so far, not a difference.
        double currentMinRatioDelta = ((double) optimalSize.width) / ((double) optimalSize.height);
        for (Camera.Size size : sizes) {
            double ratio = ((double) size.width) / ((double) size.height);
            // The strict comparison keeps the earlier size when two ratios are equally close.
            if (Math.abs(targetRatio - ratio) < Math.abs(targetRatio - currentMinRatioDelta)) {
                currentMinRatioDelta = ratio;
                optimalSize = size;
            }
        }
        return optimalSize;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (null != mCamera) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }

        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * With permission, crops the current preview frame to the overlay, writes it as a file,
     * registers it with the media scanner and moves on to the confirmation screen. Without
     * permission, it prompts the same way onCreate does.
     */
    private void takePicture() {
        if (Utils.canUseCamera(this)) {
            try {
                // A folder named after the app-name string, inside the app's private files
                // directory.
                File dir = new File(this.getFilesDir(), getString(R.string.app_name));
                if (!dir.exists() && !dir.mkdirs()) {
                    showSavingPictureErrorToast();
                } else {
                    // Timestamp down to the second; Locale.US keeps the digits ASCII.
                    String timeStamp =
                            new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                    File savedPic =
                            new File(dir.getPath() + File.separator + "MUSTACHE_" + timeStamp +
                                    ".jpg");
                    FileOutputStream fos = new FileOutputStream(savedPic);


                    // Copies the frame currently shown, at the view's pixel size.
                    Bitmap bitmap = mTextureView.getBitmap();

                    // The overlay's x and y, relative to its parent, serve as offsets into the
                    // view-sized bitmap, and its width and height become the crop size.
                    Bitmap finalBitmap = Bitmap.createBitmap(bitmap, (int) mFrameCamera.getX(),
                            (int) mFrameCamera.getY(),
                            mFrameCamera.getWidth(),
                            mFrameCamera.getHeight());

                    // 100 is the highest JPEG quality.
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                    // Adds the new file to the media store, with no completion callback.
                    MediaScannerConnection.scanFile(this,
                            new String[]{savedPic.toString()},
                            new String[]{"image/jpeg"},
                            null);

                    Intent intent = new Intent(CameraIdentityConfirmationActivity.this,
                            PhotoIdentityConfirmationActivity.class);
                    intent.setData(Uri.fromFile(savedPic));
                    startActivity(intent);
                    // Finishing takes the camera screen off the back stack, so going back from the
                    // next screen skips it.
                    this.finish();
                }
            } catch (IOException ioe) {
                showSavingPictureErrorToast();
                Log.e("dsds", "saving bitmap", ioe);
            }
        } else {
            if (Utils.isCheckedNeverAskAgainCamera(this)) {
                if (mPermissionDialog == null) {
                    mPermissionDialog = Utils.promptSettingsDialog(this,
                            getString(R.string.payment_verify_camera_permission));
                    mPermissionDialog.show();
                } else if (!mPermissionDialog.isShowing()) {
                    mPermissionDialog.show();
                }
            } else {
                Utils.requestCameraPermissionInActivity(this);
            }
        }
    }

    private void showSavingPictureErrorToast() {
        Toast.makeText(this, "Can\\'t save picture on external storage.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returns true so the superclass does not handle the home press again.
            super.onBackPressed(); // called back home button
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing if no dialog was ever built.
     */
    private void closePermissionDialog() {
        if (mPermissionDialog != null) {
            mPermissionDialog.dismiss();
        }
    }
}
