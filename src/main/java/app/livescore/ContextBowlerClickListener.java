/*
 * Click handler for a bowler in a ScorecardRenderer scorecard. It copies eventCodeRank into
 * eventCodeBase on the renderer's am object, then launches MainActivity from the stored Context,
 * passing the bowler's playerId as an int "DATA" extra. Exceptions from the parse or the launch
 * are printed and swallowed, so the click then opens nothing.
 */
package app.livescore;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.core.AppConfig2;
import model.BowlerItem;

import ta.talive.ipl.score.MainActivity;

public final class ContextBowlerClickListener implements
    View.OnClickListener
{

  public final ScorecardRenderer presenter;
  public final Context context;
  public final BowlerItem bowler;

  public ContextBowlerClickListener(ScorecardRenderer presenter, Context context, BowlerItem bowler)
  {
    this.presenter = presenter;
    this.context = context;
    this.bowler = bowler;
  }

  @Override
  public final void onClick(View v)
  {
    ScorecardRenderer presenter = this.presenter;
    Context context = this.context;
    BowlerItem bowler = this.bowler;
    try
    {
      // The AppConfig2 is reached through the renderer's am field, so this edit lands on the
      // object the renderer uses.
      AppConfig2 dimens = presenter.am;
      dimens.eventCodeBase = dimens.eventCodeRank;
      Intent intent = new Intent(context, MainActivity.class);
      // eventCodeBase is already overwritten when a non-numeric bowler id makes this parse throw.
      intent.putExtra("DATA", Integer.parseInt(bowler.playerId));
      context.startActivity(intent);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
