/*
 * Handles a tap on one of two targets, chosen by kind. For 0 it stores the match at the stored
 * position on the AppConfig singleton and opens MainActivity. For any other value it selects that
 * position as a tab in a ScoreFragment2.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.core.AppConfig;
import app.cricket.ui.ScoreFragment2;

import ta.talive.ipl.score.MainActivity;

public final class MatchClickListener2 implements View.OnClickListener {

    public final Object target;
    public final int position;
    public final int kind; // 0 = MatchViewHolder(item), otherwise ScoreFragment2(tab)

    public MatchClickListener2(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int pos = position;
        switch (kind) {
            case 0: {
                MatchAdapter.MatchViewHolder h = (MatchAdapter.MatchViewHolder) target;
                // The intent carries no extras; the chosen match travels only through AppConfig's
                // match field, so it is set before startActivity.
                AppConfig.getInstance().match = h.adapter.matches.get(pos);
                h.adapter.scaler.eventCodeBase = h.adapter.scaler.eventCodeSignOut;
                h.adapter.context.startActivity(new Intent(h.adapter.context, MainActivity.class));
                break;
            }
            default: {
                ScoreFragment2 f = (ScoreFragment2) target;
                f.selectTab(true, pos);
                break;
            }
        }
    }
}
