/*
 * Builds the pages of a ViewPager that offers subscription tiers, one page per tier.
 * instantiateItem inflates each page and passes it to bindViewObjects, which maps the page
 * position to a tier key, looks up the matching SkuDetails through
 * UpgradeAbstractPurchaseActivity.getSKU for the current timeFrame, and fills in prices, perks and
 * styling. UpgradeInAppPurchaseActivity.GOAT_ENABLED decides whether there are four pages or
 * three, and getCount, getPageTitle, createSubscription and the position-3 branch all read it.
 * updatesPriceLabel swaps timeFrame and calls notifyDataSetChanged, while the upgrade button sends
 * the tapped tier and the length code back to the hosting activity.
 */
package com.evdenor.fp_upgrade

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.android.billingclient.api.SkuDetails
import com.evdenor.fp_upgrade.classes.UpgradeConfig
import java.util.Currency
import java.util.Locale

class UpgradeViewAdapter(
    val context: Context,
    var skuDetailsMap: HashMap<String, SkuDetails>,
    val config: UpgradeConfig,
    var timeFrame: String
) :
    PagerAdapter() {

    /**
     * A code derived from timeFrame: "1month" gives 2, "6month" gives 1, and "1year" or anything
     * else gives 0. Every bind overwrites it, so it holds the value for the timeFrame of the most
     * recently bound page. launchIAPScreen forwards it.
     */
    var length: Int = 0

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        val inflater = LayoutInflater.from(context)
        val layout: ViewGroup = inflater.inflate(
            R.layout.upgrade_view_pager,
            collection,
            false
        ) as ViewGroup

        bindViewObjects(layout, position)

        collection.addView(layout)
        return layout
    }

    private fun bindViewObjects(view: ViewGroup, position: Int) {
        // Each lookup is forced non-null, so the upgrade_view_pager layout must contain every one
        // of these ids, or binding throws a NullPointerException.
        val subscriptionPerksRecyclerView: RecyclerView = view.findViewById(R.id.subscriptionPerksRecyclerView)!!
        val mostPopular: TextView = view.findViewById(R.id.mostPopular)!!
        val borderLayout: RelativeLayout = view.findViewById(R.id.borderLayout)!!
        val subscriptionType: TextView = view.findViewById(R.id.subscriptionType)!!
        val subscriptionDescription: TextView = view.findViewById(R.id.subscriptionDescription)!!
        val monthlyPriceText: TextView = view.findViewById(R.id.monthlyPriceText)!!
        val billedSubtext: TextView = view.findViewById(R.id.billedSubtext)!!
        val numberOfLeagues: TextView = view.findViewById(R.id.numberOfLeagues)!!
        val numberOfLiveSyncs: TextView = view.findViewById(R.id.numberOfLiveSyncs)!!
        val upgradeButton: Button = view.findViewById(R.id.upgradeButton)!!
        val perkHeader: TextView = view.findViewById(R.id.perkHeader)!!

        // The lambda captures this page's position. launchIAPScreen turns it into a 1-based tier
        // number.
        upgradeButton.setOnClickListener{ launchIAPScreen(position) }

        // Positions 0 to 3 map to tier keys. Any other position falls back to "mvp".
        val skuType = when (position) {
            0 -> "pro"
            1 -> "mvp"
            2 -> "hof"
            3 -> "goat"
            else -> "mvp"
        }

        // Number of months covered by the selected time frame
        val localTimeFrame = when(timeFrame) {
            "1month" -> 1
            "6month" -> 6
            "1year" -> 12
            else -> 0
        }

        length = when(timeFrame) {
            "1month" -> 2
            "6month" -> 1
            "1year" -> 0
            else -> 0
        }

        // This label fills the billed_subtext string. An unrecognised timeFrame leaves it empty.
        val timeFrameLabel = when(timeFrame) {
            "1month" -> "monthly"
            "6month" -> "semi-annually"
            "1year" -> "annually"
            else -> ""
        }

        // The result may be null, for example when no matching entry exists. The safe calls below
        // then skip the monthly price.
        val sku = UpgradeAbstractPurchaseActivity.getSKU(
            skuType,
            timeFrame,
            skuDetailsMap,
            config
        )

        val price = sku?.getDoublePriceMacros()

        // Divides the whole-period price by the number of months. For example, a price of 59.94 on
        // "6month" gives 9.99.
        val monthlyPrice = price?.div(localTimeFrame)

        if (monthlyPrice != null) {
            val dollarCurrencySymbol =  Currency.getInstance(Locale.getDefault()).symbol
            // The shown monthly price is the whole-unit floor with ".99" appended, not the exact
            // quotient. 9.99 becomes "9" plus ".99", and 120 over "1year" gives 10, shown as
            // "10.99". The symbol comes from the default locale, not from the SKU.
            val priceText = dollarCurrencySymbol + String.format("%.0f", kotlin.math.floor(monthlyPrice)) + ".99"
            monthlyPriceText.text = priceText
        }

        val sign = Currency.getInstance(Locale.getDefault()).symbol
        val billed = StringBuilder()
        billed.append(sign)
        // Unlike the monthly figure, the billed text shows the full unrounded price for the whole
        // period.
        billed.append(sku?.getDoublePriceMacros())
        billedSubtext.text = context.getString(R.string.billed_subtext, billed.toString(), timeFrameLabel)

        // The live-sync line is hidden for every tier before the branches run. The branches that
        // set its text do not make it visible again.
        numberOfLiveSyncs.visibility = View.GONE
        // Only position 1 shows the mostPopular badge and a blue page border, and it leaves the
        // button at its layout colours. The other tiers get a grey border and a blue-outlined
        // button.
        when (position) {
            0 -> {
                mostPopular.visibility = View.INVISIBLE
                borderLayout.background = context.resources.getDrawable(R.drawable.grey_border)
                subscriptionType.text = context.getString(R.string.pro)
                subscriptionDescription.text = config.upgradeProSubtitle
                upgradeButton.setTextColor(context.resources.getColor(R.color.follow_blue))
                upgradeButton.setBackgroundResource(R.drawable.blue_border)

                numberOfLeagues.text = context.getString(R.string.upgrade_number_of_leagues, "2")
                numberOfLiveSyncs.text = context.getString(R.string.upgrade_number_of_live_sync, "No")
                upgradeButton.text = context.getString(R.string.upgrade_pro)
                perkHeader.text = context.getString(R.string.upgrade_pro_perk_header)
            }
            1 -> {
                mostPopular.visibility = View.VISIBLE
                borderLayout.background = context.resources.getDrawable(R.drawable.blue_border)
                subscriptionType.text = context.getString(R.string.mvp)
                subscriptionDescription.text = config.upgradeMvpSubtitle
                numberOfLeagues.text = context.getString(R.string.upgrade_number_of_leagues, "10")
                numberOfLiveSyncs.text = context.getString(R.string.upgrade_number_of_live_sync, "10")
                upgradeButton.text = context.getString(R.string.upgrade_mvp)
                perkHeader.text = context.getString(R.string.upgrade_mvp_perk_header)
            }
            2 -> {
                mostPopular.visibility = View.INVISIBLE
                borderLayout.background = context.resources.getDrawable(R.drawable.grey_border)
                subscriptionType.text = context.getString(R.string.hof)
                subscriptionDescription.text = config.upgradeHofSubtitle
                numberOfLeagues.text = context.getString(R.string.upgrade_number_of_leagues, "50")
                numberOfLiveSyncs.text = context.getString(R.string.upgrade_number_of_live_sync, "50")
                upgradeButton.text = context.getString(R.string.upgrade_hof)
                upgradeButton.setTextColor(context.resources.getColor(R.color.follow_blue))
                upgradeButton.setBackgroundResource(R.drawable.blue_border)
                perkHeader.text = context.getString(R.string.upgrade_hof_perk_header)
            }
            3 -> {
                // Position 3 is styled only when GOAT is enabled. Otherwise getCount returns 3 and
                // this page is never created.
                if (UpgradeInAppPurchaseActivity.GOAT_ENABLED) {
                    // The button gets new params: full width, 55dp tall, with 16/17/16/8 dp
                    // margins. Replacing the params drops whatever rules the layout XML gave the
                    // button, so the BELOW rule is added again here.
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        dpToPx(55)
                    )
                    params.setMargins(
                        dpToPx(16),
                        dpToPx(17),
                        dpToPx(16),
                        dpToPx(8)
                    )
                    params.addRule(RelativeLayout.BELOW, subscriptionPerksRecyclerView.id)

                    mostPopular.visibility = View.INVISIBLE
                    borderLayout.background = context.resources.getDrawable(R.drawable.grey_border)
                    subscriptionType.text = context.getString(R.string.goat)
                    subscriptionDescription.text = config.upgradeGoatSubtitle
                    numberOfLeagues.visibility = View.GONE
                    numberOfLiveSyncs.visibility = View.GONE
                    upgradeButton.text = context.getString(R.string.upgrade_goat)
                    upgradeButton.setTextColor(context.resources.getColor(R.color.follow_blue))
                    upgradeButton.setBackgroundResource(R.drawable.blue_border)
                    upgradeButton.layoutParams = params
                    perkHeader.text = context.getString(R.string.upgrade_goat_perk_header)
                }
            }
        }

        // createSubscription picks the perks adapter. A fresh adapter and layout manager are set
        // on each bind.
        subscriptionPerksRecyclerView.adapter = createSubscription(position)
        subscriptionPerksRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Uses the same position-to-tier mapping as bindViewObjects, except that the fallback is "hof"
     * rather than "mvp". With GOAT disabled, every position from 2 up gets "hof".
     */
    internal fun createSubscription(position: Int): UpgradePerksAdapter {
        return if (UpgradeInAppPurchaseActivity.GOAT_ENABLED) {
            when (position) {
                0 -> UpgradePerksAdapter(context, "pro", config)
                1 -> UpgradePerksAdapter(context, "mvp", config)
                2 -> UpgradePerksAdapter(context, "hof", config)
                3 -> UpgradePerksAdapter(context, "goat", config)
                else -> UpgradePerksAdapter(context, "hof", config)
            }
        } else {
            when (position) {
                0 -> UpgradePerksAdapter(context, "pro", config)
                1 -> UpgradePerksAdapter(context, "mvp", config)
                else -> UpgradePerksAdapter(context, "hof", config)
            }
        }
    }

    override fun destroyItem(collection: ViewGroup, position: Int, obj: Any) {
        collection.removeView(obj as View)
    }

    /**
     * Must agree with getPageTitle and the branches in bindViewObjects: 4 pages with GOAT enabled,
     * 3 otherwise.
     */
    override fun getCount(): Int {
        return if (UpgradeInAppPurchaseActivity.GOAT_ENABLED) {
            4
        } else {
            3
        }
    }

    /**
     * Titles follow the same position order as the tier keys. Positions past the last page get an
     * empty title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return if (UpgradeInAppPurchaseActivity.GOAT_ENABLED) {
            if (position == 0) {
                "PRO"
            } else if (position == 1){
                "MVP"
            } else if (position == 2) {
                "HOF"
            } else if (position == 3) {
                "GOAT"
            } else {
                ""
            }
        } else{
            if (position == 0) {
                "PRO"
            } else if (position == 1){
                "MVP"
            } else if (position == 2) {
                "HOF"
            } else {
                ""
            }
        }
    }

    /**
     * Identity comparison works because instantiateItem returns the inflated view itself as the
     * page key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * The safe cast makes the tap do nothing unless the context is an
     * UpgradeInAppPurchaseActivity. The tier passes as currentTab + 1, so PRO is 1 and GOAT is 4.
     */
    fun launchIAPScreen(currentTab: Int) {
        (context as? UpgradeInAppPurchaseActivity)?.launchIAPScreen(currentTab + 1, length)
    }

    /**
     * Stores the new timeFrame that bindViewObjects reads for prices, labels and length, then
     * calls notifyDataSetChanged on the pager.
     */
    fun updatesPriceLabel(newTimeFrame: String) {
        timeFrame = newTimeFrame
        notifyDataSetChanged()
    }

    // Converts a value given in dp to pixels
    fun dpToPx(dp: Int): Int {
        // Uses the system display metrics rather than the context's. At density 2.0, 16dp gives
        // 32px, and toInt truncates any fraction.
        val displayMetrics: DisplayMetrics = Resources.getSystem().getDisplayMetrics()
        val px: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()
        return px
    }
}
