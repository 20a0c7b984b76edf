package app.listeners;

import app.async.SquadsTask;
import app.async.TeamsLoader;

import ui.BaseFragment;

/**
 * Carries the screen to SquadsTask (a MatchFragment) or TeamsLoader (a MatchListFragment2); each
 * task casts fragment to the screen it fills.
 */
public final class SquadsHost implements SquadsTask.SquadsListener, TeamsLoader.Callback {
    public final BaseFragment fragment;

    public SquadsHost(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
