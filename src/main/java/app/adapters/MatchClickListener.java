/*
 * Handles a tap on a fantasy match card by reading the item at the stored position through the
 * holder's adapter. The shared AppConfig2 logLevel chooses what happens. In mode 1 the item is
 * placed in GameState before MainActivity opens with no extras. In mode 2, image paths are built
 * from the matching AppStore entries and passed as a comma-separated PATH together with a "team vs
 * team" NAME.
 */
package app.adapters;

import app.store.AppStore;

import android.content.Intent;
import android.view.View;

import app.core.AppConfig2;
import app.core.GameState;

import ta.talive.ipl.score.MainActivity;

public final class MatchClickListener implements View.OnClickListener {

    public final FantasyListAdapter.FantasyViewHolder holder;

    public final int position;

    public MatchClickListener(FantasyListAdapter.FantasyViewHolder h, int p) {
	holder = h;
	position = p;
    }

    @Override
    public void onClick(View v) {
	AppConfig2 cfg = holder.adapter.screenSize;
	if (cfg.logLevel == 1) {
	    // Mode 1 sends no extras; the match reaches the next screen only through GameState.
	    cfg.eventCodeBase = cfg.eventCodeReserved;
	    GameState.getInstance().fantasy = holder.adapter.items.get(position);
	    holder.adapter.context.startActivity(new Intent(holder.adapter.context, MainActivity.class));
	} else if (cfg.logLevel == 2) {
	    cfg.eventCodeBase = cfg.eventCodeLoad;
	    String name = holder.adapter.items.get(position).teamOneShortName + " vs " + holder.adapter.items.get(position).teamTwoShortName;

	    int id = holder.adapter.items.get(position).id;
	    String path = "";

	    // Cleared first so a userId from an earlier tap is not kept when no entry matches.
	    holder.adapter.screenSize.userId = "";
	    if (AppStore.getInstance().itemEntries.size() > 0) {
		for (int i = 0; i < AppStore.getInstance().itemEntries.size(); i++) {
		    // Every entry is checked, so if several share the id, the last one sets userId and
		    // path. An entry whose count is 0 leaves path empty.
		    if (AppStore.getInstance().itemEntries.get(i).id == id) {
			holder.adapter.screenSize.userId = AppStore.getInstance().itemEntries.get(i).userId;
			for (int j = 0; j < AppStore.getInstance().itemEntries.get(i).count; j++) {
			    if (j == 0) {
				// File names are numbered from 1: for id 7 the first is cricketUrl followed by
				// 7_1.jpg.
				path = holder.adapter.screenSize.cricketUrl + id + "_" + (j + 1) + ".jpg";
			    } else {
				// For example, with id 7 and count 3 the path is cricketUrl7_1.jpg,
				// cricketUrl7_2.jpg and cricketUrl7_3.jpg, joined by commas.
				path = new StringBuilder(path).append(",").append(holder.adapter.screenSize.cricketUrl).append(id).append("_")
					.append((j + 1)).append(".jpg").toString();
			    }
			}
		    }
		}
	    }

	    String dataPath = holder.adapter.items.get(position).predictionImage;
	    // Without images PATH carries the prediction image alone.
	    if (!path.equals("")) {
		// Otherwise the prediction image is added as the last entry after the built paths.
		dataPath = new StringBuilder(path).append(",").append(holder.adapter.items.get(position).predictionImage).toString();
	    }

	    Intent home = new Intent(holder.adapter.context, MainActivity.class);
	    home.putExtra("NAME", name);
	    home.putExtra("PATH", dataPath);

	    holder.adapter.context.startActivity(home);
	}
    }
}
