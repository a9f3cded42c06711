package com.evdenor.myplaybook.teamimport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * The host site's page where the user repairs a league's sync: argument "iframeUrl" is the page,
 * "key" the league.
 */
public class FixSyncIssueWebview extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView web = new WebView(getContext());
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getArguments().getString("iframeUrl"));
        return web;
    }
}
