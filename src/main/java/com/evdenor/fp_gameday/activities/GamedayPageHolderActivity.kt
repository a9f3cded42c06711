/*
 * Hosts a pager with one page, a ScoresFragment, under the fixed "Gameday" title; tapping the
 * close icon finishes the activity.
 */
package com.evdenor.fp_gameday.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.evdenor.fp_gameday.databinding.ActivityGamedayPageHolderBinding
import com.evdenor.fp_gameday.fragments.ScoresFragment

/** Gameday, opened by the home's gameday button: the pages of the week's games (the scores). */
class GamedayPageHolderActivity : AppCompatActivity() {
    lateinit var binding: ActivityGamedayPageHolderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGamedayPageHolderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.gamedayTitleTV.text = "Gameday"
        binding.closeIV.setOnClickListener { finish() }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the shown page reach RESUMED; getItem
        // runs only when the fragment manager holds no page for the position, so a restored
        // ScoresFragment is kept.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 1
            override fun getItem(position: Int): Fragment = ScoresFragment()
        }
    }
}
