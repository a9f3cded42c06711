/*
 * Renders one news entry: title, quote and content text, an expandable fantasy-impact block, an
 * author line with an optional relative time, and an author photo with rounded corners. The impact
 * block starts expanded, and the fantasyImpactLL row toggles it. The view must be created with an
 * AppCompatActivity context, because the photo load casts context to that type.
 */
package com.evdenor.playercards.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.evdenor.playercards.databinding.FpPlayerCardNewsItemBinding
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import com.evdenor.playercards.objects.FPPlayerCardNews
import com.evdenor.playercards.objects.dpi
import com.evdenor.playercards.objects.findTimeAgo
import com.evdenor.playercards.objects.unwrap
import java.util.Date

class FPPlayerCardNewsItemLayout(
    context: Context, attrs: AttributeSet?
): LinearLayout(context, attrs) {

    private var _binding: FpPlayerCardNewsItemBinding? = null; private val binding get() = _binding!!
    lateinit var fragment: FPPlayerCardFragment

    init {
        _binding = FpPlayerCardNewsItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun printData(newsItem: FPPlayerCardNews) {

        binding.newsTitleTV.text = newsItem.title.unwrap()
        binding.newsContentTV.text = newsItem.quote.unwrap()
        binding.newsImpactTV.text = newsItem.content.unwrap()



        binding.newsImpactTV.visibility = View.VISIBLE
        binding.newsImpactTV.visibility = View.VISIBLE
        // Scaling both axes by -1 turns the arrow 180 degrees to mark the expanded state; 1f
        // restores it.
        binding.fantasyImpactArrowIV.scaleY = -1f
        binding.fantasyImpactArrowIV.scaleX = -1f
        binding.authorLL.visibility = View.VISIBLE


        binding.fantasyImpactLL.setOnClickListener {
            // Only GONE counts as collapsed. Any other visibility, including INVISIBLE, is treated
            // as expanded and collapses on tap.
            if (binding.newsImpactTV.visibility == View.GONE) {
                binding.newsImpactTV.visibility = View.VISIBLE
                binding.fantasyImpactArrowIV.scaleY = -1f
                binding.fantasyImpactArrowIV.scaleX = -1f
                binding.authorLL.visibility = View.VISIBLE
            } else {
                binding.newsImpactTV.visibility = View.GONE
                binding.fantasyImpactArrowIV.scaleY = 1f
                binding.fantasyImpactArrowIV.scaleX = 1f
                binding.authorLL.visibility = View.GONE
            }
        }


        var timeAgo = ""
        val time = newsItem.publishedTimestamp
        if (time != null) {
            // publishedTimestamp is treated as seconds and scaled to milliseconds. With no
            // timestamp the suffix stays empty and only the author's name shows.
            val milliseconds = time * 1000
            val date = Date(milliseconds)
            timeAgo = " - ${date.findTimeAgo()}"
        }

        binding.authorNameTV.text = "${newsItem.author.unwrap()}${timeAgo}"


        // Fetch Author Image
        val authorImageString = if (newsItem.imageURL.unwrap() != "") newsItem.imageURL.unwrap() else "https://images.example/images/photo_missing_500x500.png"
        // An empty imageURL falls back to a fixed placeholder image, which is cropped with 16dp
        // rounded corners. The cast throws if the context is not an AppCompatActivity.
        Glide.with((context as AppCompatActivity).baseContext).load(authorImageString).transform(RoundedCorners(dpi(16))).into(binding.authorImageIV)

    }

}
