package com.evdenor.myplaybook

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.myplaybook.customobjects.NewsItem
import com.evdenor.myplaybook.customobjects.UserLeague
import com.evdenor.myplaybook.databinding.RowFeedNewsBinding
import com.evdenor.myplaybook.ui.CircleTransform
import com.squareup.picasso.Picasso
import java.util.Locale

/**
 * Rows of the player news list (NewsFragment). Each row shows one NewsItem: headline, quote,
 * fantasy impact, author and age, the player's photo, position tag and team, and the logos of the
 * user's leagues whose roster holds the player. Tapping the row calls onNewsClick; tapping the
 * player's photo or position line calls onPlayerClick. The list is shown as given: NewsFragment
 * filters it and builds a new adapter for every filter change.
 */
class NewsRecyclerAdapter(
    private val context: Context?,
    private val newsItems: ArrayList<NewsItem>,
    private val onNewsClick: (NewsItem) -> Unit,
    private val onPlayerClick: (NewsItem) -> Unit,
    private val teamData: TeamData
) : RecyclerView.Adapter<NewsRecyclerAdapter.NewsViewHolder>() {

    class NewsViewHolder(val binding: RowFeedNewsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val inflater = LayoutInflater.from(context ?: parent.context)
        return NewsViewHolder(RowFeedNewsBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = newsItems.size

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val newsItem = newsItems[position]
        val binding = holder.binding

        binding.newsTitle.text = newsItem.title
        binding.newsBody.text = newsItem.quote
        binding.newsBody.contentDescription = newsItem.quote
        binding.fantasyImpactTv.text = newsItem.content
        binding.authorNameTv.text = newsItem.author
        binding.timeAgoTv.text = Helpers.getTimeAgo(newsItem.published)
        binding.playerPositionTv.text = newsItem.player_positions + " - " + newsItem.player_team
        binding.playerIv.contentDescription = newsItem.player_name

        // Position tag: the tag colour of the position, or the grey default for an unlisted one
        // such as "QB,RB".
        val positions = newsItem.player_positions.orEmpty().uppercase(Locale.getDefault())
        binding.positionTag.text = newsItem.player_positions
        binding.positionTag.setBackgroundResource(
            NewsFragment.positionTagBackgroundMap[positions] ?: NewsFragment.defaultTagBackground
        )

        // Player photo over https, with the missing-photo picture for an empty URL. A null URL
        // leaves the view empty.
        newsItem.player_image_url?.let { url ->
            val imageUrl = if (url.isEmpty()) MISSING_PHOTO_URL else url
            Picasso.get().load(imageUrl.replace("http://", "https://")).into(binding.playerIv)
        } ?: Picasso.get().cancelRequest(binding.playerIv).also { binding.playerIv.setImageDrawable(null) }

        val authorUrl = newsItem.author_img_url
        Picasso.get()
            .load(if (authorUrl.isNullOrEmpty()) MISSING_PHOTO_URL else authorUrl)
            .transform(CircleTransform())
            .into(binding.authorImageView)

        showOwnerLogos(binding.ownerHolderLL, newsItem)

        binding.root.setOnClickListener { onNewsClick(newsItem) }
        binding.playerIv.setOnClickListener { onPlayerClick(newsItem) }
        binding.playerPositionTv.setOnClickListener { onPlayerClick(newsItem) }
    }

    /**
     * Shows the logo of each of the user's leagues where the user rosters the player: at most
     * three logos, then a "+N" badge counting the leagues left out. Rows are recycled, so old
     * logos are removed first.
     */
    private fun showOwnerLogos(holderLL: LinearLayout, newsItem: NewsItem) {
        holderLL.removeAllViews()
        val playerId = newsItem.player_id?.toIntOrNull() ?: return
        val ownerLeagues: List<UserLeague> = teamData.leagues.filter { league ->
            !league.isDummyLeague && league.myTeamPlayers.contains(playerId)
        }
        val ctx = holderLL.context
        val logoSize = dp(ctx, 18)

        for ((index, league) in ownerLeagues.withIndex()) {
            if (index == MAX_LOGOS) {
                val moreView = TextView(ctx)
                moreView.textSize = 10f
                moreView.gravity = Gravity.CENTER
                moreView.setBackgroundResource(R.drawable.feed_plus_bg)
                moreView.setTextColor(ContextCompat.getColor(ctx, R.color.gray737373))
                moreView.text = "+" + (ownerLeagues.size - MAX_LOGOS)
                moreView.setPadding(dp(ctx, 3), 0, dp(ctx, 3), 0)
                val moreLP = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                moreLP.setMargins(dp(ctx, 2), 0, 0, 0)
                moreView.layoutParams = moreLP
                holderLL.addView(moreView)
                break
            }

            val logo = ImageView(ctx)
            val logoLP = LinearLayout.LayoutParams(logoSize, logoSize)
            logoLP.setMargins(if (index == 0) dp(ctx, 4) else dp(ctx, 2), 0, 0, 0)
            logo.layoutParams = logoLP
            logo.contentDescription = league.leagueName
            // ESPN logos are not loaded; those leagues, and leagues without a logo, show the NFL
            // logo instead.
            val host = league.host.orEmpty().lowercase(Locale.getDefault())
            val request = if (league.logoUrl.isNullOrEmpty() || host.contains("espn")) {
                Picasso.get().load(R.drawable.default_nfl_logo)
            } else {
                Picasso.get().load(league.logoUrl)
            }
            request.transform(CircleTransform()).into(logo)
            holderLL.addView(logo)
        }
    }

    private fun dp(ctx: Context, value: Int): Int =
        (value * ctx.resources.displayMetrics.density).toInt()

    companion object {
        private const val MAX_LOGOS = 3
        private const val MISSING_PHOTO_URL = "http://images.evdenor.com/images/photo_missing_square.jpg"
    }
}
