/*
 * Shows one of four team-related lists, chosen by comparing the "STATUS" argument against
 * AppConfig.statusTypes: a primary match list, a secondary match list, a player list with search,
 * or a series load. The match and player modes page the same way: a scroll listener raises page
 * and starts the next fetch when the last visible row comes near the end. The fields hasMore and
 * loading gate that listener. addMatches and showPlayers clear loading once a result arrives.
 * Match results accumulate in matchGroups, and each result method either builds its adapter once
 * or refreshes the existing one.
 */
package app.cricket.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PlayerAdapter;
import app.adapters.ScoreLiveAdapter;
import app.async.ListFetcher;
import app.async.PlayerFetchTask;
import app.async.SeriesLoader;
import app.core.AppConfig;
import app.databinding.SearchFragmentBaseBinding;
import app.listeners.CallbackHub;
import app.scorecard.MatchDataListener;
import app.scorecard.MatchRefreshListener;

import model.MatchGroup;
import model.MatchInfo;

import callbacks.CountryHolder;

import ui.BaseFragment;

import go.ipl.model.Player;
import go.ipl.model.Team;

import ta.talive.ipl.score.R;

import java.util.ArrayList;

public class MatchListFragment3 extends BaseFragment {

    public SearchFragmentBaseBinding binding;
    /**
     * Shared by whichever list mode is active; the first fetch uses 1 and each scroll-triggered
     * fetch increments it before starting.
     */
    public int page = 1;
    public ArrayList<MatchGroup> matchGroups = new ArrayList<>();
    /**
     * Starts false, so no page beyond the first is requested until addMatches or a cleared search
     * sets it true.
     */
    public boolean hasMore = false;
    /**
     * Starts true, so scrolling cannot start a second request before the first result clears it.
     */
    public boolean loading = true;
    public PlayerAdapter playerAdapter;
    public ScoreLiveAdapter matchAdapter;
    public int totalItemCount;
    public int lastVisible;
    /**
     * Example: 30 items with last visible position 25 gives 30 <= 25 + 5, so the next page is
     * requested.
     */
    public int prefetchThreshold = 5;
    public Team team;
    /**
     * Read when the search text is cleared and shown again only if it is non-empty.
     */
    public ArrayList<Player> allPlayers = new ArrayList<>();
    public ArrayList<Player> playerList=new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_match_list, container, false);
        // Any exception here is only printed and the bare layout is returned, for example missing
        // arguments, a null "STATUS" string or a null team.
        try {
            team = getArguments().getParcelable("DATA");
            String type = getArguments().getString("STATUS");

            // A status that matches none of the four entries starts no fetch and sets up no
            // scrolling.
            if (type.equals(AppConfig.getInstance().statusTypes[0])){
                loadPrimaryList();
            }else if (type.equals(AppConfig.getInstance().statusTypes[1])){
                loadSecondaryList();
            }else if (type.equals(AppConfig.getInstance().statusTypes[2])){
                setupPlayerSearch();
            }else if (type.equals(AppConfig.getInstance().statusTypes[3])){
                binding.progressBar.setVisibility(View.VISIBLE);
                // This mode attaches no scroll listener, so it never pages.
                new SeriesLoader(team.id, new FragmentCallbackAdapter(this));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    public final void setupPlayerSearch() {

        binding.progressBar.setVisibility(View.VISIBLE);
        // sizes are scaled from a 720x1280 reference layout
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, config.designHeight * 80 / 1280);
        // Integer division truncates; with designWidth 1080 the side margins are 1080 * 10 / 720 =
        // 15.
        layoutParams.leftMargin=layoutParams.rightMargin=config.designWidth * 10 / 720;
        layoutParams.topMargin=layoutParams.bottomMargin=config.designHeight * 15 / 1280;
        binding.searchBarLayout.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams layoutParams2=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // 110 equals the bar's 80 plus its 15 top and 15 bottom margins, so the list begins just
        // below the search bar.
        layoutParams2.topMargin=config.designHeight * 110 / 1280;
        binding.recyclerView.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams1=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,1f);
        layoutParams1.leftMargin=config.designWidth * 20 / 720;
        binding.searchInput.setLayoutParams(layoutParams1);
        config.scaleTextSize(binding.searchInput,35);

        // Both sides come from the height, so the icon stays square whatever the width.
        int w=config.designHeight * 40 / 1280;
        LinearLayout.LayoutParams layoutParams3=new LinearLayout.LayoutParams(w, w);
        layoutParams3.rightMargin=config.designWidth * 10 / 720;
        layoutParams3.leftMargin=config.designWidth * 15 / 720;
        binding.searchIcon.setLayoutParams(layoutParams3);

        // The first page goes through a CountryHolder callback, while later pages go through
        // MatchDataListener.
        new PlayerFetchTask(team.captainName,page,new CountryHolder(this));
        LinearLayoutManager layoutManager =new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalItemCount = layoutManager.getItemCount();
                lastVisible = layoutManager.findLastVisibleItemPosition();
                if (hasMore && !loading) {
                    if (totalItemCount <= lastVisible + prefetchThreshold) {
                        page++;
                        loading = true;
                        new PlayerFetchTask(team.captainName, page,new MatchDataListener(MatchListFragment3.this));
                    }
                }
            }
        });

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the whole field instead of s, trimmed, so input of only spaces is treated
                // as empty.
                String query = binding.searchInput.getText().toString().trim();
                if (query.length() > 0){
                    // Stops scroll paging while search results are shown; the search call carries
                    // no page number.
                    hasMore=false;
                    new PlayerFetchTask(query,new PlayerSearchCallback(MatchListFragment3.this));
                }else {
                    if (allPlayers.size()>0){
                        // Nulling the adapter makes showPlayers build a new one and attach it to
                        // the RecyclerView again.
                        playerAdapter =null;
                        // Re-enables paging of the unfiltered list. If allPlayers is empty,
                        // nothing changes and the last search results stay on screen.
                        hasMore=true;
                        showPlayers(allPlayers);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Merges matches into groups by competition short name, keeping the order groups were first seen. Every
     * call re-enables paging, including one with an empty list.
     */
    public final void addMatches(ArrayList<MatchInfo> matchList){

        loading=false;
        hasMore=true;

        MatchGroup matchGroup=null;
        for (int i=0; i<matchList.size(); i++){
            String key=matchList.get(i).team.shortName;
            matchGroup=null;
            for (int j=0; j<this.matchGroups.size(); j++){
                // Groups whose short name is null are never matched, so a match cannot join them.
                if (this.matchGroups.get(j).teamShortName != null && this.matchGroups.get(j).teamShortName.equals(key)){
                    matchGroup=this.matchGroups.get(j);
                    break;
                }
            }

            if (matchGroup==null){
                matchGroup=new MatchGroup();
                // New groups take the match's short name as their key and the full team name as
                // their title. The first match goes in through addMatch, and later ones are
                // appended to matches directly.
                matchGroup.teamShortName=matchList.get(i).team.shortName;
                matchGroup.title=matchList.get(i).team.name;
                MatchInfo m=matchList.get(i);
                matchGroup.addMatch(m);
                this.matchGroups.add(matchGroup);
            }else {
                MatchInfo m=matchList.get(i);
                matchGroup.matches.add(m);
            }
        }

        if (matchGroups.size()>0){

            if (config.adsEnabled){
                try {
                    // Iterates backwards so removals do not shift indexes still to be checked.
                    // This drops every viewType 1 row before one MatchGroup(1) is added, so
                    // repeated pages do not pile up extra ad rows.
                    for (int i=matchGroups.size()-1; i >=0; i--){
                        if (matchGroups.get(i).viewType==1){
                            matchGroups.remove(i);
                        }
                    }
                    // With two groups the ad row goes at index 2, the end. With three or more it
                    // goes at index 1, right after the first group.
                    if (matchGroups.size()<=2){
                        matchGroups.add(new MatchGroup(1));
                    }else {
                        matchGroups.add(1,new MatchGroup(1));
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            if (matchAdapter == null){
                matchAdapter = new ScoreLiveAdapter(getActivity(), matchGroups);
                binding.recyclerView.setAdapter(matchAdapter);
            }else {
                // The adapter is handed the same accumulating list, so a full refresh shows every
                // page loaded so far.
                matchAdapter.items = this.matchGroups;
                matchAdapter.notifyDataSetChanged();
            }
        }else {
            // Reached only when no group exists at all. Because groups accumulate, a later empty
            // page only refreshes the existing list.
            binding.recyclerView.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);

            config.scaleTextSize(binding.noDataText,25);
            binding.noDataText.setText("No Data found..");

            if (config.adsEnabled){
                showNativeAd(binding.listAd.adFrame);
            }
        }
    }

    public final void loadSecondaryList() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Only the match modes get divider lines; the player list does not.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Kind 2 selects the secondary list. The first page goes through CallbackHub and later
        // pages through MatchRefreshListener.
        new ListFetcher(2, page,team.id,new CallbackHub(this));
        LinearLayoutManager layoutManager =new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalItemCount = layoutManager.getItemCount();
                lastVisible = layoutManager.findLastVisibleItemPosition();
                if (hasMore && !loading) {
                    if (totalItemCount <= lastVisible + prefetchThreshold) {
                        page++;
                        loading = true;
                        new ListFetcher(2, page,team.id,new MatchRefreshListener(MatchListFragment3.this));
                    }
                }
            }
        });
    }

    public final void loadPrimaryList(){
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Kind 1 selects the primary list. Only the first-page callback differs from
        // loadSecondaryList.
        new ListFetcher(1, page,team.id,new MatchListCallback(this));
        LinearLayoutManager layoutManager =new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalItemCount = layoutManager.getItemCount();
                lastVisible = layoutManager.findLastVisibleItemPosition();
                if (hasMore && !loading) {
                    if (totalItemCount <= lastVisible + prefetchThreshold) {
                        page++;
                        loading = true;
                        new ListFetcher(1, page,team.id,new MatchRefreshListener(MatchListFragment3.this));
                    }
                }
            }
        });
    }

    /**
     * When ads are enabled, inserts ad rows (viewType 3) into a copy of the passed list. With
     * more entries than adInterval, every index above 5 that is a multiple of adInterval holds one.
     * For example, adInterval 10 with 25 players puts ads at indexes 10 and 20. Otherwise one ad row
     * follows the last player, and an empty list gets none.
     */
    public final void showPlayers(ArrayList<Player> served){

        // Only loading is cleared here; hasMore is left as the caller set it.
        loading=false;
        // Ad rows go into a copy, so the cached list keeps only players across pages and searches.
        ArrayList<Player> players = new ArrayList<>(served);

        if (config.adsEnabled){
            if (players.size()>AppConfig.getInstance().adInterval){
                // The bound uses the growing size, and i indexes the list with ads already
                // inserted, so each inserted row pushes later players one place down.
                for (int i=0; i<players.size(); i++){
                    if (i>5){
                        if (((i % AppConfig.getInstance().adInterval)==0)){
                            players.add(i, new Player());
                            players.get(i).viewType =3;
                        }
                    }
                }
            }else if (players.size() > 0) {
                try {
                    players.add(new Player());
                    players.get(players.size() - 1).viewType=3;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        if (this.playerAdapter==null){
            this.playerAdapter =new PlayerAdapter(getActivity(),players);
            binding.recyclerView.setAdapter(this.playerAdapter);
        }else {
            // Swaps in the new copy and redraws everything instead of notifying only the changed
            // range.
            this.playerAdapter.players = players;
            this.playerAdapter.notifyDataSetChanged();
        }
    }
}
