package app.scorecard;

import ta.talive.ipl.score.view.IPLbar;
import app.async.StatsTask;
import ui.BaseFragment;

/**
 * The toolbar back action calls the host's goBack. Kind 0 needs a FantasyMapActivity host and any
 * other kind a MatchFragment (the squads screen). A mismatched host throws ClassCastException.
 */
public final class IPLBarBackListener implements IPLbar.IplBarListener, StatsTask.StatsCallback {
	public final int kind;
	public final BaseFragment host;

	public IPLBarBackListener(BaseFragment host, int kind) {
		this.kind = kind;
		this.host = host;
	}

	@Override
	public void onBack() {
		switch (kind) {
			case 0:
				FantasyMapActivity fantasyMapActivity = (FantasyMapActivity) host;
				fantasyMapActivity.goBack();
				break;
			default:
				MatchFragment squadsFragment = (MatchFragment) host;
				squadsFragment.goBack();
				break;
		}
	}
}
