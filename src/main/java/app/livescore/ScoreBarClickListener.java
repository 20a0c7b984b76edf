package app.livescore;

import android.view.View;

import ta.talive.ipl.score.view.IPLbar;

public final class ScoreBarClickListener implements
    View.OnClickListener
{

  public final IPLbar bar;

  /**
   * @param bar the score bar whose listener is notified on click.
   */
  public ScoreBarClickListener(IPLbar bar)
  {
    this.bar = bar;
  }

  @Override
  public final void onClick(View v)
  {
    // Forwards the click to the bar's listener. A null listener throws NullPointerException here.
    bar.listener.onBack();
  }

}
