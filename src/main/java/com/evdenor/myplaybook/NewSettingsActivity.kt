package com.evdenor.myplaybook

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evdenor.myplaybook.databinding.ActivitySettingsBinding

/**
 * The settings screen, opened from the side menu.
 */
class NewSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.setText(R.string.settings)
        binding.leftIcon.setOnClickListener { finish() }
        binding.actionDone.setOnClickListener { finish() }
    }

    /**
     * A login or upgrade started here has finished: the main screen reloads the user.
     */
    fun loginUpgradeComplete() {
        setResult(Activity.RESULT_OK)
    }
}
