/*
 * Builds the expert-rankings section of a player card inside a vertical LinearLayout whose child
 * views come from an inflated view binding. printExpertRankings picks a layout by sport. NFL gets
 * scoring buttons and ranking-type tabs over position-rank labels. NBA hides every ranking control
 * and keeps only notes. Any other sport gets MLB-style tabs over overall, hitter/pitcher and
 * per-position rank tiles, plus an Experts/VBR toggle when config.isMPB is set. The tab index
 * lives in selectedType and is pushed into each note child; together with isVBR it picks which
 * ranking keys are read, and each tab tap updates it, redraws the labels, then rebuilds the tab
 * row.
 */
package com.evdenor.playercards.sections

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.evdenor.playercards.R
import com.evdenor.playercards.databinding.FpExpertRankingsLayoutBinding
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import com.evdenor.playercards.objects.FPPlayerCardData
import com.evdenor.playercards.objects.FPPlayerCardOptionsScoring
import com.evdenor.playercards.objects.FPSport
import com.evdenor.playercards.objects.changeStrokeColor
import com.evdenor.playercards.objects.dpi
import com.evdenor.playercards.objects.getInt
import com.evdenor.playercards.objects.getScoringString
import com.evdenor.playercards.objects.getScreenWidth
import com.evdenor.playercards.objects.parseInt
import com.evdenor.playercards.objects.parseJSONObject
import com.evdenor.playercards.objects.teamColor
import com.evdenor.playercards.objects.unwrap

/**
 * Only the (context, attrs) constructor exists, so the view can be inflated from XML; the owner
 * must assign fragment before calling printExpertRankings, because nearly every method reads
 * fragment.config.
 */
class FPPlayerCardExpertRankingsLayout : LinearLayout {
    /**
     * Assigned once in the constructor; the binding getter below throws if it is read while this
     * is null.
     */
    private var _binding: FpExpertRankingsLayoutBinding? = null;
    private val binding get() = _binding!!
    /**
     * Assigned by printExpertRankings; every other method reads it, so calling them first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var player:FPPlayerCardData;
    /**
     * Chooses between the "rank_vbr" and "rank_ecr" key families and between the two MLB tab
     * lists; only changeVBR writes it.
     */
    var isVBR = false
    lateinit var fragment:FPPlayerCardFragment;
    /**
     * Index into whichever tab list is currently drawn, so its meaning depends on mode: for MPB
     * Experts 0 is ROS and 1 is Dynasty, while for VBR 0 is Daily, 1 is Weekly and 2 is ROS.
     */
    var selectedType = 0

    constructor(context: Context, attrs: AttributeSet?)  : super(context,attrs) {
        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated views become children of this layout right away.
        _binding = FpExpertRankingsLayoutBinding.inflate(inflater,this,true);
    }

