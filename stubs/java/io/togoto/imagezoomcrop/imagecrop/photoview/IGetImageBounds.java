// Stand-in for io.togoto.imagezoomcrop, which no registry serves: only the members this app calls.
package io.togoto.imagezoomcrop.imagecrop.photoview;

import android.graphics.Rect;

/** Gives PhotoView the area (the crop box) that the image must keep covered. */
public interface IGetImageBounds {
    Rect getImageBounds();
}
