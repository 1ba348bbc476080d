/*
 * Shows one picture full screen in a zoomable view loaded by Glide. A single tap finishes the
 * hosting activity, and a double tap switches between 2x zoom at the tap point and the unzoomed
 * state.
 */
package net.evderen.gugong.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.evderen.framework.extradrawee.ZoomClickContainerView;
import com.evderen.framework.extradrawee.ZoomableDraweeView;

import net.evderen.gugong.R;

/**
 * One page of the picture viewer: the zoomable picture; a tap closes the viewer.
 */
public class ImageFragment extends BaseFragment {
    private String url;
    private int width;

    /**
     * Also stores the values as arguments, which survive the fragment being recreated, while the
     * plain fields start empty after that.
     */
    public void setImage(String url, int width) {
        this.url = url;
        this.width = width;
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("width", width);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When arguments exist they take the place of the fields, so fresh and recreated fragments
        // read the same values.
        if (getArguments() != null) {
            url = getArguments().getString("url");
            width = getArguments().getInt("width");
        }
        ZoomClickContainerView root = new ZoomClickContainerView(getContext());
        ZoomableDraweeView image = new ZoomableDraweeView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        root.setOnDoubleClickListener(new ZoomClickContainerView.DoubleClickListener() {
            @Override
            public void onDoubleClick(View v, float x, float y) {
                // Child 0 is the zoomable image added above; v is the container the listener was
                // set on.
                ZoomableDraweeView view = (ZoomableDraweeView) ((ViewGroup) v).getChildAt(0);
                // Compares the current scale, so a picture zoomed by pinching also resets.
                if (view.getmZoomableController().getScaleFactor() > 1f) {
                    view.getmZoomableController().reset();
                } else {
                    view.getmZoomableController().zoom(2f, x, y);
                }
                // Redraws so the new scale shows at once.
                view.invalidate();
            }
        });
        Glide.with(this).load(url).placeholder(R.mipmap.no_data_pic).into(image);
        // A width of 0 or less, as when none was given, leaves the width unbounded.
        image.setMaxWidth(width > 0 ? width : Integer.MAX_VALUE);
        return root;
    }
}
