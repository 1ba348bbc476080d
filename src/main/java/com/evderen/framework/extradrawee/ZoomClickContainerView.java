/*
 * Wraps a child view and watches touches before the child gets them, to find taps, double taps and
 * long presses and report them to listeners. On down it records the start point and posts a
 * delayed long-press runnable. On up it cancels that runnable and drops releases that end a long
 * press or moved past the touch slop. Other releases are paired through noPendingTap, so that two
 * taps in a row give a double click. While the first child is a ZoomableDraweeView zoomed past
 * scale 1, moves ask the parent not to intercept, so panning stays in the image, and a release
 * lets the parent intercept again.
 */
package com.evderen.framework.extradrawee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * 包含ZoomableDraweeView，用于处理点击，双击，长按手势事件。
 */
public class ZoomClickContainerView extends RelativeLayout {

    private Context context;
    /**
     * True means no tap is waiting. The first tap sets it false and posts a single-click runnable,
     * and a second tap while it is false sets it true again and reports a double click instead.
     */
    boolean noPendingTap = true;

    public ZoomClickContainerView(Context context) {
        super(context);
        init(context);
    }

    public ZoomClickContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomClickContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    void init(Context context) {
        this.context = context;
        // Scaled for screen density, this is how far in pixels a finger may travel and still count
        // as a tap or a held long press.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private float downX, downY;
    private int touchSlop;
    boolean longPressed;
    private boolean longClickReported;
    /**
     * A single instance, so removeCallbacks on up cancels the exact runnable posted on down.
     */
    private final Runnable longPressRunnable = new LongPressRunnable(this);

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                longPressed = false;
                longClickReported = false;
                downX = ev.getX();
                downY = ev.getY();
                // Long press fires 500 ms after the press unless the finger lifts first.
                postDelayed(longPressRunnable, 500);
                break;
            case MotionEvent.ACTION_UP:
                // While the image is zoomed in, moves kept the parent from intercepting. The
                // release hands that control back.
                if(getChildAt(0)!= null && getChildAt(0) instanceof ZoomableDraweeView &&
                        ((ZoomableDraweeView) getChildAt(0)).getmZoomableController().getScaleFactor()>1){
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                removeCallbacks(longPressRunnable);
                // The release that ends a long press is not a tap.
                if (longPressed) {
                    longPressed = false;
                    return true;
                }
                // With a touchSlop of 24 px, a press at x=100 released at x=130 travels 30 px, so
                // it is a drag, not a tap. It falls through to the default handling.
                if (Math.abs(downX - ev.getX()) > touchSlop || Math.abs(downY - ev.getY()) > touchSlop) {
                    break;
                }

                if (noPendingTap) {
                    noPendingTap = false;
                    postDelayed(new SingleClickRunnable(this), 350);
                }else{
                    noPendingTap = true;
                    if (doubleClickListener != null){
                        doubleClickListener.onDoubleClick(this, downX, downY);
                    }
                }

                // Returning true intercepts the release, so the child gets a cancel in its place
                // rather than treating it as its own click.
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // A lifting pointer reported as ACTION_POINTER_UP is never intercepted, so it is
                // never taken as a tap.
                return false;
            case MotionEvent.ACTION_MOVE:
                // After the long press has fired, moves are consumed; the listener is called once,
                // on the first move still inside touchSlop.
                if (longPressed){
                    float x = ev.getX(), y = ev.getY();
                    if (!longClickReported && Math.abs(downX - x) <= touchSlop && Math.abs(downY - y) <= touchSlop
                            && longClickListener != null) {
                        longClickReported = true;
                        longClickListener.onLongClick(this, downX, downY);
                    }
                    return true;
                }

                if (getChildAt(0) instanceof ZoomableDraweeView
                        && ((ZoomableDraweeView) getChildAt(0)).getmZoomableController().getScaleFactor() > 1) {
                    // This keeps a scrolling parent from taking the drag while the user pans a
                    // zoomed image.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return  super.onInterceptTouchEvent(ev);
    }

    View.OnClickListener clickListener;

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener is stored instead of being passed to super, so the normal View click
        // handling never fires it.
        clickListener = l;
    }

    public void setOnDoubleClickListener(DoubleClickListener l) {
        doubleClickListener = l;
    }

    public void setOnLongClickListener(LongClickListener l) {
        longClickListener = l;
    }

    private DoubleClickListener doubleClickListener;

    private LongClickListener longClickListener;

    public interface DoubleClickListener {
        void onDoubleClick(View v, float x, float y);
    }

    public interface LongClickListener {
        void onLongClick(View v, float x, float y);
    }

}
