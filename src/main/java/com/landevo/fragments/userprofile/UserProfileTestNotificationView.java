/*
 * Shows a profile section with a title and a button that asks the hosting fragment to send a test
 * push notification. init inflates the layout into this view before finding its children, so the
 * lookups succeed. The title starts blank and is set to the test_notification string each time
 * setValue runs.
 */
package com.landevo.fragments.userprofile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.landevo.R;
import com.landevo.models.UserModel;

public class UserProfileTestNotificationView extends BaseJobUserProfileChildView {

    private TextView mTvSectionTitle;


    public UserProfileTestNotificationView(Context context) {
        super(context);
        init();
    }

    public UserProfileTestNotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserProfileTestNotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This function use to find and initialize view
     */
    private void findViews() {
        mTvSectionTitle = (TextView) findViewById(R.id.tv_view_title);
        View buttonTestPushNotification = findViewById(R.id.btn_test_push_notification);
        buttonTestPushNotification.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a fragment is set are ignored.
                if (mFragment != null) {
                    mFragment.testPushNotification();
                }
            }
        });
        clearData();
    }

    private void clearData() {
        mTvSectionTitle.setText(null);
    }

    /**
     * Using this function to init inflate view, find views and add listener
     */
    private void init() {
        inflate(getContext(), R.layout.user_profile_test_notification_layout, this);
        findViews();
    }

    /**
     * Pass data to child view in user profile
     *
     * @param user
     */
    @Override
    public void setValue(UserModel user) {
        super.setValue(user);
        // The title is fixed text; this class does not read the user beyond passing it to super.
        mTvSectionTitle.setText(getResources().getString(R.string.test_notification));
    }
}
