/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived and the test
 * helper sendTestPush both feed sendNotification, which reads title and body from the data map,
 * finds the small icon named in manifest meta-data and a NotificationActivity to open, and copies
 * every data entry into that activity's intent. It then styles the notification from the optional
 * itbl JSON payload. An attachment image becomes a big picture for post or potd messages and a
 * large icon otherwise; any other case, or a bad payload, falls back to big text. New tokens are
 * handed to the Iterable SDK.
 */
package com.evdenor.pushnotifications.objects

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService

import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.Random

import org.json.JSONException
import org.json.JSONObject

/**
 * Runs as the app's Firebase messaging service; all notification work sits in the companion, so
 * sendTestPush can also drive it with any Context.
 */
class FPPushNotificationMessagingService : FirebaseMessagingService() {

    private fun isCallable(intent: Intent): Boolean {
        val list = this.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.size > 0
    }

    companion object {
        /**
         * Builds a fixed message without contacting Firebase and sends it through sendNotification
         * with ctx. isPost true adds a post key, which turns the attachment into a big picture;
         * false adds a news key, which keeps the big text style with the image as large icon.
         */
        fun sendTestPush(ctx: Context, isPost: Boolean) {
            var builder = RemoteMessage.Builder("YOUR_DEVICE_TOKEN")
            val data = mutableMapOf<String,String>()
            if (isPost) {
                data["body"] = "Notification message"
                data["title"] = "Article/Push Title"
                data["post"] = "248918"
                // Each itbl payload has a defaultAction with no data field, so the
                // NotificationActivity intent stays the tap target.
                data["itbl"] = "{\"defaultAction\":{\"type\":\"openApp\"},\"attachment-url\":\"https://cdn.example/wp-content/uploads/full_243556-1024x451.jpg\",\"campaignId\":1383458,\"isGhostPush\":false,\"messageId\":\"ca079554251c4b6d8acc7824313ffa6b\",\"actionButtons\":[],\"templateId\":1921865}"
            } else {
                data["body"] = "3B/OF Alex Carter (back) is \u201cready to go\u201d for Opening Day, said Cubs manager Sam Porter."
                data["title"] = "Alex Carter (back) \u2018ready to go for Opening Day\u2019"
                data["news"] = "258966"
                data["itbl"] = "{\"defaultAction\":{\"type\":\"openApp\"},\"attachment-url\":\"https://images.example/images/mlb/players/210x210/4934.jpg\",\"campaignId\":1383458,\"isGhostPush\":false,\"messageId\":\"ca079554251c4b6d8acc7824313ffa6b\",\"actionButtons\":[],\"templateId\":1921865}"
            }
            builder.setData(data)

            val message = builder.build()

            FPPushNotificationMessagingService.sendNotification(message, ctx)
        }

        /**
         * Shows nothing when title and body are both empty, when no small icon resolves, or when
         * no NotificationActivity can be started; otherwise posts one notification on the channel
         * named notification.
         */
        private fun sendNotification(remoteMessage: RemoteMessage, ctx: Context) {
            Log.i("FPPushNotifications", "Send Notification")

            // Get the title and body
            val title: String = if (remoteMessage.data != null) {
                Log.i("FPPushNotifications", remoteMessage.data.toString())
                // A missing key yields an empty string, and every later check treats the empty
                // string as absent.
                if (remoteMessage.data["title"] != null) {
                    remoteMessage.data["title"].toString()
                } else {
                    ""
                }
            } else {
                ""
            }

            val body: String = if (remoteMessage.data != null) {
                if (remoteMessage.data["body"] != null) {
                    remoteMessage.data["body"].toString()
                } else {
                    ""
                }
            } else {
                ""
            }

            // Either field alone is enough: a body without a title still posts, and in big picture
            // style the body moves into the title slot.
            if (title == "" && body == "") {
                Log.e("FPPushNotifications", "No Title")
                return
            }

            // Get the small icon id.  FPPushNotifications.IconName must exist in AndroidManifest
            var smallIconId: Int = 0
            val packageName = ctx.applicationContext.packageName
            val appInfo =
                ctx.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            // getIdentifier returns 0 when no drawable by this name exists, and the next check
            // treats that as missing.
            val iconName: String? = appInfo.metaData?.getString("FPPushNotifications.IconName")
            if (iconName != null) {
                smallIconId =
                    ctx.resources.getIdentifier(iconName, "drawable", packageName)
            }
            if (smallIconId == 0) {
                Log.e("FPPushNotifications","No small icon found.  Did you add FPPushNotifications.IconName meta-data to the manifest file?")
                return
            }

            // Create Intent & check if it is callable
            var intent = Intent()
            // Looks first for NotificationActivity in the app's own package, then in com.evdenor;
            // a class that exists but resolves to no activity also falls through to the second
            // name.
            val className: String = packageName + ".NotificationActivity"
            try {
                intent = Intent(ctx, Class.forName(className))
                if (!isCallable(intent, ctx)) {
                    try {
                        intent = Intent(
                            ctx,
                            Class.forName("com.evdenor.NotificationActivity")
                        )
                        if (!isCallable(intent, ctx)) {
                            Log.e("FPPushNotifications","Did you add NotificationActivity to the Manifest?")
                            return
                        }
                    } catch (e: java.lang.ClassNotFoundException) {
                        Log.e("FPPushNotifications","Did you create a NotificationActivity?")
                        return
                    }
                }
            } catch (e: java.lang.ClassNotFoundException) {
                // Same second lookup as above, reached when the app-package class does not exist
                // at all.
                try {
                    intent = Intent(
                        ctx,
                        Class.forName("com.evdenor.NotificationActivity")
                    )
                    if (!isCallable(intent, ctx)) {
                        Log.e("FPPushNotifications","Did you add NotificationActivity to the Manifest?")
                        return
                    }
                } catch (e: java.lang.ClassNotFoundException) {
                    Log.e("FPPushNotifications","Did you create a NotificationActivity?")
                    return
                }
            }

            // Add Intent Map
            for (key in remoteMessage.data.keys) {
                // Every data entry, including itbl and the post or news id, travels to the opened
                // activity as a string extra.
                intent.putExtra(key, remoteMessage.data.getValue(key));
            }

            // Create PendingIntent
            val requestId: Int = Random().nextInt(543254)
            // Intent.filterEquals ignores extras, so using the random number as the action makes
            // each intent distinct and a new PendingIntent is made instead of reusing one that
            // holds an earlier message's extras; the same number, drawn from 0 to 543253, is also
            // the request code.
            intent.action = requestId.toString()
            // Below API 31 the PendingIntent is also one-shot, so it stops working after its first
            // use; both branches are immutable.
            val pendingIntent = if (Build.VERSION.SDK_INT < 31) {
                PendingIntent.getActivity(
                    ctx,
                    requestId,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    ctx,
                    requestId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }

            // Create Sound
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // Get App Name (Used for ticker)
            val appLabel: String = ctx.applicationInfo.loadLabel(ctx.packageManager).toString()

            // Create Notification Builder
            var notificationBuilder = NotificationCompat.Builder(ctx, "notification")
                .setWhen(0)
                .setTicker(appLabel)
                .setSmallIcon(smallIconId)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

            // Start parsing actions & attachment-url
            val jsonString = remoteMessage.data["itbl"]
            // Content title, text and style are set inside this block, or after it when there is
            // no itbl payload.
            if (jsonString != null) {
                // A JSONException anywhere here, including getJSONObject on a defaultAction that
                // is not an object, skips the rest of the block and falls back to the text style.
                try {
                    val jObject = org.json.JSONObject(jsonString)
                    if (jObject.has("defaultAction")) {
                        val dataDefaultAction = jObject.getJSONObject("defaultAction")
                        if (dataDefaultAction != null) {
                            if (dataDefaultAction.has("type")) {
                                val defaultActionType = dataDefaultAction.getString("type")
                                if (defaultActionType != null) {
                                    if (dataDefaultAction.has("data")) {
                                        val defaultActionData = dataDefaultAction.getString("data")
                                        if (defaultActionData != null) {
                                            // Only a non-empty data string replaces the tap
                                            // target: it opens that URI with ACTION_VIEW instead
                                            // of NotificationActivity, so the data extras are not
                                            // delivered. Both version branches pass the same flags
                                            // and request code 0.
                                            if (defaultActionData.length > 0) {
                                                val actionIntent = Intent(Intent.ACTION_VIEW)
                                                actionIntent.data = Uri.parse(defaultActionData)
                                                notificationBuilder.setContentIntent(
                                                    if (Build.VERSION.SDK_INT < 31) {
                                                        PendingIntent.getActivity(
                                                            ctx,
                                                            0,
                                                            actionIntent,
                                                            PendingIntent.FLAG_IMMUTABLE
                                                        )
                                                    } else {
                                                        PendingIntent.getActivity(
                                                            ctx,
                                                            0,
                                                            actionIntent,
                                                            PendingIntent.FLAG_IMMUTABLE
                                                        )
                                                    }
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The image is fetched synchronously on the calling thread before the
                    // notification is posted; an IOException is printed and the notification falls
                    // back to big text.
                    if (jObject.has("attachment-url")) {
                        var attachmentUrl: String = jObject.getString("attachment-url")
                        try {
                            val inputStream: InputStream =
                                URL(attachmentUrl).getContent() as InputStream
                            // use closes the stream once decoding ends, even if decodeStream
                            // throws.
                            val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                            // If it has a post or potd change it to a big picture style
                            var big_picture_style = false
                            // Example: data with keys title, body and post gives a big picture;
                            // keys title, body and news give a large icon with big text.
                            for (key in remoteMessage.data.keys) {
                                if (key == "post" || key == "potd") {
                                    big_picture_style = true
                                }
                            }
                            if (big_picture_style) {
                                val bigPictureStyle =
                                    NotificationCompat.BigPictureStyle()
                                // With no title, the body becomes the title and the collapsed text
                                // is blank; the summary line is left unset.
                                if (title != "") {
                                    bigPictureStyle.setBigContentTitle(title)
                                    bigPictureStyle.setSummaryText(body)
                                    notificationBuilder.setContentTitle(title)
                                    notificationBuilder.setContentText(body)
                                } else {
                                    bigPictureStyle.setBigContentTitle(body)
                                    notificationBuilder.setContentTitle(body)
                                    notificationBuilder.setContentText("")
                                }
                                bigPictureStyle.bigPicture(bitmap)
                                // Clearing the expanded large icon keeps the picture from
                                // appearing twice when expanded, while setLargeIcon below still
                                // shows it as a thumbnail when collapsed.
                                bigPictureStyle.bigLargeIcon(null as Bitmap?)
                                notificationBuilder.setStyle(bigPictureStyle)
                                notificationBuilder.setLargeIcon(bitmap)
                            } else {
                                notificationBuilder.setLargeIcon(bitmap)
                                setBigTextStyle(title,body,notificationBuilder)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            setBigTextStyle(title,body,notificationBuilder)
                        }
                    } else {
                        setBigTextStyle(title,body,notificationBuilder)
                    }
                } catch (e: JSONException) {
                    // Malformed payload: the notification is sent with the text style alone
                    setBigTextStyle(title,body,notificationBuilder)
                }
            } else {
                setBigTextStyle(title,body,notificationBuilder)
            }

            // Create Notification Manager
            val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel id must equal the one given to the builder. Channels exist only from API
            // 26, and creating one again with the same id does not reset an importance the user
            // changed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("notification","notification", NotificationManager.IMPORTANCE_HIGH)
                notificationManager.createNotificationChannel(channel)
            }

            // Send Notification
            notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
            // notify above uses the current time truncated to its low 32 bits as the id, so
            // notifications posted in different milliseconds do not replace each other.
            Log.i("FPPushNotifications", "Notification Sent")
        }

        /**
         * True when at least one activity resolves the intent.
         */
        private fun isCallable(intent: Intent, ctx: Context): Boolean {
            val list = ctx.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            return list.size > 0
        }

        /**
         * Title and body both set, or title alone, give the same layout, and an empty body shows
         * no text. Body alone fills only the text and leaves the title unset. Calls from
         * sendNotification never pass both empty.
         */
        fun setBigTextStyle(title: String,body: String,notificationBuilder: NotificationCompat.Builder) {
            val bigTextStyle = NotificationCompat.BigTextStyle()
            if (title != "" && body != "") {
                bigTextStyle.setBigContentTitle(title)
                bigTextStyle.bigText(body)
                notificationBuilder.setContentTitle(title)
                notificationBuilder.setContentText(body)
            } else if (title != "") {
                bigTextStyle.setBigContentTitle(title)
                bigTextStyle.bigText(body)
                notificationBuilder.setContentTitle(title)
                notificationBuilder.setContentText(body)
            } else {
                bigTextStyle.bigText(body)
                notificationBuilder.setContentText(body)
            }
            notificationBuilder.setStyle(bigTextStyle)
        }
    }

    /**
     * Every received message goes through sendNotification, which drops it when its data has
     * neither title nor body.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        FPPushNotificationMessagingService.sendNotification(remoteMessage, this)
    }

    /**
     * Only Iterable's static token refresh is called; the new token is not passed to it here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Update Iterable Token
        IterableFirebaseMessagingService.handleTokenRefresh();
    }
}
