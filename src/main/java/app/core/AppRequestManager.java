package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import y2.m_2;

/**
 * Request manager that hands out {@link TypedRequestBuilder}s and keeps its options as
 * {@link AppRequestOptions}.
 */
public final class AppRequestManager extends RequestManager {

    public AppRequestManager(
            Glide glide,
            y2.h_2 lifecycle,
            m_2 treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder i(Class resourceClass) {
        // Every builder this manager creates is a TypedRequestBuilder, which is what the casts
        // below rely on.
        return new TypedRequestBuilder<>(p, this, resourceClass, q);
    }

    @Override
    public final RequestBuilder j() {
        // Bitmap builder with the options in RequestManager.z applied.
        return (TypedRequestBuilder) i(Bitmap.class).x_4(RequestManager.z);
    }

    public final RequestBuilder asDrawable() {
        return (TypedRequestBuilder) i(Drawable.class);
    }

    public final TypedRequestBuilder<Drawable> loadDrawable(String url) {
        return (TypedRequestBuilder) asDrawable().E(url);
    }

    @Override
    public final void m(b3.g_2 requestOptions) {
        // Stored options always end up as AppRequestOptions; any other kind is copied into a new
        // instance first.
        if (requestOptions instanceof AppRequestOptions) {
            super.m(requestOptions);
        } else {
            super.m(new AppRequestOptions().applyFrom(requestOptions));
        }
    }
}
