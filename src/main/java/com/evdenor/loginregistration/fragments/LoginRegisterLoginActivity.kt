/*
 * Shows a username/password login screen whose layout and styling come from intent extras, then
 * posts the credentials and returns the server response to the caller as an activity result.
 * onCreate reads every extra into the fields before any view is adjusted, so the passedEmail,
 * showFPLogo and topLabelString branches see the caller's values. The login button and the editor
 * action both start doLogin in lifecycleScope. A successful response either finishes at once with
 * its JSON or, when showFPLogo is set, isFPLogin is not and an apikey came back, chains into
 * doFPConnect, which finishes with its own response. Errors never close the screen; they only show
 * an alert.
 */
package com.evdenor.loginregistration.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.evdenor.loginregistration.R
import com.evdenor.loginregistration.databinding.LoginRegisterLoginActivityBinding
import com.evdenor.loginregistration.objects.LoginRegisterConfig
import com.evdenor.loginregistration.objects.hideKeyboard
import com.evdenor.loginregistration.objects.isBettingPros
import com.evdenor.loginregistration.objects.parseString
import com.evdenor.loginregistration.user.model.data.UserEntity
import com.google.gson.Gson
import java.net.URLEncoder
import kotlinx.coroutines.launch

class LoginRegisterLoginActivity : LoginRegisterBaseActivity() {
    private var _binding: LoginRegisterLoginActivityBinding? = null
    /**
     * This is valid only between inflate in onCreate and onDestroy. Reading it outside that window
     * throws, for example from a network callback that arrives after the activity is destroyed.
     */
    private val binding get() = _binding!!

    var passedEmail = ""
    var topLabelString: String? = null
    var apple_uid: String? = null
    /**
     * This is echoed back unchanged under the "method" extra in every success result. The default
     * stands when the caller passes none.
     */
    var method: String? = "ExampleSports"
    var showFPLogo = false
    var isFPLogin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = LoginRegisterLoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        // Each extra is read only when its key is present, so the field defaults above survive a
        // missing key. The !! on config and passedEmail still throws if the key exists with a null
        // value.
        if (intent.hasExtra("config")) {
            config = intent.getParcelableExtra<LoginRegisterConfig>("config")!!
        }

        if (intent.hasExtra("passedEmail")) {
            passedEmail = intent.getStringExtra("passedEmail")!!
        }

        if (intent.hasExtra("topLabelString")) {
            topLabelString = intent.getStringExtra("topLabelString")
        }

        if (intent.hasExtra("apple_uid")) {
            apple_uid = intent.getStringExtra("apple_uid")
        }

        if(intent.hasExtra("method")) {
            method = intent.getStringExtra("method")
        }

        if(intent.hasExtra("showFPLogo")) {
            showFPLogo = intent.getBooleanExtra("showFPLogo", false)
        }

        if(intent.hasExtra("isFPLogin")) {
            isFPLogin = intent.getBooleanExtra("isFPLogin", false)
        }

        // An empty passedEmail means the user types their own username. Otherwise the username
        // card is hidden and emailET is pre-filled, so doLogin still reads the username from
        // emailET.
        if (passedEmail != "") {
            binding.usernameHolder.visibility = View.GONE
            binding.emailET.setText(passedEmail)

            binding.topTV.visibility = View.VISIBLE
            binding.topTV.text = "Enter your password for $passedEmail to log in."
        }

        if(showFPLogo) {
            binding.logoIV.visibility = View.VISIBLE
            binding.topHeaderTV.visibility = View.GONE
            binding.topTV.visibility = View.VISIBLE
        }

        // When isBettingPros(this) is true, this block switches to a light look. It only recolours
        // views and swaps drawables and header text; login behaviour does not change.
        if(isBettingPros(this)) {
            binding.holderRL.setBackgroundColor(Color.WHITE)
            binding.topHeaderTV.setTextColor(Color.BLACK)
            binding.topTV.setTextColor(Color.BLACK)

            binding.backBtnIV.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            binding.backBtnIV.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY)

            binding.passwordCardView.cardElevation = 0f
            binding.passwordCardView.setCardBackgroundColor(Color.WHITE)

            binding.passwordRL.setBackgroundResource(R.drawable.continue_with_bg_light)

            binding.usernameHolder.cardElevation = 0f
            binding.usernameHolder.setCardBackgroundColor(Color.WHITE)

            binding.usernameRL.setBackgroundResource(R.drawable.continue_with_bg_light)

            binding.loginBtn.cardElevation = 0f

            binding.resetTV.setTextColor(Color.parseColor("#0769DE"))

            binding.topHeaderTV.text = "Welcome Back"

