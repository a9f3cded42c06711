/*
 * Fills one inflated news card from a single news item: a relative time from its publish
 * timestamp, title, quote, impact text, author name and image, plus a link row tinted with the
 * player's team color. The card starts expanded, and tapping the impact row toggles the impact
 * text and author block together while flipping the arrow. The lateinit fragment and player fields
 * are read at the end of printData, so both must be assigned before it is called.
 */
package com.evdenor.playercards.sections

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.evdenor.playercards.databinding.FpNewsLayoutBinding
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import com.evdenor.playercards.objects.FPPlayerCardData
import com.evdenor.playercards.objects.FPPlayerCardNews
import com.evdenor.playercards.objects.dpi
import com.evdenor.playercards.objects.findTimeAgo
import com.evdenor.playercards.objects.teamColor
import com.evdenor.playercards.objects.unwrap
import java.util.Date

@SuppressLint("ViewConstructor")
class FPPlayerCardNewsLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var _binding: FpNewsLayoutBinding? = null
    /**
     * Non-null accessor over the binding, which the init block assigns, so it is usable from
     * construction onward.
     */
    private val binding get() = _binding!!

    lateinit var fragment: FPPlayerCardFragment
    lateinit var player: FPPlayerCardData

    init {
        _binding = FpNewsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    }

    fun printData(newsItem: FPPlayerCardNews) {
        // When the timestamp is null the header text is left unchanged.
        newsItem.publishedTimestamp?.let {
            // The timestamp is in seconds and Date wants milliseconds, so 1_700_000_000 becomes
            // 1_700_000_000_000.
            val date = Date(it * 1000)
            binding.newsHeaderRightTV.text = findTimeAgo(date)
        }


        binding.newsTitleTV.text = newsItem.title.unwrap()
        binding.newsContentTV.text = newsItem.quote.unwrap()
        binding.newsImpactTV.text = newsItem.content.unwrap()
        binding.newsImpactTV.visibility = View.VISIBLE
        // Scaling by -1 on both axes turns the arrow 180 degrees, which marks the expanded state;
        // the collapse branch restores 1F.
        binding.fantasyImpactArrowIV.scaleY = -1F
        binding.fantasyImpactArrowIV.scaleX = -1F
        binding.authorLL.visibility = View.VISIBLE

        // The impact text's visibility serves as the toggle state, so the arrow and author block
        // always follow it; each printData call replaces any earlier listener.
        binding.fantasyImpactLL.setOnClickListener {
            if (binding.newsImpactTV.visibility == View.GONE) {
                binding.newsImpactTV.visibility = View.VISIBLE
                binding.fantasyImpactArrowIV.scaleY = -1F
                binding.fantasyImpactArrowIV.scaleX = -1F
                binding.authorLL.visibility = View.VISIBLE
            } else {
                binding.newsImpactTV.visibility = View.GONE
                binding.fantasyImpactArrowIV.scaleY = 1F
                binding.fantasyImpactArrowIV.scaleX = 1F
                binding.authorLL.visibility = View.GONE
            }
        }

        binding.authorNameTV.text = newsItem.author.unwrap()

        var url = "https://images.sports-media.example/images/photo_missing_500x500.png"
        // The default image URL is kept unless the unwrapped imageURL is non-empty.
        if (newsItem.imageURL.unwrap() != "") {
            url = newsItem.imageURL.unwrap()
        }


        Glide.with(this).load(url).transform(RoundedCorners(16.dpi())).into(binding.authorImageIV)


        binding.viewPlayerNewsLL.setOnClickListener { fragment.launchNews() }
        // The MLB flag goes into the color lookup, so the same team string can tint differently
        // per sport.
        binding.bottomActionTV.setTextColor(player.playerTeam.unwrap().teamColor(fragment.isMLB()))
        binding.bottomActionIV.setColorFilter(player.playerTeam.unwrap().teamColor(fragment.isMLB()))

    }

}
