package com.evdenor.myplaybook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evdenor.myplaybook.Feed.ArticleWebActivity

/**
 * Opened by a tapped push (FPPushNotificationMessagingService puts the message's data in the extras):
 * a news push goes through the launch screen to that news item, an article push to the article, any
 * other push starts the app.
 */
class NotificationActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val post = intent.getStringExtra("post")
        val next = if (post != null) {
            Intent(this, ArticleWebActivity::class.java).putExtra("post_id", post)
        } else {
            Intent(this, LaunchActivity::class.java).putExtra("news_id", intent.getStringExtra("news"))
        }
        startActivity(next.putExtra("from_push", true))
        finish()
    }
}
