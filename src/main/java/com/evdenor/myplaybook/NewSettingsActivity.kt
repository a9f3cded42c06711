package com.evdenor.myplaybook

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evdenor.myplaybook.databinding.ActivitySettingsBinding
import com.evdenor.myplaybook.settingPreferences.NotificationPreferenceFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The settings screen, opened from the side menu: the push notification switches. Closing it
 * hands RESULT_OK back, so the main screen reloads the side menu's user.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class NewSettingsActivity : Hilt_NewSettingsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.setText(R.string.settings)
        binding.leftIcon.setOnClickListener { loginUpgradeComplete(); finish() }
        binding.actionDone.setOnClickListener { loginUpgradeComplete(); finish() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContent, NotificationPreferenceFragment()).commit()
        }
    }

    /**
     * A login or upgrade started here has finished: the main screen reloads the user.
     */
    fun loginUpgradeComplete() {
        setResult(Activity.RESULT_OK)
    }
}
