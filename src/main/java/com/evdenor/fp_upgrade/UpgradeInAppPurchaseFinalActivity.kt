/*
 * Shows a subscription upgrade screen for one tier, picked by the "location_tag" intent extra, and
 * adjusts its feature rows and wording to fit that tier. It then shows a loading message and calls
 * initInAppBilling. When queryComplete, the override of the parent's hook, runs, it fills in
 * per-month prices for the monthly, six-month and annual options. It also preselects the option
 * that matches curTimeFrame and wires the subscribe button to launchPurchase. selectPlan keeps
 * current_level, the check images, the renewal note and the button price in step. A login result
 * that comes back through onActivityResult either resumes the purchase or closes the screen,
 * depending on the subscription fields in the returned JSON.
 */
package com.evdenor.fp_upgrade

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.format.DateFormat
import android.view.MenuItem
import android.view.View

import com.evdenor.fp_upgrade.databinding.UpgradeActivityFinalBinding
import com.evdenor.loginregistration.objects.LoginRegisterConfig

import java.util.Calendar

import kotlin.math.floor

import org.json.JSONException
import org.json.JSONObject

class UpgradeInAppPurchaseFinalActivity : UpgradeAbstractPurchaseActivity() {
    lateinit var actv: Activity

    private lateinit var binding: UpgradeActivityFinalBinding

    /**
     * Starts as pro and is replaced by MVP, HOF or GOAT for tags 2, 3 and 4. The same key is
     * passed to getSKU and launchPurchase, so it decides which store product is priced and bought.
     */
    var level = "pro"
    val MVP = "mvp"
    val PRO = "pro"
    val HOF = "hof"

    /**
     * Defaults to 1 when the extra is absent, which gives the pro layout.
     */
    var location_tag: Int = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UpgradeActivityFinalBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        try {
            setSupportActionBar(binding.toolbar)
        }
        catch (ex : IllegalStateException) {

        }
        actv = this
        binding.doubleAsteriskTv.setVisibility(View.GONE)


        location_tag = intent.getIntExtra("location_tag", 1)
        // The extra is required, because !! throws if it is missing.
        curTimeFrame = intent.getStringExtra("curTimeFrame")!!

        binding.liveDraftLl.setVisibility(View.GONE)
        binding.keeperLeaguesLl.setVisibility(View.GONE)

        var leagueNum : String
        // Tags 2, 3 and 4 reveal the live draft row, the keeper row and the double-asterisk note.
        // Any other value keeps the pro level with two leagues.
        if (location_tag == 2) {
            level = MVP
            // The trailing space lets the concatenations below read as "10 Leagues Supported".
            leagueNum = "10 "
            binding.liveDraftAssistantTv.text = "Live Draft Assistant *"
            binding.doubleAsteriskTv.setVisibility(View.VISIBLE)
            binding.liveDraftLl.setVisibility(View.VISIBLE)
            binding.keeperLeaguesLl.setVisibility(View.VISIBLE)
        }
        else if (location_tag == 3) {

            level = HOF
            leagueNum = "50 "
            binding.liveDraftAssistantTv.text = "Live Draft Assistant *"
            binding.doubleAsteriskTv.setVisibility(View.VISIBLE)
            binding.liveDraftLl.setVisibility(View.VISIBLE)
            binding.keeperLeaguesLl.setVisibility(View.VISIBLE)
        } else if (location_tag == 4) {

            level = GOAT
            leagueNum = "50 "
            binding.liveDraftAssistantTv.text = "Live Draft Assistant *"
            binding.doubleAsteriskTv.setVisibility(View.VISIBLE)
            binding.liveDraftLl.setVisibility(View.VISIBLE)
            binding.keeperLeaguesLl.setVisibility(View.VISIBLE)
        }
        else {
            leagueNum = "2 "
        }

        binding.teamCountDraftTopTv.text = leagueNum + "Leagues Supported"
        // Only tag 3 drops the "up to" wording, so for 50 leagues it reads "Import 50 teams…".
        // GOAT, which also has 50, still says "up to".
        if (location_tag == 3) {
            binding.teamCountInSeasonBottomTv.text = "Import " + leagueNum.lowercase() + "teams for custom advice."
            binding.teamCountDraftBottomTv.text = "Import " + leagueNum.lowercase() + "leagues to use custom draft settings."
        }
        else {
            binding.teamCountInSeasonBottomTv.text = "Import up to " + leagueNum.lowercase() + "teams for custom advice."
            binding.teamCountDraftBottomTv.text = "Import up to " + leagueNum.lowercase() + "leagues to use custom draft settings."
        }

