package com.evdenor.myplaybook.Feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evdenor.myplaybook.FPNetwork;
import com.evdenor.myplaybook.customobjects.NewsItem;
import com.evdenor.myplaybook.databinding.FeedNewsFragmentBinding;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One player news item opened from the feed. FeedFragment passes the card's
 * card_view_controller_values as string arguments, keyed like the news reply (title, quote,
 * content, author, player_positions, player_team, player_image_url, news_id). When the card
 * carries only a news_id, the item is downloaded from the news service instead.
 */
public class FeedNewsFragment extends Fragment {

    private static final String MISSING_PHOTO_URL = "http://images.evdenor.com/images/photo_missing_square.jpg";

    private FeedNewsFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FeedNewsFragmentBinding.inflate(inflater, container, false);

        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String title = args.getString("title", "");
        String newsId = args.getString("news_id", "");
        if (title.isEmpty() && !newsId.isEmpty()) {
            downloadNews(newsId);
        } else {
            showNews(args.getString("title", ""), args.getString("quote", ""), args.getString("content", ""),
                    args.getString("author", ""), args.getString("player_positions", ""),
                    args.getString("player_team", ""), args.getString("player_image_url", ""));
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Fills the views; position and team are shown as "WR - DAL", or alone when one is empty. */
    private void showNews(String title, String quote, String impact, String author, String positions,
                          String team, String imageUrl) {
        if (binding == null) {
            return;
        }
        binding.titleTv.setText(title);
        binding.quoteTv.setText(quote);
        binding.impactTv.setText(impact);
        binding.authorTv.setText(author);
        if (!positions.isEmpty() && !team.isEmpty()) {
            binding.positionTv.setText(positions + " - " + team);
        } else {
            binding.positionTv.setText(positions + team);
        }
        String url = (imageUrl == null || imageUrl.isEmpty()) ? MISSING_PHOTO_URL : imageUrl;
        Picasso.get().load(url.replace("http://", "https://")).into(binding.playerIv);
    }

    /** Loads the news item with this id and shows it; a failed or empty reply leaves the views as they are. */
    private void downloadNews(String newsId) {
        FPNetwork request = new FPNetwork(FPNetwork.PartnersServer, "api/v1/news.php?news_id=" + newsId + "&api_key=YOUR_API_KEY",
                new FPNetwork.NetworkCallbackInterface() {
                    @Override
                    public void onDownloadFinished(JSONObject result) {
                        final NewsItem item;
                        try {
                            item = new NewsItem(result.getJSONArray("news").getJSONObject(0));
                        } catch (JSONException e) {
                            return;
                        }
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showNews(item.title, item.quote, item.content, item.author, item.player_positions,
                                        item.player_team, item.player_image_url);
                            }
                        });
                    }

                    @Override
                    public void onDownloadFailed(String message) {
                    }
                });
        request.download();
    }
}
