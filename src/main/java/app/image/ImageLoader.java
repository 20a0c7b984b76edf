package app.image;

import android.content.Context;
import android.widget.ImageView;

import app.core.AppConfig;
import app.core.AppRequestManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads images into views through Glide. A source is a URL or a local file path; a grey
 * placeholder shows until the image arrives.
 */
public final class ImageLoader {
    public static ImageLoader instance;

    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static ImageLoader getInstance() {
        if (instance == null) instance = new ImageLoader();
        return instance;
    }

    public final void load(Context context, String url, ImageView view) {
        ((AppRequestManager) Glide.with(context)).load(url).placeholder(android.R.color.darker_gray).into(view);
    }

    /** Kept in Glide's disk cache only, not in its memory cache. */
    public final void loadImage(Context context, String path, ImageView view) {
        ((AppRequestManager) Glide.with(context)).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(view);
    }

    /** The player's photo: the icon URL with "id" replaced by the player id. */
    public final void loadPlayerImage(Context context, String playerId, ImageView view) {
        load(context, AppConfig.getInstance().iconUrl.replace("id", playerId), view);
    }
}
