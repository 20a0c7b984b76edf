/*
 * Forwards a header tap to selectTab with isClick true and the stored position. Kind 0 needs a
 * MatchSummaryScreen host and any other kind a ScoreFragment3. A host of the wrong type throws
 * ClassCastException on the tap.
 */
package app.scorecard;

import android.view.View;

import app.cricket.ui.ScoreFragment3;
import ui.BaseFragment;

public final class TabClickListener2 implements View.OnClickListener {
	public final int kind;
	public final BaseFragment host;
	public final int position;

	public TabClickListener2(BaseFragment host, int position, int kind) {
		this.kind = kind;
		this.host = host;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		switch (kind) {
			case 0:
				MatchSummaryScreen activity = (MatchSummaryScreen) host;
				activity.selectTab(true, position);
				break;
			default:
				ScoreFragment3 scoreFragment = (ScoreFragment3) host;
				scoreFragment.selectTab(true, position);
				break;
		}
	}
}
