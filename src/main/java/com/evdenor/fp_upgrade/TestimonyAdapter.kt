/*
 * Builds one ViewPager page per testimony, pairing each quote with the name at its index; each
 * page's root view doubles as its key for later removal and matching.
 */
package com.evdenor.fp_upgrade

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.evdenor.fp_upgrade.databinding.UpgradeTestimonyViewBinding

/**
 * Pages of member testimonies on the upgrade screen. Each quote of R.array.upgrade_testimonies is
 * shown with the name at the same index of R.array.upgrade_testimony_names.
 */
class TestimonyAdapter(val context: Context) : PagerAdapter() {

    private val testimonies: Array<String> = context.resources.getStringArray(R.array.upgrade_testimonies)
    private val names: Array<String> = context.resources.getStringArray(R.array.upgrade_testimony_names)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = UpgradeTestimonyViewBinding.inflate(LayoutInflater.from(context), container, false)
        binding.testimonyView.text = testimonies[position]
        // The page count follows the quotes, so with five quotes and four names, page index 4
        // shows an empty name instead of throwing.
        binding.nameView.text = names.getOrNull(position) ?: ""
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = testimonies.size

    /**
     * Identity is enough because instantiateItem returns the very root view it added.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
