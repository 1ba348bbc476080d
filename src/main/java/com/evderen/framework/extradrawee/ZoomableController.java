/*
 * Pairs a zoom level with a Matrix: zoom keeps the level within 1 and maxScale, and scales the
 * matrix only by the part of the factor that fits.
 */
package com.evderen.framework.extradrawee;

import android.graphics.Matrix;

/**
 * Scale and translation of a zoomable image, kept between 1 and maxScale.
 */
public class ZoomableController {
    private final Matrix transform = new Matrix();
    private float scaleFactor = 1f;
    private float maxScale = 3f;

    public float getScaleFactor() {
        return scaleFactor;
    }

    public void setMaxScaleFactor(float maxScale) {
        this.maxScale = maxScale;
    }

    public Matrix getTransform() {
        return transform;
    }

    public void zoom(float factor, float focusX, float focusY) {
        // Clamps the product, then scales by the ratio actually reached: at 2.5 with maxScale 3, a
        // factor of 2 gives target 3 and applied 1.2.
        float target = Math.max(1f, Math.min(maxScale, scaleFactor * factor));
        float applied = target / scaleFactor;
        scaleFactor = target;
        transform.postScale(applied, applied, focusX, focusY);
        // Back at scale 1 the matrix is reset, which drops any pan left over.
        if (scaleFactor == 1f) {
            transform.reset();
        }
    }

    public void translate(float dx, float dy) {
        // Panning works only while zoomed in, so an unzoomed image cannot be dragged.
        if (scaleFactor > 1f) {
            transform.postTranslate(dx, dy);
        }
    }

    public void reset() {
        scaleFactor = 1f;
        transform.reset();
    }
}
