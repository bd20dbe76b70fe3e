// Stand-in for io.togoto.imagezoomcrop, which no registry serves: only the members this app calls.
package io.togoto.imagezoomcrop.imagecrop.cropoverlay.edge;

/** The crop box's four edges, in the overlay's pixel coordinates; CropOverlayView sets them. */
public enum Edge {
    LEFT, TOP, RIGHT, BOTTOM;

    private float coordinate;

    public float getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(float coordinate) {
        this.coordinate = coordinate;
    }

    public static float getWidth() {
        return RIGHT.coordinate - LEFT.coordinate;
    }

    public static float getHeight() {
        return BOTTOM.coordinate - TOP.coordinate;
    }
}
