package com.evdenor.myplaybook

import android.content.Context
import android.util.AttributeSet
import com.evdenor.fp_upgrade.UpgradeHeightFixedViewPager

/**
 * A ViewPager as tall as its tallest page.
 */
class HeightFixedViewPager(context: Context?, attrs: AttributeSet?) : UpgradeHeightFixedViewPager(context, attrs)
