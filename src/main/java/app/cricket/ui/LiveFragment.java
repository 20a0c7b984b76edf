package app.cricket.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.adapters.CommentaryAdapter;
import app.ads.NativeAdManager;
import app.core.AppConfig;
import app.databinding.RecyclerListBinding;
import app.livescore.LiveScoreView;

import model.CommentaryInfo;
import model.CommentaryItem;

import ta.talive.ipl.score.R;

import ui.BaseFragment;

import java.util.ArrayList;

/**
 * Shows a live score header above a commentary list. The score view and the adapter are built on
 * the first call to showCommentary after the view is made and reused on later calls.
 */
public class LiveFragment extends BaseFragment {
    public RecyclerListBinding binding;
    public LiveScoreView commentaryView;
    public CommentaryAdapter commentaryAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.frag_live, container, false);
        // A new view gets its own score view and adapter on the next showCommentary.
        commentaryView = null;
        commentaryAdapter = null;

        // Sizes are scaled from a 720x1280 design with integer division. For example, designWidth
        // 1080 gives a divider height of (1080*2)/720 = 3 px.
        int height = (config.designWidth*2)/720;

        LinearLayout.LayoutParams param1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        binding.image.setLayoutParams(param1);

        LinearLayout.LayoutParams param2=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        param2.setMargins((config.designWidth*10)/720,(config.designHeight*15)/1280,(config.designWidth*10)/720,(config.designHeight*15)/1280);
        binding.container.setLayoutParams(param2);

        return binding.getRoot();
    }


    /**
     * May be called many times with fresh data. Any exception is printed and swallowed, so the
     * screen stays as far as it got.
     */
    public void showCommentary(CommentaryInfo matchInfo, ArrayList<CommentaryItem> commentary, String matchUrl) {
        try {
            binding.progressBar.setVisibility(View.GONE);
            // If the scorecard is still empty, the empty footer is shown whatever the commentary
            // holds.
            if (AppConfig.getInstance().scorecardItems.size() > 0) {
                // Created only once, so repeated calls do not stack several score views in the
                // container.
                if (commentaryView == null) {
                    commentaryView = new LiveScoreView(getActivity());
                    binding.container.addView(commentaryView);
                }
                // Runs on every call, so the header tracks the latest matchInfo even when the list
                // is unchanged.
                commentaryView.setView(matchInfo);
                if (commentary.size() > 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.footer.setVisibility(View.GONE);
                    if (commentaryAdapter == null) {
                        // The bundle is read only when the adapter is first built. Later calls
                        // swap only the items, so changed innings or the live innings number are not passed on.
                        Bundle bundle = new Bundle();

                        bundle.putInt("SIZE", matchInfo.innings.size());
                        // Innings names joined with "_"
                        String names = "";
                        // For innings A, B and C this gives "A_B_C". With no innings it stays ""
                        // and SIZE is 0.
                        for(int a = 0; a < matchInfo.innings.size(); a++){
                            if(a == 0){
                                names = matchInfo.innings.get(a).name;
                            }else{
                                names = names+"_"+matchInfo.innings.get(a).name;
                            }
                        }
                        bundle.putString("NAME", names);
                        bundle.putInt("NO", matchInfo.liveInningNumber);

                        commentaryAdapter = new CommentaryAdapter(getContext(), commentary, matchUrl,bundle);
                        binding.recyclerView.setAdapter(commentaryAdapter);

                    } else {
                        // Replaces the list reference and then redraws everything, rather than
                        // diffing.
                        commentaryAdapter.commentary = commentary;
                        commentaryAdapter.notifyDataSetChanged();
                    }
                }
                else{
                    config.scaleTextSize(binding.emptyText,30);
                    binding.emptyText.setText("Commentary not Available");
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.footer.setVisibility(View.VISIBLE);
                    if (config.adsEnabled) {
                        // The ad frame is 500/1280 of the design height, so designHeight 1920
                        // gives 750 px.
                        int adHeight = (config.designHeight * 500) / 1280;
                        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                adHeight
                        );
                        param2.setMargins(
                                (config.designWidth * 15) / 720,
                                (config.designHeight * 20) / 1280,
                                (config.designWidth * 15) / 720,
                                (config.designHeight * 20) / 1280
                        );
                        binding.listAd.adFrame.setLayoutParams(param2);
                        NativeAdManager.getInstance().showNativeAd(getContext(), binding.listAd.adFrame);

                    }
                }
            }else {
                // Unlike the empty-commentary branch, no text is set here, so emptyText keeps
                // whatever it last showed.
                config.scaleTextSize(binding.emptyText,30);
                binding.recyclerView.setVisibility(View.GONE);
                binding.footer.setVisibility(View.VISIBLE);
                if (config.adsEnabled) {
                    showNativeAd(binding.listAd.adFrame);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
