/*
 * Works as a holding screen around the full-screen web guide. It reuses the quiz landing layout,
 * hides the toolbar and relabels the button to resume the quiz. On first creation it launches
 * NewUserGuideFullScreenWebActivity for a result. It closes itself when that screen returns
 * RESULT_RESUME_QUIZ under the matching request code. Any other result leaves it on screen, and
 * its button then just closes it.
 */
package com.landevo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.landevo.R;
import com.landevo.utils.Utils;

public class AppGuideFullScreenActivity extends NavigationBarActivity {

    /**
     * Sent both as the request code and as the "requestCode" extra, so the guide screen can read
     * which code launched it.
     */
    private static final int APP_GUIDE_FULL_SCREEN_ACTIVITY_REQUEST_CODE = 9999;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_take_quiz_landing);
        super.initToolbar();
        // Guarded because toolbar may be null after initToolbar.
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
        Button button = findViewById(R.id.start_quiz_user_guide_right_btn);
        button.setText(getString(R.string.resume_quiz));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Runs only on the first onCreate, so re-creation after a configuration change does not
        // launch the guide again.
        if (savedInstanceState == null) {
            goToFullAppGuide();
        }
    }

    private void goToFullAppGuide() {
        Intent intent = new Intent(this, NewUserGuideFullScreenWebActivity.class);
        intent.putExtra("requestCode", APP_GUIDE_FULL_SCREEN_ACTIVITY_REQUEST_CODE);
        startActivityForResult(intent, APP_GUIDE_FULL_SCREEN_ACTIVITY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The guide screen returns RESULT_RESUME_QUIZ when this screen should close as well
        if (requestCode == APP_GUIDE_FULL_SCREEN_ACTIVITY_REQUEST_CODE && resultCode == Utils.RESULT_RESUME_QUIZ) {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back, yet the item still goes to the superclass, and that call's result is
        // returned.
        int i = item.getItemId();
        if (i == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
