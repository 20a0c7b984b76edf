/*
 * Starts a PlayerSearchTask, with a ListenerHolder for the owning PlayerFragment, on each change
 * to the search box whose trimmed text is not empty.
 */
package app.cricket.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.async.PlayerSearchTask;

import app.callbacks.ListenerHolder;

public final class SearchTextWatcher implements TextWatcher {
    public final PlayerFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        PlayerFragment playerFragment = this.fragment;
        // The text is read from the field, not from the callback's arguments, then trimmed, so a
        // blank query starts no search.
        String query = playerFragment.binding.searchInput.getText().toString().trim();
        if(query.length() > 0) {
            new PlayerSearchTask(query, new ListenerHolder(playerFragment));
        }
    }

    public SearchTextWatcher(PlayerFragment playerFragment) {
        this.fragment = playerFragment;
    }
}
