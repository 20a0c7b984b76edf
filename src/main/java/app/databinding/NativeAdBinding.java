/*
 * Binds a native ad layout whose root is a NativeAdView from the com.google.android.gms ads
 * package. The public constructor maps ten ids into an eleven-slot array. The private one casts
 * each slot to its widget type and passes them in the base constructor's order. It then clears the
 * root's tag and registers the binding on it. Rebinding changes no views; it only resets the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import ta.talive.ipl.score.R;

public final class NativeAdBinding extends BaseNativeAdBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static
    {
        SparseIntArray ids = new SparseIntArray();
        viewIds = ids;

        // Every id comes from the app's own R.
        ids.put(R.id.icon, 1);
        ids.put(R.id.title, 2);
        ids.put(R.id.advertiser, 3);
        ids.put(R.id.stars, 4);
        ids.put(R.id.media, 5);
        ids.put(R.id.price, 6);
        ids.put(R.id.store, 7);
        ids.put(R.id.body, 8);
        ids.put(R.id.action, 9);
        ids.put(R.id.ad, 10);
    }

    private NativeAdBinding(
            DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        // Slot 0 is the root and becomes nativeAdView; slot 9 (action) is the Button and slot 4
        // (stars) the rating bar. If the layout has a view of another type at one of these ids,
        // the cast throws ClassCastException.
        super(bindingComponent, root, (Button) bindings[9],
                (TextView) bindings[10], (TextView) bindings[3],
                (TextView) bindings[8], (ImageView) bindings[1],
                (MediaView) bindings[5], (NativeAdView) bindings[0],
                (TextView) bindings[6], (AppCompatRatingBar) bindings[4],
                (TextView) bindings[7], (TextView) bindings[2]);

        // nativeAdView is the root here, so this clears the root's plain tag before the binding is
        // stored under its own key.
        this.nativeAdView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    public NativeAdBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0;

            return;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags != 0)
            {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

}
