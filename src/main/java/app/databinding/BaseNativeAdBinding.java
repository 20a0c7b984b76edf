/*
 * Abstract data binding holding final references to the views of a native ad layout: the
 * NativeAdView container, its MediaView, text views, an icon, a button and a rating bar. A
 * subclass maps them from the inflated layout and passes them to the constructor. Code that fills
 * the ad can then reach each view through a field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class BaseNativeAdBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextView adLabelView;
    public final TextView advertiserView;
    public final TextView bodyView;
    public final ImageView iconView;
    public final MediaView mediaView;
    public final NativeAdView nativeAdView;
    public final TextView priceView;
    public final AppCompatRatingBar ratingBar;
    public final TextView storeView;
    public final TextView titleView;

    /**
     * Eleven views are matched by position; several arguments are TextViews, so an order slip
     * compiles yet sends text to the wrong view.
     */
    public BaseNativeAdBinding(
            Object bindingComponent, View root, Button actionButton, TextView adLabelView,
            TextView advertiserView, TextView bodyView, ImageView iconView,
            MediaView mediaView, NativeAdView nativeAdView, TextView priceView,
            AppCompatRatingBar ratingBar, TextView storeView,
            TextView titleView)
    {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.adLabelView = adLabelView;
        this.advertiserView = advertiserView;
        this.bodyView = bodyView;
        this.iconView = iconView;
        this.mediaView = mediaView;
        this.nativeAdView = nativeAdView;
        this.priceView = priceView;
        this.ratingBar = ratingBar;
        this.storeView = storeView;
        this.titleView = titleView;
    }

}
