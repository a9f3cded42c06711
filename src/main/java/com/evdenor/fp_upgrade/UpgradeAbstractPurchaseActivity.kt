package com.evdenor.fp_upgrade

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.evdenor.fp_upgrade.classes.UpgradeConfig
import com.evdenor.loginregistration.fragments.LoginRegisterActivity
import com.evdenor.loginregistration.objects.LoginRegisterConfig
import com.evdenor.myplaybook.FPNetwork
import java.util.Currency
import java.util.Locale
import org.json.JSONObject

val SkuDetails?.doublePriceMacros: Double?
    get() = this?.let {
            // Billing prices are in micros, so 4990000 becomes 4.99; a null SkuDetails gives null.
            it.priceAmountMicros.toDouble() / 1000000
        }

val SkuDetails?.priceString: String?
    get() = this?.doublePriceMacros?.let {
        Currency.getInstance(Locale.getDefault()).symbol + String.format("%.2f", it)
    }

/**
 * Function form of [doublePriceMacros], for callers that write `sku?.getDoublePriceMacros()`. The JVM
 * name differs from the property getter's, which has the same signature.
 */
@JvmName("doublePriceMacrosOf")
fun SkuDetails?.getDoublePriceMacros(): Double? = this.doublePriceMacros

/**
 * Base of the upgrade screens. It reads the [UpgradeConfig] from the intent extra `config`, owns the
 * Play Billing client and the product details queried for the config's product ids, and returns the
 * result to the caller: `json` (a login made on the way), `updatedJson` (the user as the server
 * reports it after a purchase), `orderPrice` and `firebaseJSON`.
 *
 * Billing only sells: whether the user is premium is the server's `subscription_level`, which the
 * caller stores from `updatedJson`. When Google Play can't be reached (no Play Store, as under
 * Robolectric), the plans are still shown, without prices, and nothing can be bought.
 */
abstract class UpgradeAbstractPurchaseActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "UpgradePurchase"

        const val GOAT = "goat"

        /**
         * The product details of [level] ("pro", "mvp", "hof" or "goat") for [timeFrame] ("1month",
         * "6month" or "1year"): the config's product id of that tier that starts with
         * "<level>_<timeFrame>_", looked up in [map]. Null when there is no such id, or Play did not
         * return it.
         */
        @JvmStatic
        fun getSKU(level: String, timeFrame: String, map: HashMap<String, SkuDetails>, config: UpgradeConfig): SkuDetails? {
            val tier = level.lowercase(Locale.ROOT)
            val ids = when (tier) {
                "pro" -> config.proProductIds
                "mvp" -> config.mvpProductIds
                "hof" -> config.hofProductIds
                GOAT -> config.goatProductIds
                else -> emptyList()
            }
            val id = ids.firstOrNull { it.startsWith(tier + "_" + timeFrame + "_") } ?: return null
            return map[id]
        }
    }

    var config: UpgradeConfig = UpgradeConfig()

    var billingClient: BillingClient? = null

    /** Product details by product id, filled once the query has answered. */
    val skuDetailsMap = HashMap<String, SkuDetails>()

    /** Plan lengths by index, as the duration tabs and plan buttons order them. */
    val lengths = arrayOf("1year", "6month", "1month")

    /** The selected plan length, one of [lengths]. */
    var curTimeFrame: String = lengths[0]

    /** The index in [lengths] of the selected plan. */
    var current_level: Int = 0

    /** The reply JSON of a login made on these screens, returned as `json`. */
    var loginJSON: String? = null

    var price: Double = 0.0
    var orderPrice: Double = 0.0
    var firebaseJSON: JSONObject? = null

    private var loadingDialog: AlertDialog? = null
    private var queryDone = false
    private var pendingSku: SkuDetails? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs [block] later on the UI thread. Billing may answer inside startConnection itself (it does
     * when the Play Store is missing), so posting keeps queryComplete after the subclass's onCreate.
     */
    private fun onMain(block: () -> Unit) {
        mainHandler.post { block() }
    }

    private val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        onMain { onPurchasesUpdated(result, purchases) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        val passed: UpgradeConfig? = intent.getParcelableExtra("config")
        if (passed != null) {
            config = passed
        }
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }

    /** Called on the UI thread once the product query has answered, or billing is unavailable. */
    open fun queryComplete() {}

    /** Selects the plan length at [location], an index in [lengths]. */
    open fun selectPlan(location: Int) {
        current_level = location
    }

    fun getPriceString(sku: SkuDetails?): String? = sku.priceString

    fun getDoublePriceMacros(sku: SkuDetails?): Double? = sku.doublePriceMacros

    fun addString(builder: SpannableStringBuilder, string: String, textSize: Int? = null, typeface: Int? = null, color: Int? = null) {
        builder.addString(string, textSize, typeface, color)
    }

    fun showLoading(message: String) {
        hideLoading()
        val padding = 24.dpi()
        val row = LinearLayout(this)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.setPadding(padding, padding, padding, padding)
        row.addView(ProgressBar(this))
        val label = TextView(this)
        label.text = message
        label.setPadding(padding, 0, 0, 0)
        row.addView(label)
        loadingDialog = AlertDialog.Builder(this).setView(row).setCancelable(false).show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun showAlert(title: String, message: String) {
        if (isFinishing || isDestroyed) return
        AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("OK", null).show()
    }

    private fun allProductIds(): List<String> =
        (config.proProductIds + config.mvpProductIds + config.hofProductIds + config.goatProductIds + config.oldProductIds).distinct()

    /**
     * Connects to Google Play and queries the subscriptions of the config's product ids into
     * [skuDetailsMap], then hides the loading dialog and calls [queryComplete].
     */
    fun initInAppBilling() {
        val client = BillingClient.newBuilder(this)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails(client)
                } else {
                    onMain { billingUnavailable(result.debugMessage) }
                }
            }

            override fun onBillingServiceDisconnected() {
                // Before the products came back this ends the wait; later, launchPurchase finds the
                // client not ready and says so.
                onMain { billingUnavailable("disconnected") }
            }
        })
    }

    private fun querySkuDetails(client: BillingClient) {
        val ids = allProductIds()
        if (ids.isEmpty()) {
            onMain { finishQuery() }
            return
        }
        val params = SkuDetailsParams.newBuilder().setSkusList(ids).setType(BillingClient.SkuType.SUBS).build()
        client.querySkuDetailsAsync(params) { result, details ->
            onMain {
                if (result.responseCode == BillingClient.BillingResponseCode.OK && details != null) {
                    for (sku in details) {
                        skuDetailsMap[sku.sku] = sku
                    }
                } else {
                    Log.e(TAG, "Product query failed: " + result.responseCode + " " + result.debugMessage)
                }
                finishQuery()
            }
        }
    }

    private fun billingUnavailable(reason: String) {
        Log.e(TAG, "Google Play billing unavailable: $reason")
        if (queryDone) return
        Toast.makeText(this, "Google Play billing is unavailable, so plans can't be bought right now.", Toast.LENGTH_LONG).show()
        finishQuery()
    }

    private fun finishQuery() {
        if (queryDone || isFinishing || isDestroyed) return
        queryDone = true
        hideLoading()
        queryComplete()
    }

    /**
     * Starts the Google Play purchase of the [level] plan of length [lengthIndex] (an index in
     * [lengths]). A logged-out user is sent to the login screen first; its result comes back to the
     * subclass's onActivityResult with [LoginRegisterConfig.LOGIN].
     */
    fun launchPurchase(level: String, lengthIndex: Int) {
        if (!config.isLoggedIn) {
            val login = Intent(this, LoginRegisterActivity::class.java)
            login.putExtra("config", LoginRegisterConfig(config.topLoginLabelString))
            @Suppress("DEPRECATION")
            startActivityForResult(login, LoginRegisterConfig.LOGIN)
            return
        }
        val timeFrame = lengths.getOrNull(lengthIndex) ?: return
        val sku = getSKU(level, timeFrame, skuDetailsMap, config)
        val client = billingClient
        if (sku == null || client == null || !client.isReady) {
            showAlert("Purchase unavailable", "This plan can't be bought right now: Google Play billing is not available.")
            return
        }
        pendingSku = sku
        orderPrice = sku.doublePriceMacros ?: 0.0
        price = orderPrice
        // An owned subscription of another plan is replaced rather than kept beside the new one.
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        client.queryPurchasesAsync(params) { _, owned ->
            val ours = allProductIds()
            val old = owned.firstOrNull { p ->
                p.purchaseState == Purchase.PurchaseState.PURCHASED && p.products.any { it in ours } && !p.products.contains(sku.sku)
            }
            onMain { startBillingFlow(client, sku, old) }
        }
    }

    private fun startBillingFlow(client: BillingClient, sku: SkuDetails, old: Purchase?) {
        if (isFinishing || isDestroyed) return
        val builder = BillingFlowParams.newBuilder().setSkuDetails(sku)
        // Ties the purchase to the account, so the server can match Play's notification to the user.
        val userId = config.user_id
        if (userId.isNotBlank() && userId != "null") {
            builder.setObfuscatedAccountId(userId)
        }
        if (old != null) {
            builder.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(old.purchaseToken)
                    .setReplaceProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                    .build()
            )
        }
        val result = client.launchBillingFlow(this, builder.build())
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            showAlert("Purchase unavailable", "Google Play could not start the purchase (" + result.responseCode + ").")
        }
    }

    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                val sku = pendingSku
                val purchase = purchases?.firstOrNull { p -> sku != null && p.products.contains(sku.sku) } ?: return
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    purchaseComplete(purchase, sku!!)
                } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    showAlert("Purchase pending", "Your plan will be updated once Google Play confirms the payment.")
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {}
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
                showAlert("Already subscribed", "This Google account already owns this plan.")
            else ->
                showAlert("Purchase failed", "Google Play could not complete the purchase (" + result.responseCode + ").")
        }
    }

    /**
     * A paid purchase: it is acknowledged, then the user's record is fetched again from the server,
     * which decides the plan level, and the screen finishes with it as `updatedJson`.
     */
    private fun purchaseComplete(purchase: Purchase, sku: SkuDetails) {
        val event = JSONObject()
        event.put("item_id", sku.sku)
        event.put("value", orderPrice)
        event.put("currency", sku.priceCurrencyCode)
        event.put("transaction_id", purchase.orderId ?: "")
        firebaseJSON = event

        if (!purchase.isAcknowledged) {
            val ack = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient?.acknowledgePurchase(ack) { ackResult ->
                if (ackResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.e(TAG, "Acknowledge failed: " + ackResult.responseCode + " " + ackResult.debugMessage)
                }
            }
        }

        val apiKey = config.user_api_key
        if (apiKey.isBlank()) {
            doFinish(true)
            return
        }
        showLoading("Updating your account")
        FPNetwork(FPNetwork.SecureServer, "api/user/json/$apiKey/", object : FPNetwork.NetworkCallbackInterface {
            override fun onDownloadFinished(result: JSONObject) {
                onMain {
                    hideLoading()
                    doFinish(true, if (result.has("message")) null else result.toString())
                }
            }

            override fun onDownloadFailed(result: String) {
                onMain {
                    hideLoading()
                    doFinish(true)
                }
            }
        }).download()
    }

    /** Opens the checkout for plan [tab] (1 PRO, 2 MVP, 3 HOF, 4 GOAT) with the length at [lengthIndex]. */
    fun launchIAPScreen(tab: Int, lengthIndex: Int) {
        val checkout = Intent(this, UpgradeInAppPurchaseFinalActivity::class.java)
        checkout.putExtra("location_tag", tab)
        checkout.putExtra("curTimeFrame", lengths.getOrElse(lengthIndex) { lengths[0] })
        checkout.putExtra("config", config)
        @Suppress("DEPRECATION")
        startActivityForResult(checkout, UpgradeConfig.UPGRADE)
    }

    /**
     * Finishes with the result for the caller: RESULT_OK only after a purchase. The login JSON goes
     * back as `json` either way.
     */
    fun doFinish(purchased: Boolean = false, updatedJson: String? = null) {
        val data = Intent()
        loginJSON?.let { data.putExtra("json", it) }
        updatedJson?.let { data.putExtra("updatedJson", it) }
        if (purchased) {
            data.putExtra("orderPrice", orderPrice)
            firebaseJSON?.let { data.putExtra("firebaseJSON", it.toString()) }
        }
        setResult(if (purchased) RESULT_OK else RESULT_CANCELED, data)
        finish()
    }
}
