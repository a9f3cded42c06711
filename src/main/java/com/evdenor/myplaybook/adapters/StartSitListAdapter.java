/*
 * Fills the rows of a start/sit player list from one of two lists, startData or sitData, chosen by
 * the isStart flag. getCount, getItem and setupPlayerCell all read that same flag, so after
 * changing it or either list, tableUpdated must be called to redraw. Each row combines its
 * StartSitPlayer entry with lookups keyed by player id string (colors, player_news) and with the
 * TeamData singleton's games, opponent rankings and player status. The constructor casts its
 * Context to FeedFragment.FragmentLoadListener, so passing a context that does not implement it
 * throws ClassCastException.
 */
package com.evdenor.myplaybook.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdenor.myplaybook.Feed.FeedFragment;
import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.RealmObjects.Game;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.TeamData;
import com.evdenor.myplaybook.customobjects.NewsItem;
import com.evdenor.myplaybook.customobjects.StartSitPlayer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class StartSitListAdapter extends BaseAdapter {
	private static final int TYPE_PLAYER = 0;
	private static final int TYPE_POSITION_HEADER = 1;
	/**
	 * getViewTypeCount reports this, and it must stay greater than every value getItemViewType
	 * returns, or ListView recycling breaks.
	 */
	private static final int TYPE_MAX_COUNT = 2;
	
	/**
	 * Row positions index directly into whichever of these two lists isStart selects.
	 */
	public  ArrayList<StartSitPlayer> startData = new ArrayList<StartSitPlayer>();
	public  ArrayList<StartSitPlayer> sitData = new ArrayList<StartSitPlayer>();
	/**
	 * Keyed by the player id as a decimal string (player id 123 gives "123"); an entry puts its
	 * title in the row's news line.
	 */
	public  HashMap<String,NewsItem> player_news = new HashMap<String,NewsItem>();
	/**
	 * Same keys as player_news; each value goes through Color.parseColor, so it must be a colour
	 * string that parseColor accepts. Players without an entry get a white row.
	 */
	public  HashMap<String,String> colors = new HashMap<String,String>();
	public  boolean isStart = true;
	public  int start_sit_start = -1;
    /**
     * Week used to build game keys; helpers_week keeps the raw value from Helpers, while week
     * turns 0 into 1.
     */
    public int week = 0;
    public int helpers_week = 0;
	TeamData teamData = TeamData.getInstance();
	private Context ctx;
	private LayoutInflater mInflater;
	public int screenWidth;
	public float screenDensity;
    public FeedFragment.FragmentLoadListener mCallback;



	/**
	 * ctx must be set first, because both the inflater lookup and getScreenWidth call
	 * getSystemService on it.
	 */
	public StartSitListAdapter(Context c) {
		ctx = c;
		mInflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		getScreenWidth();
        week = Helpers.getWeek(ctx);
        helpers_week = week;
        // Week 0 is looked up as week 1, so a team id T gives the game key "T1" instead of "T0".
        if (week == 0)
            week = 1;
        mCallback = (FeedFragment.FragmentLoadListener)c;


    }

	public void addItem(StartSitPlayer item) {
		
	}
	
	/**
	 * Call this after replacing either list, the lookup maps or isStart, so the list re-queries
	 * getCount and rebuilds its rows.
	 */
	public void tableUpdated() {
		notifyDataSetChanged();
	}

	  @Override
	  public int getViewTypeCount() {
	    return TYPE_MAX_COUNT;
	  }
	  
	  @Override
	  public int getItemViewType(int position) {
		  return TYPE_PLAYER;
	}

	@Override
	public int getCount() {
		// The row count follows isStart, so switching modes without tableUpdated leaves the list
		// using the old count.
		if (isStart) {
			return startData.size();
		}
		else {
			return sitData.size();
		}

	}

	@Override
	public  StartSitPlayer getItem(int position) {
        if (isStart) {
            return startData.get(position);
        }
        else {
            return sitData.get(position);
        }
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids are not stable across data changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		// A new row is inflated with a null parent and its child views are looked up once and
		// stored as the tag. A recycled row reuses that tag, and both paths refill it through
		// setupPlayerCell.
		if (convertView == null) {
			if (type == TYPE_PLAYER) {
				PlayerViewHolder viewHolder = new PlayerViewHolder();
				
				convertView = mInflater.inflate(R.layout.start_sit_row_player, null);
				viewHolder.player_name_tv = (TextView)convertView.findViewById(R.id.player_name_tv);
				viewHolder.team_tv = (TextView)convertView.findViewById(R.id.team_tv);
				viewHolder.position_tv = (TextView)convertView.findViewById(R.id.position_tv);
				viewHolder.opp_tv = (TextView)convertView.findViewById(R.id.opp_tv);
				viewHolder.opp_time_tv = (TextView)convertView.findViewById(R.id.opp_time_tv);
				viewHolder.news_tv = (TextView)convertView.findViewById(R.id.news_tv);

				viewHolder.holder =(RelativeLayout)convertView.findViewById(R.id.holder);

				viewHolder.opp_def_pos_tv = (TextView)convertView.findViewById(R.id.opp_def_pos_tv);
				viewHolder.pa_tv = (TextView)convertView.findViewById(R.id.pa_tv);

				viewHolder.ecr_tv = (TextView)convertView.findViewById(R.id.ecr_tv);

				viewHolder.expert_percent_tv = (TextView)convertView.findViewById(R.id.expert_percent_tv);
				viewHolder.icon_locked = (ImageView)convertView.findViewById(R.id.lock_icon);
				
				convertView.setTag(viewHolder);
				
				setupPlayerCell(viewHolder,position);
			}

		}
		else {
			if (type == TYPE_PLAYER) {
				PlayerViewHolder viewHolder = (PlayerViewHolder) convertView.getTag();
				setupPlayerCell(viewHolder,position);
			}

		}

		return convertView;
	}
	
	/**
	 * Reads the entry at position from the active list, then writes every field it shows. A
	 * recycled row still carries the previous player's text, colours and visibility, so the resets
	 * below are needed.
	 */
	public void setupPlayerCell(PlayerViewHolder holder, int position) {
		Player player;
		int percent;
		boolean locked;
		if (isStart) {
			player = startData.get(position).player;
			percent = startData.get(position).percent;
			locked = startData.get(position).locked;
			
		}
		else {
			player = sitData.get(position).player;
			percent = sitData.get(position).percent;
			locked = sitData.get(position).locked;
		}
		holder.expert_percent_tv.setText(percent+"%");
		holder.expert_percent_tv.setTextColor(Color.parseColor("#000000"));
		// The percent text is black unless it is 90 or more, which makes it dark green: 90 is
		// green, 89 stays black.
		if (percent >= 90) {
			holder.expert_percent_tv.setTextColor(Color.parseColor("#005c21"));
		}
		// Without a player the text fields are blanked or dashed, and only the lock/percent
		// visibility is set before returning.
		if (player == null) {
			holder.player_name_tv.setText("");
			holder.team_tv.setText("");
			holder.opp_tv.setText("");
			holder.opp_time_tv.setText("");
			holder.news_tv.setText("");
			holder.ecr_tv.setText("-");
			holder.opp_def_pos_tv.setText("-");
			holder.pa_tv.setText("-");
			holder.expert_percent_tv.setVisibility(locked ? View.GONE : View.VISIBLE);
			holder.icon_locked.setVisibility(locked ? View.VISIBLE : View.GONE);
			 return;
		 }
		// A player id of 0 hides the whole row. This return also skips the lock/percent
		// visibility switch at the end of this method.
		if (player.getPlayer_id() == 0) {
			holder.holder.setVisibility(View.GONE);
			return;
		}
		else {

			holder.holder.setVisibility(View.VISIBLE);
			// Rows default to white unless colors has an entry for this player.
			String color = "#ffffff";
			if (colors.get(player.getPlayer_id()+"") != null) {
				color = colors.get(player.getPlayer_id()+"");
			}
			holder.holder.setBackgroundColor(Color.parseColor(color));
			if (player.getPlayer_name() != null) {
				holder.player_name_tv.setText(player.getPlayer_name());
			}

			if (player.getPosition_id() != null && player.getTeam_id() != null) {
				holder.team_tv.setText(player.getPosition_id() + " - "+ player.getTeam_id());
			}

			// A rank of 0 shows "-". Otherwise the position is followed by the rank, so position
			// "QB" with rank 5 shows "QB5".
			int rank = Helpers.getECRPosition(player);
		 	if (rank == 0) {
				holder.ecr_tv.setText("-");
			}
			else {
				holder.ecr_tv.setText(player.getPosition_id() + rank);
			}
			 
		 	// Defaults are restored before the game lookup, so bye weeks and opponents without
		 	// rankings show "-" in black.
		 	holder.opp_tv.setTextColor(Color.parseColor("#000000"));
		 	holder.opp_tv.setText("");
			holder.opp_def_pos_tv.setText("-");
		 	holder.opp_def_pos_tv.setTextColor(Color.parseColor("#000000"));
			holder.pa_tv.setText("-");
			holder.pa_tv.setTextColor(Color.parseColor("#000000"));

		 	// The key is the team id followed by the week number, the same form used in the
		 	// constructor example.
		 	if (teamData.playerGames.get(player.getTeam_id()+week) != null) {
		 		holder.opp_time_tv.setVisibility(View.VISIBLE);

		 		Game g = teamData.playerGames.get(player.getTeam_id()+week);
		 		String location = g.getLocation();
		 		String opp = g.getOpponent();
		 		// The game may be stored from the opponent's side; flip it to this player's team
		 		if (opp.equals(player.getTeam_id()) ) {
		 			opp = g.getTeam_id();
		 			if (location.equals("at"))
		 				location = "vs.";
		 			else
		 				location = "at";
		 		}
		 		// An away game shows "@ X"; a home game keeps its location text, such as "vs. X".
		 		if (location.equals("at"))
		 			location = "@";
		 		
		 		// Kick-off is stored in seconds; Date takes milliseconds.
		 		Date date = new Date((long)g.getKick_off()*1000); 
		 		holder.opp_tv.setText(location + " " + opp);
		 		
		 		// The pattern gives day name, hour with AM/PM and zone name; AM and PM are then
		 		// lowercased.
		 		DateFormat df = new DateFormat();
		 		String dateString = df.format("EEE ha zzz", date).toString();
		 		dateString = dateString.replace("AM", "am");
		 		dateString = dateString.replace("PM", "pm");
				dateString = dateString + "+04:00";
				// Everything from the last '+' onward is dropped. This removes the suffix added
				// above and keeps any offset the zone name itself contains.
				int pos = dateString.lastIndexOf("+");
				String strDateTime = dateString;
				if (pos != -1) {
					strDateTime = dateString.substring(0,pos);
				}
				holder.opp_time_tv.setText(strDateTime);


				// Ranking keys are the lowercased position plus a suffix: position "QB" reads
				// "qb_points" and "qb_matchup". The values are cast to Double, so any other stored
				// type throws ClassCastException.
				if (teamData.teamRankings != null && teamData.teamRankings.get(opp) != null) {
					HashMap rankings = teamData.teamRankings.get(opp);

					Double points = (Double) rankings.get(player.getPosition_id().toLowerCase()+"_points");
					Double matchup = (Double) rankings.get(player.getPosition_id().toLowerCase()+"_matchup");
					if (matchup != null) {
						holder.opp_def_pos_tv.setText("#"+matchup.intValue());
						// A matchup rank of 8 or less colours the opponent, rank and points green,
						// and 24 or more colours them red. Values in between stay black: 5 is
						// green, 15 black, 30 red.
						if (matchup <= 8) {
							holder.opp_tv.setTextColor(Color.parseColor("#448345"));
							holder.opp_def_pos_tv.setTextColor(Color.parseColor("#448345"));
							holder.pa_tv.setTextColor(Color.parseColor("#448345"));

						}
						else if (matchup >= 24){
							holder.opp_tv.setTextColor(Color.parseColor("#b94a48"));
							holder.opp_def_pos_tv.setTextColor(Color.parseColor("#b94a48"));
							holder.pa_tv.setTextColor(Color.parseColor("#b94a48"));

						}
					}

					if (points != null) {
						// Points print in Double form, so 18 shows as "18.0".
						holder.pa_tv.setText(points+"");
					}

				}
		 		
		 	}
		 	else {
		 		// A missing game for this team and week is shown as a bye, and the kick-off line
		 		// is hidden.
		 		holder.opp_tv.setText("BYE");
		 		holder.opp_time_tv.setVisibility(View.GONE);
		 	}
		 	
		 	
		 	holder.news_tv.setText("");
		 	if (player_news.get(player.getPlayer_id()+"") != null) {
		 		NewsItem news = player_news.get(player.getPlayer_id()+"");
		 		holder.news_tv.setText(news.title);
		 	}

			// The status is appended in red to the team_tv text already set above, using HTML
			// through Html.fromHtml.
			if (teamData.player_status.get(player.getPlayer_id()+"") != null) {
				String text = holder.team_tv.getText().toString() + " - <font color=\"#ff0000\">"+teamData.player_status.get(player.getPlayer_id()+"")+"</font>";
				holder.team_tv.setText(Html.fromHtml(text));

			}

		}

		// Reached only for a real player with a non-zero id; the null-player path sets the same
		// visibility on its own.
		if (locked) {
			holder.expert_percent_tv.setVisibility(View.GONE);
			holder.icon_locked.setVisibility(View.VISIBLE);
		}
		else {
			holder.expert_percent_tv.setVisibility(View.VISIBLE);
			holder.icon_locked.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Holds the child views found once per inflated row, so refilling a recycled row needs no
	 * findViewById calls.
	 */
	public static class PlayerViewHolder {
		public TextView player_name_tv;
		public TextView team_tv;
		public TextView position_tv;
		public TextView opp_tv;
		public TextView opp_time_tv;
		public TextView news_tv;
		public RelativeLayout holder;
		public TextView opp_def_pos_tv;
		public TextView pa_tv;
		public TextView ecr_tv;
		public TextView expert_percent_tv;
		public ImageView icon_locked;
	}
	
	/**
	 * Stores the display width minus 26 dp and the density. For example, 1080 px at density 3
	 * gives 1080 − 78 = 1002.
	 */
	public void getScreenWidth() {
		WindowManager w = (WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE);
		Display d = w.getDefaultDisplay();
		// This local shadows the field; the field is written only at the end, after the margin is
		// subtracted.
		int screenWidth;
		
	    Point s = new Point();
	    try {
	    	d.getSize(s);
	    	screenWidth = s.x;
	    } 
	    catch (java.lang.NoSuchMethodError ignore) {
	    	screenWidth = d.getWidth();
	    } 
		
		DisplayMetrics metrics = new DisplayMetrics();
		w.getDefaultDisplay().getMetrics(metrics);
		
		this.screenWidth = screenWidth - (int)(26 * metrics.density);
		screenDensity = metrics.density;
	}
}
