/*
 * Draws a fantasy team as four groups of player cards: wicket keeper, batsmen, all rounders and
 * bowlers, taken from the player list held in GameState. onActivityCreated sorts players into four
 * lists by comparing each player's name field with a fixed heading string, then hands each list to
 * addPlayersToSection. That method builds one card per player with createPlayerView and adds it to
 * the matching container. The first player's country becomes teamCode, and each card's name strip
 * is colored by whether its player shares that country.
 */
package app.scorecard;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.core.GameState;
import app.databinding.ScoreCardBinding;
import app.databinding.TextCardBinding;

import go.ipl.model.Players;

import java.util.ArrayList;

import app.image.ImageLoader;
import ta.talive.ipl.score.R;
import ui.BaseFragment;

public class FantasyMapActivity extends BaseFragment {

    public static final int DEFAULT_INT = 0;
    public ScoreCardBinding binding;

    /**
     * Country of the first player in GameState; createPlayerView compares every card's country
     * against it.
     */
    public String teamCode;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.toolbar.setTitle(GameState.getInstance().fantasy.teamOneName+" vs "+GameState.getInstance().fantasy.teamTwoName);
        binding.toolbar.setIPLBarListener(new IPLBarBackListener(this, 0));

        showInterstitialAd();

        // The four heading labels all scale from the same design size of 20.
        config.scaleTextSize(binding.wkText, 20);
        config.scaleTextSize(binding.batText, 20);
        config.scaleTextSize(binding.arText, 20);
        config.scaleTextSize(binding.bowlText, 20);

        ArrayList<Players> wkList = new ArrayList<>();
        ArrayList<Players> batList = new ArrayList<>();
        ArrayList<Players> arList = new ArrayList<>();
        ArrayList<Players> bowlList = new ArrayList<>();

        // The players list must be non-empty, since get(0) throws IndexOutOfBoundsException on an
        // empty list.
        teamCode = GameState.getInstance().players.get(0).country;

        // Players keep their list order within each section. A null name is skipped, and a name
        // matching none of the four strings puts the player in no section, so no card is drawn for
        // it.
        for (int m = DEFAULT_INT; m < GameState.getInstance().players.size(); m++) {
            if (GameState.getInstance().players.get(m).name != null) {
                if (GameState.getInstance().players.get(m).name.equals("WICKET KEEPER")) {
                    wkList.add(GameState.getInstance().players.get(m));
                } else if (GameState.getInstance().players.get(m).name.equals("BATSMEN")) {
                    batList.add(GameState.getInstance().players.get(m));
                } else if (GameState.getInstance().players.get(m).name.equals("ALL ROUNDERS")) {
                    arList.add(GameState.getInstance().players.get(m));
                } else if (GameState.getInstance().players.get(m).name.equals("BOWLERS")) {
                    bowlList.add(GameState.getInstance().players.get(m));
                }
            }
        }

