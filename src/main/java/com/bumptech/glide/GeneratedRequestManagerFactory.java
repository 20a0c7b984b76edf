/*
 * Glide calls build whenever it needs a request manager for a lifecycle. Returning
 * AppRequestManager here is what lets ImageLoader cast the result of Glide.with to
 * AppRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import app.core.AppRequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/** Builds the app's request managers; handed to Glide by {@link GeneratedAppGlideModuleImpl}. */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {

    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }
}
