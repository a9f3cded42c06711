/*
 * Turns the JSON story objects held in TeamData into list rows for a news or an article feed.
 * filterStories copies the matching stories from teamData.streamList into streamList, and
 * tableUpdated re-runs that filter and refreshes the list. getView reuses or inflates a feed_row
 * and shows one of three things: a promo block at draft_promo_position, a card that updateView
 * builds from the story's "card_rows" description, or a trailing loading row. For the loading row,
 * the host fragment is asked through TableToFragment whether the feed has ended.
 * printVerticalHolder, printText and printImage build the card pieces, and getLayoutParams turns
 * their JSON sizes into pixels using the screen metrics taken in the constructor.
 */
package com.evdenor.myplaybook.Feed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evdenor.loginregistration.user.model.repo.UserRepo;
import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.TeamData;
import com.evdenor.myplaybook.customobjects.LeagueTeam;
import com.evdenor.myplaybook.customobjects.StreamCard;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Comparator;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * BaseAdapter over the filtered streamList, with one extra row appended after the last story.
 */
public class FeedListAdapater extends BaseAdapter {

    /**
     * Taken from the system service in the constructor and used to inflate every new feed_row.
     */
    private LayoutInflater mInflater;

    private Context ctx;
    /**
     * Filtered copy of teamData.streamList that filterStories rebuilds; every position lookup in
     * getView reads from this list.
     */
    public ArrayList<JSONObject> streamList = new ArrayList<JSONObject>();
    /**
     * filterStories treats any value other than 0 as the article screen, but the promo event label
     * uses "article" only when the value is exactly 1.
     */
    public int feed_screen; // 0 = news, 1= articles

    /**
     * The fragment given to the constructor, cast to the callback interface; updateView asks it
     * whether the loading row has hit the end.
     */
    public TableToFragment mCallback;
    public UserRepo userRepo;

    /**
     * Screen width in pixels, set by getScreenWidth; getLayoutParams uses it to resolve percent
     * widths.
     */
    public int screenWidth;
    /**
     * Pixels per dp, set by getScreenWidth; every dp size, margin and corner radius in the card
     * JSON is multiplied by it.
     */
    public float screenDensity;
    public TeamData teamData;
    /**
     * Fixed in the constructor; it is true only for a logged-in user in a league that is not a
     * dummy league, and it gates the ownership tint on news cards.
     */
    public boolean showOwnership;
    /**
     * List position that shows the promo block instead of a card; the default -1 matches no
     * position, so no promo is shown.
     */
    public int draft_promo_position=-1;
    /**
     * The fragment must implement TableToFragment, and teamData.current_league must be non-null,
     * because both are used here. The login check blocks the calling thread until it returns.
     */
    public  FeedListAdapater(Context c, int feedscreen, Fragment frag, TeamData data, UserRepo userRepo)
    {
        feed_screen=0;
        showOwnership=false;
        ctx=c;
        feed_screen=feedscreen;
        teamData=data;
        this.userRepo=userRepo;
        mInflater = (LayoutInflater)ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Screen metrics have to be ready before any row is built, because all sizing in
        // getLayoutParams and setPadding depends on them.
        getScreenWidth();
        // Throws ClassCastException if the fragment does not implement TableToFragment.
        mCallback = (TableToFragment) frag;
        if (this.userRepo.isUserLoggedInBlocking()&&!teamData.current_league.isDummyLeague)
            showOwnership=true;

    }

