/*
 * Shows a sign-up form, checks its fields and posts them, with a token and an optional affiliate,
 * to the site's register endpoint. onCreate reads the optional extras (config, an email, a sleeper
 * username) and prefills the form. It wires both the keyboard Done action and the register button
 * to doRegister, and restyles the screen when isBettingPros is true. doRegister stops at the first
 * failed check, then builds the parameter list and routes the response either to showEmailScreen
 * or to an alert. A successful LOGIN result coming back through onActivityResult is forwarded as
 * this activity's own result.
 */
package com.evdenor.loginregistration.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.evdenor.loginregistration.R
import com.evdenor.loginregistration.databinding.LoginRegisterRegisterActivityBinding
import com.evdenor.loginregistration.objects.LoginRegisterConfig
import com.evdenor.loginregistration.objects.hideKeyboard
import com.evdenor.loginregistration.objects.isBettingPros
import com.evdenor.loginregistration.objects.isEmailValid
import com.evdenor.loginregistration.objects.parseString

open class LoginRegisterRegisterActivity: LoginRegisterBaseActivity() {
    // View Binding
    private var _binding: LoginRegisterRegisterActivityBinding? = null
    /**
     * Throws if it is read before onCreate inflates the layout or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    /**
     * An empty string means no email was passed, and onCreate then skips the prefill.
     */
    var passedEmail = ""
    /**
     * Stays empty when the extra is absent and is handed unchanged to showEmailScreen after a
     * successful registration.
     */
    var passedSleepername = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = LoginRegisterRegisterActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        supportActionBar?.hide()

        // Deal with optional configuration
        val intent = intent;
        if (intent.hasExtra("config"))
            // requireNotNull throws if the extra exists but yields null, instead of leaving config
            // silently unset.
            config = requireNotNull(intent.getParcelableExtra("config"))

        // Optional passed in email
        if (intent.hasExtra("passedEmail"))
            passedEmail = requireNotNull(intent.getStringExtra("passedEmail"))

        // Optional passed in sleeper username
        if (intent.hasExtra("passedSleeperUsername"))
            passedSleepername = requireNotNull(intent.getStringExtra("passedSleeperUsername"))

        if (passedEmail != "")
        {
            // A value that passes isEmailValid fills the email field. Anything else, such as a
            // plain handle, is taken as a username.
            if (isEmailValid(passedEmail))
                binding.emailET.setText(passedEmail)
            else
                binding.usernameEt.setText(passedEmail)
        }

