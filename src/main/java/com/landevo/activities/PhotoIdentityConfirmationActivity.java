/*
 * Shows the photo whose Uri arrives as the launching intent's data and lets the user accept it or
 * go back to the camera. Accepting passes the same Uri on to IdentityConfirmationActivity. Going
 * back, by button or by the toolbar up arrow, starts CameraIdentityConfirmationActivity with
 * FLAG_ACTIVITY_CLEAR_TOP. Both paths finish this activity so that it does not stay on the back
 * stack.
 */
package com.landevo.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.landevo.R;

public class PhotoIdentityConfirmationActivity extends NavigationBarActivity implements View.OnClickListener {

    public static final String TAG = "PhotoIdentityConfirmationActivity";
    /**
     * Read once in onCreate and handed unchanged to IdentityConfirmationActivity on confirm.
     */
    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photo_identity_confirmation);
        initToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        updateTitle(getString(R.string.identity_confirmation_title));
        Intent data = getIntent();
        uri = data.getData();
        ImageView coverImage = findViewById(R.id.photo);
        coverImage.setImageURI(uri);
        addOnClickListeners();
    }

    private void addOnClickListeners() {
        Button btnConfirmClick = findViewById(R.id.btnConfirmClick);
        Button btnBackToCamera = findViewById(R.id.btnBackToCamera);
        btnConfirmClick.setOnClickListener(this);
        btnBackToCamera.setOnClickListener(this);
    }


    private void confirmClick() {

        Intent intent = new Intent(this, IdentityConfirmationActivity.class);
        intent.setData(uri);
        startActivity(intent);
        finish();
    }

    private void backToCamera() {
        Intent intent = new Intent(this, CameraIdentityConfirmationActivity.class);
        // CLEAR_TOP removes the activities above an existing camera activity in the task instead
        // of stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up arrow behaves like the back-to-camera button; other menu items fall through to
        // the superclass.
        if (itemId == android.R.id.home) {
            Intent intent = new Intent(this, CameraIdentityConfirmationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; clicks from any other view are ignored.
        if (v.getId() == R.id.btnConfirmClick) {
            confirmClick();
        } else if (v.getId() == R.id.btnBackToCamera) {
            backToCamera();
        }
    }
}
