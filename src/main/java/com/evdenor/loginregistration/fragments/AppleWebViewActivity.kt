/*
 * Runs Apple sign-in in a WebView and turns the callback into an app login. The page loads the
 * site's Apple login URL, and AppleWebViewClient catches the callback and calls processAppleLogin.
 * That method posts the code to the external-login API and routes the reply in one of four ways:
 * show an alert, open the password login screen for an existing email, show the email screen, or
 * return the JSON to the caller. onActivityResult passes a successful password login result back
 * up the same way.
 */
package com.evdenor.loginregistration.fragments

import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import com.evdenor.loginregistration.databinding.AppleSignInWebActivityBinding
import com.evdenor.loginregistration.objects.LoginRegisterConfig
import com.evdenor.loginregistration.objects.parseString

class AppleWebViewActivity : LoginRegisterBaseActivity() {
    private var _binding: AppleSignInWebActivityBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The config is replaced only when the extra is present, and the !! requires that extra to
        // hold a LoginRegisterConfig.
        if (intent.hasExtra("config")) {
            config = intent.getParcelableExtra<LoginRegisterConfig>("config")!!
        }
        // Setup Toolbar
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        // Inflation must come before setupAppleWebviewDialog, because the binding getter throws
        // while _binding is null.
        _binding = AppleSignInWebActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val url = "$siteURL/accounts/apple/login/?callback=android"
        setupAppleWebviewDialog(url)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Replacing the client first detaches AppleWebViewClient, which holds this activity,
        // before loading is stopped and the binding released.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.stopLoading()
        _binding = null
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }



    /**
     * The loading indicator shown here stays up until AppleWebViewClient.onPageFinished hides it.
     */
    fun setupAppleWebviewDialog(url: String) {
        binding.webView.isVerticalScrollBarEnabled = false
        binding.webView.isHorizontalScrollBarEnabled = false
        binding.webView.webViewClient = AppleWebViewClient(this)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(url)
        showLoading("Loading")
    }

    /**
     * Email and name are optional and are added to the request only when the callback supplied
     * them.
     */
    fun processAppleLogin(code: String, email: String?, name: String?) {
        showLoading("Processing Login")

        var params = ArrayList<Pair<String,String>>()
        params.add(Pair("token", token))
        params.add(Pair("provider_name", "apple"))
        params.add(Pair("provider_token", code))
        params.add(Pair("app_identifier", "com.example.websignin"))
        email?.let { params.add(Pair("email", it)) }
        name?.let { params.add(Pair("name", it)) }

        // An error string or a null JSON object only shows an alert; the branches below run only
        // for a non-null object.
        postURLHandleError("$siteURL/api/external-login/", params) {
                jsonObject,errorString ->
            hideLoading()
            if (errorString != null) {
                showAlert(errorString)
            } else if (jsonObject == null) {
                showAlert("Error logging in.")
            }
            if (jsonObject != null) {
                // A custom_email reply opens the password login screen for that email; if the
                // reply has no email field, nothing further happens.
                if (jsonObject.has("custom_email")) {
                    val providedEmail = jsonObject.parseString("email")
                    if (providedEmail != null) {
                        val intent = Intent(this, LoginRegisterLoginActivity::class.java)
                        intent.putExtra("config", config)
                        intent.putExtra("passedEmail", providedEmail)
                        intent.putExtra("method", "Apple")
                        jsonObject.parseString("apple_uid")?.let { intent.putExtra("apple_uid", it) }

                        val topString = "An account with that email address already exists. Enter your password for $providedEmail to login."

                        intent.putExtra("topLabelString", topString)
                        // The login screen's result comes back through onActivityResult under the
                        // LOGIN request code.
                        startActivityForResult(intent, LoginRegisterConfig.LOGIN)
                    }
                } else {
                    val returnMessage = jsonObject.parseString("message")
                    // Any message other than an empty one is shown as an alert and ends the
                    // handling.
                    if (returnMessage != "") {
                        showAlert(returnMessage)
                    } else {
                        // A reply with an added key goes to the email screen; otherwise the whole
                        // JSON is returned as the json extra with RESULT_OK.
                        if (jsonObject.has("added")) {
                            showEmailScreen(jsonObject, method = "Apple")
                        } else {
                            val intent = Intent()
                            intent.putExtra("json", jsonObject.toString())
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful LOGIN result that carries a json extra is forwarded, and its Intent is
        // passed on unchanged.
        if ((requestCode == LoginRegisterConfig.LOGIN) && (resultCode == RESULT_OK)) {
            // Got a logged in json response from Login Activity; pass it back to the parent
            data?.let {
                if (it.hasExtra("json")) {
                    setResult(RESULT_OK, it)
                    finish()
                }
            }
        }
    }
}
