/*
 * Click handler for a ScoreItem in a ScorecardRenderer scorecard. It writes eventCodeRank into
 * eventCodeBase on the renderer's am object, then starts MainActivity from the stored Context,
 * with the item's playerId parsed to an int as the "DATA" extra. Any exception is printed and
 * swallowed, so a failed parse or launch opens no screen.
 */
package app.livescore;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.core.AppConfig2;
import model.ScoreItem;

import ta.talive.ipl.score.MainActivity;

public final class ContextItemClickListener implements
    View.OnClickListener
{

  public final ScorecardRenderer presenter;
  public final Context context;
  public final ScoreItem item;

  public ContextItemClickListener(ScorecardRenderer presenter, Context context, ScoreItem item)
  {
    this.presenter = presenter;
    this.context = context;
    this.item = item;
  }

  @Override
  public final void onClick(View v)
  {
    ScorecardRenderer presenter = this.presenter;
    Context context = this.context;
    ScoreItem item = this.item;
    try
    {
      // The AppConfig2 edited here is the renderer's own am object, not a copy, so the renderer
      // sees the new value.
      AppConfig2 dimens = presenter.am;
      dimens.eventCodeBase = dimens.eventCodeRank;
      Intent intent = new Intent(context, MainActivity.class);
      // The parse runs after eventCodeBase has been updated, so a bad playerId still changes
      // eventCodeBase.
      intent.putExtra("DATA", Integer.parseInt(item.playerId));
      context.startActivity(intent);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
