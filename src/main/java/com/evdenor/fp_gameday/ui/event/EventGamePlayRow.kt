/*
 * Binds one play row in the game event list, and a row can hold either an NFL play or an MLB
 * half-inning. For an NFL play it shows a single line of play text. Its title comes either from
 * the scoring team plus the scoring type or from the down and distance, and the header takes the
 * colours of the team in possession or of the team that scored. For an MLB row it hides that line
 * and fills playsHolder with one TextView per play description, tagging scoring ones, and the
 * header colours follow the half inning. Team colours come from adapter.fragment.game, and because
 * holders are recycled, each branch resets the views it touches before filling them.
 */
package com.evdenor.fp_gameday.ui.event

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.evdenor.fp_gameday.R
import com.evdenor.fp_gameday.classes.DPIToPixels
import com.evdenor.fp_gameday.classes.addString
import com.evdenor.fp_gameday.classes.addTagSpan
import com.evdenor.fp_gameday.classes.color
import com.evdenor.fp_gameday.classes.sockets.PlayType
import com.evdenor.fp_gameday.classes.sockets.SocketGameNFLPlay
import com.evdenor.fp_gameday.classes.sockets.isMLBScoringPlay
import com.evdenor.fp_gameday.classes.sockets.teamWithPossession
import com.evdenor.fp_gameday.classes.unwrap
import com.evdenor.fp_gameday.utils.Helpers