    /**
     * Entry point: stores the player, configures the controls for the sport, then always rebuilds
     * the notes last.
     */
    fun printExpertRankings(player: FPPlayerCardData) {
        this.player = player;

        if (fragment.config.sport == FPSport.nfl) {

            // These are substring checks on the site-specific position string, so a combined value
            // such as "WR,TE" also shows the scoring buttons.
            if (!player.getPosition(fragment.config.site).contains("RB") &&
                !player.getPosition(fragment.config.site).contains("WR") &&
                !player.getPosition(fragment.config.site).contains("TE")) {
                // Other positions get neither the buttons nor click listeners.
                binding.expertRankingsStdBtn.visibility = GONE
                binding.expertRankingsPprBtn.visibility = GONE
                binding.expertRankingsHalfBtn.visibility = GONE
            } else {
                // Each listener goes through changeExpertRankingsScoring, which does nothing when
                // that scoring is already selected.
                binding.expertRankingsStdBtn.setOnClickListener {
                    changeExpertRankingsScoring(FPPlayerCardOptionsScoring.standard)
                }
                binding.expertRankingsPprBtn.setOnClickListener {
                    changeExpertRankingsScoring(FPPlayerCardOptionsScoring.ppr)
                }
                binding.expertRankingsHalfBtn.setOnClickListener {
                    changeExpertRankingsScoring(FPPlayerCardOptionsScoring.half)
                }
                binding.expertRankingsStdBtn.setTextColor(Color.BLACK)
                binding.expertRankingsPprBtn.setTextColor(Color.BLACK)
                binding.expertRankingsHalfBtn.setTextColor(Color.BLACK)
            }
            // The tabs are drawn before the labels; both read the same selectedType, so the
            // highlighted tab and the shown ranks agree.
            printRankingsTypeBtns()
            updateECRLabels()
        } else if (fragment.config.sport == FPSport.nba) {
            // NBA reuses the section only for notes, so the tabs, toggles and rank tiles are all
            // hidden.
            binding.expertBtnRankingsLL.visibility = GONE
            binding.expertRankingsExpertsBtn.visibility = GONE
            binding.expertRankingsHalfBtn.visibility = GONE
            binding.expertRankingsPprBtn.visibility = GONE
            binding.expertRankingsStdBtn.visibility = GONE
            binding.expertRankingsVBRBtn.visibility = GONE
            binding.rankingsHolderLL.visibility = GONE
            binding.titleTV.text = "Recent Notes"
        } else {
            binding.expertRankingsStdBtn.visibility = GONE
            binding.expertRankingsPprBtn.visibility = GONE
            binding.expertRankingsHalfBtn.visibility = GONE
            // Only MPB mode shows the Experts/VBR toggle; non-MPB other sports get the
            // Draft/Dynasty tabs directly.
            if (fragment.config.isMPB) {
                binding.titleTV.text = "RANKINGS"
                binding.expertRankingsExpertsBtn.visibility = VISIBLE
                binding.expertRankingsVBRBtn.visibility = VISIBLE
                binding.expertRankingsExpertsBtn.setOnClickListener {
                    changeVBR(false)
                }
                binding.expertRankingsVBRBtn.setOnClickListener {
                    changeVBR(true)
                }

                // The toggle is styled first, then the tab list that depends on isVBR, then the
                // tiles that depend on both isVBR and selectedType.
                changeExpertVBR()
                printRankingsTypeBtnsMLB()
                updateECRMLBMPBLabels()
            } else {
                printRankingsTypeBtnsMLB()
                updateECRMLBLabels()
            }
        }
        // Notes are created here after the tabs, so each note gets the current selectedType from
        // printExpertNotes rather than from the tab loop.
        printExpertNotes()
    }

    /**
     * Notes are hidden in VBR mode. selectedType is not reset: if tab 2 (ROS in VBR) was active
     * and Experts is chosen, no tab in the two-item list is highlighted, and the suffix falls back
     * to "_ros".
     */
    fun changeVBR(value: Boolean) {
        isVBR = value
        if (value) {
            binding.expertNotesLL.visibility = GONE
        } else {
            binding.expertNotesLL.visibility = VISIBLE
        }
        changeExpertVBR()
        printRankingsTypeBtnsMLB()
        updateECRMLBMPBLabels()
    }

    /**
     * Clears and recreates one FPPlayerCardNoteLayout per entry in player.notes; with no notes the
     * container ends up empty.
     */
    fun printExpertNotes() {
        binding.expertNotesLL.removeAllViews()

        for (note in player.notes) {
            val tmp = FPPlayerCardNoteLayout(context, null);
            // A fresh DisplayMetrics is handed to getScreenWidth, which works out the width; each
            // note is that width minus 40dp and sits 10dp from the left.
            val metrics = DisplayMetrics()
            val params = LayoutParams(getScreenWidth(metrics,context) - dpi(40),
                LayoutParams.MATCH_PARENT)

            params.leftMargin = dpi(10)

            tmp.layoutParams = params

            // Set before printData, so the note's first updateECR already uses the current option
            // index (after a re-print with another tab selected, too).
            tmp.selectedType = selectedType
            tmp.printData(note, player, fragment);
            binding.expertNotesLL.addView(tmp)
        }
    }

