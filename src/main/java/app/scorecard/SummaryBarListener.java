/*
 * Passes the toolbar back tap of a MatchSummaryScreen to that screen's goBack.
 */
package app.scorecard;

import ta.talive.ipl.score.view.IPLbar;

public final class SummaryBarListener implements IPLbar.IplBarListener {
    public final MatchSummaryScreen host;
    public SummaryBarListener(MatchSummaryScreen host) { this.host = host; }

    @Override
    public final void onBack() {
        host.goBack();
    }
}
