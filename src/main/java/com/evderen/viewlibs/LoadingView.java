/*
 * An overlay that shows an animated loading image or an error text over the content below it, and
 * starts out hidden. XML attributes can set the offset of the image in dp and whether the overlay
 * is shaded. A shaded overlay takes every touch, so the views beneath can't be tapped while it is
 * shown. show and hide switch the visibility and restart or clear the animation. startLoading and
 * stopLoading simply call them, and setText reveals the error text.
 */
package com.evderen.viewlibs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LoadingView extends RelativeLayout {

    private View overlayView;
    private ImageView loadingImage;
    private Animation loadingAnimation;

    private TextView errorInfoView;

    private float imageOffsetTop;

    private float imageOffsetLeft;

    private boolean shaded = true;

    private static final int refreshFailedText = R.string.request_data_false_refresh;


    public LoadingView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Every constructor calls this to read any XML attributes and inflate the layout, so the child
     * views are always set.
     */
    private void readAttributes(Context context, AttributeSet attrs) {

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);

        float density = getResources().getDisplayMetrics().density;
        // getDimension returns pixels, so the offset is divided by density to store it in dp. For
        // example, 48 px at density 3 is kept as 16 dp and turned back into 48 px for the padding
        // below.
        imageOffsetTop = attributes.getDimension(R.styleable.LoadingView_lvImagesOffsetTop, 0) / density;
        imageOffsetLeft = attributes.getDimension(R.styleable.LoadingView_lvImageOffsetLeft, 0) / density;
        // Without the attribute the overlay is shaded and takes touches. The shade color itself is
        // set only by setShaded.
        shaded = attributes.getBoolean(R.styleable.LoadingView_lvIsShaded, true);

        // All attribute reads must happen before recycle, since the TypedArray can't be used after
        // it.
        attributes.recycle();

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout's views are added as children of this view, and the
        // returned view is this view.
        View loadingView = layoutInflater.inflate(R.layout.view_loading, this, true);
        overlayView = loadingView.findViewById(R.id.rootView);
        loadingImage = (ImageView) loadingView.findViewById(R.id.ivLoading);

        errorInfoView = (TextView) loadingView.findViewById(R.id.tvErrorInfo);

        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading);

        // Offsets are kept in dp and converted to pixels for the padding.
        loadingImage.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, imageOffsetLeft,
                        getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, imageOffsetTop,
                        getResources().getDisplayMetrics()), 0, 0);

        // Hidden until show is called.
        setVisibility(GONE);

    }

    public void show() {

        if (loadingAnimation != null) {
            // Reset makes the animation start from its first frame on every show, not from where
            // it last stopped.
            loadingAnimation.reset();
            loadingImage.startAnimation(loadingAnimation);
        }

        loadingImage.setVisibility(VISIBLE);
        // This hides any error text left over from an earlier setText.
        errorInfoView.setVisibility(GONE);
        setVisibility(VISIBLE);
    }

    public void hide() {

        setVisibility(GONE);

        if (loadingAnimation != null) {
            loadingImage.clearAnimation();
        }
    }

    public void startLoading() {
        show();
    }

    public void stopLoading() {
        hide();
    }

    public float getImageViewOffsetLeft() {
        return imageOffsetLeft;
    }

    public float getImageViewOffsetTop() {
        return imageOffsetTop;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // While shaded, every touch is consumed here, so nothing under the overlay gets it.
        // Otherwise normal handling applies.
        return shaded || super.onTouchEvent(event);
    }

    public void setImageViewOffsetLeft(float imageOffsetLeft) {

        this.imageOffsetLeft = imageOffsetLeft;
        // setPadding sets both sides at once, so the stored top offset is applied again together
        // with the new left one.
        loadingImage.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.imageOffsetLeft,
                        getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.imageOffsetTop,
                        getResources().getDisplayMetrics()), 0, 0);

        invalidate();

    }

    public void setImageViewOffsetTop(float imageOffsetTop) {

        this.imageOffsetTop = imageOffsetTop;
        // The same as setImageViewOffsetLeft, with the stored left offset applied again alongside
        // the new top one.
        loadingImage.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.imageOffsetLeft,
                        getResources().getDisplayMetrics()),
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.imageOffsetTop,
                        getResources().getDisplayMetrics()), 0, 0);

        invalidate();

    }

    public void setOverlayColor(int color) {
        overlayView.setBackgroundColor(color);
    }

    public void setShaded(boolean shade) {
        shaded = shade;
        if (shade) {
            // An alpha of 0x1E is 30 out of 255, so the view is tinted black at about 12% opacity.
            // 0x00000000 is fully transparent.
            setBackgroundColor(0x1E000000);
        } else {
            setBackgroundColor(0x00000000);
        }
        invalidate();
    }

    public void setText(String strInfo) {
        // The text is shown without hiding the loading image and without changing the overlay's
        // own visibility.
        errorInfoView.setVisibility(VISIBLE);
        errorInfoView.setText(strInfo);
    }
}
