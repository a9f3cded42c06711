/*
 * Builds a game's odds card from its bet data. It shows the names, records and logos of both
 * teams, then the line and price of the matching GameBetType for each of spread, total and
 * moneyline. A missing bet shows "-" in the main text and nothing in the price text. showLogo is
 * also used by the scores list and the box score tab to paint team badges.
 */
package com.evdenor.fp_gameday.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.evdenor.fp_gameday.classes.Game
import com.evdenor.fp_gameday.classes.GameBetType
import com.evdenor.fp_gameday.classes.OfferParticipant
import com.evdenor.fp_gameday.classes.formatLine
import com.evdenor.fp_gameday.classes.formatOdds
import com.evdenor.fp_gameday.classes.formatOverUnder
import com.evdenor.fp_gameday.classes.unwrap
import com.evdenor.fp_gameday.databinding.GameOddsViewBinding

/** The odds card of a game (layout game_odds_view): each team's spread, total and moneyline. */
class GameOddsView(context: Context, val game: Game, showHeader: Boolean) : FrameLayout(context) {
    val binding = GameOddsViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // showHeader only sets the header's visibility; GONE also removes the space it takes.
        binding.headerTV.visibility = if (showHeader) View.VISIBLE else View.GONE
        binding.homeNameTV.text = game.home.unwrap()
        binding.visitorNameTV.text = game.visitor.unwrap()
        binding.homeRecordTV.text = game.homeTeam?.getRecordString()
        binding.visitorRecordTV.text = game.visitorTeam?.getRecordString()
        showLogo(binding.homeTeamLogo, game.homeTeam)
        showLogo(binding.visitorTeamLogo, game.visitorTeam)
        // The spread line goes in the top text and its price in the bottom text, for each team.
        binding.homeSpreadTopTV.text = game.getGameBetData(GameBetType.SpreadHome)?.line?.formatLine() ?: "-"
        binding.homeSpreadBottomTV.text = game.getGameBetData(GameBetType.SpreadHome)?.cost?.formatOdds() ?: ""
        binding.visitorSpreadTopTV.text = game.getGameBetData(GameBetType.SpreadVisitor)?.line?.formatLine() ?: "-"
        binding.visitorSpreadBottomTV.text = game.getGameBetData(GameBetType.SpreadVisitor)?.cost?.formatOdds() ?: ""
        // The Under line sits on the home row with a "u" prefix and the Over line on the visitor
        // row. formatOverUnder gets false for the Under line and true for the Over line.
        binding.homeTotalTopTV.text = game.getGameBetData(GameBetType.Under)?.line?.let { "u" + it.formatOverUnder(false) } ?: "-"
        binding.homeTotalBottomTV.text = game.getGameBetData(GameBetType.Under)?.cost?.formatOdds() ?: ""
        binding.visitorTotalTopTV.text = game.getGameBetData(GameBetType.Over)?.line?.formatOverUnder(true) ?: "-"
        binding.visitorTotalBottomTV.text = game.getGameBetData(GameBetType.Over)?.cost?.formatOdds() ?: ""
        // A moneyline has only a price, so "-" stands in for a missing bet.
        binding.homeMoneylineTV.text = game.getGameBetData(GameBetType.MoneylineHome)?.cost?.formatOdds() ?: "-"
        binding.visitorMoneylineTV.text = game.getGameBetData(GameBetType.MoneylineVisitor)?.cost?.formatOdds() ?: "-"
    }

    companion object {
        /** Shows a team in its logo badge: its id on its primary colour. */
        fun showLogo(logo: TeamLogoView, team: OfferParticipant?) {
            logo.binding.teamNameTV.text = team?.id.unwrap("")
            // Colours are set only when a team is given; without one, the badge's backgrounds are
            // not touched.
            team?.let {
                logo.binding.holderRL.setBackgroundColor(it.getColor().primaryColor)
                logo.binding.secondaryColorRL.setBackgroundColor(it.getColor().secondaryColor)
            }
        }
    }
}
