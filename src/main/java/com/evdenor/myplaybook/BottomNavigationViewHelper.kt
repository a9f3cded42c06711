package com.evdenor.myplaybook

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

/**
 * Keeps every bottom tab's label shown, without the shifting animation.
 */
object BottomNavigationViewHelper {
    @JvmStatic
    fun disableShiftMode(view: BottomNavigationView) {
        view.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        view.isItemHorizontalTranslationEnabled = false
    }
}
