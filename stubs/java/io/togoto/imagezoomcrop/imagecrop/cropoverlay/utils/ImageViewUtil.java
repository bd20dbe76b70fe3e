// Stand-in for io.togoto.imagezoomcrop, which no registry serves: only the members this app calls.
package io.togoto.imagezoomcrop.imagecrop.cropoverlay.utils;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

public final class ImageViewUtil {
    private ImageViewUtil() {
    }

    /**
     * Where the bitmap lands when drawn centred in the view and shrunk only if it does not fit,
     * keeping its aspect ratio.
     */
    public static Rect getBitmapRectCenterInside(Bitmap bitmap, View view) {
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        float scale = Math.min(1f, Math.min(viewWidth / (float) bitmap.getWidth(),
                viewHeight / (float) bitmap.getHeight()));
        int width = Math.round(bitmap.getWidth() * scale);
        int height = Math.round(bitmap.getHeight() * scale);
        int left = (viewWidth - width) / 2;
        int top = (viewHeight - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }
}
