/*
 * Glide request manager that makes its builders TypedRequestBuilder instances and stores its
 * options as AppRequestOptions, so calls chained on them keep the app's types. It creates the
 * builders in as(). The asBitmap, asDrawable and load methods only cast what the superclass
 * returns, and those casts hold only while the superclass builds through as(), which this class
 * overrides.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out {@link TypedRequestBuilder}s and keeps its options as
 * {@link AppRequestOptions}.
 */
public final class AppRequestManager extends RequestManager {

    public AppRequestManager(
            Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final <ResourceType> TypedRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // The casts in asBitmap, asDrawable and load succeed only because their builders come from
        // here.
        return new TypedRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public final TypedRequestBuilder<Bitmap> asBitmap() {
        return (TypedRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public final TypedRequestBuilder<Drawable> asDrawable() {
        return (TypedRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public final TypedRequestBuilder<Drawable> load(String url) {
        return (TypedRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    protected final void setRequestOptions(RequestOptions requestOptions) {
        // Options of another type are copied into a new AppRequestOptions with apply, so both
        // branches store an AppRequestOptions.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
        }
    }
}
