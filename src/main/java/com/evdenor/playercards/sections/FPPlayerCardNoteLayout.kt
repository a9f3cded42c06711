/*
 * Shows one expert note: the expert name with its " - source" suffix removed, the source, an
 * image, the note text with a "more" toggle, and the expert's rank label. printData stores player,
 * fragment and noteItem, which updateECR reads, so updateECR may only run after printData.
 * Changing selectedType and calling updateECR again swaps the rank shown. handleNoteTap treats
 * maxLines 99 as expanded and 5 as collapsed.
 */
package com.evdenor.playercards.sections

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.evdenor.playercards.databinding.FpPlayerNoteFragmentBinding
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import com.evdenor.playercards.objects.FPPlayerCardData
import com.evdenor.playercards.objects.FPPlayerCardNote
import com.evdenor.playercards.objects.dpi
import com.evdenor.playercards.objects.getInt
import com.evdenor.playercards.objects.getScoringString
import com.evdenor.playercards.objects.isTextTruncated
import com.evdenor.playercards.objects.unwrap

@SuppressLint("ViewConstructor")
class FPPlayerCardNoteLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var _binding: FpPlayerNoteFragmentBinding? = null
    private val binding get() = _binding!!

    lateinit var fragment: FPPlayerCardFragment
    lateinit var player: FPPlayerCardData
    lateinit var noteItem: FPPlayerCardNote

    /**
     * Picks the ranking shown. For MLB, 0 means draft and anything else dynasty. Otherwise 0 uses
     * the positional rank, 2 dynasty, and any other value rest of season.
     */
    var selectedType: Int = 0

    init {
        _binding = FpPlayerNoteFragmentBinding.inflate(LayoutInflater.from(context), this, true)

    }

    fun printData(noteItem: FPPlayerCardNote, player: FPPlayerCardData, fragment: FPPlayerCardFragment) {
        this.player = player
        this.fragment = fragment
        this.noteItem = noteItem
        var url = "https://images.sports-media.example/images/photo_missing_500x500.png"
        if (noteItem.imageURL.unwrap() != "") {
            url = noteItem.imageURL.unwrap()
        }

       // For an expert name "A B - Site" with source "Site", this shows "A B".
       binding.expertNameTV.text = noteItem.expertName.unwrap().replace(" - " + noteItem.sourceName.unwrap(), "")
       binding.expertSiteTV.text = noteItem.sourceName.unwrap()

        binding.expertNoteTV.text = noteItem.note.unwrap()
        binding.expertMoreTV.visibility = View.GONE

        // Truncation is checked after layout, once the text has its measured lines. This listener
        // only ever shows the "more" label and is called on every later layout pass.
        binding.expertNoteTV.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val truncated = isTextTruncated(binding.expertNoteTV, noteItem.note.unwrap())
                if (truncated) {
                    binding.expertMoreTV.visibility = View.VISIBLE
                }
            }
        })

        binding.expertMoreTV.setOnClickListener { handleNoteTap() }
        binding.expertNoteTV.setOnClickListener { handleNoteTap() }

        updateECR()




        Glide.with(this).load(url).transform(RoundedCorners(25.dpi())).into(binding.expertImageIV)
    }

    fun handleNoteTap() {
        // Any maxLines other than 99 counts as collapsed, so the first tap expands. lineCount is
        // read before dropping to 5, so it reflects the full text: 8 lines keeps "more" visible, 4
        // hides it.
        if (binding.expertNoteTV.maxLines == 99) {
            val fullLines = binding.expertNoteTV.lineCount
            binding.expertNoteTV.maxLines = 5
            binding.expertMoreTV.visibility = if (fullLines > 5) View.VISIBLE else View.GONE
        } else {
            binding.expertNoteTV.maxLines = 99
            binding.expertMoreTV.visibility = View.GONE
        }
    }

    fun updateECR() {
        // "-" is the no-rank marker tested at the end to hide the rank container.
        binding.expertECRTV.text = "-"
        if (fragment.isMLB()) {
            var timeKey = "dynasty"
            if (selectedType == 0) {
                timeKey = "draft"
            }

            var pos = player.getPosition(fragment.config.site).lowercase()

            // Any lowercased position containing "p" counts as a pitcher: "SP" gives "P" and a
            // label such as "P12", while "C" gives "H".
            var playerPos = if (pos.contains("p")) {
                "P"
            } else {
                "H"
            }


            player.expertRanks.getInt(timeKey, playerPos, noteItem.noteId.unwrap())?.let {
                binding.expertECRTV.text = playerPos + it

            }

        } else if (selectedType == 0) {
            // The positional rank is keyed by note id alone, and the player's position string is
            // prefixed to it.
            player.expertRankPos.getInt(noteItem.noteId.unwrap())?.let {
                binding.expertECRTV.text = player.getPosition(fragment.config.site) + it

            }
        } else {
            var timeKey = "ros"

            if (selectedType == 2) {
                timeKey = "dynasty"
            }

            // The ros and dynasty lookups are further keyed by the config's scoring string and
            // "pos".
            val scoringKey = fragment.config.scoring.getScoringString()

            player.expertRanks.getInt(
                timeKey,
                scoringKey,
                "pos",
                noteItem.noteId.unwrap()
            )?.let {
                binding.expertECRTV.text = player.getPosition(fragment.config.site) + it

            }

        }

        // The container is hidden when no lookup found a rank and the text is still "-".
        if (binding.expertECRTV.text == "-") {
            binding.expertECRRL.visibility = View.GONE
        } else {
            binding.expertECRRL.visibility = View.VISIBLE
        }
    }


}
