/*
 * Subscription-status callback that on success constructs a User from the JSON response and
 * discards the instance, then updates the user tier; failures do nothing.
 */
package com.evdenor.myplaybook

import android.content.Context
import com.evdenor.myplaybook.customobjects.User
import org.json.JSONObject

class NewMainActivitySubscriptionStatusCallback internal constructor(private val ctx: Context) :
    FPNetwork.NetworkCallbackInterface {
    override fun onDownloadFinished(result: JSONObject) {
        User(result, ctx)
        Helpers.updateUserTier(ctx)
    }

    override fun onDownloadFailed(result: String) {}
}