    /**
     * Maps isVBR and selectedType to a key suffix. VBR: 0 → "_daily", 1 → "_weekly", 2 → "_ros",
     * matching the Daily/Weekly/ROS tabs. Experts: 1 → "_dynasty", anything else keeps "_ros",
     * matching ROS/Dynasty.
     */
    fun updateECRMLBMPBLabels() {
        var suffix = "_ros"
        if (isVBR) {
            if (selectedType == 1) {
                suffix = "_weekly"
            } else if (selectedType == 2) {
                suffix = "_ros"
            } else {
                suffix = "_daily"
            }
        } else {
            if (selectedType == 1) {
                suffix = "_dynasty"
            }
        }

        // Tiles are rebuilt from scratch on each call, so repeated tab taps do not stack
        // duplicates.
        binding.rankingsHolderLL.removeAllViews()

        // Left margin in dp for the next tile. The first tile shown gets 0, and later ones get 10;
        // if the overall rank is missing, the hitter/pitcher tile takes 0 so the row still starts
        // flush.
        var spacerValue = 10

        if (isVBR) {
            // Builds keys such as "rank_vbr_weekly"; a missing key yields null and no tile.
            val vbr = player.rankings.getInt("rank_vbr$suffix")
            if (vbr != null) {
                binding.rankingsHolderLL.addView(printECR(vbr.toString(), "OVERALL", 0))

                spacerValue = 10
            } else {
                spacerValue = 0
            }

            val vbrHmp = player.rankings.getInt("rank_vbr_h_p$suffix")
            if (vbrHmp != null) {
                var text = "HITTER"
                // Any "P" in the position string, as in "SP" or "RP", labels the tile PITCHER.
                if (player.getPosition(fragment.config.site).contains("P")) {
                    text = "PITCHER"
                }

                binding.rankingsHolderLL.addView(printECR(vbrHmp.toString(), text, spacerValue))
            }
        } else {
            // The Experts path also adds per-position tiles, while the VBR path above stops after
            // overall and hitter/pitcher.
            val ecr = player.rankings.getInt("rank_ecr$suffix")
            if (ecr != null) {
                binding.rankingsHolderLL.addView(printECR(ecr.toString(), "OVERALL", 0))

                spacerValue = 10
            } else {
                spacerValue = 0
            }

            val ecrHmp = player.rankings.getInt("rank_ecr_h_p$suffix")
            if (ecrHmp != null) {
                var text = "HITTER"
                if (player.getPosition(fragment.config.site).contains("P")) {
                    text = "PITCHER"
                }

                binding.rankingsHolderLL.addView(printECR(ecrHmp.toString(), text, spacerValue))

                spacerValue = 10
            }

            if (player.rankings != null) {
                // Reads a nested object keyed by position code, for example "rank_ecr_pos_dynasty"
                // → {"1B": …, "OF": …}.
                val json = player.rankings?.parseJSONObject("rank_ecr_pos$suffix")
                if (json != null) {
                    var loadedOutfield = false
                    // For "1B,LF,RF": "1B" gives a 1B tile, "LF" is read as the "OF" rank, and
                    // "RF" is skipped because the outfield tile was already added.
                    for (position in player.getPosition(fragment.config.site).split(",")) {
                        var pos = position
                        // all outfield positions share a single "OF" ranking
                        if (pos.contains("F") && loadedOutfield) {
                            continue
                        }

                        if (pos.contains("F")) {
                            pos = "OF"
                            loadedOutfield = true
                        }

                        // Only positive values become tiles, so a zero or unparsable entry adds
                        // nothing and leaves spacerValue unchanged.
                        val ecr = json.parseInt(pos)

                        if (ecr > 0) {
                            binding.rankingsHolderLL.addView(printECR(ecr.toString(), pos.uppercase(), spacerValue))

                            spacerValue = 10
                        }
                    }
                }
            }
        }
    }

