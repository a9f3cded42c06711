/*
 * Binds the article_web_fragment layout, whose RelativeLayout root contains a WebView. Bind uses
 * the root itself as topHolder, looks up only webView, and throws with the resource name if
 * webView is absent.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;

public final class ArticleWebFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout topHolder;

    @NonNull
    public final WebView webView;

    private ArticleWebFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout topHolder, @NonNull WebView webView) {
        this.rootView = rootView;
        this.topHolder = topHolder;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticleWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only to build layout params for the root, and the addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.article_web_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleWebFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // topHolder is the root itself, not a child, so this cast runs first, and a root of
            // another class throws ClassCastException before webView is searched.
            RelativeLayout topHolder = (RelativeLayout) rootView;
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            // On null, id already holds R.id.webView, which is the only name the message below can
            // report.
            if (webView == null) {
                break missingId;
            }

            return new ArticleWebFragmentBinding((RelativeLayout) rootView, topHolder, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
