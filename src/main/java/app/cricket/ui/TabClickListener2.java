/*
 * Implements SquadTask.SquadCallback, holding a MatchListFragment2 and a fixed position, both set
 * once in the constructor.
 */
package app.cricket.ui;

import app.async.SquadTask;

public final class TabClickListener2 implements SquadTask.SquadCallback {
    public final MatchListFragment2 fragment;
    public final int position;

    public TabClickListener2(MatchListFragment2 fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