        val activity = this
        // Soft keyboard actions deliver no key event
        binding.emailET.setOnEditorActionListener { _, actionId, keyEvent: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE || keyEvent?.action == KeyEvent.ACTION_DOWN || keyEvent?.action == KeyEvent.KEYCODE_ENTER)
            {
                activity.doRegister()
                // Returning true consumes the action, so the keyboard does not apply its default
                // handling.
                true
            }
            else
                false
        }

        // Setup listeners
        binding.backBtnIV.setOnClickListener {
            activity.finish()
        }
        binding.registerBtn.setOnClickListener {
            doRegister()
        }

        // Dress to suit app
        if (isBettingPros(activity))
        {
            binding.topHeaderTV.text = "Sign Up"
            binding.holderRL.setBackgroundColor(Color.WHITE)
            binding.iconIV.visibility = View.GONE
            binding.topHeaderTV.setTextColor(Color.BLACK)
            binding.topTV.setTextColor(Color.BLACK)
            binding.termsPrivacyTV.setTextColor(Color.BLACK)
            binding.backBtnIV.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            binding.emailETRL.setBackgroundResource(R.drawable.continue_with_bg_light)
            binding.usernameEtRL.setBackgroundResource(R.drawable.continue_with_bg_light)
            binding.passwordETRL.setBackgroundResource(R.drawable.continue_with_bg_light)
            binding.passwordET1RL.setBackgroundResource(R.drawable.continue_with_bg_light)
            // MULTIPLY with black turns the back arrow black so it shows on the white background.
            binding.backBtnIV.setColorFilter(ContextCompat.getColor(this, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY);
            binding.termsPrivacyTV.text = Html.fromHtml("By creating an account, I agree to the <font color=\"#0769DE\"><b>Terms of Use</b></font> and <font color=\"#0769DE\"><b>Privacy Policy</b></font>")
        }
        else
        {
            binding.iconIV.setImageResource(R.drawable.fp_icon)
            binding.termsPrivacyTV.text = Html.fromHtml("By creating an account, I agree to the <font color=\"#ffffff\"><b>Terms of Use</b></font> and <font color=\"#ffffff\"><b>Privacy Policy</b></font>")
        }

        // Opens a three-button chooser, and each link button launches a view intent for a URL
        // picked by isBettingPros.
        binding.termsPrivacyTV.setOnClickListener {
            // Set up the alert builder
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            builder.setTitle("Which do you want to view?")

            // Add Terms, Privacy and Cancel buttons
            builder.setPositiveButton("Terms of Use") { _, _ ->
                var url = "https://www.evdenor.com/about/legal/"
                if (isBettingPros(activity))
                    url = "https://www.bettingpros.com/terms/"
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(i)
            }
            builder.setNegativeButton("Privacy Policy") { _, _ ->
                var url = "https://www.evdenor.com/about/privacy/"
                if (isBettingPros(activity))
                    url = "https://www.bettingpros.com/privacy-policy/"
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(i)
            }
            // Cancel adds nothing beyond the dialog dismissing itself.
            builder.setNeutralButton("Cancel") { _, _ ->

            }

            // Create and show the alert dialog
            val dialog: AlertDialog = builder.create()
            dialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view hierarchy, so binding must not be read after this point.
        _binding = null
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the keyboard is hidden even as the activity finishes.
        hideKeyboard()
    }

    /**
     * Checks run in a fixed order (email, username, password, match) and only the first failure is
     * shown.
     */
    fun doRegister()
    {
        // Only the email is trimmed, so an email of spaces fails here while a username of spaces
        // passes the next check.
        if (binding.emailET.text.toString().trim() == "")
        {
            showAlert("Please enter an email.")
            return;
        }
        if (binding.usernameEt.text.toString() == "")
        {
            showAlert("Please enter a username.")
            return;
        }
        if (binding.passwordET.text.toString() == "")
        {
            showAlert("Please enter a password.")
            return;
        }
        // Compares the raw text, so a trailing space makes otherwise equal passwords mismatch.
        if (binding.passwordET.text.toString() != binding.passwordET1.text.toString())
        {
            showAlert("Passwords do not match.")
            return;
        }

        // Request parameters
        val params = ArrayList<Pair<String, String>>()
        params.add(Pair("username",  binding.usernameEt.text.toString()))
        params.add(Pair("email",  binding.emailET.text.toString()))
        params.add(Pair("password1",  binding.passwordET.text.toString()))
        params.add(Pair("password2",  binding.passwordET1.text.toString()))
        // Both password copies are sent as password1 and password2, so the server receives the
        // confirmation field as well.
        params.add(Pair("token",  getToken()))

        // Optional affiliate - check configuration
        val local = config
        // Copying config into a local val lets Kotlin smart-cast it. When config is null, no
        // affiliate parameter is sent at all.
        if (local != null)
        {
            val affiliate = local.forceAffiliate
            // A non-empty forceAffiliate always wins, while null or empty falls through to a
            // derived value.
            if (affiliate!= null && affiliate.isNotEmpty())
                params.add(Pair("affiliate", affiliate))
            else
            {
                if (getAppString() == "bp")
                {
                    // For BettingPros, every sport will have an affiliate of "bp_android"
                    params.add(Pair("affiliate",  "bp_android"))
                }
                else
                {
                    // For example, app string "abc" and sport string "xyz" give "abc_xyz_android".
                    val newAffiliate = getAppString() + "_" + getSportString() + "_android"
                    params.add(Pair("affiliate", newAffiliate))
                }
            }
        }

        val activity = this
        // Exactly one of the two blocks below runs, depending on whether json is null.
        postURL(getSiteURL() + "/api/register/", params) { json, error ->
            if (json != null)
            {
                // Deal with error messages
                val message = json.parseString("message")
                // An empty message counts as success, and any non-empty one is shown as the
                // failure text.
                if (message == "")
                {
                    // No error, so add in "added" field
                    activity.hideKeyboard()
                    // The flag is written into the response object before it is passed to the
                    // email screen.
                    json.put("added", true)

                    // Initiate Email Screen
                    activity.showEmailScreen(json, activity.passedSleepername, "EvdeNor")
                }
                else
                    activity.showAlert(message)
            }

            // Reached only with a null response. It shows the error text if there is one,
            // otherwise a generic message.
            if (json == null)
                if (error != null)
                    activity.showAlert(error)
                else
                    activity.showAlert("Error registering account.")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful LOGIN result that carries a json extra is passed back as this screen's
        // result, and then the screen closes.
        if (requestCode == LoginRegisterConfig.LOGIN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.hasExtra("json")) {
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
        }
    }
}
