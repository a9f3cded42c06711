/*
 * Adapts a list of experts for a ListView. Each row shows the expert's name, source, rank, update
 * text and a check mark for whether the expert is selected. Selection is kept as expert ids in
 * selected_experts. handleClick toggles one id. tableUpdated rebuilds the whole set from the
 * filter picked by custom_expert_choice through checkIfSelected, then refreshes the list. The
 * constructor also reads the current week and the screen metrics.
 */
package com.evdenor.myplaybook.adapters;

import android.content.Context;
import android.graphics.Point;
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
import com.evdenor.myplaybook.TeamData;
import com.evdenor.myplaybook.customobjects.Expert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

public class ExpertListAdapter extends BaseAdapter {

    /**
     * Filled through addItem. Callers then call tableUpdated or notifyDataSetChanged so the list
     * redraws.
     */
    public ArrayList<Expert> mData = new ArrayList<Expert>();
    public ArrayList<Integer> selected_experts = new ArrayList<Integer>();
    public HashMap<String, String> colors = new HashMap<String, String>();
    private LayoutInflater mInflater;
    /**
     * Helpers.getWeek's raw value stays in helpers_week, while week treats 0 as 1.
     */
    public int week = 0;
    public int helpers_week = 0;

    /**
     * Picks the filter described above checkIfSelected. A value of 0 or less makes tableUpdated
     * keep the manual selection.
     */
    public int custom_expert_choice = 1;
    /**
     * Colon-separated expert ids, such as "3:15". An empty value means the experts flagged as
     * default.
     */
    public String expertIds = "";

    private static final int TYPE_PLAYER = 0;
    private static final int TYPE_POSITION_HEADER = 1;
    /**
     * getViewTypeCount reports this count, while getItemViewType returns TYPE_PLAYER for every
     * position.
     */
    private static final int TYPE_MAX_COUNT = 2;

    private Context ctx;
    public int screenWidth;
    public float screenDensity;

    TeamData teamData = TeamData.getInstance();

    public ExpertListAdapter(Context c) {

        ctx = c;
        mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        getScreenWidth();

        week = Helpers.getWeek(ctx);
        helpers_week = week;
        if (week == 0) {
            week = 1;
        }

        // Throws ClassCastException unless the context implements FragmentLoadListener.
        mCallback = (FeedFragment.FragmentLoadListener) ctx;
    }

    public FeedFragment.FragmentLoadListener mCallback;

    public void addItem(final Expert item) {
        mData.add(item);
    }