    /**
     * Skips over the promo slot. With draft_promo_position 3, index 3 returns streamList[4] and
     * other indices map straight through. Shifting past the end throws IndexOutOfBoundsException.
     */
    public JSONObject getStreamJSON(int index)
    {
        if (index==draft_promo_position) {
            index = index + 1;
        }
        return streamList.get(index);
    }
    /**
     * Rebuilds streamList from scratch, keeping the source order. Because the try sits inside the
     * loop, a story without a "type" key is skipped and the remaining stories are still checked.
     */
    public void filterStories()
    {
        streamList.clear();
        for (int i=0; i<teamData.streamList.size(); i++)
        {
            try {
                // The news screen keeps only "news" stories. Any other screen keeps only "article"
                // stories that the user's tier may read.
                if (feed_screen==0) {
                    if (teamData.streamList.get(i).getString("type").equals("news"))
                        streamList.add(teamData.streamList.get(i));
                }
                else {
                    if (teamData.streamList.get(i).getString("type").equals("article")) {
                        if (hasAccessToArticle(teamData.streamList.get(i)))
                            streamList.add(teamData.streamList.get(i));
                    }
                }
            }
            catch (JSONException e)
            {

            }
        }
    }

    /**
     * Only the category "premium", compared case-insensitively (so "Premium" counts too), is gated
     * by tier. An article with no category or any other category is always allowed.
     */
    private boolean hasAccessToArticle(JSONObject article)
    {

        if (article.has("article_category"))
        {
            if (article.optString("article_category","").toLowerCase().equals("premium")) {
                return userIsPremium();
            }
        }
        return true;
    }

    /**
     * True for the four listed tiers; any other tier, including null, returns false.
     */
    private boolean userIsPremium()
    {
        return (teamData.userTier == TeamData.UserTier.Pro || teamData.userTier == TeamData.UserTier.MVP || teamData.userTier == TeamData.UserTier.HOF || teamData.userTier == TeamData.UserTier.GOAT);
    }

    /**
     * Returns a team index, not a name. It gives 999 in a dummy league, 0 when the id is on the
     * user's roster, and the 1-based position in getOtherTeams() of the team holding the id. It
     * gives -1 when no team has the player. Example: a player on the second other team gives 2.
     */
    public int getTeamName(String player) {
        if (teamData.current_league.isDummyLeague)
            return 999;
        for (Player p : teamData.getPlayers()) {
            if (player.equals(p.getPlayer_id())) return 0;
        }
        // Counting starts at 1 so that 0 stays reserved for the user's own team.
        int count =1;
        for (LeagueTeam team: teamData.getOtherTeams()) {
            for (Integer p: team.players) {

                // Roster ids are stored as Integers, so each is turned into a String before
                // comparing with the given id.
                if (player.equals(String.valueOf(p))) return count;
            }
            count++;
        }
        return -1;
    }
    /**
     * Orders cards by descending index, because o2 is compared to o1. Cards with index 5, 2 and 9
     * sort as 9, 5, 2.
     */
    public class StreamCardCompare implements Comparator<StreamCard> {

        @Override
        public int compare(StreamCard o1, StreamCard o2) {
            return Integer.valueOf(o2.index).compareTo(o1.index);
        }
    }

    /**
     * Must be called after teamData.streamList changes, because streamList is a separate copy that
     * only filterStories refreshes.
     */
    public void tableUpdated()
    {
        filterStories();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int size = streamList.size();
        // With no stories the list is empty, so a lone loading row never appears. That also lets
        // updateView assume at least one story exists when it builds the loading row.
        if (size==0) return 0;
        // for the load more button
        return streamList.size()+1;
    }

