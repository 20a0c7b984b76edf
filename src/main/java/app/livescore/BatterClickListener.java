/*
 * Click handler for a batsman's name in a LiveScoreView row. It sets eventCodeBase to
 * eventCodeRank on the view's AppConfig2. It then opens MainActivity from the view's activity,
 * with the batsman's playerId parsed to an int as the "DATA" extra.
 */
package app.livescore;

import android.content.Intent;
import android.view.View;

import app.core.AppConfig2;
import model.BatsmanRow;

import ta.talive.ipl.score.MainActivity;

public final class BatterClickListener implements View.OnClickListener 
{
	
	public final LiveScoreView view;
	public final BatsmanRow	item;

	public BatterClickListener(LiveScoreView view, BatsmanRow item)
	{
		this.view = view;
		this.item = item;		
	}

	@Override
	public final void onClick(View v)
	{
		LiveScoreView view = this.view;
		BatsmanRow item = this.item;
		try
		{
			AppConfig2 dimens = view.dimens;
			// eventCodeBase is overwritten before the id is parsed, so it changes even when no screen
			// opens.
			dimens.eventCodeBase = dimens.eventCodeRank;
			Intent intent = new Intent(view.activity, MainActivity.class);
			// Integer.parseInt throws NumberFormatException for a null or non-numeric id, and the
			// catch below only prints it.
			intent.putExtra("DATA", Integer.parseInt(item.playerId));
			view.activity.startActivity(intent);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

}
