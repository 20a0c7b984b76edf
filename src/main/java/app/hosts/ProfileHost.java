package app.hosts;

import app.async.PlayerProfileTask;

import ui.BaseFragment;

/** Carries the player profile screen to PlayerProfileTask, which draws the profile on it. */
public final class ProfileHost implements PlayerProfileTask.PlayerProfileListener {
    public final BaseFragment fragment;

    public ProfileHost(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
