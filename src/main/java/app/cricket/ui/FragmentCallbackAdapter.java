/*
 * Implements SeriesLoader.Callback and keeps a final reference to the MatchListFragment3 it was
 * built with.
 */
package app.cricket.ui;

import app.async.SeriesLoader;

public final class FragmentCallbackAdapter implements SeriesLoader.Callback {
    public final MatchListFragment3 fragment;

    public FragmentCallbackAdapter(MatchListFragment3 fragment) {
        this.fragment = fragment;
    }
}
