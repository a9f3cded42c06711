/*
 * Upgrade screen. Duration tabs choose curTimeFrame, and a pager built by UpgradeViewAdapter shows
 * one page per plan from skuDetailsMap. onCreate shows the loading dialog and starts billing. The
 * base class then calls queryComplete once, which builds the pager; later tab selections rebuild
 * the adapter for the new time frame and restore pagerPosition. Results from screens started for a
 * result come back through onActivityResult, which updates config, hides the upgrade layout for
 * plans bought elsewhere, and passes a purchase result on through doFinish. The top-level helpers
 * iterate tabs, style spans and convert dp to pixels.
 */
package com.evdenor.fp_upgrade

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.evdenor.fp_upgrade.databinding.UpgradeActivityNewUpgradeBinding
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Walks the tabs by index and reads tabCount on each hasNext, so a tab added during the walk is
 * still visited. next throws IndexOutOfBoundsException when getTabAt returns null.
 */
fun TabLayout.tabsIterator(): MutableIterator<TabLayout.Tab> {
    return object : MutableIterator<TabLayout.Tab> {
        private var index = 0

        override fun hasNext() = index < tabCount

        override fun next() = getTabAt(index++) ?: throw IndexOutOfBoundsException()

        /**
         * Deletes the tab that next just returned and moves the index back, so the tab that slides
         * into its place is not skipped.
         */
        override fun remove() {
            removeTabAt(--index)
        }
    }
}

/**
 * Each iterator() call starts a fresh tabsIterator at index 0, so this sequence can be walked
 * again on every call, as updateTabPercents does.
 */
val TabLayout.tabsItems
    get() = object : Sequence<TabLayout.Tab> {
        override fun iterator(): Iterator<TabLayout.Tab> {
            return tabsIterator()
        }
    }

/**
 * Spans cover only the newly appended range, from start to start plus the string's length, and a
 * null argument adds no span. textSize is in dp and goes through dpi, so 13 becomes 26 px at
 * density 2. SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later outside these spans.
 */