        // The first argument picks the container in addPlayersToSection: 1 wicket keeper, 2
        // batsmen, 3 all rounders, 4 bowlers.
        addPlayersToSection(1, wkList);
        addPlayersToSection(2, batList);
        addPlayersToSection(3, arList);
        addPlayersToSection(4, bowlList);

    }

    // Batsmen and bowlers with five or more players are split over two rows, the first three in the upper one.
    public final void addPlayersToSection(int sectionType, ArrayList<Players> playersList) {
        // Any other sectionType adds nothing. An empty list adds no cards, but for batsmen and
        // bowlers it still hides the lower row, since zero counts as at most four.
        if (sectionType == 1) {
            for (int j = DEFAULT_INT; j < playersList.size(); j++) {
                View view = createPlayerView(playersList.get(j));
                // Every card gets the same weight of 1 in its container.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                view.setLayoutParams(params);
                binding.wkAddView.addView(view);
            }
        } else if (sectionType == 2) {
            // Four or fewer batsmen fit in the upper row, so the lower row is hidden; for example,
            // three batsmen all go to bat1AddView.
            if (playersList.size() <= 4) {
                binding.bat2AddView.setVisibility(View.GONE);
                for (int j = DEFAULT_INT; j < playersList.size(); j++) {
                    View view = createPlayerView(playersList.get(j));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    view.setLayoutParams(params);
                    binding.bat1AddView.addView(view);
                }
            } else if (playersList.size() >= 5) {
                // With five batsmen, cards 0 to 2 go to the upper row and cards 3 and 4 go to the
                // lower one.
                binding.bat2AddView.setVisibility(View.VISIBLE);
                for (int j = DEFAULT_INT; j < playersList.size(); j++) {
                    View view = createPlayerView(playersList.get(j));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    view.setLayoutParams(params);
                    // With six batsmen, cards 0 to 2 go to bat1AddView and cards 3 to 5 go to
                    // bat2AddView.
                    if (j < 3) {
                        binding.bat1AddView.addView(view);
                    } else {
                        binding.bat2AddView.addView(view);
                    }
                }
            }
        } else if (sectionType == 3) {
            // All rounders all go into one container with no split, however many there are.
            for (int j = DEFAULT_INT; j < playersList.size(); j++) {
                View view = createPlayerView(playersList.get(j));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                view.setLayoutParams(params);
                binding.arAddView.addView(view);
            }
        } else if (sectionType == 4) {
            // This is the same split as for batsmen, with bowl1AddView as the upper row and bowl2AddView
            // as the lower one.
            if (playersList.size() <= 4) {
                // Hiding bowl2AddView leaves bowl1AddView as the only bowler row.
                binding.bowl2AddView.setVisibility(View.GONE);
                for (int j = DEFAULT_INT; j < playersList.size(); j++) {
                    View view = createPlayerView(playersList.get(j));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    view.setLayoutParams(params);
                    binding.bowl1AddView.addView(view);
                }
            } else if (playersList.size() >= 5) {
                binding.bowl2AddView.setVisibility(View.VISIBLE);
                for (int j = DEFAULT_INT; j < playersList.size(); j++) {
                    View view = createPlayerView(playersList.get(j));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                    view.setLayoutParams(params);
                    // With five bowlers, cards 0 to 2 fill bowl1AddView and cards 3 and 4 fill
                    // bowl2AddView.
                    if (j < 3) {
                        binding.bowl1AddView.addView(view);
                    } else {
                        binding.bowl2AddView.addView(view);
                    }
                }
            }
        }
    }

    /**
     * Inflates one player card, sizes its parts from the design dimensions, then fills in name,
     * image, credits, team color and captain tag from player. The card is inflated with no parent,
     * so the caller attaches it and sets its outer layout params.
     */
    public final View createPlayerView(Players player) {
        TextCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.list_map, null, false);

        // The card box is 145/720 of design width by 115/1280 of design height. With 1080 by 1920
        // that is 1080 * 145 / 720 = 217 by 1920 * 115 / 1280 = 172 px, with left and right
        // margins of 1080 * 10 / 720 = 15 px.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(config.designWidth * 145 / 720,
                config.designHeight * 115 / 1280);
        params1.setMargins(config.designWidth*10/720, DEFAULT_INT, config.designWidth*10/720, DEFAULT_INT);
        binding.frame.setLayoutParams(params1);

        // The tag badge is a 29/1280 square in the top-left corner. The image is a 95/1280 square
        // centered at the top, and the name strip is 30/1280 tall along the bottom; with
        // designHeight 1920 these come to 43, 142 and 45 px.
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(config.designHeight * 29 / 1280,
                config.designHeight * 29 / 1280, Gravity.LEFT | Gravity.TOP);
        binding.tagText.setLayoutParams(params2);

        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                config.designHeight * 30 / 1280, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        binding.nameText.setLayoutParams(params3);

        FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(config.designHeight * 95 / 1280,
                config.designHeight * 95 / 1280, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        binding.image.setLayoutParams(params4);

        LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        binding.creditText.setLayoutParams(params5);

        // Tag, name and credit text scale from design sizes 13, 20 and 18.
        config.scaleTextSize(binding.tagText, 13);
        config.scaleTextSize(binding.nameText, 20);
        config.scaleTextSize(binding.creditText, 18);

        // Concatenating with "" turns a null shortName into the text "null" instead of throwing.
        binding.nameText.setText(player.shortName + "");
        ImageLoader.getInstance().load(getActivity(), player.imageUrl,
                binding.image);
        binding.creditText.setText(player.credits + " Cr");

        // player.country must be non-null. Players from teamCode's country get a white strip with
        // black text, and all others get a black strip with white text.
        if (player.country.equals(teamCode)) {
            binding.nameText.setBackgroundResource(R.drawable.white_15);
            binding.nameText.setTextColor(getResources().getColor(R.color.black));
        } else {
            binding.nameText.setBackgroundResource(R.drawable.black_15);
            binding.nameText.setTextColor(getResources().getColor(R.color.white));
        }

        // captainRole must be non-null. Only the exact values "CAPTAIN" and "VICE_CAPTAIN" show a
        // tag, and every other entry hides it.
        if (player.captainRole.equals("CAPTAIN")) {
            binding.tagText.setVisibility(View.VISIBLE);
            binding.tagText.setBackgroundResource(R.drawable.captain_tag);
            binding.tagText.setText("C");
        } else if (player.captainRole.equals("VICE_CAPTAIN")) {
            binding.tagText.setVisibility(View.VISIBLE);
            binding.tagText.setBackgroundResource(R.drawable.black_tag);
            binding.tagText.setText("VC");
        } else {
            binding.tagText.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    /**
     * Fills binding before onActivityCreated reads it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_fantasy_map,
                container, false);
        return binding.getRoot();
    }

}