    public void tableUpdated() {
        // With a filter active, the selection is rebuilt from scratch, so earlier taps are
        // discarded.
        if (custom_expert_choice > 0) {
            selected_experts.clear();
            for (Expert expert : mData) {
                if (checkIfSelected(expert)) {
                    selected_experts.add(expert.expert_id);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void handleClick(int position) {
        int expertId = mData.get(position).expert_id;
        // The position from indexOf is passed to remove(int), which removes by position. Passing
        // the int id itself would also remove by position, not by value.
        int index = selected_experts.indexOf(expertId);
        if (index != -1) {
            selected_experts.remove(index);
        } else {
            selected_experts.add(expertId);
        }
        notifyDataSetChanged();
    }



    public int getCount() {
        return mData.size();
    }

    public Expert getItem(int position) {
        return mData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public int getItemViewType(int position) {
        return TYPE_PLAYER;
    }

    public int getViewTypeCount() {
        return TYPE_MAX_COUNT;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (convertView == null) {
            if (type == TYPE_PLAYER) {
                PlayerViewHolder holder = new PlayerViewHolder();

                // Inflated with no parent. The holder saved in the tag lets recycled rows skip
                // findViewById.
                convertView = mInflater.inflate(R.layout.expert_row_player,
                        null);

                holder.expert_name_tv = (TextView) convertView.findViewById(R.id.expert_name_tv);
                holder.expert_site_tv = (TextView) convertView.findViewById(R.id.expert_site_tv);
                holder.expert_updated_tv = (TextView) convertView.findViewById(R.id.expert_udpated_tv);
                holder.expert_accuracy_tv = (TextView) convertView.findViewById(R.id.expert_accuracy_tv);
                holder.holder = (RelativeLayout) convertView.findViewById(R.id.holder);
                holder.check_iv = (ImageView) convertView.findViewById(R.id.check_iv);
                convertView.setTag(holder);
                setupPlayerCell(holder, position);
            }
        }
        else{
            if(type == TYPE_PLAYER){
                PlayerViewHolder holder = (PlayerViewHolder) convertView.getTag();
                setupPlayerCell(holder, position);
            }
        }

        return convertView;
    }

    public void setupPlayerCell(PlayerViewHolder holder, int position){
        Expert expert = mData.get(position);
        holder.expert_name_tv.setText(expert.name);
        holder.expert_site_tv.setText(expert.source);
        holder.expert_accuracy_tv.setText("#"+expert.getRank());
        // Ranks of 999 or 0 are shown as "-".
        if(expert.getRank() == 999 || expert.getRank() == 0){
            holder.expert_accuracy_tv.setText("-");
        }
        holder.expert_updated_tv.setText(expert.getUpdate());

        holder.check_iv.setImageResource(R.drawable.wsis_unselected);
        if(selected_experts.contains(expert.expert_id)){
            holder.check_iv.setImageResource(R.drawable.wsis_selected);
        }


        // This if/else sets the final check image, selected or unselected, for the row.
        if(selected_experts.contains(expert.expert_id)){
            holder.check_iv.setImageResource(R.drawable.wsis_selected);
        }
        else{
            holder.check_iv.setImageResource(R.drawable.wsis_unselected);
        }

    }

/*
* 1: My Experts
* 2: Updated Today
* 3: Updated 2 Weeks
* 4: Weekly Top 10
* 5: Weekly Top 20
* 6: Draft Top 10
* 7: Draft Top 20
*/

    public boolean checkIfSelected(Expert expert) {

        // For choice 1, the ids are split on ":" and compared whole. With "3:15", id 15 matches
        // and id 1 does not.
        if (custom_expert_choice == 1) {
            if (expertIds.equals("")) {
                if (expert.isDefault()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if (Arrays.asList(expertIds.split(":")).contains(expert.expert_id + "")) {
                    return true;
                } else {
                    return false;
                }
            }
        } else if (custom_expert_choice == 2) {
            // Choices 2 and 3 compare getDays against 1 and 14.
            if (getDays(expert.getLastUpdate()) <= 1) {
                return true;
            } else {
                return false;
            }
        } else if (custom_expert_choice == 3) {
            if (getDays(expert.getLastUpdate()) <= 14) {
                return true;
            } else {
                return false;
            }
        } else if (custom_expert_choice == 4) {
            // Choices 4 to 7 exclude rank 0 and otherwise select ranks up to 10 or 20. Choices 4
            // and 5 use getRank, and 6 and 7 use getDraftRank.
            if(expert.getRank() <= 10 && expert.getRank() != 0){
                return true;
            }
            else{
                return false;
            }
        } else if (custom_expert_choice == 5) {
            if(expert.getRank() <= 20 && expert.getRank() != 0){
                return true;
            }
            else{
                return false;
            }
        } else if (custom_expert_choice == 6) {
            if(expert.getDraftRank() <= 10 && expert.getDraftRank() != 0){
                return true;
            }
            else{
                return false;
            }
        } else if (custom_expert_choice == 7) {
            if(expert.getDraftRank() <= 20 && expert.getDraftRank() != 0){
                return true;
            }
            else{
                return false;
            }
        }
        // Any other choice selects nothing.
        return false;
    }


    public static class PlayerViewHolder {
        public TextView expert_name_tv;
        public TextView expert_site_tv;
        public TextView expert_updated_tv;
        public TextView expert_accuracy_tv;
        public RelativeLayout holder;
        public ImageView check_iv;
    }

    /**
     * Date(0) returns 9999999, so such experts never pass the day filters. Otherwise the result is
     * whole days rounded toward zero, so 36 hours gives 1. A future date gives a negative count,
     * which passes both filters.
     */
    public long getDays(Date date){
        Date d = new Date();

        if(date.equals(new Date(0))){
            return 9999999;
        }



        try {
            return ((d.getTime() - date.getTime()) / (86400000));
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Sets screenWidth to the display width minus 26dp. For example, 1080 px at density 3 gives
     * 1080 - 78 = 1002. Display.getWidth is the fallback when getSize is missing at runtime.
     */
    public void getScreenWidth(){

        WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        int screenWidthNew = 0;

        Point size = new Point();

        try{
            display.getSize(size);
            screenWidthNew = size.x;
        }
        catch (java.lang.NoSuchMethodError ignore){
            screenWidthNew = display.getWidth();
        }

        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int dp = (int)(26 * metrics.density);
        screenWidth = screenWidthNew - dp;
        screenDensity = metrics.density;
    }
 }
