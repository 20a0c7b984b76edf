/*
 * Glide RequestBuilder subclass whose overrides only narrow the return type to
 * TypedRequestBuilder, so app code can chain calls without casts. AppRequestManager.as creates
 * these builders. Each override delegates to the superclass and casts its result. The casts hold
 * because the superclass methods return this builder or a clone of it, and clone keeps the runtime
 * class.
 */
package app.core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Request builder whose option methods return this type.
 *
 * @param <TranscodeType> The type of resource decoded.
 */
public final class TypedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    public TypedRequestBuilder(
            Glide glide,
            RequestManager requestManager,
            Class<TranscodeType> extensionType,
            Context extensionContext) {
        // extensionType is the class the request transcodes to, e.g. Drawable.class for builders
        // from asDrawable and load(String).
        super(glide, requestManager, extensionType, extensionContext);
    }

    /**
     * Both load overloads take the same loading path, so an Object model and a String model load
     * alike.
     */
    @Override
    public final TypedRequestBuilder<TranscodeType> load(Object model) {
        return (TypedRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> load(String model) {
        return (TypedRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> clone() {
        // Returns an independent copy, so options set on the copy leave this builder unchanged;
        // clone a base builder before reusing it for several loads.
        return (TypedRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        // Adds to the listeners already set instead of replacing them, so each added listener
        // hears the request's outcome.
        return (TypedRequestBuilder<TranscodeType>) super.addListener(listener);
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        // Merges the given options onto this builder's options, replacing earlier values of the
        // same options.
        return (TypedRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> decode(Class<?> decodeClass) {
        return (TypedRequestBuilder<TranscodeType>) super.decode(decodeClass);
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy value) {
        return (TypedRequestBuilder<TranscodeType>) super.diskCacheStrategy(value);
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> downsample(DownsampleStrategy format) {
        return (TypedRequestBuilder<TranscodeType>) super.downsample(format);
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> lock() {
        return (TypedRequestBuilder<TranscodeType>) super.lock();
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (TypedRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> optionalCenterInside() {
        return (TypedRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> optionalFitCenter() {
        return (TypedRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> override(int width, int height) {
        // Sizes are in pixels, e.g. override(300, 200) decodes for a 300 by 200 target whatever
        // the view measures.
        return (TypedRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (TypedRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> priority(Priority priority) {
        return (TypedRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public final <Y> TypedRequestBuilder<TranscodeType> set(
            Option<Y> option,
            Y value) {
        // The type parameter Y ties the value's type to the option's type, so a mismatched value
        // fails at compile time.
        return (TypedRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> signature(Key strategy) {
        return (TypedRequestBuilder<TranscodeType>) super.signature(strategy);
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (TypedRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    public final TypedRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        // flag selects whether this request's decoding may run on Glide's animation executor pool.
        return (TypedRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }
}