    /**
     * Non-MPB MLB labels: tab 0 (Draft) reads the unsuffixed keys plus per-position tiles, and any
     * other tab (Dynasty) reads the "_dynasty" keys with overall and hitter/pitcher only.
     */
    fun updateECRMLBLabels() {
        binding.rankingsHolderLL.removeAllViews()

        var spacerValue = 10

        if (selectedType == 0) {
            val ecr = player.rankings.getInt("rank_ecr")
            if (ecr != null) {
                binding.rankingsHolderLL.addView(printECR(ecr.toString(), "OVERALL", 0))

                spacerValue = 10
            } else {
                spacerValue = 0
            }

            val ecrHmp = player.rankings.getInt("rank_ecr_h_p")
            if (ecrHmp != null) {
                var text = "HITTER"
                if (player.getPosition(fragment.config.site).contains("P")) {
                    text = "PITCHER"
                }

                binding.rankingsHolderLL.addView(printECR(ecrHmp.toString(), text, spacerValue))

                spacerValue = 10
            }

            if (player.rankings != null) {
                val json = player.rankings?.parseJSONObject("rank_ecr_pos")
                if (json != null) {
                    var loadedOutfield = false
                    for (position in player.getPosition(fragment.config.site).split(",")) {
                        var pos = position
                        // all outfield positions share a single "OF" ranking
                        if (pos.contains("F") && loadedOutfield) {
                            continue
                        }

                        if (pos.contains("F")) {
                            loadedOutfield = true
                            pos = "OF"
                        }

                        val ecr = json.parseInt(pos)

                        if (ecr > 0) {
                            binding.rankingsHolderLL.addView(printECR(ecr.toString(), pos.uppercase(), spacerValue))

                            spacerValue = 10
                        }
                    }
                }
            }
        } else {
            // Dynasty shows no per-position tiles.
            val ecr = player.rankings.getInt("rank_ecr_dynasty")
            if (ecr != null) {
                binding.rankingsHolderLL.addView(printECR(ecr.toString(), "OVERALL", 0))
            } else {
                spacerValue = 0
            }

            val ecrHmp = player.rankings.getInt("rank_ecr_h_p_dynasty")
            if (ecrHmp != null) {
                var text = "HITTER"
                if (player.getPosition(fragment.config.site).contains("P")) {
                    text = "PITCHER"
                }

                binding.rankingsHolderLL.addView(printECR(ecrHmp.toString(), text, spacerValue))
            }
        }
    }

    /**
     * Builds one 70×60dp rounded tile with the rank large on top and its label small below;
     * spaceBetweenEl is the tile's left margin in dp.
     */
    fun printECR(top: String, bottom: String, spaceBetweenEl: Int): RelativeLayout {
        val tmp = RelativeLayout(this.context)

        // Unqualified LayoutParams resolves to LinearLayout.LayoutParams here because this class
        // extends LinearLayout.
        val params = LayoutParams(dpi(70),dpi(60))
        params.setMargins(dpi(spaceBetweenEl),0,0,0)
        tmp.layoutParams = params
        tmp.setBackgroundResource(R.drawable.light_gray_rounded_bg)

        val center = LinearLayout(this.context)
        center.gravity = Gravity.CENTER
        center.orientation = VERTICAL
        val paramsCenter = RelativeLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT)

        // The inner column fills the tile and is centred, so both lines sit in the middle of the
        // 70×60dp box.
        paramsCenter.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        center.layoutParams = paramsCenter

        val tv = TextView(this.context)
        tv.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        tv.setBackgroundColor(Color.TRANSPARENT)
        tv.gravity = Gravity.CENTER
        tv.setText(top)
        // The float setTextSize overload takes sp, so the sizes follow the user's font scale.
        tv.setTextSize(22f)
        tv.setTextColor(Color.BLACK)
        // Each line is held to a single line so every tile keeps the same layout.
        tv.setLines(1)
        center.addView((tv))

