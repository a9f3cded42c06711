package com.evdenor.loginregistration.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.evdenor.loginregistration.objects.LoginRegisterConfig
import com.evdenor.loginregistration.objects.hideKeyboard
import com.evdenor.loginregistration.objects.isBettingPros
import com.evdenor.loginregistration.objects.isEmailValid
import com.evdenor.loginregistration.user.model.repo.UserRepo
import com.evdenor.myplaybook.AdminServer
import com.evdenor.myplaybook.FPNetwork
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.concurrent.Executors
import javax.inject.Inject
import org.json.JSONObject

/**
 * Base of the login and registration screens: the config passed by the caller, the site and app
 * the requests name, form posts with a JSON reply (answered on the UI thread), the loading and
 * alert dialogs, and the e-mail preferences screen that follows a sign-up. Every screen it starts
 * uses [LoginRegisterConfig.LOGIN], whose results the subclasses pass back to their caller.
 */
@AndroidEntryPoint(AppCompatActivity::class)
open class LoginRegisterBaseActivity : Hilt_LoginRegisterBaseActivity() {
    @Inject
    lateinit var userRepo: UserRepo

    @set:JvmName("putConfig")
    var config: LoginRegisterConfig = LoginRegisterConfig()

    fun setConfig(config: LoginRegisterConfig) {
        this.config = config
    }

    /** The account site (the debug server while one is set, as for every call here). */
    @get:JvmName("siteURLValue")
    val siteURL: String get() = resolve(FPNetwork.SecureServer.trimEnd('/'))

    fun getSiteURL(): String = siteURL

    /** Names this app to the account server. */
    @get:JvmName("tokenValue")
    val token: String get() = packageName

    fun getToken(): String = token

    @get:JvmName("appStringValue")
    val appString: String get() = "mpb"

    fun getAppString(): String = appString

    @get:JvmName("sportStringValue")
    val sportString: String get() = "nfl"

    fun getSportString(): String = sportString

    private var loading: AlertDialog? = null

    fun showLoading(message: String) {
        hideLoading()
        val row = LinearLayout(this)
        row.setPadding(48, 48, 48, 48)
        row.addView(ProgressBar(this))
        row.addView(TextView(this).apply { text = message; setPadding(48, 0, 0, 0) })
        loading = AlertDialog.Builder(this).setView(row).setCancelable(false).show()
    }

    fun hideLoading() {
        loading?.dismiss()
        loading = null
    }

    fun showAlert(message: String) {
        if (isFinishing || isDestroyed) return
        AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", null).show()
    }

    fun postURL(url: String, params: ArrayList<Pair<String, String>>, callback: (JSONObject?, String?) -> Unit) {
        post(url, params, false, callback)
    }

    /** As [postURL], but an error reply's JSON body is handed over too, beside the error. */
    fun postURLHandleError(url: String, params: ArrayList<Pair<String, String>>, callback: (JSONObject?, String?) -> Unit) {
        post(url, params, true, callback)
    }

    private fun post(url: String, params: ArrayList<Pair<String, String>>, withErrorBody: Boolean, callback: (JSONObject?, String?) -> Unit) {
        val target = resolve(url)
        executor.execute {
            var json: JSONObject? = null
            var error: String? = null
            try {
                val connection = URL(target).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                val form = params.joinToString("&") { URLEncoder.encode(it.first, "UTF-8") + "=" + URLEncoder.encode(it.second, "UTF-8") }
                connection.outputStream.use { it.write(form.toByteArray()) }
                val failed = connection.responseCode >= 400
                val body = (if (failed) connection.errorStream else connection.inputStream)?.use { it.readBytes().toString(Charsets.UTF_8) }
                if (failed) error = "The server could not handle the request (" + connection.responseCode + ")."
                if (!failed || withErrorBody) json = body?.let { runCatching { JSONObject(it) }.getOrNull() }
            } catch (e: Exception) {
                error = null
            }
            mainHandler.post { if (!isDestroyed) callback(json, error) }
        }
    }

    /** Opens the sign-up's e-mail preferences; its result comes back with [LoginRegisterConfig.LOGIN]. */
    fun showEmailScreen(json: JSONObject, passedSleeperUsername: String = "", method: String? = null) {
        val intent = Intent(this, LoginRegisterEmailActivity::class.java)
        intent.putExtra("config", config)
        intent.putExtra("json", json.toString())
        if (passedSleeperUsername.isNotBlank()) {
            intent.putExtra("passedSleeperUsername", passedSleeperUsername)
            intent.putExtra("triggerSleeperFirebaseEvent", true)
        }
        method?.let { intent.putExtra("method", it) }
        @Suppress("DEPRECATION")
        startActivityForResult(intent, LoginRegisterConfig.LOGIN)
    }

    /** The site's password reset page, for the sister site's account when [fpSite]. */
    fun goToPasswordResetWebView(fpSite: Boolean) {
        val site = if (fpSite) "https://secure.examplesports.example" else siteURL
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resolve("$site/accounts/password/reset/"))))
    }

    /** The day of a timestamp in seconds, as "yyyy-MM-dd"; null without one. */
    fun getTimestampFormatted(seconds: Long?): String? =
        seconds?.let { SimpleDateFormat("yyyy-MM-dd").format(it * 1000) }

    fun isBettingPros(activity: AppCompatActivity): Boolean = activity.isBettingPros()

    fun parseString(json: JSONObject?, key: String): String =
        if (json != null && json.has(key) && json[key] is String) json.getString(key) else ""

    fun isEmailValid(text: String): Boolean = text.isEmailValid()

    fun hideKeyboard(activity: Activity) {
        activity.hideKeyboard()
    }

    companion object {
        private val executor = Executors.newCachedThreadPool()
        private val mainHandler = Handler(Looper.getMainLooper())

        /** A URL on any of the code's hosts goes to the debug server (the admin_server setting) while one is set. */
        fun resolve(url: String): String {
            val base = AdminServer.debugBase() ?: return url
            return url.replaceFirst(Regex("^https?://[^/]+"), base)
        }
    }
}
