package app.callbacks;

import app.async.PlayerSearchTask;

import ui.BaseFragment;

/** Carries the player search screen to PlayerSearchTask, which draws the results on it. */
public final class ListenerHolder implements PlayerSearchTask.SearchCallback {
    public final BaseFragment fragment;

    public ListenerHolder(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
