/*
 * Opens MainActivity on a tap, and kind chooses the source. Kind 0 casts owner to ImageScreen and
 * passes value as the NAME extra. Any other kind casts owner to LiveScoreView and passes the man
 * of the match's playerId from value as DATA. Each branch first copies an event code into
 * eventCodeBase.
 */
package app.scorecard;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

import app.livescore.LiveScoreView;
import model.CommentaryInfo;
import ta.talive.ipl.score.MainActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public ActionClickListener(Object owner, Object value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        CommentaryInfo info;
        switch (kind) {
            case 0:
                ImageScreen activity = (ImageScreen) owner;
                String str = (String) value;
                activity.config.eventCodeBase = activity.config.eventCodeExit;
                Intent intent = new Intent(activity.getActivity(), MainActivity.class);
                intent.putExtra("NAME", str);
                activity.startActivity(intent);
                break;
            default:
                LiveScoreView view2 = (LiveScoreView) owner;
                info = (CommentaryInfo) value;
                // This runs outside the try, so a null owner throws rather than being printed.
                Objects.requireNonNull(view2);
                try {
                    view2.dimens.eventCodeBase = view2.dimens.eventCodeRank;
                    Intent intent1 = new Intent(view2.activity, MainActivity.class);
                    intent1.putExtra("DATA", info.manOfMatch.playerId);
                    view2.activity.startActivity(intent1);
                } catch (Exception e) {
                    // When this runs, eventCodeBase has already changed but no activity starts.
                    e.printStackTrace();
                }
                break;
        }
    }
}
