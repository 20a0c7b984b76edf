/*
 * Builds the live-score card for one match. The constructor inflates the live_score layout into
 * this LinearLayout and sizes each part from AppConfig2's design width and height, and setView
 * then fills it from a CommentaryInfo. setView shows the team scores for each innings, then either
 * the man-of-the-match block for a completed match, or the run rates, batting and bowling rows and
 * a ball strip for the current over. Rows come from createRow, which makes header and data rows
 * with matching column widths. createRow also wires each player name to BatterClickListener or
 * BowlerClickListener, and those listeners read this view's activity and dimens fields.
 */
package app.livescore;

import app.util.Strings;
import app.util.TextBinder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.core.AppConfig;
import app.core.AppConfig2;
import app.databinding.BaseLiveScoreBinding;
import app.databinding.BatsmenBaseBinding;
import app.databinding.OverBaseBinding;
import app.image.ImageLoader;
import app.scorecard.ActionClickListener;

import model.BallEvent;
import model.BatsmanRow;
import model.BowlerItem;
import model.CommentaryInfo;
import model.ScorecardEntry;

import java.util.ArrayList;

import ta.talive.ipl.score.R;

public final class LiveScoreView extends LinearLayout 
{	
	// default value
	public static final int DEFAULT_VALUE = 0;
	
	// dimens
	public AppConfig2 dimens = AppConfig2.getInstance();

	// layout binding
	public BaseLiveScoreBinding binding;
	
	// Activity
	public Activity activity;

    /**
     * Sizes are proportions of a 720 by 1280 design frame: horizontal values scale by
     * designWidth/720 and vertical ones by designHeight/1280, and integer division truncates. For
     * example, a designWidth of 1080 gives side margins of (1080 * 10) / 720 = 15 px.
     */
    public LiveScoreView(Activity activity) 
    {
        super(activity);
        
        this.activity = activity;        
        // Passing this with attachToParent true makes the inflated layout a child of this view,
        // and binding keeps its views for setView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.live_score,this,true);
        
        LinearLayout.LayoutParams mainLl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mainLl.leftMargin = mainLl.rightMargin = (dimens.designWidth * 10)/720;
        mainLl.topMargin = mainLl.bottomMargin = (dimens.designHeight * 10)/1280;        
        binding.mainLinear.setLayoutParams(mainLl);
        
        // The score strip is 500/720 of the design width, and its height keeps a 500:110 ratio to
        // that width. At width 1080 that is 750 by 165.
        int liveWidth = (dimens.designWidth * 500)/720;        
        int liveHeight = (liveWidth * 110)/500;
        LinearLayout.LayoutParams liveLl = new LinearLayout.LayoutParams(liveWidth,liveHeight);
        binding.scoreLinear.setLayoutParams(liveLl);
        
        int dividerWidth = (dimens.designWidth * 4)/720;
        // The divider is twenty times taller than it is wide. At designWidth 1080 it is 6 px wide
        // and 120 px tall.
        int dividerHeight = (dividerWidth * 80)/4;
        LinearLayout.LayoutParams dividerLl = new LinearLayout.LayoutParams(dividerWidth,dividerHeight);
        dividerLl.leftMargin = dividerLl.rightMargin = (dimens.designWidth * 10)/720;
        binding.divider.setLayoutParams(dividerLl);
        
        LinearLayout.LayoutParams twoLl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        twoLl.rightMargin = (dimens.designWidth * 20)/720;
        binding.crrView.setLayoutParams(twoLl);
        
        LinearLayout.LayoutParams descriptionLl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);        
        descriptionLl.topMargin = descriptionLl.bottomMargin = (dimens.designHeight * 20)/1280;
        descriptionLl.leftMargin = descriptionLl.rightMargin = (dimens.designWidth * 20)/720;
        binding.descriptionView.setLayoutParams(descriptionLl);
        