            binding.logoIV.setImageResource(R.drawable.new_fp_name_logo)
        }

        // This runs after the passedEmail and styling branches, so a caller-supplied label
        // overrides the generated "Enter your password..." text.
        if (topLabelString != null) {
            binding.topTV.text = topLabelString!!
        }

        binding.loginBtn.setOnClickListener {
            lifecycleScope.launch {
                doLogin()
            }
        }

        // This returns true to consume the event only when a login was launched. Returning false
        // lets the default editor handling run.
        binding.emailET.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && (event.action == KeyEvent.ACTION_DOWN || event.action == KeyEvent.KEYCODE_ENTER))) {

                lifecycleScope.launch {
                    doLogin()
                }
                true
            } else {
                false
            }
        }

        binding.backBtnIV.setOnClickListener {
            finish()
        }

        binding.resetTV.setOnClickListener {
            goToPasswordResetWebView(showFPLogo)
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing the binding drops the reference to the destroyed view tree. Any later use of
        // binding throws.
        _binding = null
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The keyboard is hidden after super.onBackPressed has already handled the back action.
        hideKeyboard(this)
    }

    /**
     * Nothing happens unless the trimmed username and the untrimmed password are both non-empty,
     * so a whitespace-only password is still sent. The form is built as ordered pairs: username,
     * the URL-encoded password, token, then affiliate and apple_uid when available.
     */
    suspend fun doLogin() {
        if (binding.emailET.text.toString().trim() != "" && binding.passwordET.text.toString() != "") {
            val params = arrayListOf<Pair<String, String>>()

            params.add(Pair<String, String>("username", binding.emailET.text.toString()))

            val encoded_password = URLEncoder.encode(binding.passwordET.text.toString(), "UTF-8").replace("+", " ")

            params.add(Pair<String, String>("password", encoded_password))

            params.add(Pair<String, String>("token", token))

            // A non-empty config.forceAffiliate wins. Otherwise appString "bp" maps to a fixed
            // value, and any other app builds appString_sportString_android; for example,
            // appString "x" with sportString "nfl" gives "x_nfl_android".
            if(config != null) {
                val affiliate = config.forceAffiliate

                if(affiliate != null && affiliate.isNotEmpty()) {
                    params.add(Pair<String, String>("affiliate", affiliate))
                } else if(appString == "bp") {
                    params.add(Pair<String, String>("affiliate", "bp_android"))
                } else {
                    var affiliate_string = appString + "_" + sportString + "_android"
                    params.add(Pair<String, String>("affiliate", affiliate_string))
                }
            }

            if(apple_uid != null) {
                params.add(Pair<String, String>("apple_uid", apple_uid!!))
            }

            // showFPLogo picks a fixed host instead of siteURL, and the /api/login/ path is the
            // same either way. In the callback, an empty "message" field means success, and a
            // non-empty message is the error text to show.
            postURL((if(showFPLogo) "https://secure.examplesports.example" else siteURL) + "/api/login/", params) { response_obj, error_str ->
                if (response_obj != null) {
                    var message_str = parseString(response_obj, "message")

                    if (message_str == "") {
                        hideKeyboard(this)

                        val api_key = parseString(response_obj, "apikey")

                        // Only this case hands finishing over to doFPConnect. A missing apikey, or
                        // isFPLogin being set, falls through to the normal success path.
                        if(showFPLogo && api_key != "" && !isFPLogin) {
                            doFPConnect(api_key)
                        } else {
                            // The whole response is parsed into a UserEntity, and a formatted
                            // expiry string is derived from subscription_expire_ts before the
                            // entity is stored. The insert runs in its own coroutine, so finish
                            // below does not wait for it.
                            val entity = Gson().fromJson(response_obj.toString(), UserEntity::class.java)
                            entity.subscription_end_timestamp_string = getTimestampFormatted(entity.subscription_expire_ts?.toLong())

                            lifecycleScope.launch {
                                userRepo.insertUser(entity)
                            }

                            // The caller receives the raw JSON, login=true and method. RESULT_OK
                            // is set before finish so that the result is delivered.
                            val returnIntent = Intent()
                            returnIntent.putExtra("json", response_obj.toString())
                            returnIntent.putExtra("login", true)
                            returnIntent.putExtra("method", method)

                            setResult(Activity.RESULT_OK, returnIntent)
                            finish()
                        }
                    } else {
                        showAlert(message_str)
                    }
                }

                // A null response is the failure path. The server's error text is shown when it is
                // present, with a generic message when it is null or empty.
                if (response_obj == null) {
                    if (error_str != null && error_str.isNotEmpty()) {
                        showAlert(error_str)
                    } else {
                        showAlert("Error logging in.")
                    }
                }
            }
        }
    }

    /**
     * This is the second login step: it posts the apikey from doLogin's response to a connect
     * endpoint. On an empty message it returns this second response rather than the first, and
     * unlike doLogin's direct success path it stores no UserEntity.
     */
    fun doFPConnect(apikey: String) {
        val params = arrayListOf<Pair<String, String>>()

        params.add(Pair("api_key", apikey))

        postURL("https://secure.examplebets.example/api/fp-connect-login/", params) { response_obj, error_str ->
            if (response_obj != null) {
                val message_str = parseString(response_obj, "message")

                if (message_str == "") {
                    hideKeyboard(this)

                    val returnIntent = Intent()
                    returnIntent.putExtra("login", true)
                    returnIntent.putExtra("json", response_obj.toString())
                    returnIntent.putExtra("method", method)

                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else {
                    showAlert(message_str)
                }
            } else {
                if (error_str != null && error_str.isNotEmpty()) {
                    showAlert(error_str)
                } else {
                    showAlert("Error logging in.")
                }
            }
        }
    }
}
