/*
 * Upgrade screen built on the base purchase activity, which reads the config from the intent
 * before this Compose content is set.
 */
package com.evdenor.fp_upgrade

import android.os.Bundle
import androidx.activity.compose.setContent

class PremiumUpgradeActivity : UpgradeAbstractPurchaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {

        }
    }
}
