/*
 * Handles a tap on one of two kinds of target, chosen by kind. For 0 it opens MainActivity for the
 * prediction at the stored position. For any other value it selects that position as a tab in a
 * PlayerFragment.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.scorecard.PlayerFragment;

import ta.talive.ipl.score.MainActivity;

public final class ItemClickListener implements View.OnClickListener {

   public final Object target;
   public final int position;
   /**
    * The cast in onClick must match kind. A kind of 0 with a target that is not a
    * PredictionViewHolder, or a nonzero kind with a target that is not a PlayerFragment, throws
    * ClassCastException on click.
    */
   public final int kind; // 0 = PredictionViewHolder(item), otherwise PlayerFragment(tab)

   public ItemClickListener(Object target, int position, int kind) {
      this.kind = kind;
      this.target = target;
      this.position = position;
   }

   @Override
   public final void onClick(View v) {
      int pos = position;
      switch (kind) {
         case 0: {
            PredictionAdapter.PredictionViewHolder h = (PredictionAdapter.PredictionViewHolder) target;
            h.adapter.scaler.eventCodeBase = h.adapter.scaler.eventCodeError;
            Intent intent = new Intent(h.adapter.context, MainActivity.class);
            intent.putExtra("TYPE", h.adapter.type);
            intent.putExtra("AID", h.adapter.predictions.get(pos).articleId);
            h.adapter.context.startActivity(intent);
            break;
         }
         default: {
            PlayerFragment f = (PlayerFragment) target;
            f.selectTab(true, pos);
            break;
         }
      }
   }
}
