/*
 * Handles taps on list rows in one of two ways, chosen by mode. Mode 0 sets eventCodeBase from
 * eventCodeSave and opens MainActivity with the adapter title as NAME and the tapped item's
 * imageUrl as PATH. Any other mode calls selectTab(true, position) on a RankingFragment.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.cricket.ui.RankingFragment;

import ta.talive.ipl.score.MainActivity;

public final class ActionClickListener implements View.OnClickListener {

    public final Object holder;

    public final int position;

    public final int mode;

    public ActionClickListener(Object h, int p, int m) {
	mode = m;
	holder = h;
	position = p;
    }

    @Override
    public void onClick(View v) {
	switch (mode) {
	case 0:
	    ImageListAdapter.ImageViewHolder ivh = (ImageListAdapter.ImageViewHolder) holder;
	    int p = position;
	    ivh.adapter.screenSize.eventCodeBase = ivh.adapter.screenSize.eventCodeSave;

	    Intent home = new Intent(ivh.adapter.context, MainActivity.class);

	    home.putExtra("NAME", ivh.adapter.title);
	    home.putExtra("PATH", ivh.adapter.items.get(p).imageUrl);
	    ivh.adapter.context.startActivity(home);

	    break;
	// With any mode other than 0, holder must be a RankingFragment, or the cast throws
	// ClassCastException.
	default:

		RankingFragment h = (RankingFragment) holder;
		int pos = position;
		h.selectTab(true, pos);
	}
    }
}
