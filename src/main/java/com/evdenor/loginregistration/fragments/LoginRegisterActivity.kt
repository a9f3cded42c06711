package com.evdenor.loginregistration.fragments

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.evdenor.loginregistration.ViewModels.LoginRegisterActivityViewModel
import com.evdenor.loginregistration.databinding.LoginRegisterActivityBinding
import com.evdenor.loginregistration.objects.LoginRegisterConfig
import kotlinx.coroutines.launch

/**
 * The log in / register screen: its label comes from the LoginRegisterConfig extra "config". The
 * e-mail typed here goes on to the password login (Continue) or the sign-up; the site's own login
 * (with its logo) asks for a username; Apple's sign-in runs in a web page, Google's through
 * Credential Manager (a new account then chooses its e-mail topics). Whatever signs the user in
 * comes back here with [LoginRegisterConfig.LOGIN] and is handed on to the caller: `json`, how
 * it was made and a Sleeper link's user name (passedSleeperUsername).
 */
class LoginRegisterActivity : LoginRegisterBaseActivity() {
    private lateinit var binding: LoginRegisterActivityBinding
    private val viewModel: LoginRegisterActivityViewModel by viewModels()
    private var sleeperUsername = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginRegisterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.getParcelableExtra<LoginRegisterConfig>("config")?.let { config = it }
        sleeperUsername = intent.getStringExtra("sleeperUsername") ?: ""
        binding.topTV.text = config.topLabelString
        binding.closeBtnIV.setOnClickListener { finish() }
        binding.goBtn.setOnClickListener {
            val email = binding.emailET.text.toString().trim()
            if (isEmailValid(email)) open(Intent(this, LoginRegisterLoginActivity::class.java).putExtra("passedEmail", email))
            else showAlert("Please enter a valid email.")
        }
        binding.emailCardView.setOnClickListener {
            open(Intent(this, LoginRegisterRegisterActivity::class.java)
                .putExtra("passedEmail", binding.emailET.text.toString().trim())
                .putExtra("passedSleeperUsername", sleeperUsername))
        }
        binding.appleLogin.setOnClickListener { open(Intent(this, AppleWebViewActivity::class.java)) }
        binding.googleLogin.setOnClickListener { viewModel.doGoogleLogin() }
        lifecycleScope.launch { viewModel.showLoading.collect { if (it) showLoading("Signing in") else hideLoading() } }
        lifecycleScope.launch {
            viewModel.alertText.collect { if (it.isNotEmpty()) { showAlert(it); viewModel.updateAlertText("") } }
        }
        lifecycleScope.launch {
            viewModel.showEmailScreenJson.collect { it?.let { showEmailScreen(it, sleeperUsername, "Google"); viewModel.updateShowEmailScreen(null) } }
        }
        lifecycleScope.launch {
            viewModel.doReturnIntent.collect { json ->
                json ?: return@collect
                setResult(RESULT_OK, Intent().putExtra("json", json.toString()).putExtra("login", true).putExtra("method", "Google"))
                finish()
            }
        }
        binding.fpCardView.setOnClickListener {
            open(Intent(this, LoginRegisterLoginActivity::class.java).putExtra("showFPLogo", true))
        }
    }

    private fun open(intent: Intent) {
        intent.putExtra("config", config)
        @Suppress("DEPRECATION")
        startActivityForResult(intent, LoginRegisterConfig.LOGIN)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LoginRegisterConfig.LOGIN && resultCode == RESULT_OK && data?.hasExtra("json") == true) {
            if (sleeperUsername.isNotBlank()) data.putExtra("passedSleeperUsername", sleeperUsername)
            setResult(RESULT_OK, data)
            finish()
        }
    }
}
