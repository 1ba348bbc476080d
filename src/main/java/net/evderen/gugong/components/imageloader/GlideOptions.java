/*
 * Gives Glide's RequestOptions setters a GlideOptions return type, so a chain of option calls
 * keeps this type from start to end. Each override only calls the same parent method and casts its
 * result. The class adds no fields, so every option value is held by the parent. The casts rely on
 * the parent returning this instance or a clone of it, whose runtime class stays GlideOptions; a
 * parent result of any other class would fail with ClassCastException at the cast.
 */
package net.evderen.gugong.components.imageloader;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The {@link com.bumptech.glide.request.RequestOptions} subclass whose chained methods return
 * {@code GlideOptions}.
 */
@SuppressWarnings({"PMD", "WeakerAccess", "deprecation"})
public final class GlideOptions extends RequestOptions implements Cloneable {

    // Like the overrides below, this changes only the declared return type; the argument is passed
    // on unchanged and the parent applies its own handling to it.
    @Override
    @CheckResult
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    public GlideOptions useAnimationPool(boolean useAnimationPool) {
        return (GlideOptions) super.useAnimationPool(useAnimationPool);
    }

    @Override
    @CheckResult
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    public GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    public GlideOptions placeholder(int id) {
        return (GlideOptions) super.placeholder(id);
    }

    @Override
    @CheckResult
    public GlideOptions fallback(int id) {
        return (GlideOptions) super.fallback(id);
    }

    @Override
    @CheckResult
    public GlideOptions error(int id) {
        return (GlideOptions) super.error(id);
    }

    @Override
    @CheckResult
    public GlideOptions theme(Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    public GlideOptions signature(Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    // The cast holds because cloning through the parent keeps the runtime class, so the copy is a
    // GlideOptions too.
    @Override
    @CheckResult
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    // The shared type parameter Y makes the compiler reject a value whose type does not match the
    // option, for example an Option<Boolean> paired with an Integer.
    @Override
    @CheckResult
    public <Y> GlideOptions set(Option<Y> option, Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    public GlideOptions decode(Class<?> clazz) {
        return (GlideOptions) super.decode(clazz);
    }

    @Override
    @CheckResult
    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    public GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    // The argument may be any BaseRequestOptions, not only a GlideOptions; the result is still
    // cast to this class.
    @Override
    @CheckResult
    public GlideOptions apply(BaseRequestOptions<?> other) {
        return (GlideOptions) super.apply(other);
    }

    // Unlike the overrides above, lock and autoClone carry no @CheckResult, so dropping their
    // return value raises no lint warning.
    @Override
    public GlideOptions lock() {
        return (GlideOptions) super.lock();
    }

    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }
}