        val bot = TextView(this.context)
        bot.layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        bot.setBackgroundColor(Color.TRANSPARENT)
        bot.gravity = Gravity.CENTER
        bot.setText(bottom)
        bot.setTextSize(11f)
        bot.setTextColor(Color.BLACK)
        bot.setLines(1)
        center.addView((bot))

        tmp.addView(center)

        return tmp
    }

    /**
     * NFL labels join the position string and the rank, e.g. "WR" + 12 → "WR12". Tab 0 reads flat
     * keys from player.rankings; other tabs read player.playerRankings by path. A missing value
     * leaves that label's previous text in place.
     */
    fun updateECRLabels() {
        if (selectedType == 0) {
            val ecr = player.rankings.getInt("rank_ecr_pos")
            if (ecr != null) {
                binding.expertRankingsECRTV.text =
                    player.getPosition(fragment.config.site) + ecr.toString()
            }

            val ecrMin = player.rankings.getInt("rank_ecr_pos_min")
            if (ecrMin != null) {
                binding.expertRankingBestECRTV.text =
                    player.getPosition(fragment.config.site) + ecrMin.toString()
            }

            val ecrMax = player.rankings.getInt("rank_ecr_pos_max")
            if (ecrMax != null) {
                binding.expertRankingsWorstECRTV.text =
                    player.getPosition(fragment.config.site) + ecrMax.toString()
            }
        } else {
            // In MPB the tabs are Daily/Week, ROS, Dynasty, so tab 1 → "ros" and tab 2 →
            // "dynasty". In non-MPB tab 1 is Dynasty → "dynasty". Tab 0 never gets here.
            val formType = when {
                fragment.config.isMPB && selectedType == 1 -> {
                    "ros"
                }
                else -> {
                    "dynasty"
                }
            }

            // The path includes the current scoring string, so after a scoring change these labels
            // read that scoring's subtree.
            val ecr = player.playerRankings.getInt(formType,
                fragment.config.scoring.getScoringString(),"pos","rank")

            if (ecr != null) {
                binding.expertRankingsECRTV.text =
                    player.getPosition(fragment.config.site) + ecr.toString()
            }

            val ecrMin = player.playerRankings.getInt(formType,
                fragment.config.scoring.getScoringString(),"pos","rank_min")
            if (ecrMin != null) {
                binding.expertRankingBestECRTV.text =
                    player.getPosition(fragment.config.site) + ecrMin.toString()
            }

            val ecrMax = player.playerRankings.getInt(formType,
                fragment.config.scoring.getScoringString(),"pos","rank_max")
            if (ecrMax != null) {
                binding.expertRankingsWorstECRTV.text =
                    player.getPosition(fragment.config.site) + ecrMax.toString()
            }
        }
    }

    /**
     * Clears both toggle buttons, then gives the active one (chosen by isVBR) the scoring_type_btn
     * background and a stroke colour derived from the player and fragment.isMLB.
     */
    fun changeExpertVBR() {
        binding.expertRankingsExpertsBtn.background = null
        binding.expertRankingsExpertsBtn.setTextColor(Color.BLACK)
        binding.expertRankingsVBRBtn.background = null
        binding.expertRankingsVBRBtn.setTextColor(Color.BLACK)

        binding.expertRankingsExpertsBtn.setTypeface(null,Typeface.NORMAL)
        binding.expertRankingsVBRBtn.setTypeface(null,Typeface.NORMAL)

        if (isVBR) {
            binding.expertRankingsVBRBtn.setBackgroundResource(R.drawable.scoring_type_btn)
            binding.expertRankingsVBRBtn.setTypeface(null,Typeface.NORMAL)
            binding.expertRankingsVBRBtn.changeStrokeColor(player,fragment.isMLB)
        } else {
            binding.expertRankingsExpertsBtn.setBackgroundResource(R.drawable.scoring_type_btn)
            binding.expertRankingsExpertsBtn.setTypeface(null,Typeface.NORMAL)
            binding.expertRankingsExpertsBtn.changeStrokeColor(player,fragment.isMLB)
        }
    }

    /**
     * Writes the chosen scoring into the fragment's shared config. It skips repeat taps on the
     * selected scoring unless isInitialLoad, and refetches player data only when not an initial
     * load.
     */
    fun changeExpertRankingsScoring(type: FPPlayerCardOptionsScoring, isInitialLoad:Boolean = false) {
        if (fragment.config.scoring == type && !isInitialLoad) {
            return
        }

        // Set before the download and the restyling below, so both, and later getScoringString
        // calls in updateECRLabels, see the new value.
        fragment.config.scoring = type

        if (!isInitialLoad){
            fragment.downloadPlayerData()
        }

        // All three buttons are reset first, so exactly one, or none for an unmatched scoring
        // value, ends up highlighted and bold.
        binding.expertRankingsStdBtn.background = null
        binding.expertRankingsPprBtn.background = null
        binding.expertRankingsHalfBtn.background = null

        binding.expertRankingsStdBtn.setTypeface(null,Typeface.NORMAL)
        binding.expertRankingsPprBtn.setTypeface(null,Typeface.NORMAL)
        binding.expertRankingsHalfBtn.setTypeface(null,Typeface.NORMAL)

        if (fragment.config.scoring == FPPlayerCardOptionsScoring.standard) {
            binding.expertRankingsStdBtn.setBackgroundResource(R.drawable.scoring_type_btn)
            binding.expertRankingsStdBtn.setTypeface(null,Typeface.BOLD)
            binding.expertRankingsStdBtn.changeStrokeColor(player,fragment.isMLB)
        } else if (fragment.config.scoring == FPPlayerCardOptionsScoring.ppr) {
            binding.expertRankingsPprBtn.setBackgroundResource(R.drawable.scoring_type_btn)
            binding.expertRankingsPprBtn.setTypeface(null,Typeface.BOLD)
            binding.expertRankingsPprBtn.changeStrokeColor(player,fragment.isMLB)
        } else if (fragment.config.scoring == FPPlayerCardOptionsScoring.half) {
            binding.expertRankingsHalfBtn.setBackgroundResource(R.drawable.scoring_type_btn)
            binding.expertRankingsHalfBtn.setTypeface(null,Typeface.BOLD)
            binding.expertRankingsHalfBtn.changeStrokeColor(player,fragment.isMLB)
        }
    }

    /**
     * Rebuilds the MLB tab row from a mode-dependent list whose positions must line up with the
     * selectedType cases in updateECRMLBMPBLabels and updateECRMLBLabels.
     */
    fun printRankingsTypeBtnsMLB() {
        binding.expertBtnRankingsLL.removeAllViews()

        val options = mutableListOf<String>()

        if (fragment.config.isMPB) {
            if (!isVBR) {
                options.add("ROS")
                options.add("Dynasty")
            } else {
                options.add("Daily")
                options.add("Weekly")
                options.add("ROS")
            }
        } else {
            options.add("Draft")
            options.add("Dynasty")
        }

        var index = 0

        for (option in options) {
            val tmp = RelativeLayout(this.context)
            tmp.setBackgroundColor(Color.RED)
            // Each tab is 24dp tall, and the text's white background stops 2dp short of the
            // bottom, so the tab's own colour shows as a strip under the text.
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                dpi(24))
            params.rightMargin = dpi(20)
            tmp.layoutParams = params

            if (index == selectedType) {
                // The selected tab's strip uses the player's team colour; the others are white and
                // so show no strip.
                tmp.setBackgroundColor(unwrap(player.playerTeam).teamColor(fragment.isMLB))
            } else {
                tmp.setBackgroundColor(Color.WHITE)
            }

            val optionTV = TextView(this.context)
            val optionParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT)
            optionParams.bottomMargin = dpi(2)
            optionTV.layoutParams = optionParams
            optionTV.setBackgroundColor(Color.WHITE)
            optionTV.text = option
            optionTV.setTextColor(Color.BLACK)
            optionTV.setTypeface(null,Typeface.NORMAL)
            optionTV.setTextSize(16f)
            tmp.addView(optionTV)

            binding.expertBtnRankingsLL.addView(tmp)

            // Copied into a val so each listener keeps its own index while the loop's index keeps
            // increasing.
            val optionIndex = index
            // A tap stores the index, redraws the tiles for the current mode, then rebuilds this
            // row; the rebuild removes the tapped view itself and highlights the new tab.
            tmp.setOnClickListener {
                selectedType = optionIndex

                if (fragment.config.isMPB) {
                    updateECRMLBMPBLabels()
                } else {
                    updateECRMLBLabels()
                }
                printRankingsTypeBtnsMLB()
            }

            index += 1

            // Pushes the current selectedType into every note child and refreshes its ranking;
            // this runs inside the option loop, so it repeats once per option with the same value.
            for (index in 0 .. binding.expertNotesLL.childCount - 1) {
                if (binding.expertNotesLL.getChildAt(index) is FPPlayerCardNoteLayout) {
                    (binding.expertNotesLL.getChildAt(index) as FPPlayerCardNoteLayout).selectedType = selectedType;
                    (binding.expertNotesLL.getChildAt(index) as FPPlayerCardNoteLayout).updateECR();
                }
            }
        }
    }

    /**
     * NFL tab row. In MPB the first tab is "Daily" for MLB or "Week N" from config.currentWeek
     * (e.g. "Week 5"), then ROS and Dynasty, at indices 0, 1 and 2 as updateECRLabels expects.
     */
    fun printRankingsTypeBtns() {
        binding.expertBtnRankingsLL.removeAllViews()

        val options = mutableListOf<String>()

        if (fragment.config.isMPB) {
            if (fragment.isMLB) {
                options.add("Daily")
            } else {
                options.add("Week " + fragment.config.currentWeek.toString())
            }
            options.add("ROS")
            options.add("Dynasty")
        } else {
            options.add("Draft")
            options.add("Dynasty")
        }

        var index = 0

        for (option in options) {
            val tmp = RelativeLayout(this.context)
            tmp.setBackgroundColor(Color.RED)
            val params = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dpi(24))
            params.rightMargin = dpi(20)
            tmp.layoutParams = params

            if (index == selectedType) {
                tmp.setBackgroundColor(unwrap(player.playerTeam).teamColor(fragment.isMLB))
            } else {
                tmp.setBackgroundColor(Color.WHITE)
            }

            val optionTV = TextView(this.context)
            val optionParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT)
            optionParams.bottomMargin = dpi(2)
            optionTV.layoutParams = optionParams
            optionTV.setBackgroundColor(Color.WHITE)
            optionTV.text = option
            optionTV.setTextColor(Color.BLACK)
            optionTV.setTypeface(null,Typeface.NORMAL)
            optionTV.setTextSize(16f)
            tmp.addView(optionTV)

            binding.expertBtnRankingsLL.addView(tmp)

            val optionIndex = index
            // Unlike the MLB row, a tap only refreshes the three position-rank labels before
            // rebuilding the row.
            tmp.setOnClickListener {
                selectedType = optionIndex
                updateECRLabels()
                printRankingsTypeBtns()
            }

            index += 1

            // Same note refresh as in the MLB row, repeated for each option.
            for (index in 0 .. binding.expertNotesLL.childCount - 1) {
                if (binding.expertNotesLL.getChildAt(index) is FPPlayerCardNoteLayout) {
                    (binding.expertNotesLL.getChildAt(index) as FPPlayerCardNoteLayout).selectedType = selectedType;
                    (binding.expertNotesLL.getChildAt(index) as FPPlayerCardNoteLayout).updateECR();
                }
            }
        }
    }
}
