/*
 * Click handler for a batsman in a scorecard built by ScorecardRenderer. It takes the AppConfig2
 * held in the renderer's am field and copies eventCodeRank into eventCodeBase. It then starts
 * MainActivity from the stored Context, with the batsman's playerId parsed to an int as the "DATA"
 * extra. Any exception is caught and printed, so a failed parse or launch shows nothing.
 */
package app.livescore;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.core.AppConfig2;
import model.BatsmanRow;

import ta.talive.ipl.score.MainActivity;

public final class ContextBatterClickListener implements
    View.OnClickListener
{

  public final ScorecardRenderer presenter;
  public final Context context;
  public final BatsmanRow battsman;

  public ContextBatterClickListener(ScorecardRenderer presenter, Context context, BatsmanRow battsman)
  {
    this.presenter = presenter;
    this.context = context;
    this.battsman = battsman;
  }

  @Override
  public final void onClick(View v)
  {
    ScorecardRenderer presenter = this.presenter;
    Context context = this.context;
    BatsmanRow battsman = this.battsman;
    try
    {
      // The change is made on the object the renderer holds, so every holder of that reference
      // sees the new value.
      AppConfig2 dimens = presenter.am;
      dimens.eventCodeBase = dimens.eventCodeRank;
      Intent intent = new Intent(context, MainActivity.class);
      // eventCodeBase has already changed above, even when a non-numeric playerId makes this parse
      // fail.
      intent.putExtra("DATA", Integer.parseInt(battsman.playerId));
      context.startActivity(intent);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
