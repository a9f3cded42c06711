package com.evdenor.myplaybook.activities

import com.evdenor.myplaybook.NewMainActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main screen that the launch screen opens: NewMainActivity, with the search box that the
 * search screen opens and closes.
 */
@AndroidEntryPoint(NewMainActivity::class)
class MainActivity : Hilt_MainActivity() {

    fun openSearch() {
        if (!search_view.isSearchOpen) {
            search_view.showSearch()
        }
    }

    fun closeSearch() {
        com.evdenor.myplaybook.closeSearch(this)
    }
}
