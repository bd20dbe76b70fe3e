/*
 * Profile section for the user's job preferences: binding fills the title and content from the
 * user, sets a placeholder hint and makes the edit button open the fragment's employment-interest
 * editor.
 */
package com.landevo.fragments.userprofile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.landevo.R;
import com.landevo.models.UserModel;

public class EmploymentInterestView extends SimpleProfileView {

    public EmploymentInterestView(Context context) {
        super(context);
    }

    public EmploymentInterestView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmploymentInterestView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setValue(UserModel user) {
        super.setValue(user);
        // A null or empty employment interest leaves the content blank, so the hint set next is
        // shown.
        setText(getContext().getString(R.string.job_preferences), user.getEmploymentInterest());
        mTvContent.setHint(getContext().getString(R.string.place_holder_job_preferences));

        mBtnEdit.setVisibility(View.VISIBLE);
        // mFragment is looked up at click time; a null fragment at that moment would make the
        // click throw.
        mBtnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragment.gotoEditEmploymentInterest();
            }
        });
    }
}
