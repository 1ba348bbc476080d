/*
 * Pinches go to a ScaleGestureDetector that zooms the shared ZoomableController about the fingers'
 * focus point. Single-finger moves pan it while no pinch is running. onDraw applies the
 * controller's matrix to the canvas before the image draws, so both gestures only change that
 * matrix and then call invalidate.
 */
package com.evderen.framework.extradrawee;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that zooms with a pinch and pans while zoomed in.
 */
public class ZoomableDraweeView extends AppCompatImageView {
    private final ZoomableController mZoomableController = new ZoomableController();
    private ScaleGestureDetector scaleDetector;
    private float lastX, lastY;

    public ZoomableDraweeView(Context context) {
        super(context);
        init(context);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                mZoomableController.zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }
        });
    }

    public ZoomableController getmZoomableController() {
        return mZoomableController;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress below already reflects this event.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning needs one finger and no pinch, so the fingers of a pinch do not also
                // drag the image.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    mZoomableController.translate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                // The last point is updated even when nothing panned, so the first pan after a
                // pinch starts from where the finger is now.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, tracking moves to one that stays: if index 0 lifts, index 1
                // is used; otherwise index 0.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
        }
        // Claims every event, so the view keeps getting the rest of each gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The matrix applies only inside this save/restore pair.
        int count = canvas.save();
        canvas.concat(mZoomableController.getTransform());
        super.onDraw(canvas);
        canvas.restoreToCount(count);
    }
}
