/*
 * Shows a captured identity photo and lets the user either upload it or return to the camera.
 * onCreate displays the image from the starting intent's data URI and wires the two buttons.
 * Confirming renders the ImageView into a bitmap, names a temp PNG in the app files directory and,
 * if the active user has a payment destination with a positive id, sends both to the API client
 * under a progress dialog. A success reply replaces the active user's payment destination and
 * leads to the main screen, and onFinish deletes the temp file and closes the dialog.
 */
package com.landevo.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;

import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.api.APIClientResponseHandler;
import com.landevo.api.APIError;
import com.landevo.base.WOProgressDialog;
import com.landevo.feature.main.NavBarMainActivity;
import com.landevo.models.PaymentDestinationModel;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.LogUtils;
import com.landevo.utils.Utils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class IdentityConfirmationActivity extends NavigationBarActivity {
    public static final String TAG = IdentityConfirmationActivity.class.getSimpleName();

    /**
     * Temp upload file, renamed on each confirm and deleted in onFinish once the request ends.
     */
    private File mCaptureFileTemp;

    private ImageView mPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_identity_confirmation);
        super.initToolbar();

        // Show the Up button in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        updateTitle(getString(R.string.identity_confirmation_title));

        Intent startingIntent = getIntent();
        // The photo location arrives as the intent data rather than an extra, and setImageURI
        // shows it as is.
        Uri photoUri = startingIntent.getData();

        mPhoto = (ImageView) findViewById(R.id.photo);
        mPhoto.setImageURI(photoUri);

        Button btnConfirmIdentityClick = findViewById(R.id.btnConfirmIdentityClick);
        btnConfirmIdentityClick.setOnClickListener(view -> confirmIdentityClick());
        Button btnBackToCamera = findViewById(R.id.btnBackToCamera);
        btnBackToCamera.setOnClickListener(view -> backToCamera());
    }

    /**
     * Captures what the ImageView currently draws, at the view's size, instead of rereading the
     * source file. Both sizes are 0 before layout, and createBitmap rejects a zero size, so this
     * needs a measured view. RGB_565 drops alpha and uses 2 bytes per pixel, so a 1000x800 view
     * gives a 1.6 MB bitmap.
     */
    private Bitmap getCurrentDisplayedImage() {
        int imgWidth = mPhoto.getWidth();
        int imgHeight = mPhoto.getHeight();

        Bitmap outputBitmap = Bitmap.createBitmap(imgWidth, imgHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(outputBitmap);
        mPhoto.draw(canvas);

        return outputBitmap;
    }

    private void confirmIdentityClick() {
        try {
            Bitmap bmp = getCurrentDisplayedImage();
            LogUtils.Companion.debug("ims", "onConfirmClick w: " + bmp.getWidth());
            LogUtils.Companion.debug("ims", "onConfirmClick h: " + bmp.getHeight());
            if (bmp != null) {
                // The millisecond timestamp in the name keeps files from separate attempts
                // distinct.
                mCaptureFileTemp = new File(getApplicationContext().getFilesDir(),
                        "stripe_document_" + Utils.getCurrentTimeMillisecond() + ".png");

                final WOProgressDialog progressDialog = WOProgressDialog.Companion.show(this, getString(R.string.uploading_progress_dialog_title),
                        getString(R.string.alert_dialog_message_please_wait));

                if (!Utils.isNetworkAvailable()) {
                    progressDialog.dismiss();
                }

                PaymentDestinationModel paymentDestination = Utils.getActiveUser().getPaymentDestination();
                // Without a payment destination id above zero there is nothing to attach the
                // document to, so the dialog is closed and no request is made.
                if (paymentDestination != null && paymentDestination.getId() > 0) {
                    APIClient.getInstance().updateStripeDocument(paymentDestination.getId(), bmp, mCaptureFileTemp, new APIClientResponseHandler(IdentityConfirmationActivity.this) {

                        @Override
                        public void onSuccess(int statusCode, JSONObject response) {
                            try {
                                if (response != null && response.getJSONObject("payment_destination") != null) {
                                    JSONObject paymentDestinationResponse = response.getJSONObject("payment_destination");

                                    // A fresh model is built from the reply and set on the API
                                    // client's active user, so later screens read the updated
                                    // verification state.
                                    PaymentDestinationModel paymentDestinationModel = new PaymentDestinationModel();

                                    paymentDestinationModel.loadFromJson(paymentDestinationResponse);
                                    LogUtils.Companion.debug("mPaymentDestination", "onSuccess: " + paymentDestinationModel.isNeedVerificationDocument());
                                    APIClient.getInstance().getActiveUser().setPaymentDestination(paymentDestinationModel);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(IdentityConfirmationActivity.this);
                                    builder.setTitle(R.string.thank_you);
                                    builder.setMessage(R.string.uploaded_successfully);
                                    // OK opens the main screen in a new task with an internal link
                                    // to the payment landing page, then closes this screen.
                                    builder.setPositiveButton(R.string.button_title_ok, (dialog, which) -> {
                                        Intent intentClickAllow = new Intent(IdentityConfirmationActivity.this, NavBarMainActivity.class);
                                        intentClickAllow.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intentClickAllow.setData(Uri.parse("wonolointernal://payment/landing"));
                                        IdentityConfirmationActivity.this.startActivity(intentClickAllow);
                                        IdentityConfirmationActivity.this.finish();
                                    });

                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(APIError error) {
                            // The server's message is shown when textIsNotEmpty accepts it;
                            // otherwise the generic photo-update failure text is used.
                            String message = error.getMessage();
                            AlertDialog.Builder builder = new AlertDialog.Builder(IdentityConfirmationActivity.this);
                            builder.setTitle(R.string.alert_dialog_title_sorry);
                            if (KotlinUtils.Companion.textIsNotEmpty(message)) {
                                builder.setMessage(message);
                            } else {
                                builder.setMessage(R.string.updating_photo_failed);
                            }
                            builder.setPositiveButton(R.string.button_title_ok, null);
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (mCaptureFileTemp != null) {
                                mCaptureFileTemp.delete();
                            }
                            progressDialog.dismiss();
                        }
                    });
                } else {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CLEAR_TOP returns to an existing camera screen in the back stack, removing screens above it,
     * instead of stacking a new one. finish then closes this screen.
     */
    private void backToCamera() {
        Intent intent = new Intent(IdentityConfirmationActivity.this, CameraIdentityConfirmationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar Up button behaves exactly like the back-to-camera button.
        if (id == android.R.id.home) {
            Intent intent = new Intent(IdentityConfirmationActivity.this, CameraIdentityConfirmationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