fun SpannableStringBuilder.addString(
    string: String,
    textSize: Int? = null,
    typeface: Int? = null,
    color: Int? = null,
) {
    // Taken before append, so the spans start where the new text begins.
    val start = this.length
    append(string)
    textSize?.let {
        this.setSpan(
            AbsoluteSizeSpan(it.dpi()),
            start,
            start + string.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    typeface?.let {
        this.setSpan(StyleSpan(it), start, start + string.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    color?.let {
        this.setSpan(ForegroundColorSpan(it), start, start + string.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Uses the system display density, so no Context is needed. The result is truncated: 13 at density
 * 2.75 is 35.75, which gives 35.
 */
fun Int.dpi() = (this * Resources.getSystem().displayMetrics.density).toInt()

class UpgradeInAppPurchaseActivity : UpgradeAbstractPurchaseActivity() {

    private lateinit var binding: UpgradeActivityNewUpgradeBinding 
    
	// Set in queryComplete and replaced on each duration tab selection.
	internal lateinit var upgradeViewAdapter: UpgradeViewAdapter
	// The plan page to show. It starts at 1, the page that onPageSelected logs as MVP. It is kept
	// across adapter rebuilds, so changing the duration keeps the same plan in view.
	internal var pagerPosition = 1
	companion object {
		private const val TAG = "UpgradeInAppPurchaseActivity"
		val EXTRA_MESSAGE = "EXTRA_MESSAGE"
		/**
		 * Static, so once an intent extra sets it to true it stays true for later instances in the
		 * same process; this class never sets it back to false.
		 */
		var GOAT_ENABLED = false
		/**
		 * Turns the name into an event key by replacing spaces with underscores and lowercasing in
		 * the default locale, so "Upgrade Options View" becomes "upgrade_options_view". Exceptions
		 * are caught and logged, so an analytics failure does not stop the screen.
		 */
		fun logFirebaseEvent(name: String, ctx: Context?) {
			if(ctx == null)
				return
			try {
				val event = name.replace(" ", "_").lowercase(Locale.getDefault())
			    val firebaseAnalytics = FirebaseAnalytics.getInstance(ctx)
			    firebaseAnalytics.logEvent(event, null)
				Log.e("Firebase Event", event)
			} catch (e: Exception) {
				Log.e("Helpers", e.message!!)
			}
		}
	}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UpgradeActivityNewUpgradeBinding.inflate(layoutInflater)
        setContentView(binding.root)
		// Tab order must match lengths (1year, 6month, 1month), because onTabSelected maps
		// positions 0 to 2 to those time frames.
		binding.durationTabLayout.addTab(binding.durationTabLayout.newTab().setText("1 YEAR"))
		binding.durationTabLayout.addTab(binding.durationTabLayout.newTab().setText("6 MONTHS"))
		binding.durationTabLayout.addTab(binding.durationTabLayout.newTab().setText("MONTHLY"))

		// Restyles the three labels, with tab 0 drawn as selected. addTab selects the first tab
		// added, and this happens before the listener below is attached.
		for ((tabCount, tab) in binding.durationTabLayout.tabsItems.withIndex()) {
			when (tabCount) {
				0 -> updateTabText(tab, "1 YEAR", null, true)
				1 -> updateTabText(tab, "6 MONTHS", null, false)
				2 -> updateTabText(tab, "MONTHLY", null, false)
			}
		}
		// Runs after super.onCreate has copied the intent's config, so the login state and
		// subscription sources are already known.
		displayAlreadySubscribed()
        

		val adapter = TestimonyAdapter(this)
		binding.testimonyLayout.adapter = adapter
		// The margin is in raw pixels. The offscreen limit of 4 keeps up to four testimony pages
		// on each side alive.
		binding.testimonyLayout.setPageMargin(60)
		binding.testimonyLayout.offscreenPageLimit = 4


		// Rebuilding the adapter is how a new duration takes effect, because UpgradeViewAdapter
		// takes curTimeFrame when it is built. A selection made before queryComplete builds the
		// adapter from whatever skuDetailsMap holds at that moment.
		binding.durationTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab) {
				curTimeFrame = when (tab.position) {
					0 -> "1year"
					1 -> "6month"
					2 -> "1month"
					else -> curTimeFrame
				}

				upgradeViewAdapter = UpgradeViewAdapter(this@UpgradeInAppPurchaseActivity, skuDetailsMap, config, curTimeFrame)
				binding.viewPager.adapter = upgradeViewAdapter
				// A fresh adapter would start at page 0, so the plan page last shown is restored.
				binding.viewPager.currentItem = pagerPosition
				updateTabPercents()
			}

			override fun onTabUnselected(tab: TabLayout.Tab) {
				tab.icon?.setColorFilter(resources.getColor(com.evdenor.fp_upgrade.R.color.tab_grey), PorterDuff.Mode.SRC_ATOP)
			}

			override fun onTabReselected(tab: TabLayout.Tab) {
			}
		})

		logFirebaseEvent("upgrade_options_view", this)

        // Shown before billing starts. finishQuery hides it, and because the base class posts its
        // callbacks, queryComplete runs only after this onCreate returns.
        showLoading("Retrieving Products")

		initInAppBilling()
		// Finishes with RESULT_CANCELED and still returns the login JSON if a login happened here.
		binding.actionDone.setOnClickListener{doFinish()}
		binding.subtitle.text = config.upgradeSubtitle
		binding.topLeftTV.text = config.bottomFeatureTopLeft
		binding.topRightTV.text = config.bottomFeatureTopRight
		binding.bottomLeftTV.text = config.bottomFeatureBottomLeft
		binding.bottomRightTV.text = config.bottomFeatureBottomRight

		// Only the String "true" enables GOAT. A Boolean extra set to true does not equal the
		// String, so it leaves the flag unchanged.
		val bundle = intent.extras
		Log.e("goat_enabled",bundle?.get("goat_enabled").toString())
		if(bundle?.get("goat_enabled") =="true")
			GOAT_ENABLED=true
	}

	// super.onDestroy runs the base class's hideLoading first. The billing connection is then
	// ended, and the field is nulled so launchPurchase treats billing as unavailable.
	override fun onDestroy() {
		super.onDestroy()
		if (billingClient != null) {
			billingClient?.endConnection()
			billingClient = null
		}
	}

	// Every request code is handled the same way. A "json" extra is a login reply: when it has
	// apikey and email, the user counts as logged in and the plan fields are copied into config.
	// Malformed JSON leaves config unchanged, and the subscribed-elsewhere banner is checked again
	// either way.
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if(data != null && data.hasExtra("json")) {
			loginJSON = data.getStringExtra("json")
			try {
				val obj = JSONObject(loginJSON)
				if (obj.has("apikey") && obj.has("email")) {
					config.isLoggedIn = true
					if (obj.has("subscription_level")) {
						val planLevel: String = obj.getString("subscription_level")
						config.planLevel = planLevel
					}
					if (obj.has("subscription_app_source")) {
						val appSource = obj.getString("subscription_app_source")
						config.subscriptionAppSource = appSource
					}
					if (obj.has("subscription_source")) {
						val storeSource = obj.getString("subscription_source")
						config.subscriptionStoreSource = storeSource
					}
				}
			} catch (e: JSONException) {
			}
			displayAlreadySubscribed()
		}

		// Copied whatever the result code, so a later doFinish(true) can pass the checkout's price
		// and analytics event on to the caller.
		if(data != null){
			if(data.hasExtra("orderPrice")){
				orderPrice = data.getDoubleExtra("orderPrice", 0.0)
			}
			if(data.hasExtra("firebaseJSON")){
				try {
					val json = data.getStringExtra("firebaseJSON")
					if (json != null) firebaseJSON = JSONObject(json)
				} catch (ignored: JSONException) {
				}
			}
		}

		// RESULT_OK means a purchase completed on the child screen, so this screen finishes too
		// and forwards updatedJson. Any other code leaves the screen open.
		if (resultCode == RESULT_OK) {
			val updatedJSON = if(data!= null && data.hasExtra("updatedJson") ) data.getStringExtra("updatedJson") else null
			doFinish(true, updatedJSON)
		} else {
			super.onActivityResult(requestCode, resultCode, data)
		}
	}

	// After a login, the reply must reach the caller, so doFinish returns it with RESULT_CANCELED.
	// Otherwise the screen finishes with no result data.
	override fun onBackPressed() {
		if (loginJSON != null) {
			doFinish()
		} else {
			finish()
		}
	}

	// finishQuery's guard lets this run only once, so the page-change listener is attached a
	// single time. setupWithViewPager fills typeTabLayout from the adapter's page titles.
	override fun queryComplete() {
		upgradeViewAdapter = UpgradeViewAdapter(this, skuDetailsMap, config, curTimeFrame)
		binding.viewPager.adapter = upgradeViewAdapter
		binding.viewPager.setPageMargin(60)
		binding.viewPager.addOnPageChangeListener(object :
	            ViewPager.OnPageChangeListener {
	            override fun onPageScrolled(
	                position: Int,
	                positionOffset: Float,
	                positionOffsetPixels: Int
	            ) {
	                // DO NOTHING
	            }

	            override fun onPageScrollStateChanged(state: Int) {
	                // DO NOTHING
	            }

	            // Positions 0 to 3 log the pro, mvp, hof and goat events. Any other position logs
	            // nothing but still updates pagerPosition.
	            override fun onPageSelected(position: Int) {
	                when (position) {
	                    0 -> logFirebaseEvent("pro_features_view", this@UpgradeInAppPurchaseActivity)
	                    1 -> logFirebaseEvent("mvp_features_view", this@UpgradeInAppPurchaseActivity)
	                    2 -> logFirebaseEvent("hof_features_view", this@UpgradeInAppPurchaseActivity)
	                    3 -> logFirebaseEvent("goat_features_view", this@UpgradeInAppPurchaseActivity)
	                }
	                pagerPosition = position
	                updateTabPercents()
	            }
	        })
		binding.typeTabLayout.setupWithViewPager(binding.viewPager)
		binding.viewPager.currentItem = pagerPosition
		updateTabPercents()

	}

	// Redraws every duration tab's label, first plain and then with the discount line from
	// getPercent when there is one, so tab 0 reads "1 YEAR" over "(Over 60% off)". Only the tab at
	// selectedTabPosition is drawn as selected. An exception in the discount step leaves the plain
	// label.
	fun updateTabPercents() {
		for ((tabCount, tab) in binding.durationTabLayout.tabsItems.withIndex()) {
			when (tabCount) {
				0 -> { // 1 Year
					updateTabText(tab, "1 YEAR", null, if(tabCount == binding.durationTabLayout.selectedTabPosition) true else false)
					try {
						val percent = getPercent(12)
						if(percent != null)
							updateTabText(tab, "1 YEAR", "($percent)",
								if(tabCount == binding.durationTabLayout.selectedTabPosition) true else false)
					} catch (ignored: Exception) {}
				}
				1 -> { // 6 months
					updateTabText(tab, "6 MONTHS", null, if(tabCount == binding.durationTabLayout.selectedTabPosition) true else false)
					try {
						val percent = getPercent(6)
						if(percent != null)
							updateTabText(tab, "6 MONTHS", "($percent)",
								if(tabCount == binding.durationTabLayout.selectedTabPosition) true else false)
					} catch (ignored: Exception) {}
				}
				2 -> {  // 1 Month
					updateTabText(tab, "MONTHLY", null, if(tabCount == binding.durationTabLayout.selectedTabPosition) true else false)
				}
			}

		}
	}
	// The label is a bold 13dp top line plus, when bottomText is given, a newline and a normal
	// 10dp second line. Both lines share one colour: white for the selected tab, follow_blue for
	// the others.
	fun updateTabText(tab: TabLayout.Tab, topText: String, bottomText: String?, isSelected: Boolean) {
		val spannableStringBuilder = SpannableStringBuilder()
		var color = ContextCompat.getColor(this,com.evdenor.fp_upgrade.R.color.follow_blue)
		if (isSelected) {
			color = ContextCompat.getColor(this, com.evdenor.fp_upgrade.R.color.white)
		}
		addString(spannableStringBuilder, topText, 13, Typeface.BOLD, color)
		if (bottomText != null) {
			addString(spannableStringBuilder, "\n$bottomText", 10, Typeface.NORMAL, color)
		}
		tab.text = spannableStringBuilder
	}

	// Only logged-in users are affected. A store source that is empty or "playstore", with an app
	// source that is empty or equal to appString_sportString (for example "a_b"), counts as this
	// app and hides the banner. Any other Play Store app source hides the upgrade layout and names
	// the other app, using "dw" in the source to choose the name. "appstore" and every other store
	// source get their own message.
	fun displayAlreadySubscribed() {
		if(config.isLoggedIn) {
			val storeSource = config.subscriptionStoreSource
			if (storeSource == "" || storeSource == "playstore") {
				val appSource = config.subscriptionAppSource
				val configAppSource = config.appString + "_" + config.sportString
				if (appSource == "" || appSource == configAppSource) {
					binding.wrongSourceRl.visibility = View.GONE
				} else {
					var subscribedAppString = if (appSource.contains("dw")) {
						"Draft Wizard"
					} else {
						"My Playbook"
					}
					val subscribedSportString = config.sportString.uppercase(Locale.ROOT)
					binding.wrongSourceRl.visibility = View.VISIBLE
					val setText = "Your current plan is <b>" + config.planLevel.uppercase(Locale.ROOT) + "</b>"
					binding.wrongSourceTv.text = Html.fromHtml(setText)
					binding.wrongSourceMessageTv.text = Html.fromHtml(
						"""
                    As you originally subscribed via the $subscribedAppString $subscribedSportString app, you will need to manage your subscription through that app. If you have any questions, please contact <a href="mailto:help@upgrade-support.example" target="_top">help@upgrade-support.example</a>.
                    """.trimIndent()
					)
					binding.upgradeLayout.visibility = View.GONE
				}
			} else {
				binding.wrongSourceRl.visibility = View.VISIBLE
				val setText = "Your current plan is <b>" + config.planLevel.uppercase(Locale.ROOT) + "</b>"
				binding.wrongSourceTv.text = Html.fromHtml(setText)
				val wrongSourceMessageText = findViewById<TextView>(R.id.wrong_source_message_tv)!!
				if (storeSource == "appstore") {
					wrongSourceMessageText.text = Html.fromHtml(
						"""
                    As you originally subscribed via the App Store, please use your iTunes account to upgrade or manage your subscription. If you have any questions, please contact <a href="mailto:help@upgrade-support.example" target="_top">help@upgrade-support.example</a>
                    """.trimIndent()
					)
				} else {
					wrongSourceMessageText.text = Html.fromHtml(
						"""
                    As you originally subscribed through our website, please log-in to your account at www.upgrade-support.example to upgrade or manage your subscription. If you have any questions, please contact <a href="mailto:help@upgrade-support.example" target="_top">help@upgrade-support.example</a>.
                    """.trimIndent()
					)
				}
				binding.upgradeLayout.visibility = View.GONE
			}
		}
	}

	// Fixed discount labels by month count, not computed from prices. 12 and 6 have text; any
	// other count gives null, so the monthly tab never shows a discount.
	fun getPercent(durationMonths: Int):String? {
		when(durationMonths) {
			12 -> return "Over 60% off"
			6 -> return "Over 40% off"
			else -> return null
		}
	}
}
