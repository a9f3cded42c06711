/*
 * Builds one row per league that has an owner status. Rows are created in code and appended to the
 * inflated holder: printData walks the leagues in order, printLeague builds each row, and
 * printTeamLogo loads the logo for owned teams. Each row has a logo, then a weighted column
 * holding the league name above a colored status badge and team name. Rows are only ever appended,
 * so calling printData again adds a second set below the first.
 */
package com.evdenor.playercards.sections

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.evdenor.playercards.R
import com.evdenor.playercards.databinding.FpRosterOwnershipLayoutBinding
import com.evdenor.playercards.fragments.FPPlayerCardFragment
import com.evdenor.playercards.objects.FPPlayerCardData
import com.evdenor.playercards.objects.FPPlayerCardRosterOwnership
import com.evdenor.playercards.objects.FPPlayerCardRosterOwnershipLeague
import com.evdenor.playercards.objects.dpi
import com.evdenor.playercards.objects.unwrap

@SuppressLint("ViewConstructor")
class FPPlayerCardRosterOwnershipLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var _binding: FpRosterOwnershipLayoutBinding? = null
    private val binding get() = _binding!!

    lateinit var fragment: FPPlayerCardFragment
    lateinit var player: FPPlayerCardData

    init {
        _binding = FpRosterOwnershipLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    }

    fun printData(ownershipData: FPPlayerCardRosterOwnership) {
        // Rows appear in the same order as ownershipData.leagues.
        for (league in ownershipData.leagues) {
            printLeague(league)
        }
    }

    fun printLeague(league: FPPlayerCardRosterOwnershipLeague) {
        // skip leagues without an owner status
        if (league.owner == null) {
            return
        }

        var holderLL = LinearLayout(context)
        holderLL.orientation = HORIZONTAL
        holderLL.gravity = Gravity.CENTER_VERTICAL
        // Vertical margins of 9.dpi() above and below separate consecutive league rows.
        var params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.setMargins(0, 9.dpi(), 0, 9.dpi())
        holderLL.layoutParams = params

        binding.holderLL.addView(holderLL)

        // add the logo
        val logoIV = ImageView(context)

        // The bundled logo stays only for rows that fall through to "Available"; the three owned
        // states replace it through printTeamLogo.
        logoIV.setImageResource(R.drawable.add_team_logo)

        val logoParams = LinearLayout.LayoutParams(42.dpi(), 42.dpi())
        logoIV.layoutParams = logoParams

        holderLL.addView(logoIV)


        // add the texts
        val textHolderLL = LinearLayout(context)
        textHolderLL.orientation = VERTICAL
        textHolderLL.gravity = Gravity.LEFT
        // Zero width with weight 1 gives the text column whatever width the 42.dpi() logo and the
        // 9 and 15 dpi side margins leave.
        var textParams = LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        textParams.weight = 1F
        textParams.setMargins(9.dpi(), 0, 15.dpi(), 0)
        textHolderLL.layoutParams = textParams

        holderLL.addView(textHolderLL)

        // add league name
        var leagueTV = TextView(context)
        leagueTV.setTextColor(Color.BLACK)
        leagueTV.gravity = Gravity.START
        leagueTV.textSize = 15F
        leagueTV.text = league.leagueName
        var leagueTVParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        leagueTV.layoutParams = leagueTVParams

        textHolderLL.addView(leagueTV)

        // add the ownership status row
        var takenLL = LinearLayout(context)
        takenLL.orientation = HORIZONTAL
        takenLL.gravity = Gravity.START or Gravity.CENTER_VERTICAL

        var takenLLParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        takenLL.layoutParams = takenLLParams

        textHolderLL.addView(takenLL)

        // Left badge showing the status word; its padding keeps the text off the rounded
        // background's edges.
        var takenLeagueLeft = TextView(context)
        takenLeagueLeft.setTextColor(Color.parseColor("#4a4a4a"))
        takenLeagueLeft.gravity = Gravity.START
        takenLeagueLeft.textSize = 13F
        takenLeagueLeft.setTypeface(null, Typeface.BOLD)
        takenLeagueLeft.setPadding(5.dpi(), 0, 5.dpi(), 0)

        var takenLeagueRight = TextView(context)
        takenLeagueRight.setTextColor(Color.parseColor("#737373"))
        takenLeagueRight.gravity = Gravity.START
        takenLeagueRight.textSize = 15F
        // The team name is filled in for every row and then cleared only in the "Available"
        // branch.
        takenLeagueRight.text = league.teamName.unwrap()

        val shape = GradientDrawable()
        shape.cornerRadius = 3.dpi().toFloat()

        // Owner strings are matched exactly, so an owner of "Free Agent" falls into the last
        // branch and shows a green "Available" badge with no team name.
        if (league.owner == "My Team") {
            shape.setColor(Color.parseColor("#E3F2FF"))
            takenLeagueLeft.text = "My Team"
            printTeamLogo(league.logoURL, logoIV)
        } else if (league.owner == "Opponent") {
            shape.setColor(Color.parseColor("#F8D8D4"))
            takenLeagueLeft.text = "Opponent"
            printTeamLogo(league.logoURL, logoIV)
        } else if (league.owner == "Taken") {
            shape.setColor(Color.parseColor("#F2F2F2"))
            takenLeagueLeft.text = "Taken"
            printTeamLogo(league.logoURL, logoIV)
        } else {
            shape.setColor(Color.parseColor("#D8F9D7"))
            takenLeagueLeft.text = "Available"
            takenLeagueRight.text = ""
        }

        // The shape's color was chosen above, so the background has to be attached after the
        // branch.
        takenLeagueLeft.background = shape

        takenLeagueLeft.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        takenLL.addView(takenLeagueLeft)

        // Zero width with weight 1 gives the team name whatever space the badge and its 4.dpi()
        // left margin leave.
        val takenRightParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        takenRightParams.weight = 1F
        takenRightParams.setMargins(4.dpi(), 0, 0, 0)
        takenLeagueRight.layoutParams = takenRightParams
        takenLL.addView(takenLeagueRight)


    }

    /**
     * A non-empty unwrapped URL is loaded, and otherwise the bundled default logo. Both get a
     * corner radius of 21.dpi(), half of the 42.dpi() side set on the logo view.
     */
    fun printTeamLogo(logoURL: String?, imageView: ImageView) {
        if (logoURL.unwrap("").length > 0) {
            var glideURL = logoURL.unwrap("")
            Glide.with(context).load(glideURL).transform(RoundedCorners(21.dpi())).into(imageView)

        } else {
            Glide.with(context).load(R.drawable.default_logo).transform(RoundedCorners(21.dpi())).into(imageView)
        }

    }


}
