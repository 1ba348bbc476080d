/*
 * Configures Glide at startup: a disk image cache in an app folder, ARGB_8888 decoding by default,
 * and a fixed view-tag id for Glide's own bookkeeping, with no extra components registered.
 */
package net.evderen.gugong.app;

import android.content.Context;

import com.evderen.framework.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.File;

import net.evderen.gugong.R;

public class MyGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        File cacheDir = FileUtils.getDirectory(context, "/appvendor/GuideApp/cache/glideImageCache");
        builder.setDiskCache(new ImageCacheFactory(this,cacheDir));
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
        // Glide then keeps its request under this id rather than the view's plain tag, so setTag
        // calls elsewhere don't clash with it.
        ViewTarget.setTagId(R.id.glide_tag_id);
    }

    @Override
    public void registerComponents(Context context, Glide builder, Registry registry) {

    }

    /** Glide's disk cache (250 MB) in the given folder. */
    static class ImageCacheFactory extends DiskLruCacheFactory {
        ImageCacheFactory(GlideModule module, File cacheDir) {
            // 250 × 1024 × 1024 = 262,144,000 bytes; least recently used entries are evicted once
            // the folder exceeds this.
            super(cacheDir.getAbsolutePath(), 250L * 1024 * 1024);
        }
    }
}
