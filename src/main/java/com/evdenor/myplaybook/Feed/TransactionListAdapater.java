/*
 * Fills a list of feed transactions, where each row has a header, a subheader and two columns of
 * player rows built in code. Callers fill transactionList directly and then call tableUpdated to
 * redraw. getView inflates a row or reuses one and maps the list position to a transaction index.
 * updateView then sets the texts and rebuilds both player columns through getPlayerLayout.
 * getPlayerLayout sizes its views from screenDensity, which the constructor sets once. A promo
 * position, draft_promo_position, can show a promo block instead of a transaction; at that
 * position the index is shifted to the next transaction.
 */
package com.evdenor.myplaybook.Feed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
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

import com.evdenor.myplaybook.Helpers;
import com.evdenor.myplaybook.NewMainActivity;
import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.RealmObjects.Player;
import com.evdenor.myplaybook.TeamData;
import com.evdenor.myplaybook.customobjects.FeedTransaction;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class TransactionListAdapater extends BaseAdapter {

    private Context ctx;
    public TeamData teamData = TeamData.getInstance();
    /**
     * Public and filled by callers; index order is display order, and changes show only after
     * tableUpdated.
     */
    public ArrayList<FeedTransaction> transactionList = new ArrayList<>();
    private LayoutInflater mInflater;
    public int screenWidth;
    public float screenDensity;
    /**
     * -1 means no promo row; otherwise it is the list position compared in getCount,
     * getTransaction and getView.
     */
    public int draft_promo_position=-1;

    public TransactionListAdapater(Context ctx) {
        this.ctx = ctx;
        // Must run before any row is built: until then screenDensity is 0, and every dp size in
        // getPlayerLayout would come out as 0 pixels.
        getScreenWidth();
        mInflater = (LayoutInflater)ctx.getSystemService(ctx.LAYOUT_INFLATER_SERVICE);
    }

    public void tableUpdated() {
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With more than five transactions the promo is switched off, so for 8 items there are 8
        // plain rows; with five or fewer, any promo position set by a caller stays in force and
        // the count is still the list size.
        if(transactionList.size() > 5){
            draft_promo_position = -1;
            return 0 + transactionList.size();
        }else {
            return transactionList.size();
        }
    }

    @Override
    public FeedTransaction getItem(int i) {
        return transactionList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // Promo and transaction rows share this one type, so a recycled row may have been either
        // kind, and getView sets both visibilities every time.
        return 1;
    }

    @Override
    public int getItemViewType(int i) {
        return 1;
    }

    public FeedTransaction getTransaction(int position){
        // At the promo position the next transaction is returned; with the promo at 2, position 2
        // gives index 3 and every other position maps to itself.
        if(position == draft_promo_position){
            position = position +1;
        }
        return this.transactionList.get(position);
    }

    /**
     * Caches the row's views and is stored as the row's tag, so a recycled row can find them
     * again.
     */
    public class TransactionHolder{
        public TextView headerTv, subheaderTv, rightHeaderTv, leftHeaderTv;
        public LinearLayout rightPlayerHolder, leftPlayerHolder;
        public ImageView right_arrow_iv;
        public RelativeLayout draft_promo_rl;
        public LinearLayout trans_holder;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TransactionHolder viewHolder;
        View rowView = view;

        // the promo row shifts the transaction index by one
        int transactionPosition = position;
        if(position == draft_promo_position){
            transactionPosition = position + 1;
        }

        if (view == null) {
            viewHolder = new TransactionHolder();
            // Inflated without a parent, so layout params come from the views' own settings.
            rowView = mInflater.inflate(R.layout.transasction_row, null);

            viewHolder.headerTv = rowView.findViewById(R.id.headerTv);
            viewHolder.subheaderTv = rowView.findViewById(R.id.subheaderTv);
            viewHolder.rightHeaderTv = rowView.findViewById(R.id.rightHeaderTv);
            viewHolder.leftHeaderTv = rowView.findViewById(R.id.leftHeaderTv);
            viewHolder.rightPlayerHolder = rowView.findViewById(R.id.rightPlayerHolder);
            viewHolder.leftPlayerHolder = rowView.findViewById(R.id.leftPlayerHolder);
            viewHolder.draft_promo_rl = rowView.findViewById(R.id.draft_promo_rl);
            viewHolder.trans_holder = rowView.findViewById(R.id.trans_holder);
            viewHolder.right_arrow_iv = rowView.findViewById(R.id.right_arrow_iv);

            // The tag is what lets the recycled branch below recover this holder.
            rowView.setTag(viewHolder);
            if(position == this.draft_promo_position){
                viewHolder.draft_promo_rl.setVisibility(View.VISIBLE);
                viewHolder.trans_holder.setVisibility(View.GONE);
            } else {
                viewHolder.draft_promo_rl.setVisibility(View.GONE);
                viewHolder.trans_holder.setVisibility(View.VISIBLE);
                updateView(viewHolder, transactionList.get(transactionPosition));
            }
        } else {
            // Recycled row: the holder comes back from the tag, and its views are looked up again
            // on the reused view.
            viewHolder = (TransactionHolder) view.getTag();
            viewHolder.headerTv = view.findViewById(R.id.headerTv);
            viewHolder.subheaderTv = view.findViewById(R.id.subheaderTv);
            viewHolder.rightHeaderTv = view.findViewById(R.id.rightHeaderTv);
            viewHolder.leftHeaderTv = view.findViewById(R.id.leftHeaderTv);
            viewHolder.rightPlayerHolder = view.findViewById(R.id.rightPlayerHolder);
            viewHolder.leftPlayerHolder = view.findViewById(R.id.leftPlayerHolder);
            viewHolder.draft_promo_rl = view.findViewById(R.id.draft_promo_rl);
            viewHolder.trans_holder = view.findViewById(R.id.trans_holder);

            viewHolder.right_arrow_iv = view.findViewById(R.id.right_arrow_iv);

            if(position == this.draft_promo_position){
                viewHolder.draft_promo_rl.setVisibility(View.VISIBLE);
                viewHolder.trans_holder.setVisibility(View.GONE);
            } else {
                viewHolder.draft_promo_rl.setVisibility(View.GONE);
                viewHolder.trans_holder.setVisibility(View.VISIBLE);
                // When the shifted index runs past the end of the list, the row keeps the texts
                // and players left by its previous use.
                if(transactionPosition < transactionList.size()){
                    updateView(viewHolder, transactionList.get(transactionPosition));
                }
            }
        }
        return rowView;
    }

    private void updateView(final TransactionHolder holder, FeedTransaction transaction){
        holder.headerTv.setText(transaction.header_text);
        holder.subheaderTv.setText(transaction.subheader_text);

        holder.leftHeaderTv.setText(transaction.leftPlayersHeader);
        holder.rightHeaderTv.setText(transaction.rightPlayersHeader);

        // Both columns are cleared first so a recycled row does not keep players from the
        // transaction it showed before.
        holder.leftPlayerHolder.removeAllViews();
        holder.rightPlayerHolder.removeAllViews();

        for (Integer pid: transaction.leftPlayers) {
            // Ids with no stored player are skipped silently; left-side rows get no click handler.
            final Player player = Helpers.getPlayer(pid.intValue());
            if(player != null){
                LinearLayout linearLayout = getPlayerLayout(player);
                holder.leftPlayerHolder.addView(linearLayout);
            }
        }
        for (Integer pid: transaction.rightPlayers) {
            final Player player = Helpers.getPlayer(pid.intValue());
            if(player != null){
                LinearLayout linearLayout = getPlayerLayout(player);
                // Only players in the right column open the player card, and the click casts ctx
                // to NewMainActivity, so this adapter must be built with that activity.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helpers.logFirebaseEvent("transactions_playercard_view", ctx);
                        ((NewMainActivity)ctx).displayPlayerCard(String.valueOf(player.getPlayer_id()));
                    }
                });
                holder.rightPlayerHolder.addView(linearLayout);
            }
        }

        // The arrow depends on the id counts, not on how many players were found, so ids with no
        // stored player still count.
        if(transaction.rightPlayers.size() > 0 && transaction.leftPlayers.size() > 0){
            holder.right_arrow_iv.setVisibility(View.VISIBLE);
        }else{
            holder.right_arrow_iv.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one 45dp-tall row: a 32dp image with a 7dp right margin, then a text column. With
     * density 2.0 these are 90px, 64px and 14px.
     */
    private LinearLayout getPlayerLayout(Player player){
        //create the layout
        LinearLayout linearLayout = new LinearLayout(ctx);
        LinearLayout.LayoutParams linLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (45 * screenDensity));
        linearLayout.setLayoutParams(linLp);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);

        //add the image
        ImageView imageView = new ImageView(ctx);
        LinearLayout.LayoutParams imageViewLp = new LinearLayout.LayoutParams((int) (32 * screenDensity), (int) (32 * screenDensity));
        imageViewLp.setMargins(0, 0, (int) (7 * screenDensity), 0);
        imageView.setLayoutParams(imageViewLp);
        linearLayout.addView(imageView);
        //download and add the image (placeholder if none exists)
        String image_url = player.getSquare_image_url();
        // An empty URL is replaced by a fixed placeholder image.
        if(image_url.isEmpty()){
            image_url = "http://images.example/images/photo_missing_square.jpg";
        }
        Picasso.get()
                .load(image_url)
                .transform(new RoundedCornersTransformation((int)(32 * screenDensity), 0))
                .into(imageView);;

        LinearLayout textLayout = new LinearLayout(ctx);
        textLayout.setOrientation(LinearLayout.VERTICAL);
        // Width 0 with weight 1 lets the text column take all the width left after the image.
        textLayout.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        //player name
        TextView playerNameTV = new TextView(ctx);
        playerNameTV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        playerNameTV.setTextColor(Color.parseColor("#666666"));
        playerNameTV.setTextSize(12);
        playerNameTV.setTypeface(null, Typeface.BOLD);
        playerNameTV.setText(player.getPlayer_name());
        textLayout.addView(playerNameTV);

        //position team
        TextView additionalPlayerInfoTV = new TextView(ctx);
        additionalPlayerInfoTV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        additionalPlayerInfoTV.setTextColor(Color.parseColor("#666666"));
        additionalPlayerInfoTV.setTextSize(11);
        // Second line joins the position id and the team id with " - ".
        additionalPlayerInfoTV.setText(player.getPosition_id() + " - " + player.getTeam_id());
        textLayout.addView(additionalPlayerInfoTV);

        linearLayout.addView(textLayout);

        return linearLayout;
    }

    /**
     * Reads the display width and falls back to the older getWidth call when getSize is missing.
     * screenWidth is that width minus 26dp, for example 1080 - 78 = 1002 at density 3, and
     * screenDensity is kept for the dp conversions.
     */
    public void getScreenWidth(){
        WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();

        int width = 0;
        try {
            display.getSize(size);
            width = size.x;
        } catch (NoSuchMethodError ignore) {
            width = display.getWidth(); // Deprecated
        }

        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = width - (int)(26 * metrics.density);
        screenDensity = metrics.density;

    }

}
