package com.evdenor.fp_upgrade

import com.android.billingclient.api.SkuDetails
import java.util.Currency
import java.util.Locale

val SkuDetails?.doublePriceMacros: Double?
    get() = this?.let {
            // Billing prices are in micros, so 4990000 becomes 4.99; a null SkuDetails gives null.
            it.priceAmountMicros.toDouble() / 1000000
        }

val SkuDetails?.priceString: String?
    get() = this?.doublePriceMacros?.let {
        Currency.getInstance(Locale.getDefault()).symbol + String.format("%.2f", it)
    }
