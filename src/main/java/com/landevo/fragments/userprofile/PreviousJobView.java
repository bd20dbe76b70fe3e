/*
 * Profile section that shows the user's previous jobs under the experience title. It reuses
 * SimpleProfileView's title and content views and sends edit taps to the hosting fragment's
 * previous-jobs editor.
 */
package com.landevo.fragments.userprofile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.landevo.R;
import com.landevo.models.UserModel;

public class PreviousJobView extends SimpleProfileView {

    public PreviousJobView(Context context) {
        super(context);
    }

    public PreviousJobView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviousJobView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setValue(UserModel user) {
        super.setValue(user);
        setText(getContext().getString(R.string.experience), user.getPreviousJobs());
        // The hint shows only while the content stays empty, since setText skips empty strings.
        mTvContent.setHint(getContext().getString(R.string.place_holder_experience));
        // The edit button is shown and its listener replaced on every setValue call.
        mBtnEdit.setVisibility(VISIBLE);
        mBtnEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.gotoEditPreviousJobs();
            }
        });
    }
}