        LinearLayout.LayoutParams momLl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);        
        momLl.leftMargin = momLl.rightMargin = (dimens.designWidth * 20)/720;
        momLl.bottomMargin = (dimens.designHeight * 20)/1280;
        binding.momLinear.setLayoutParams(momLl);
        
        LinearLayout.LayoutParams momTextLl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);        
        momTextLl.bottomMargin = (dimens.designHeight * 10)/1280;
        binding.momTextView.setLayoutParams(momTextLl);             
        
        
        // The vertical padding here is scaled by designWidth too: the top is 10/720 and the bottom
        // 15/720 of the width.
        binding.momLinear.setPadding((dimens.designWidth * 25)/720, (dimens.designWidth * 10)/720, (dimens.designWidth * 25)/720, (dimens.designWidth * 15)/720);
        
        // The image is a square whose side follows the design height, for example (1920 * 90) /
        // 1280 = 135 px at designHeight 1920.
        int momImageSize = (dimens.designHeight * 90)/1280; 
        LinearLayout.LayoutParams momImageLl = new LinearLayout.LayoutParams(momImageSize,momImageSize);
        momImageLl.rightMargin = (dimens.designWidth * 20)/720;
        binding.momImageView.setLayoutParams(momImageLl);             
        
        // Text sizes are given to dimens.scaleTextSize as design values: 31 for team names and 25
        // for the score text beside them.
        dimens.scaleTextSize(binding.oneCountryNameView, 31);
        dimens.scaleTextSize(binding.oneCountryOverView, 25);
        dimens.scaleTextSize(binding.twoCountryNameView, 31);
        dimens.scaleTextSize(binding.twoCountryOverView, 25);
        dimens.scaleTextSize(binding.crrView, 25);
        dimens.scaleTextSize(binding.descriptionView, 30);
        dimens.scaleTextSize(binding.momTextView,25);
        dimens.scaleTextSize(binding.momNameView,28);
    }
    
    /**
     * Returns the display name for innings pos. If the innings' teamId equals the current match's
     * teamOne or teamTwo id, that team's name from AppConfig is used. Otherwise the innings' own
     * name is used with "Innings" and then "Inning" removed. That order matters: "X Innings"
     * becomes "X ", while removing "Inning" first would leave "X s". pos must be a valid index
     * into info.innings.
     */
    public final String getTeamName(CommentaryInfo info,int pos)
    {
    	if(info.innings.get(pos).teamId == AppConfig.getInstance().match.teamOne.id)
    	{
    		return AppConfig.getInstance().match.teamOne.name;
    	}
    	else if(info.innings.get(pos).teamId == AppConfig.getInstance().match.teamTwo.id)
    	{
    		return AppConfig.getInstance().match.teamTwo.name;
    	}
    	else
    	{
    		// Only the words are removed, so a surrounding space stays in the result, as in "X ".
    		return info.innings.get(pos).name.replace("Innings", "").replace("Inning", "");
    	}    	
    }
    
    /**
     * Inflates one list_match row with no parent, so the caller must add the returned root. A
     * title row ignores obj, which callers pass as null. A data row casts obj to BatsmanRow when
     * isBatsman is true and to BowlerItem otherwise, so a mismatched object throws
     * ClassCastException.
     */
    public final View createRow(boolean isTitle, boolean isBatsman, ScorecardEntry obj)
    {
    	BatsmenBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.list_match, null, false);
    	if(isTitle)
    	{
    		// The header is 47/1280 of the design height on the colorPrimary background, with
    		// white 20-size labels and a bat or ball icon.
    		LinearLayout.LayoutParams mainLl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (dimens.designHeight * 47) /1280);        
            binding.batsmenLinear.setLayoutParams(mainLl);
            binding.batsmenLinear.setBackgroundColor(activity.getColor(R.color.colorPrimary));
            binding.batsmenLinear.setPadding((dimens.designWidth * 20)/720, DEFAULT_VALUE, (dimens.designWidth * 20)/720, DEFAULT_VALUE);
            
            LinearLayout.LayoutParams nameLl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.batsmenText.setLayoutParams(nameLl);               
            
            int iconSize = (dimens.designHeight * 20)/1280;
            LinearLayout.LayoutParams iconLl = new LinearLayout.LayoutParams(iconSize, iconSize);
            iconLl.leftMargin = (dimens.designWidth * 10)/720;
            binding.icon.setLayoutParams(iconLl);
            
            binding.icon.setVisibility(View.VISIBLE);
            binding.space.setVisibility(View.VISIBLE);
            
            // Header and data rows both give the five stat columns 70/720 of the design width,
            // which keeps each heading above its values, for example 105 px at width 1080.
            int textWidth = ((dimens.designWidth * 70)/720);
            LinearLayout.LayoutParams largeLl = new LinearLayout.LayoutParams(textWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.batsmenRText.setLayoutParams(largeLl);
            binding.batsmenBText.setLayoutParams(largeLl);
            binding.batsmen4Text.setLayoutParams(largeLl);
            binding.batsmen6Text.setLayoutParams(largeLl);
            binding.batsmenSrText.setLayoutParams(largeLl);
            
            binding.batsmenText.setTextColor(activity.getColor(R.color.white));
            binding.batsmenRText.setTextColor(activity.getColor(R.color.white));
            binding.batsmenBText.setTextColor(activity.getColor(R.color.white));
            binding.batsmen4Text.setTextColor(activity.getColor(R.color.white));
            binding.batsmen6Text.setTextColor(activity.getColor(R.color.white));
            binding.batsmenSrText.setTextColor(activity.getColor(R.color.white));
            
            dimens.scaleTextSize(binding.batsmenText, 20);
            dimens.scaleTextSize(binding.batsmenRText, 20);
            dimens.scaleTextSize(binding.batsmenBText, 20);
            dimens.scaleTextSize(binding.batsmen4Text, 20);
            dimens.scaleTextSize(binding.batsmen6Text, 20);
            dimens.scaleTextSize(binding.batsmenSrText, 20);    
            
            if(isBatsman)
            {
            	binding.batsmenText.setText("BATSMEN");
            	binding.batsmenRText.setText("R");
            	binding.batsmenBText.setText("B");
            	binding.batsmen4Text.setText("4s");
            	binding.batsmen6Text.setText("6s");
            	binding.batsmenSrText.setText("SR");
            	
            	// set icon
            	binding.icon.setImageResource(R.drawable.bat_icon1);
            }
            else
            {
            	// Bowler headers reuse the same five text views, so batsmenRText holds overs,
            	// batsmenBText maidens, and so on. The data branch below fills them in the same
            	// order.
            	binding.batsmenText.setText("BOWLER");
            	binding.batsmenRText.setText("O");
            	binding.batsmenBText.setText("M");
            	binding.batsmen4Text.setText("R");
            	binding.batsmen6Text.setText("W");
            	binding.batsmenSrText.setText("ER");
            	
            	// set icon
            	binding.icon.setImageResource(R.drawable.ball_icon1);
            }
            
    	}
    	else
    	{
    		// Data rows are 40/1280 of the design height, a little shorter than the 47/1280
    		// header.
    		LinearLayout.LayoutParams mainLl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (dimens.designHeight * 40) /1280);        
    		binding.mainLinear.setLayoutParams(mainLl);
    		
    		binding.batsmenLinear.setPadding((dimens.designWidth * 20)/720, DEFAULT_VALUE, (dimens.designWidth * 20)/720, DEFAULT_VALUE);
            
    		int largeSize = (dimens.designWidth * 70)/720;
            LinearLayout.LayoutParams largeLl = new LinearLayout.LayoutParams(largeSize, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.batsmenRText.setLayoutParams(largeLl);
            binding.batsmenBText.setLayoutParams(largeLl);
            binding.batsmen4Text.setLayoutParams(largeLl);
            binding.batsmen6Text.setLayoutParams(largeLl);
            binding.batsmenSrText.setLayoutParams(largeLl);
            
            if(isBatsman)
            {
            	BatsmanRow batsman = (BatsmanRow) obj;
            	
            	// Only a status of exactly "striker" adds the " *" marker. status must be non-null
            	// or equals throws.
            	if(batsman.status.equals("striker"))
            	{
            		binding.batsmenText.setText(batsman.name+" *");
                }
	            else
	            {
                	binding.batsmenText.setText(batsman.name);
	            }  
	        	binding.batsmenRText.setText(batsman.runs);
	        	binding.batsmenBText.setText(batsman.balls);
	        	binding.batsmen4Text.setText(batsman.fours);
	        	binding.batsmen6Text.setText(batsman.sixes);	        	
	        	binding.batsmenSrText.setText(batsman.strikeRate);  
	        	
	        	// Only the name cell is clickable. The listener keeps this view so it can reach
	        	// activity and dimens when the name is tapped.
	        	binding.batsmenText.setOnClickListener(new BatterClickListener(this, batsman));
            }
            else
            {
            	// The bowler's values fill the columns headed O, M, R, W and ER in the title row.
            	BowlerItem bowler = (BowlerItem) obj;
                binding.batsmenText.setText(bowler.name);
            	binding.batsmenRText.setText(bowler.overs);
            	binding.batsmenBText.setText(bowler.maidens);
            	binding.batsmen4Text.setText(bowler.runs);
            	binding.batsmen6Text.setText(bowler.wickets);          	
            	binding.batsmenSrText.setText(bowler.economy);      
            	
            	binding.batsmenText.setOnClickListener(new BowlerClickListener(this, bowler));
            }    
            
            dimens.scaleTextSize(binding.batsmenText, 23);
            dimens.scaleTextSize(binding.batsmenRText, 23);
            dimens.scaleTextSize(binding.batsmenBText, 23);
            dimens.scaleTextSize(binding.batsmen4Text, 23);
            dimens.scaleTextSize(binding.batsmen6Text, 23);
            dimens.scaleTextSize(binding.batsmenSrText, 23);
    	}
    	return binding.getRoot();
    }
    
    /**
     * Can be called again for each update. A view not touched by the branch taken keeps what an
     * earlier call gave it. The empty-description and completed-match cases return early and skip
     * every step after them.
     */
    public void setView(CommentaryInfo info)
    {
    	// An empty description hides the whole card and returns before any other view changes.
    	if(info.description.equals(""))
    	{
    		binding.mainLinear.setVisibility(View.GONE);
    		return;
    	}
    	
    	binding.mainLinear.setVisibility(View.VISIBLE);
    	    	
    	binding.descriptionView.setText(info.description);
    	
    	binding.liveLinear.setVisibility(View.VISIBLE);    	

    	// Only one to four innings are laid out. An empty list or more than four leaves the score
    	// texts from the last call.
    	if(info.innings.size() > 0)
    	{	    	
	    	// With one innings, only the first team block shows; the divider and the second block
	    	// are hidden.
	    	if(info.innings.size() == 1) 
	    	{
	    		binding.oneCountryNameView.setText(Strings.builder("").append(getTeamName(info,0)).toString());
	    		binding.oneCountryOverView.setText(Strings.builder(" (").append(info.innings.get(0).score).append(")").toString());
	    		binding.divider.setVisibility(View.GONE);
	    		binding.twoCountryLinear.setVisibility(View.GONE);
	    	}
	    	else if(info.innings.size() == 2) 
	    	{	
	    		binding.oneCountryNameView.setText(Strings.builder("").append(getTeamName(info,0)).toString());
	    		binding.oneCountryOverView.setText(Strings.builder(" (").append(info.innings.get(0).score).append(")").toString());
	    		binding.twoCountryNameView.setText(Strings.builder("").append(getTeamName(info,1)).toString());
	    		binding.twoCountryOverView.setText(Strings.builder(" (").append(info.innings.get(1).score).append(")").toString());
	    		binding.divider.setVisibility(View.VISIBLE);
				binding.twoCountryLinear.setVisibility(View.VISIBLE);	    		
	    	}
	    	else if(info.innings.size() == 3) 
	    	{	    			    		
	    		binding.divider.setVisibility(View.VISIBLE);
	    		binding.twoCountryLinear.setVisibility(View.VISIBLE);
				binding.oneCountryNameView.setText(Strings.builder("").append(getTeamName(info,0)).toString());
				binding.twoCountryNameView.setText(Strings.builder("").append(getTeamName(info,1)).toString());
				
				if(info.innings.get(0).teamId == info.innings.get(2).teamId)
				{
					binding.oneCountryOverView.setText(Strings.builder(" (").append(info.innings.get(0).score).append(" & ").append(info.innings.get(2).score).append(")").toString());
					binding.twoCountryOverView.setText(Strings.builder(" (").append(info.innings.get(1).score).append(")").toString());
				}
				else
				{
					binding.oneCountryOverView.setText(Strings.builder(" (").append(info.innings.get(0).score).append(")").toString());
					binding.twoCountryOverView.setText(Strings.builder(" (").append(info.innings.get(1).score).append(" & ").append(info.innings.get(2).score).append(")").toString());
				}	    		
	    	}
	    	else if(info.innings.size() == 4) 
	    	{	
	    		binding.divider.setVisibility(View.VISIBLE);
	    		binding.twoCountryLinear.setVisibility(View.VISIBLE);
				binding.oneCountryNameView.setText(Strings.builder("").append(getTeamName(info,0)).toString());
				binding.twoCountryNameView.setText(Strings.builder("").append(getTeamName(info,1)).toString());
				
				// If innings 0 and 2 share a team, the teams alternate: 0 & 2 against 1 & 3.
				// Otherwise the first team's second score is innings 3 and the second team's is
				// innings 2.
				if(info.innings.get(0).teamId == info.innings.get(2).teamId)
				{
					binding.oneCountryOverView.setText(Strings.builder(" (").append(info.innings.get(0).score).append(" & ").append(info.innings.get(2).score).append(")").toString());
					binding.twoCountryOverView.setText(Strings.builder(" (").append(info.innings.get(1).score).append(" & ").append(info.innings.get(3).score).append(")").toString());
				}
				else
				{
					binding.oneCountryOverView.setText(Strings.builder(" (").append(info.innings.get(0).score).append(" & ").append(info.innings.get(3).score).append(")").toString());
					binding.twoCountryOverView.setText(Strings.builder(" (").append(info.innings.get(1).score).append(" & ").append(info.innings.get(2).score).append(")").toString());
				}	    		
	    	}
    	}
    	    	
    	// A completed match hides the run-rate view, shows the man of the match when one is set,
    	// and returns. The rates, player rows and current over are then not rebuilt, and
    	// addViewLinear keeps the rows it already had.
    	if(info.status.equals("Completed"))
    	{
    		binding.crrView.setVisibility(View.GONE);
    		
    		// Any exception while filling the man-of-the-match block is printed, and the method
    		// still returns below.
    		try
    		{
    			if(info.manOfMatch != null)
        		{
        			binding.momLinear.setVisibility(View.VISIBLE);
        			// Concatenating with "" turns a null name or image URL into the text "null"
        			// instead of passing null on.
        			binding.momNameView.setText(""+info.manOfMatch.name);
                	
                	ImageLoader.getInstance().loadImage(activity, ""+info.manOfMatch.imageUrl, binding.momImageView);           
                	
                	binding.momLinear.setOnClickListener(new ActionClickListener(this, info, 1));
        		}
    		}
    		catch(Exception e)
    		{
    			e.printStackTrace();
    		}
    		
    		return;
    	}
    	
    	
    	// A rate is used only when its text is neither empty nor the literal "null". RRR goes on a
    	// second line only when CRR is also valid. When CRR is not valid, crrView keeps its
    	// previous text.
    	if(!info.currentRunRate.equals("") && !info.currentRunRate.equals("null"))
    	{
    		if(!info.requiredRunRate.equals("") && !info.requiredRunRate.equals("null"))
    		{			
    			TextBinder.bind(Strings.builder("CRR: ").append(info.currentRunRate).append("\nRRR: "), info.requiredRunRate, binding.crrView);
    		}
    		else
    		{			
    			TextBinder.bind(Strings.builder("CRR: "), info.currentRunRate, binding.crrView);
    		}			
    	}
    	
    	// Rows are rebuilt on each call. Clearing first keeps rows from earlier calls from
    	// stacking up.
    	binding.addViewLinear.removeAllViews();
    	
    	// The bowler section is built only when there is at least one batsman row. The
    	// current-over strip needs a bowler as well.
    	if(info.batsmen.size() > 0)
    	{
    		binding.addViewLinear.addView(createRow(true, true, null));
    		for(int i = 0;i<info.batsmen.size();i++)
        	{
        		binding.addViewLinear.addView(createRow(false, true, info.batsmen.get(i)));
        	}
    		
    		if(info.bowler != null)
    		{
    			binding.addViewLinear.addView(createRow(true, false, null));
        		binding.addViewLinear.addView(createRow(false, false, info.bowler));
        		
        		if(info.thisOver.size() > 0)
            	{
            		ViewGroup group = binding.addViewLinear;
            		ArrayList<BallEvent> balls = info.thisOver;
            		// The over strip is inflated with no parent. It is added to addViewLinear at
            		// the end, once all its ball badges are in place.
            		OverBaseBinding overBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.list_ball, null, false);
            		
            		LinearLayout.LayoutParams overLl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (dimens.designHeight * 60)/1280);
            		overBinding.mainLinear.setLayoutParams(overLl);
            		int overPadding = (dimens.designWidth * 20)/720;
            		overBinding.mainLinear.setPadding(overPadding, DEFAULT_VALUE, overPadding, DEFAULT_VALUE);
            		
            		dimens.scaleTextSize(overBinding.overText, 25);
            		overBinding.overText.setText("This Over");
            		overBinding.addView.removeAllViews();
            		
            		// one round badge per ball of the current over
            		for(int i = 0; i < balls.size(); i++)
            		{
            			BallEvent ball = balls.get(i);
            			// Each badge is a square TextView. At designWidth 1080 it is 60 px wide
            			// with 7 px margins, since 5400 / 720 truncates to 7. Each ball then takes
            			// 74 px, so six balls take 444 px.
            			TextView ballView = new TextView(activity);
            			int ballSize = (dimens.designWidth * 40)/720;
            			LinearLayout.LayoutParams ballLl = new LinearLayout.LayoutParams(ballSize, ballSize);
            			ballLl.leftMargin = ballLl.rightMargin = (dimens.designWidth * 5)/720;
            			ballView.setLayoutParams(ballLl);
            			ballView.setGravity(Gravity.CENTER);
            			// Color.parseColor throws IllegalArgumentException for a colour string it
            			// cannot parse. Nothing here catches it, so it ends setView.
            			ballView.setTextColor(Color.parseColor(ball.textColor));
            			ballView.setText(""+ball.score.toUpperCase());
            			dimens.scaleTextSize(ballView, 20);
            			
            			int backgroundColor = Color.parseColor(ball.backgroundColor);
            			// An oval drawn on a square view makes each badge a circle filled with the
            			// ball's background colour.
            			GradientDrawable drawable = new GradientDrawable();
            			drawable.setShape(GradientDrawable.OVAL);
            			drawable.setCornerRadii(new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F});
            			drawable.setColor(backgroundColor);
            			ballView.setBackground(drawable);
            			overBinding.addView.addView(ballView);
            		}
            		group.addView(overBinding.getRoot());
            	}
    		}
    	}    	
    }
}
