/*
 * Wraps Glide's load so each URL request caches only the original downloaded data on disk, not
 * resized or transformed copies.
 */
package net.evderen.gugong.util;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoader {

    public static RequestBuilder<Drawable> load(RequestManager manager, String url) {
        return manager.load(url).diskCacheStrategy(DiskCacheStrategy.DATA);
    }
}
