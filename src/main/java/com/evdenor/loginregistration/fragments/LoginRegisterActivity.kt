package com.evdenor.loginregistration.fragments

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evdenor.loginregistration.databinding.LoginRegisterActivityBinding
import com.evdenor.loginregistration.objects.LoginRegisterConfig

/**
 * The log in / register screen: it asks for the user's email first; its label comes from the
 * LoginRegisterConfig extra "config".
 */
class LoginRegisterActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LoginRegisterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val config = intent.getParcelableExtra<LoginRegisterConfig>("config")
        binding.topTV.text = config?.topLabelString ?: ""
        binding.closeBtnIV.setOnClickListener { finish() }
    }
}
