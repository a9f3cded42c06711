/*
 * Binds eight click targets in a NewMainActivity layout. For each view id, the finder looks up the
 * required view in source and attaches a DebouncingOnClickListener. That listener forwards the
 * click to the matching no-argument handler on the target. Debouncing makes a quick second tap, on
 * this view or on any other bound here, be dropped until the first has been handled. reset is
 * empty, so the listeners are never detached.
 */
package com.evdenor.myplaybook

import android.view.View
import butterknife.ButterKnife
import butterknife.internal.DebouncingOnClickListener

// ButterKnife locates this injector by its class name
class `NewMainActivity$$ViewInjector`<T: NewMainActivity> : ButterKnife.Injector<T> {
    override fun inject(finder: ButterKnife.Finder, target: T, source: Any?) {
        // findRequiredView fails when the id is absent from source; the quoted method name only
        // labels that error, so each id must exist in the layout being bound.
        finder.findRequiredView<View>(source, R.id.loginButtonView, "method 'onLoginClick'").setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target.onLoginClick()
            }
        })
        finder.findRequiredView<View>(source, R.id.registerButtonView, "method 'onRegisterClick'").setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target.onRegisterClick()
            }
        })
        finder.findRequiredView<View>(source, R.id.upgradeLayout, "method 'onUpgradeClick'").setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target.onUpgradeClick()
            }
        })
        finder.findRequiredView<View>(source, R.id.settingsLayout, "method 'onSettingsClick'").setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target.onSettingsClick()
            }
        })
        finder.findRequiredView<View>(source, R.id.helpLayout, "method 'onHelpClick'").setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target.onHelpClick()
            }
        })
        finder.findRequiredView<View>(source, R.id.addLeague, "method 'onAddLeagueClick'").setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target.onAddLeagueClick()
            }
        })
        finder.findRequiredView<View>(source, R.id.admin_ll, "method 'onAdminClick'").setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target.onAdminClick()
            }
        })
        finder.findRequiredView<View>(source, R.id.refreshLeagues, "method 'onRefreshSync'").setOnClickListener(object : DebouncingOnClickListener() {
            override fun doClick(view: View) {
                target.onRefreshSync()
            }
        })
    }
    /**
     * No-op: the listeners stay attached and keep holding the target activity.
     */
    override fun reset(activity: T) {}
}