        binding.teamCountInSeasonTopTv.text = leagueNum + "Teams Supported (per sport)"
        binding.planSelectedTv.text = level.uppercase()  + " Plan Selected"
        // The salary cap simulator row is hidden only on the pro level.
        if (level == PRO) {
            binding.llSalaryCapSimulator.setVisibility(View.GONE)
        }
        else {
            binding.llSalaryCapSimulator.setVisibility(View.VISIBLE)
        }


        // The indices 0, 1 and 2 must match lengths and the date offsets in printExpirationDate.
        binding.annualBtn.setOnClickListener {selectPlan(0)}
        binding.sixmonthBtn.setOnClickListener {selectPlan(1)}
        binding.monthBtn.setOnClickListener {selectPlan(2)}

        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
        }

        // the "mpb" app lists in-season tools before draft tools
        if (config.appString == "mpb") {
            // Removing index 2 before index 0 keeps the second removal pointing at the original
            // first child. The two bound layouts are then re-added, with in-season tools at the
            // front and draft tools at the end.
            binding.toolsHolderLL.removeViewAt(2)
            binding.toolsHolderLL.removeViewAt(0)
            binding.toolsHolderLL.addView(binding.inseasonToolsLL, 0)
            binding.toolsHolderLL.addView(binding.draftToolsLL)
        }


        showLoading("Retrieving Products")
        initInAppBilling()
    }



    override fun onDestroy() {
        super.onDestroy()
        // The connection is ended and the reference cleared, so any later null check sees no
        // client.
        if (billingClient != null) {
            billingClient?.endConnection()
            billingClient = null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both the app's own home id and the platform's up-button id close the screen through
        // doFinish.
        if (item.itemId == R.id.home) {
            doFinish()
            return true
        }
        else if (item.itemId == android.R.id.home) {
            doFinish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    override fun selectPlan(location : Int) {
        // launchPurchase reads current_level to buy the chosen option, so it must be set before
        // the button is used.
        current_level = location

        binding.annualIv.setImageResource(R.drawable.blue_selection_check_off)
        binding.sixmonthIv.setImageResource(R.drawable.blue_selection_check_off)
        binding.monthIv.setImageResource(R.drawable.blue_selection_check_off)

        when (location) {
            0 ->    binding.annualIv.setImageResource(R.drawable.blue_selection_check)
            1 ->    binding.sixmonthIv.setImageResource(R.drawable.blue_selection_check)
            2 ->    binding.monthIv.setImageResource(R.drawable.blue_selection_check)
        }
        printExpirationDate(location)

        // location must be a valid index into lengths, which maps it to a product length key such
        // as "1year".
        val len = lengths[location]

        val sku_details = getSKU(level, len, skuDetailsMap, config)

        // If no product matches, the button text and the stored prices keep their previous values.
        if (sku_details != null) {
            val str1 = getPriceString(sku_details)
            val price_double = getDoublePriceMacros(sku_details)
            // price and orderPrice change only when a numeric price can be read from the product.
            if (price_double != null) {
                price = price_double
                orderPrice = price_double
            }
            binding.subscribeBtn.text = "SUBSCRIBE NOW (" + str1 + ")"
        }
    }




    /**
     * Counts forward from the current moment: option 0 adds one year, option 1 adds six months and
     * option 2 adds one month. Any other value leaves today's date in the note.
     */
    fun printExpirationDate(location : Int) {
        var c: Calendar = Calendar.getInstance()
        val date = c.getTime()

        when (location) {
            0 ->  c.add(Calendar.YEAR, 1)
            1 ->  c.add(Calendar.MONTH, 6)
            2 ->  c.add(Calendar.MONTH, 1)
        }
        val date1 = c.getTime()
        val df: DateFormat = DateFormat()
        binding.subscribeTv.text = Html.fromHtml("<b>" + "Note:" + "</b>" + " This subscription will be automatically renewed on ${DateFormat.format("MMM dd, yyyy", date1)} unless cancelled before the renewal date.")
    }


    override fun queryComplete() {
        // The monthly option shows the store's own formatted price string.
        var sku_details = getSKU(level, "1month", skuDetailsMap, config)
        if (sku_details != null) {
            binding.monthlyTv.text = Html.fromHtml("<b>" + getPriceString(sku_details) + "</b>" + " /mo")
        }

        sku_details = getSKU(level, "6month", skuDetailsMap, config)
        if (sku_details != null) {
            val price_double = getDoublePriceMacros(sku_details)
            if (price_double != null) {
                // The per-month figure is floored and then given a fixed ".99". For example, 29.99
                // / 6 = 4.998, which floors to 4 and shows as "$4.99 /mo", whatever the real cents
                // are.
                val price_double_div = price_double / 6
                binding.sixmonthTv.text = Html.fromHtml("<b>" + "$" + String.format(
                    "%.0f",
                    floor(price_double_div)
                ) + ".99</b>" + " /mo")
            }
        }

        sku_details = getSKU(level, "1year", skuDetailsMap, config)
        if (sku_details != null) {
            val price_double = getDoublePriceMacros(sku_details)
            if (price_double != null) {
                // The annual price is handled the same way: 59.99 / 12 = 4.999, which shows as
                // "$4.99 /mo".
                val price_double_div = price_double / 12
                binding.annualTv.text = Html.fromHtml("<b>" + "$" + String.format(
                    "%.0f",
                    floor(price_double_div)
                ) + ".99</b>" + " /mo")
            }
        }

        // Any value other than "1year" or "6month" falls through to the monthly option.
        if (curTimeFrame == "1year") {
            selectPlan(0)
        } else if (curTimeFrame == "6month") {
            selectPlan(1)
        } else {
            selectPlan(2)
        }

        // The purchase listener is attached here, after the product query, together with the
        // preselected plan.
        binding.subscribeBtn.setOnClickListener {
            launchPurchase(level, current_level)
        }

        updatePercents()
    }

    fun updatePercents() {

        // These savings labels are fixed text and are not worked out from the fetched prices.
        binding.save6MonthTV.text = "Over 40% off"
        binding.saveYearTV.text = "Over 60% off"
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful return from the login request is handled. Every other result is
        // ignored.
        if (requestCode == LoginRegisterConfig.LOGIN) {
            if (resultCode == RESULT_OK) {        // means a login occured

                if (data != null && data.hasExtra("json")) {
                    // Stored so that onBackPressed later chooses doFinish over a plain finish.
                    loginJSON = data.getStringExtra("json")
                    try {
                        val json = JSONObject(loginJSON)
                        // A login counts as successful only when both "apikey" and "email" are
                        // present. Otherwise nothing happens.
                        if (json.has("apikey") && json.has("email")) {  // means a successful login occured

                            // isLoggedIn is set even if reading the apikey below fails.
                            config.isLoggedIn = true

                            try {
                                val apikey = json.getString("apikey")
                                config.user_api_key = apikey
                            }
                            catch (ex: JSONException) {

                            }

                            // The source must equal appString + "_" + sportString. Any other value
                            // closes the screen without purchasing.
                            if (json.has("subscription_app_source")) {  // subscription belongs to another app
                                if (json.getString("subscription_app_source") != config.appString + "_" + config.sportString) {
                                    doFinish()
                                    return
                                }
                            }

                            // A subscription with any source other than "playstore" also closes
                            // the screen.
                            if (json.has("subscription_source")) {  // subscription not bought through the Play Store
                                if (json.getString("subscription_source") != "playstore") {
                                    doFinish()
                                    return
                                }
                            }

                            // Resumes the purchase with the tier and option that were selected
                            // before the login.
                            launchPurchase(level, current_level)
                            return
                        }
                    } catch (e: JSONException) {
                    }
                }

            }
        }


    }


    /**
     * After a login result has been received, back goes through doFinish. Otherwise it just
     * finishes the activity.
     */
    override fun onBackPressed() {
        if (loginJSON != null) {
            doFinish()
        }
        else {
            finish()
        }
    }
}
