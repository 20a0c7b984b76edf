/*
 * Abstract binding that exposes one WebView from a web layout and registers no observed fields
 * with the library.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebBaseBinding extends ViewDataBinding {
    public final WebView webView;

    public WebBaseBinding(Object _bindingComponent, View _root, WebView webView2) {
        super(_bindingComponent, _root, 0);
        this.webView = webView2;
    }
}
