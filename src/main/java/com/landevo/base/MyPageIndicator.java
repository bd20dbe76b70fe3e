package com.landevo.base;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a pager, one per page, the current one selected. The pager may repeat its
 * pages endlessly: the page shown is the pager position modulo the page count.
 */
public class MyPageIndicator implements ViewPager.OnPageChangeListener {

    private final Context context;
    private final LinearLayout container;
    private final ViewPager pager;
    private final int dotDrawableId;
    private int pageCount;

    public MyPageIndicator(Context context, LinearLayout container, ViewPager pager, int dotDrawableId) {
        this.context = context;
        this.container = container;
        this.pager = pager;
        this.dotDrawableId = dotDrawableId;
        pager.addOnPageChangeListener(this);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Builds the dots and selects the current page's.
     */
    public void show() {
        container.removeAllViews();
        int margin = WonoloHelper.pixelsForDP(4, context);
        for (int i = 0; i < pageCount; i++) {
            ImageView dot = new ImageView(context);
            dot.setImageResource(dotDrawableId);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            container.addView(dot, params);
        }
        select(pager.getCurrentItem());
    }

    /**
     * Stops listening to the pager, when its screen goes away.
     */
    public void cleanup() {
        pager.removeOnPageChangeListener(this);
    }

    private void select(int position) {
        if (pageCount <= 0) return;
        int selected = position % pageCount;
        for (int i = 0; i < container.getChildCount(); i++) {
            // Both the selected state (for a selector drawable) and a dimmed alpha mark the page.
            container.getChildAt(i).setSelected(i == selected);
            container.getChildAt(i).setAlpha(i == selected ? 1f : 0.4f);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
