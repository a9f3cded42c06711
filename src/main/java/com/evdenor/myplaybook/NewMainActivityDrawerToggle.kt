/*
 * Drawer toggle that, as the drawer slides, shifts the activity's mainLayout sideways and shrinks
 * it. It always passes 0 to the super slide call, so the toolbar icon stays in its closed form.
 */
package com.evdenor.myplaybook

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout

class NewMainActivityDrawerToggle internal constructor(
    private val activity: NewMainActivity,
    layout: DrawerLayout,
    toolbar: Toolbar
) :
    ActionBarDrawerToggle(activity, layout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
    private val scaleFactorX = 6f
    private val scaleFactorY = 10f
    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        // super.onDrawerOpened moves the icon to its open form; this resets it to closed.
        super.onDrawerSlide(drawerView, 0f)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        super.onDrawerSlide(drawerView, 0f)
        // At full open (offset 1) the layout moves by the drawer width, scaleX becomes 1 - 1/6 ≈
        // 0.833 and scaleY becomes 1 - 1/10 = 0.9.
        val slideX = drawerView.width * slideOffset
        activity.mainLayout!!.translationX = slideX
        activity.mainLayout!!.scaleX = 1 - slideOffset / scaleFactorX
        activity.mainLayout!!.scaleY = 1 - slideOffset / scaleFactorY
    }

}
