/*
 * Binds the six widgets that FeedPageHolderFragment uses from its inflated root view into its
 * fields, and clears them again. inject runs one lookup and one cast per field: findRequiredView
 * fails with the quoted field description if the id is absent, and castView converts the view to
 * the field's declared type. reset nulls the same six fields so the fragment no longer holds
 * references to the views. FeedPageHolderFragment.onCreateView calls inject through
 * ButterKnife.inject(this, view).
 */
package com.evdenor.myplaybook.Feed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evdenor.myplaybook.R;

public class FeedPageHolderFragment$$ViewInjector<T extends FeedPageHolderFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up before it is cast, so the error message names the field for either a
    // missing view or a type mismatch.
    view = (View) finder.findRequiredView(source, R.id.btn1, "field 'btn1'");
    target.btn1 = (Button) finder.castView(view, R.id.btn1, "field 'btn1'");
    view = (View) finder.findRequiredView(source, R.id.btn2, "field 'btn2'");
    target.btn2 = (Button) finder.castView(view, R.id.btn2, "field 'btn2'");
    view = (View) finder.findRequiredView(source, R.id.btn3, "field 'btn3'");
    target.btn3 = (Button) finder.castView(view, R.id.btn3, "field 'btn3'");
    view = (View) finder.findRequiredView(source, R.id.btn4, "field 'btn4'");
    target.btn4 = (Button) finder.castView(view, R.id.btn4, "field 'btn4'");
    view = (View) finder.findRequiredView(source, R.id.transactions_count_tv, "field 'transactions_count_tv'");
    target.transactions_count_tv = (TextView) finder.castView(view, R.id.transactions_count_tv, "field 'transactions_count_tv'");
    view = (View) finder.findRequiredView(source, R.id.transactions_count_rl, "field 'transactions_count_rl'");
    target.transactions_count_rl = (RelativeLayout) finder.castView(view, R.id.transactions_count_rl, "field 'transactions_count_rl'");
  }

  @Override public void reset(T target) {
    // Every field set in inject is cleared here, so the two methods must list the same fields.
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.transactions_count_tv = null;
    target.transactions_count_rl = null;
  }
}
