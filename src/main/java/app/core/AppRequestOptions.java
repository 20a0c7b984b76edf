/*
 * Glide RequestOptions subclass that overrides option methods only to narrow their return type to
 * AppRequestOptions, so chains such as new AppRequestOptions().override(100, 100).placeholder(id)
 * stay typed without casts. Each method delegates to the superclass and casts the result. The cast
 * holds while the superclass returns this object or a clone of it, because clone keeps the runtime
 * class. AppRequestManager.setRequestOptions relies on apply to turn plain options into this type.
 */
package app.core;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose option methods return this type.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    public AppRequestOptions() {
        super();
    }

    @Override
    public final AppRequestOptions apply(BaseRequestOptions<?> anyOptions) {
        // Copies the settings of anyOptions onto this object and returns it; AppRequestManager
        // uses this to wrap options of another type.
        return (AppRequestOptions) super.apply(anyOptions);
    }

    @Override
    public final AppRequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public final AppRequestOptions clone() {
        // Object.clone keeps the runtime class, so the copy is an AppRequestOptions and the cast
        // succeeds.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public final AppRequestOptions decode(Class<?> resource) {
        return (AppRequestOptions) super.decode(resource);
    }

    @Override
    public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy value) {
        return (AppRequestOptions) super.diskCacheStrategy(value);
    }

    @Override
    public final AppRequestOptions downsample(DownsampleStrategy format) {
        return (AppRequestOptions) super.downsample(format);
    }

    @Override
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final AppRequestOptions override(int width, int height) {
        // Sizes are in pixels, e.g. override(200, 100) asks for a 200 by 100 result whatever size
        // the target view has.
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public final AppRequestOptions placeholder(int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public final AppRequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public final <Y> AppRequestOptions set(Option<Y> option, Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public final AppRequestOptions signature(Key strategy) {
        return (AppRequestOptions) super.signature(strategy);
    }

    @Override
    public final AppRequestOptions skipMemoryCache(boolean skip) {
        return (AppRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public final AppRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    public final AppRequestOptions lock() {
        // Freezes these options; derive new settings from a clone rather than from the locked
        // object.
        return (AppRequestOptions) super.lock();
    }
}
