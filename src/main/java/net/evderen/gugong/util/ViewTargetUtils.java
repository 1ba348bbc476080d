/*
 * Wraps an ImageView in a Glide target that puts each loaded Drawable into that view.
 */
package net.evderen.gugong.util;

import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

public class ViewTargetUtils {

    public static DrawableImageViewTarget getTarget(ImageView view) {
        return new DrawableImageViewTarget(view);
    }
}
