/*
 * SurfaceView for a camera preview that measures itself to exactly the width and height its parent
 * offers.
 */
package com.landevo.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CameraPreview extends SurfaceView {

    private static final double ASPECT_RATIO = 1;

    public CameraPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraPreview(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec.getSize ignores the mode. Under AT_MOST the view takes the whole allowance,
        // and under UNSPECIFIED it takes whatever size the spec carries.
        int tempheight = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = tempheight ;

        setMeasuredDimension(width, height);
    }

}
