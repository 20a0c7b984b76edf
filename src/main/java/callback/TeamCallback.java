package callback;

import ui.BaseFragment;

/** Holds the series teams screen that TeamClickListener opens squads from. */
public final class TeamCallback {
    public final BaseFragment target;

    public TeamCallback(BaseFragment target) {
        this.target = target;
    }
}
