/*
 * Click handler for the bowler's name in a LiveScoreView row. It sets eventCodeBase to
 * eventCodeRank on the view's AppConfig2. It then starts MainActivity from the view's activity,
 * passing the bowler's playerId as an int under the "DATA" extra.
 */
package app.livescore;

import android.content.Intent;
import android.view.View;

import app.core.AppConfig2;
import model.BowlerItem;

import ta.talive.ipl.score.MainActivity;

public final class BowlerClickListener implements View.OnClickListener 
{
	
	public final LiveScoreView	view;
	public final BowlerItem	item;
	
	public BowlerClickListener(LiveScoreView view, BowlerItem item)
	{
		this.view = view;
		this.item = item;		
	}

	@Override
	public final void onClick(View v)
	{
		LiveScoreView view = this.view;
		BowlerItem item = this.item;
		try
		{
			AppConfig2 dimens = view.dimens;
			// eventCodeBase is updated before parsing, so it changes even if the bowler's id is not
			// numeric.
			dimens.eventCodeBase = dimens.eventCodeRank;
			Intent intent = new Intent(view.activity, MainActivity.class);
			// A null or non-numeric playerId makes parseInt throw, and the catch below only prints
			// it, so startActivity is skipped.
			intent.putExtra("DATA", Integer.parseInt(item.playerId));
			view.activity.startActivity(intent);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

}