class EventGamePlayRow(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView), EventGameRowHolder {
    override fun bindViews(game_row: EventGameRow, adapter: EventGameRecyclerAdapter) {
        val teamHeaderBack = itemView.findViewById<RelativeLayout>(R.id.teamHeaderBackRL)!!
        val teamHeaderBorder = itemView.findViewById<RelativeLayout>(R.id.teamHeaderBorderRL)!!
        val playTitle = itemView.findViewById<TextView>(R.id.playTitleTV)!!
        val playClock = itemView.findViewById<TextView>(R.id.playClockTV)!!
        val playOutcomeCard = itemView.findViewById<CardView>(R.id.playOutcomeCardView)!!
        val playOutcome = itemView.findViewById<TextView>(R.id.playOutcomeTV)!!
        val visitorScoreView = itemView.findViewById<TextView>(R.id.visitorScoreTV)!!
        val homeScoreView = itemView.findViewById<TextView>(R.id.homeScoreTV)!!
        val playText = itemView.findViewById<TextView>(R.id.playTV)!!

        val outcomeHolder = itemView.findViewById<LinearLayout>(R.id.outcomeHolder)!!
        val playsHolder = itemView.findViewById<LinearLayout>(R.id.playsHolderLL)!!

        // Hidden at the start of every bind so a recycled row keeps no score badge; only scoring
        // NFL plays and MLB rows make it visible again.
        outcomeHolder.visibility = View.GONE

        //getting the home team
        val home = adapter.fragment.game.homeTeam

        //getting the visitor team
        val visitor = adapter.fragment.game.visitorTeam

        if (game_row.play is SocketGameNFLPlay){
            playsHolder.visibility = View.GONE
            playText.visibility = View.VISIBLE

            //finding which team is in possession
            var isHome = game_row.play.possession?.let {
                it.teamWithPossession == game_row.home.unwrap()
            } ?: true

            // Cleared first because the clock is optional and the view may still show a previous
            // play's clock.
            playClock.text = ""
            game_row.play.clock?.let {
                playClock.text = "($it)"
            }

            if ((game_row.play.scoringPlay).unwrap(false)){
                outcomeHolder.visibility = View.VISIBLE
                playOutcomeCard.visibility = View.VISIBLE
                // The title starts with the visitor name and switches to the home name when the
                // home side scored, giving for example "<home> TOUCHDOWN".
                var finalString = (game_row.visitor).unwrap() + " "

                //checks if the home team scored the points
                val isHomeScore = game_row.play.isHomeScore(game_row.home.unwrap()).unwrap(false)

                //on scoring plays the header follows the scoring team
                isHome = isHomeScore

                if (isHomeScore == true){
                    finalString = game_row.home.unwrap() + " "
                }

                var outcome = ""
                //find out what type of scoring play has occurred
                if (game_row.play.wasLastPlay(PlayType.safety) != null){
                    finalString += "SAFETY"
                    outcome = "S"
                } else if (game_row.play.wasLastPlay(PlayType.touchdown) != null){
                    finalString += "TOUCHDOWN"
                    outcome = "TD"
                } else if (game_row.play.wasLastPlay(PlayType.fieldGoal) != null){
                    finalString += "FIELD GOAL"
                    outcome = "FG"
                }

                playOutcome.text = outcome

                playTitle.text = finalString
                // Missing point totals count as 0, so the comparison below always has two numbers.
                val homePoints = game_row.play.homePoints ?: 0L
                val visitorPoints = game_row.play.awayPoints ?: 0L

                homeScoreView.text = homePoints.toString()
                visitorScoreView.text = visitorPoints.toString()

                // Both scores are reset to normal before the leader is bolded, because a recycled
                // view may carry bold text. For example, 14 home and 10 away bolds only the home
                // score, and a tie leaves both normal.
                homeScoreView.setTypeface(null, Typeface.NORMAL)
                visitorScoreView.setTypeface(null, Typeface.NORMAL)
                if (homePoints > visitorPoints){
                    homeScoreView.setTypeface(null, Typeface.BOLD)
                } else if (homePoints < visitorPoints){
                    visitorScoreView.setTypeface(null, Typeface.BOLD)
                }
            } else {
                // On a non-scoring play, a kickoff (matched case-insensitively) is titled
                // "<possessing team> KICKOFF" when possession is known. Every other play shows
                // downDistance.
                if ((game_row.play.playType).unwrap().lowercase() == "kickoff"){
                    game_row.play.possession?.let{ possession ->
                        playTitle.text = possession.teamWithPossession + " KICKOFF"
                    } ?: run {
                        playTitle.text = game_row.play.downDistance
                    }
                } else {
                    playTitle.text = game_row.play.downDistance
                }
            }

            // Colours need both teams, so when either is null the header and badge keep whatever
            // colours the view already had.
            if (home != null && visitor != null){
                if (isHome){
                    teamHeaderBack.setBackgroundColor(home.color.primaryColor)
                    teamHeaderBorder.setBackgroundColor(home.color.secondaryColor)
                } else {
                    teamHeaderBack.setBackgroundColor(visitor.color.primaryColor)
                    teamHeaderBorder.setBackgroundColor(visitor.color.secondaryColor)
                }

                // Computed again here because the earlier value only exists inside the scoring
                // branch.
                val isHomeScore = game_row.play.isHomeScore(game_row.home.unwrap()).unwrap(false)

                // The badge is only recoloured on scoring plays, in the scoring side's colours.
                if ((game_row.play.scoringPlay).unwrap(false)){
                    if (isHomeScore){
                        playOutcome.setTextColor(home.color.primaryColor)
                        playOutcomeCard.setCardBackgroundColor(home.color.secondaryColor)
                    } else {
                        playOutcome.setTextColor(visitor.color.primaryColor)
                        playOutcomeCard.setCardBackgroundColor(visitor.color.secondaryColor)
                    }
                }
            }

            playText.text = game_row.play.playString
        } else if (game_row.play is EventGamePlayMLBRow){
            // An MLB row swaps the single text line for the list of plays. The badge card becomes
            // INVISIBLE rather than GONE, so it keeps its space while outcomeHolder shows the
            // scores.
            playsHolder.visibility = View.VISIBLE
            playText.visibility = View.GONE

            playClock.text = ""

            playOutcomeCard.visibility = View.INVISIBLE
            outcomeHolder.visibility = View.VISIBLE

            // Cleared because the recycled holder would otherwise add its new plays after the old
            // ones.
            playsHolder.removeAllViews()

            if (home != null && visitor != null){
                // The bottom half (isTop false) uses home colours and a "Bot" title, and the top
                // half uses visitor colours and "Top". The title is only set when both teams are
                // known.
                if (!game_row.play.isTop()){
                    teamHeaderBack.setBackgroundColor(home.color.primaryColor)
                    teamHeaderBorder.setBackgroundColor(home.color.secondaryColor)
                    playTitle.text = "Bot " + game_row.play.inning
                } else {
                    teamHeaderBack.setBackgroundColor(visitor.color.primaryColor)
                    teamHeaderBorder.setBackgroundColor(visitor.color.secondaryColor)
                    playTitle.text = "Top " + game_row.play.inning
                }
            }

            homeScoreView.text = game_row.play.homeScore
            visitorScoreView.text = game_row.play.visitorScore

            // Each non-null entry becomes its own TextView. Null entries are skipped and leave
            // isFirst unchanged, so the first real play still gets the top margin.
            game_row.play.plays?.let { plays ->
                var isFirst = true
                plays.forEach { play ->
                    play?.let {
                        val textView = TextView(context)
                        textView.textSize = 15f
                        textView.setTextColor(Helpers.getColor(R.color.black))
                        textView.gravity = Gravity.LEFT

                        val isScoring = isMLBScoringPlay(it)

                        if (isScoring) {
                            val spanStr = SpannableStringBuilder()

                            val playLower = it.unwrap().lowercase()

                            // The tag reads "HR" when the lowercased text contains "homers" and
                            // "RBI" for every other scoring play, shown ahead of the full play
                            // text.
                            addTagSpan(spanStr, if (playLower.contains("homers")) "HR" else "RBI", 12, 1, Helpers.getColor(R.color.white), Helpers.getColor(R.color.fp_blue))

                            addString(spanStr, it.toString(), 15, 1, Helpers.getColor(R.color.black))

                            textView.text = spanStr
                        } else {
                            textView.text = it
                        }

                        val params = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )

                        // Only the first line gets a 10dp top margin, and every line gets a 10dp
                        // bottom margin, so lines end up 10dp apart.
                        val topMargin = if (isFirst) 10.DPIToPixels() else 0

                        params.setMargins(0, topMargin, 0, 10.DPIToPixels())

                        textView.layoutParams = params

                        playsHolder.addView(textView)

                        isFirst = false
                    }
                }
            }
        }
    }
}
