/*
 * Adds tap detection to a SwipeLayout. Every touch event first goes through a GestureDetector that
 * reports back to this same view, and a single tap is passed to the optional OnItemClickListener
 * with this view as its argument. The other gesture callbacks answer false, so those events fall
 * through to SwipeLayout's own touch handling.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class CustomSwipeLayout extends SwipeLayout implements GestureDetector.OnGestureListener {
    private GestureDetector gestureDetector;
    private OnItemClickListener itemClickListener;

    public CustomSwipeLayout(Context context) {
        super(context);
        initGestureDetector(context);
    }

    public CustomSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestureDetector(context);
    }

    public CustomSwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGestureDetector(context);
    }

    void initGestureDetector(Context ctx) {
        // Each constructor calls this after super, so the detector exists before any touch
        // arrives. The view itself serves as the gesture listener.
        gestureDetector = new GestureDetector(ctx, this);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning false leaves the down event unconsumed by the detector, so onTouchEvent hands
        // it on to SwipeLayout.
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        if (itemClickListener != null) {
            itemClickListener.onClick(this);
        }
        // Returning true makes the detector report the up event as handled. The short-circuit in
        // onTouchEvent then skips super for that tap.
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent) || super.onTouchEvent(motionEvent);
    }

    public void setOnClickItemListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(View view);
    }
}
