/*
 * Base for job detail sections made of a title, a text body, a warning line and an action button,
 * all bound from one inflated layout. Every constructor inflates the layout, binds the views and
 * clears the title and body. Subclasses fill them through setText.
 */
package com.landevo.feature.job.detail.view;

import android.content.Context;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.landevo.R;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.StringUtils;

public class SimpleJobDetailView extends BaseJobDetailChildView {
    protected TextView mTvSectionTitle;
    protected TextView mTvContent;
    protected TextView mTvSectionWarning;
    protected Button mBtnSection;

    public SimpleJobDetailView(Context context) {
        super(context);
        init();
    }

    public SimpleJobDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleJobDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void findViews() {
        mTvSectionTitle = findViewById(R.id.tv_view_title);
        mTvContent = findViewById(R.id.tv_job_elements_content);
        mTvSectionWarning = findViewById(R.id.tv_job_elements_warning);
        mBtnSection = findViewById(R.id.btn_job_elements_action);
        // Title and body start empty, so a section that never calls setText shows no text from the
        // layout.
        clearData();
    }

    private void clearData() {
        mTvSectionTitle.setText(null);
        mTvContent.setText(null);
    }

    private void init() {
        inflate(getContext(), R.layout.simple_job_detail_layout, this);
        findViews();
    }

    /**
     * The title is always set. The body is set only when KotlinUtils reports the content as not
     * empty; otherwise it keeps its earlier text. Content is trimmed, linkified for every link
     * kind and has its underlines removed. Any exception is printed and swallowed, so the title
     * stays set even if the body step fails.
     */
    protected void setText(final String title, final String content) {
        mTvSectionTitle.setText(title);
        try {
            if (KotlinUtils.Companion.textIsNotEmpty(content)) {
                mTvContent.setText(content.trim());
                // identify phones, emails, map addresses and urls in text and convert them to hyperlinks
                android.text.util.Linkify.addLinks(mTvContent, Linkify.ALL);
                StringUtils.INSTANCE.removeUnderlines(mTvContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
