/*
 * Base for single-text profile sections. Each constructor inflates the shared layout into this
 * view, looks up the title, content, icon and edit button, then blanks the texts and hides the
 * icon. Subclasses call setText from their setValue and set up the edit button themselves.
 */
package com.landevo.fragments.userprofile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.landevo.R;
import com.landevo.utils.KotlinUtils;

public class SimpleProfileView extends BaseJobUserProfileChildView {

    protected TextView mTvSectionTitle;
    protected TextView mTvContent;
    protected ImageView mIvContentIcon;
    protected Button mBtnEdit;

    public SimpleProfileView(Context context) {
        super(context);
        init();
    }

    public SimpleProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Must run after inflation, because the lookups only find children once the layout has been
     * attached to this view.
     */
    private void findViews() {
        mTvSectionTitle = (TextView) findViewById(R.id.tv_view_title);
        mTvContent = (TextView) findViewById(R.id.tv_profile_elements_content);
        mBtnEdit = (Button) findViewById(R.id.btn_edit);
        mIvContentIcon = (ImageView) findViewById(R.id.iv_profile_elements_icon);
        clearData();
    }

    private void clearData() {
        mTvSectionTitle.setText(null);
        mTvContent.setText(null);
        mIvContentIcon.setVisibility(GONE);
    }

    private void init() {
        inflate(getContext(), R.layout.simple_user_profile_layout, this);
        findViews();
    }

    /**
     * A null title leaves the old title in place. Content is written only when it is non-empty, so
     * an empty value keeps the previous text, for example null after clearData. Any exception from
     * the check or the trim is printed and swallowed.
     */
    protected void setText(String title, String content) {
        if (title != null) mTvSectionTitle.setText(title.trim());

        try {
            if (KotlinUtils.Companion.textIsNotEmpty(content)) {
                mTvContent.setText(content.trim());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
