/*
 * Dialog listener that ignores the click; it holds no state, so the one shared INSTANCE serves
 * every caller.
 */
package app.listeners;

import android.content.DialogInterface;

public final class MainNoOpClickListener implements DialogInterface.OnClickListener {
    public static final MainNoOpClickListener INSTANCE = new MainNoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