    /**
     * All rows share the feed_row layout; getView switches between promo, card and loading content
     * by changing visibility instead of using view types.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }
    /**
     * Reads streamList directly, without the promo shift that getStreamJSON applies.
     */
    @Override
    public JSONObject getItem(int position) {
        return streamList.get(position);
    }
    @Override
    public int getItemViewType(int position) {

        return 1;
    }
    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable across a refilter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Index into streamList. It moves one past the promo slot, mirroring getStreamJSON.
        int streamPosition= position;
        int type = getItemViewType(position);
        FeedHolder holder;
        if (streamPosition==draft_promo_position)
        {
            streamPosition = streamPosition + 1;
        }
        // A new row is inflated with no parent, and its three sections are cached in a FeedHolder
        // stored as the view tag for later reuse.
        if (convertView == null) {
            holder = new FeedHolder();
            convertView = mInflater.inflate(R.layout.feed_row, null);
            // The promo row shows only draft_promo_rl. An analytics event is logged every time
            // this position is bound, both here and on reuse.
            if (position==draft_promo_position){
                holder.draft_promo_rl=(RelativeLayout)convertView.findViewById(R.id.draft_promo_rl);
                holder.holder=(LinearLayout)convertView.findViewById(R.id.holder);
                holder.ownership_rl=(RelativeLayout)convertView.findViewById(R.id.ownership_rl);
                holder.draft_promo_rl.setVisibility(View.VISIBLE);
                holder.ownership_rl.setVisibility(View.GONE);
                holder.holder.setVisibility(View.GONE);
                convertView.setTag(holder);
                String location="article";
                if (feed_screen!=1){
                    location="news";
                };
                Helpers.logFirebaseEvent("draft_promo_feed_"+location+"_tap",ctx);




            }else {
                holder.draft_promo_rl=(RelativeLayout)convertView.findViewById(R.id.draft_promo_rl);
                holder.holder=(LinearLayout)convertView.findViewById(R.id.holder);
                holder.ownership_rl=(RelativeLayout)convertView.findViewById(R.id.ownership_rl);
                holder.draft_promo_rl.setVisibility(View.GONE);
                holder.ownership_rl.setVisibility(View.VISIBLE);
                holder.holder.setVisibility(View.VISIBLE);
                convertView.setTag(holder);
                // Position streamList.size() is the extra row from getCount, so it passes null,
                // and updateView draws the loading row for null. With 10 stories, position 10 gets
                // null.
                updateView(holder,streamPosition<streamList.size()?streamList.get(streamPosition):null);
            }

        } else {
            // A recycled row may have shown the other mode last time, so all three visibilities
            // are set again on both branches.
            holder = (FeedHolder) convertView.getTag();
            if (position==draft_promo_position){
                holder.draft_promo_rl.setVisibility(View.VISIBLE);
                holder.ownership_rl.setVisibility(View.GONE);
                holder.holder.setVisibility(View.GONE);
                String location="article";
                if (feed_screen!=1){
                    location="news";
                };
                Helpers.logFirebaseEvent("draft_promo_feed_"+location+"_tap",ctx);


            }else
            {
                holder.draft_promo_rl.setVisibility(View.GONE);
                holder.ownership_rl.setVisibility(View.VISIBLE);
                holder.holder.setVisibility(View.VISIBLE);
                updateView(holder,streamPosition<streamList.size()?streamList.get(streamPosition):null);

            }

        }
        return convertView;
    }


    /**
     * Caches the row's sections. holder is the card container and is emptied and refilled on every
     * bind, ownership_rl carries the ownership tint, and draft_promo_rl is the promo block.
     */
    public static class FeedHolder {
        public LinearLayout holder;
        public RelativeLayout ownership_rl;
        public RelativeLayout draft_promo_rl;
    }

    /**
     * Draws one story into the row, or the loading row when jsonObject is null. Any JSONException
     * stops building, and the card stays blank or partly built.
     */
    private void updateView(final FeedHolder holder, final JSONObject jsonObject)
    {
        // Clears the container first, because recycled rows still hold the views of the previous
        // story.
        holder.holder.removeAllViews();
        if (jsonObject==null) {
            RelativeLayout layout = new RelativeLayout(ctx);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, (int) (10 * screenDensity));
            layout.setLayoutParams(params);
            final TextView view = new TextView(ctx);
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(textParams);
            view.setTextSize(13);
            view.setTextColor(Color.BLACK);
            view.setGravity(Gravity.CENTER);
            view.setText("Loading More");
            layout.addView(view);
            holder.holder.addView(layout);
            // Safe because the loading row exists only when streamList has at least one story (see
            // getCount).
            final JSONObject lastStory = streamList.get(streamList.size()-1);
            try {
                String story = "";
                // The id sent to the fragment is news_id for news and post_id for articles. Any
                // other type sends an empty string.
                String type = lastStory.getString("type");
                if (type.equals("news")) {
                    story = ""+lastStory.getInt("news_id");
                }
                else if (type.equals("article")) {
                    story = ""+lastStory.getInt("post_id");
                }
                // The callback runs on every bind of the loading row. If the JSON read fails, the
                // text stays "Loading More".
                if (mCallback.reachedEnd(feed_screen, story)) {
                        view.setText("No more stories");
                }
            } catch (JSONException e) {
            }
            return;
        }
        try {
            // card_rows is an array of rows, and each row is an array of column objects of type
            // vertical_holder, text or image. Other types are skipped.
            JSONArray card_rows = jsonObject.getJSONArray("card_rows");
            RelativeLayout layout = new RelativeLayout(ctx);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(params);
            LinearLayout linearLayout = new LinearLayout(ctx);
            LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(listParams);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            // loop through rows
            for (int r = 0; r < card_rows.length(); r++) {
                LinearLayout row = new LinearLayout(ctx);
                row.setLayoutParams(getLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                row.setOrientation(LinearLayout.HORIZONTAL);
                JSONArray columnsinRow = card_rows.getJSONArray(r);
                // loop through columns
                for (int c = 0; c < columnsinRow.length(); c++) {
                    JSONObject rowItem = columnsinRow.getJSONObject(c);
                    String type = rowItem.getString("type");
                    if (type.equals("vertical_holder"))
                    {
                        LinearLayout v_l = printVerticalHolder(rowItem);
                        row.addView(v_l);
                    }
                    if (type.equals("text")) {
                        printText(rowItem, row);
                    }
                    if (type.equals("image")) {
                        printImage(rowItem, row);
                    }
                }
                linearLayout.addView(row);
                if (jsonObject.getString("type").equals("article")) {
                    // Finds the first image container in this row by the tag that printImage sets.
                    // The category badge is drawn over its bottom-right corner. An article
                    // without "article_category" gets no badge.
                    RelativeLayout v = row.findViewWithTag("1234");
                    if (v != null && jsonObject.has("article_category")) {
                        RelativeLayout r_l = new RelativeLayout(ctx);
                        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        params2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        r_l.setLayoutParams(params2);
                        r_l.setPadding(0, 0, (int) (5 * screenDensity), (int) (5 * screenDensity));
                        TextView txt_view = new TextView(ctx);
                        txt_view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                        txt_view.setBackgroundColor(Color.parseColor("#CC0075ff"));
                        txt_view.setTextColor(Color.WHITE);
                        txt_view.setText(jsonObject.getString("article_category").toUpperCase());
                        txt_view.setGravity(Gravity.CENTER);
                        txt_view.setTextSize(11);
                        txt_view.setTypeface(null, Typeface.BOLD);
                        txt_view.setPadding((int) (5 * screenDensity), (int) (2 * screenDensity), (int) (5 * screenDensity), (int) (2 * screenDensity));

                        v.addView(r_l);
                        r_l.addView(txt_view);

                    }
                }

            }
            // The outer RelativeLayout is attached before the card column is added to it. A
            // JSONException in any row stops here, before this attach, so the whole card is left
            // empty.
            holder.holder.addView(layout);
            if (jsonObject.has("card_corner_radius")) {
                int card_corner_radius = jsonObject.getInt("card_corner_radius");
            }
            if (jsonObject.has("card_background_color")) {
                String card_bk_color = jsonObject.getString("card_background_color");
                linearLayout.setBackgroundColor(Color.parseColor(card_bk_color));
            }
            linearLayout.setBackgroundColor(Color.WHITE);
            layout.addView(linearLayout);
            // Only news cards get an ownership tint. The row is reset to white first so that a
            // recycled row loses the previous story's tint.
            if (showOwnership&&feed_screen==0) {
                holder.ownership_rl.setBackgroundColor(Color.parseColor("#ffffff"));
                if (!teamData.current_league.isDummyLeague) {
                    // player_id must be a numeric string. A status of 0 or 1 picks one of two
                    // tints, and any other status leaves the row white.
                    int status = Helpers.getOwnershipStatus(Integer.parseInt(jsonObject.getString("player_id")), teamData.current_league);
                    if (status == 0) {
                        holder.ownership_rl.setBackgroundColor(Color.parseColor("#dadefd"));

                    } else if (status == 1) {
                        holder.ownership_rl.setBackgroundColor(Color.parseColor("#eeeeee"));

                    }
                }
            }
        }
        catch (JSONException e)
        {

        }
    }


    /**
     * Builds a vertical column from a "vertical_holder" object. Its "subviews" may hold only text
     * and image items; nested holders are ignored. A missing width, height or subviews key returns
     * the column as built up to that point.
     */
    public LinearLayout printVerticalHolder(JSONObject v_holder)
    {
        LinearLayout v_l = new LinearLayout(ctx);
        v_l.setOrientation(LinearLayout.VERTICAL);
        try {
            if (v_holder.has("background_color"))
            {
                String color = v_holder.getString("background_color");
                v_l.setBackgroundColor(Color.parseColor(color));
            }
            int width = LinearLayout.LayoutParams.MATCH_PARENT;
            // A numeric width is taken as dp. Strings map to WRAP_CONTENT, to 0 for
            // fill_remaining, or else to MATCH_PARENT.
            if (v_holder.get("width") instanceof Integer)
            {
                width = v_holder.getInt("width");
            }
            else {
                String string = v_holder.getString("width");
                if (string.equals("wrap_content")) {
                    width = LinearLayout.LayoutParams.WRAP_CONTENT;
                } else if ((string.equals("fill_remaining"))) {
                    width = 0;
                } else if (string.equals("wrap")) {
                    width = LinearLayout.LayoutParams.WRAP_CONTENT;
                } else {
                    width = LinearLayout.LayoutParams.MATCH_PARENT;
                }
            }
            // Height has no fill_remaining case here, so that string falls back to MATCH_PARENT.
            int height = LinearLayout.LayoutParams.MATCH_PARENT;
            if (v_holder.get("height") instanceof Integer)
            {
                height = v_holder.getInt("height");
            }
            else {
                String string = v_holder.getString("height");
                if (string.equals("wrap_content")) {
                    height = LinearLayout.LayoutParams.WRAP_CONTENT;
                } else if (string.equals("wrap")) {
                    height = LinearLayout.LayoutParams.WRAP_CONTENT;
                } else {
                    height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
            }
            LinearLayout.LayoutParams params = getLayoutParams(width, height);
            // A width of 0 (fill_remaining, or a literal 0) gets weight 1 so that it takes the
            // space left in the row. Every other width gets weight 0.
            if (width == 0)
                params.weight = 1;
            else
                params.weight = 0;

            if (v_holder.has("padding")) {
                // The "padding" array is applied as margins on the layout params, not as view
                // padding.
                setPadding(v_holder.getJSONArray("padding"), params);

            }
            v_l.setLayoutParams(params);

            JSONArray viewArray = v_holder.getJSONArray("subviews");
            for (int l=0; l<viewArray.length(); l++)
            {
                JSONObject viewObject = viewArray.getJSONObject(l);
                String type = viewObject.getString("type");
                if (type.equals("text")) {
                    printText(viewObject, v_l);
                }
                if (type.equals("image")) {
                    printImage(viewObject, v_l);
                }
            }
        }
        catch (JSONException e)
        {

        }
        return v_l;
    }
    /**
     * Adds one TextView described by obj to layout. A missing width, height or text key throws
     * JSONException, and the view is then not added.
     */
    public void printText(JSONObject obj, LinearLayout layout)
    {
        try {
            TextView view = new TextView(ctx);
            if (obj.has("background_color"))
            {
                String color = obj.getString("background_color");
                view.setBackgroundColor(Color.parseColor(color));
            }
            int width = LinearLayout.LayoutParams.MATCH_PARENT;
            boolean padding_is_percent=false;
            if (obj.get("width") instanceof Integer)
            {
                width = obj.getInt("width");
            } else {
                String width_string = obj.getString("width");
                if (width_string.equals("wrap_content")) {
                    width = LinearLayout.LayoutParams.WRAP_CONTENT;
                } else if ((width_string.equals("fill_remaining"))) {
                    width = 0;
                } else if (width_string.equals("wrap")) {
                    width = LinearLayout.LayoutParams.WRAP_CONTENT;
                } else if (width_string.contains("%")) {
                    String percent = width_string.replace("%", "");
                    int pval = Integer.parseInt(percent);
                    width=-100-pval;
                    // A percent width has already been resolved to pixels, so setPaddingPercent
                    // can subtract the side margins from it. With "40%", padding [10,0,10,0] and
                    // density 3, the width becomes 432 - 30 - 30 = 372.
                    padding_is_percent=true;
                } else {
                    width = LinearLayout.LayoutParams.MATCH_PARENT;
                }
            }
            int height = LinearLayout.LayoutParams.MATCH_PARENT;
            if (obj.get("height") instanceof Integer)
            {
                height = obj.getInt("height");
            } else {
                String height_string = obj.getString("height");
                if (height_string.equals("wrap_content")) {
                    height = LinearLayout.LayoutParams.WRAP_CONTENT;
                } else if (height_string.equals("wrap")) {
                    height = LinearLayout.LayoutParams.WRAP_CONTENT;
                } else {
                    height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
            }
            LinearLayout.LayoutParams params = getLayoutParams(width, height);
            if (width == 0)
                params.weight = 1;
            else
                params.weight = 0;

            if (obj.has("padding"))
            {
                if (padding_is_percent)
                    setPaddingPercent(obj.getJSONArray("padding"),params);
                else
                    setPadding(obj.getJSONArray("padding"), params);

            }
            view.setLayoutParams(params);
            view.setText(obj.getString("text"));
            if (obj.has("font_size"))
            {
                // font_size is read as sp, so it follows the user's font scale.
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP,obj.getInt("font_size"));

            }
            if (obj.has("color"))
            {
                String color = obj.getString("color");
                view.setTextColor(Color.parseColor(color));
            }
            if (obj.has("background_color"))
            {
                String color = obj.getString("background_color");
                view.setBackgroundColor(Color.parseColor(color));
            }
            if (obj.has("style"))
            {
                String style = obj.getString("style");
                // "bold" and "black" both give bold, and "italic" gives italic. Any other style
                // keeps the default typeface.
                if (style.equals("bold") || style.equals("black"))
                {
                    view.setTypeface(null, Typeface.BOLD);
                }
                if (style.equals("italic"))
                {
                    view.setTypeface(null, Typeface.ITALIC);
                }

            }
            if (obj.has("alignment"))
            {
                String alignment = obj.getString("alignment");
                // Only left, right and center are recognized; any other value keeps the TextView's
                // default gravity.
                if (alignment.equals("left"))
                {
                    view.setGravity(Gravity.LEFT);
                }
                if (alignment.equals("right"))
                {
                    view.setGravity(Gravity.RIGHT);
                }
                if (alignment.equals("center"))
                {
                    view.setGravity(Gravity.CENTER);
                }
            }
            if (obj.has("max_lines"))
            {
                int max = obj.getInt("max_lines");
                // A max_lines of 0 means no limit, so setMaxLines is skipped.
                if (max!=0)
                    view.setMaxLines(max);
            }
            layout.addView(view);
        } catch (JSONException e)
        {
        }
    }
    // The image sits in a RelativeLayout tagged "1234" so a category label can be overlaid on it.
    public void printImage(final JSONObject obj, final LinearLayout layout)
    {
        // A missing width or height goes through getWidthHeight without throwing, but a missing
        // url throws, and then nothing is added.
        try {
            RelativeLayout relLayout = new RelativeLayout(ctx);
            relLayout.setTag("1234");
            final ImageView imageView = new ImageView(ctx);
            if (obj.has("background_color"))
            {
                String color = obj.getString("background_color");
                imageView.setBackgroundColor(Color.parseColor(color));
            }
            // Unlike printText, a percent width here becomes MATCH_PARENT instead of a pixel
            // count.
            int[] size = getWidthHeight(obj);
            int width = size[0];
            int height = size[1];
            // With a wrap_content height, adjustViewBounds lets the view's height follow the
            // loaded image's aspect ratio.
            if (height==LinearLayout.LayoutParams.WRAP_CONTENT)
            {
                imageView.setAdjustViewBounds(true);
            }
            LinearLayout.LayoutParams params = getLayoutParams(width, height);
            if (width == 0)
                params.weight = 1;
            else
                params.weight = 0;

            if (obj.has("padding"))
            {
                setPadding(obj.getJSONArray("padding"), params);

            }
            // Size and margins go on the wrapper, and the image fills it, so the category badge
            // overlay lines up with the image.
            relLayout.setLayoutParams(params);
            RelativeLayout.LayoutParams ivparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(ivparams);
            String url = obj.getString("url");
            int corner_radius=0;
            // corner_radius is in dp, turned into pixels and then doubled before it reaches the
            // transformation. For example, 4 dp at density 2.5 becomes 10 px, then 20.
            if (obj.has("corner_radius")) {
                corner_radius = obj.getInt("corner_radius");
                corner_radius = (int) (corner_radius * screenDensity);
                corner_radius=corner_radius*2;
            }
            // An empty url is replaced before loading, by missing_image if present or otherwise by
            // a fixed placeholder image.
            if (url.isEmpty())
            {
                if (obj.has("missing_image"))
                    url=obj.getString("missing_image");
                else
                    url="http://images.evdenor.com/images/photo_missing_square.jpg";
            }
            final int radius = corner_radius;
            // Picasso loads the image asynchronously. On failure it retries once with
            // missing_image, with the same corner rounding, unless that key is absent or blank.
            Picasso.get().load(url).transform(new RoundedCornersTransformation(radius,0)).into(imageView, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    if (obj.has("missing_image"))
                    {
                        try {
                            String image_url = obj.getString("missing_image");
                            if (image_url.trim().equals(""))
                                return;

                            Picasso.get().load(obj.getString("missing_image")).transform(new RoundedCornersTransformation(radius,0)).into(imageView);
                        }
                        catch (JSONException ex)
                        {

                        }
                    }

                }
            });
            relLayout.addView(imageView);
            layout.addView(relLayout);
        } catch (JSONException e)
        {
        }
    }

    /**
     * Returns {width, height} using the same encoding as printText, except that a percent width
     * becomes MATCH_PARENT. If a JSONException occurs, a value not yet read stays 0.
     */
    private int[] getWidthHeight(JSONObject obj)
    {
        int[] results = {0,0};
        int width = 0;
        int height = 0;
        try {

        if (obj.get("width") instanceof Integer)
        {
            width = obj.getInt("width");
        } else {
            String width_string = obj.getString("width");
            if (width_string.equals("wrap_content")) {
                width = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else if ((width_string.equals("fill_remaining"))) {
                width = 0;
            } else if (width_string.equals("wrap")) {
                width = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else if (width_string.contains("%")) {
                width = LinearLayout.LayoutParams.MATCH_PARENT;
            } else {
                width = LinearLayout.LayoutParams.MATCH_PARENT;
            }
        }
        if (obj.get("height") instanceof Integer)
        {
            height = obj.getInt("height");
        } else {
            String height_string = obj.getString("height");
            // These early assignments are overwritten by the chain below, which decides the
            // result. For example, "1.5" gives WRAP_CONTENT, "50%" gives MATCH_PARENT, and any
            // unknown string gives MATCH_PARENT.
            if (height_string.contains("%"))
                height = LinearLayout.LayoutParams.MATCH_PARENT;
            if (height_string.contains("."))
                height = LinearLayout.LayoutParams.WRAP_CONTENT;
            if (height_string.equals("wrap_content")) {
                height = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else if ((height_string.equals("fill_remaining"))) {
                height = 0;
            } else if (height_string.equals("wrap")) {
                height = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else if (height_string.contains("%")) {
                height = LinearLayout.LayoutParams.MATCH_PARENT;
            } else if (height_string.contains("."))
            {
                height = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                height = LinearLayout.LayoutParams.MATCH_PARENT;
            }
        }
        }
        catch (JSONException e)
        {

        }
        results[0]=width;
        results[1]=height;
        return results;
    }


    /**
     * Reads four dp values in the order left, top, right, bottom and sets them as pixel margins.
     * With [8,4,8,4] at density 2, the margins are 16, 8, 16, 8. With fewer than four entries, a
     * JSONException leaves the margins unchanged.
     */
    public void setPadding(JSONArray padding,LinearLayout.LayoutParams params)
    {
        try {
            int[] margin = {0,0,0,0};
            for (int i=0;i<4; i++)
                margin[i] = padding.getInt(i);
            params.setMargins((int)(margin[0]*screenDensity),(int)(margin[1]*screenDensity),(int)(margin[2]*screenDensity),(int)(margin[3]*screenDensity));
        }
        catch (JSONException e)
        {

        }
    }
    /**
     * Sets the same margins as setPadding, then shrinks params.width by the left and right
     * margins. This is only meaningful when the width is already a pixel count from a percent
     * width.
     */
    public void setPaddingPercent(JSONArray padding,LinearLayout.LayoutParams params)
    {
        try {
            int[] margin = {0,0,0,0};
            for (int i=0;i<4; i++)
                margin[i] = padding.getInt(i);
            params.setMargins((int)(margin[0]*screenDensity),(int)(margin[1]*screenDensity),(int)(margin[2]*screenDensity),(int)(margin[3]*screenDensity));
            int width = (params.width) ;
            width = width - (int)(margin[0]*screenDensity) - (int)(margin[2]*screenDensity);
            params.width = width;
        } catch (JSONException e)
        {

        }
    }

    /**
     * Decodes the size encoding used by the print methods. A width of 0 becomes MATCH_PARENT. A
     * width below -100 is a percent of screenWidth, so -140 gives screenWidth*40/100, with the
     * division done after the multiply. WRAP_CONTENT and MATCH_PARENT are kept, and any other
     * width is treated as dp.
     */
    public LinearLayout.LayoutParams getLayoutParams(int width, int height)
    {
        if (width == 0)
        {

            width = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        if (width != LinearLayout.LayoutParams.MATCH_PARENT) {
            if (width < -100) {
                width +=100;
                width = Math.abs(width);
                width = screenWidth * width/100;
            }
            else if (width != LinearLayout.LayoutParams.WRAP_CONTENT)
                width = (int) (width * screenDensity);
        }
        // The height has no percent form, and every value except MATCH_PARENT and WRAP_CONTENT is
        // scaled as dp.
        if (height != LinearLayout.LayoutParams.MATCH_PARENT && height != LinearLayout.LayoutParams.WRAP_CONTENT)
        {
            height = (int)(height * screenDensity);
        }
        return new LinearLayout.LayoutParams(width,height);
    }

    /**
     * Stores the display width in pixels and the density. If Display.getSize is not available on
     * the platform, NoSuchMethodError is caught and getWidth is used instead.
     */
    public void getScreenWidth()
    {
        WindowManager wm = (WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        int width = 0;
        try {
            display.getSize(size);
            width = size.x;
        }
        catch (NoSuchMethodError e)
        {
            width = display.getWidth();
        }
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        screenWidth = width;
        screenDensity = metrics.density;

    }
    /**
     * Implemented by the hosting fragment. reachedEnd gets the feed screen and the id of the last
     * loaded story, and returns true once no more stories remain, which switches the loading row
     * to "No more stories".
     */
    public interface TableToFragment {
        public  boolean reachedEnd(int feed_screen, String story_id);
    }
}
