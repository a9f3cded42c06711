/*
 * Binds the app_bar_main_new layout to typed fields for a bottom navigation view, a toolbar inside
 * a FrameLayout, a search view, a draggable panel, two YouTube player views, a constraint layout
 * with three text views, and image buttons. Inflate builds the layout and passes its root to bind.
 * Bind looks up fifteen child views by id in order and throws, naming the first absent id, as soon
 * as one lookup returns null. The root is stored twice, as rootView and as mainLayout. Instances
 * come only from bind through the private constructor, so all seventeen fields hold non-null views
 * of one tree.
 */
package com.evdenor.myplaybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdenor.myplaybook.R;
import com.evdenor.myplaybook.draggablePanel.DraggableView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;

public final class AppBarMainNewBinding implements ViewBinding {
    /**
     * The same object as mainLayout; it is kept private and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    /**
     * Declared as a plain View, so any view class under bottom_shadow passes the lookup; only an
     * absent view stops bind.
     */
    @NonNull
    public final View bottomShadow;

    @NonNull
    public final DraggableView draggablePanel;

    @NonNull
    public final ImageView icArrowDown;

    @NonNull
    public final ImageView icClose;

    /**
     * Refers to the same object as rootView: bind assigns the root to it without a lookup, so it
     * can never be the view reported as missing.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final MaterialSearchView searchView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final ConstraintLayout videoBottomLayout;

    @NonNull
    public final TextView videoDescription;

    @NonNull
    public final TextView videoHeader;

    @NonNull
    public final TextView videoTimestamp;

    @NonNull
    public final AppCompatImageView youtubeButton;

    /**
     * Two separate YouTubePlayerView instances are looked up under different ids, and bind fails
     * if either one is absent.
     */
    @NonNull
    public final YouTubePlayerView youtubePlayer;

    @NonNull
    public final YouTubePlayerView youtubePlayerFullscreen;

    /**
     * Only stores its arguments; all null checks happen in bind before this constructor is
     * reached.
     */
    private AppBarMainNewBinding(
        @NonNull RelativeLayout rootView,
        @NonNull BottomNavigationView bottomNavigationView,
        @NonNull View bottomShadow,
        @NonNull DraggableView draggablePanel,
        @NonNull ImageView icArrowDown,
        @NonNull ImageView icClose,
        @NonNull RelativeLayout mainLayout,
        @NonNull MaterialSearchView searchView,
        @NonNull Toolbar toolbar,
        @NonNull FrameLayout toolbarContainer,
        @NonNull ConstraintLayout videoBottomLayout,
        @NonNull TextView videoDescription,
        @NonNull TextView videoHeader,
        @NonNull TextView videoTimestamp,
        @NonNull AppCompatImageView youtubeButton,
        @NonNull YouTubePlayerView youtubePlayer,
        @NonNull YouTubePlayerView youtubePlayerFullscreen
    ) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.bottomShadow = bottomShadow;
        this.draggablePanel = draggablePanel;
        this.icArrowDown = icArrowDown;
        this.icClose = icClose;
        this.mainLayout = mainLayout;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.videoBottomLayout = videoBottomLayout;
        this.videoDescription = videoDescription;
        this.videoHeader = videoHeader;
        this.videoTimestamp = videoTimestamp;
        this.youtubeButton = youtubeButton;
        this.youtubePlayer = youtubePlayer;
        this.youtubePlayerFullscreen = youtubePlayerFullscreen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root, so its layout_
        // attributes take effect only once a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarMainNewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is passed as false even when attaching, so the inflater returns this
        // layout's root rather than the parent, and bind receives the right view.
        View root = inflater.inflate(R.layout.app_bar_main_new, parent, false);
        // addView on a null parent throws NullPointerException, so passing true for attachToParent
        // needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarMainNewBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block with id set to the view just
        // searched for, and the remaining lookups are skipped. For example, if
        // bottomNavigationView and bottom_shadow exist but draggablePanel does not, id ends as
        // R.id.draggablePanel and ic_arrow_down is never searched.
        missingId: {
            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.bottom_shadow;
            View bottomShadow = ViewBindings.findChildViewById(rootView, id);
            if (bottomShadow == null) {
                break missingId;
            }

            id = R.id.draggablePanel;
            // The generic lookup casts to DraggableView on assignment, so a different class under
            // this id throws ClassCastException instead of breaking.
            DraggableView draggablePanel = ViewBindings.findChildViewById(rootView, id);
            if (draggablePanel == null) {
                break missingId;
            }

            id = R.id.ic_arrow_down;
            ImageView icArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (icArrowDown == null) {
                break missingId;
            }

            id = R.id.ic_close;
            ImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            // The cast happens here, before the remaining lookups, so a root that is not a
            // RelativeLayout throws ClassCastException before search_view or any later view is
            // checked.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.search_view;
            MaterialSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarContainer;
            FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.video_bottom_layout;
            ConstraintLayout videoBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoBottomLayout == null) {
                break missingId;
            }

            id = R.id.video_description;
            TextView videoDescription = ViewBindings.findChildViewById(rootView, id);
            if (videoDescription == null) {
                break missingId;
            }

            id = R.id.video_header;
            TextView videoHeader = ViewBindings.findChildViewById(rootView, id);
            if (videoHeader == null) {
                break missingId;
            }

            id = R.id.video_timestamp;
            TextView videoTimestamp = ViewBindings.findChildViewById(rootView, id);
            if (videoTimestamp == null) {
                break missingId;
            }

            id = R.id.youtube_button;
            AppCompatImageView youtubeButton = ViewBindings.findChildViewById(rootView, id);
            if (youtubeButton == null) {
                break missingId;
            }

            id = R.id.youtubePlayer;
            YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayer == null) {
                break missingId;
            }

            id = R.id.youtubePlayerFullscreen;
            YouTubePlayerView youtubePlayerFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (youtubePlayerFullscreen == null) {
                break missingId;
            }

            // This second cast of rootView repeats the one already made for mainLayout on the same
            // object, so it cannot fail at this point.
            return new AppBarMainNewBinding((RelativeLayout) rootView, bottomNavigationView,
                    bottomShadow, draggablePanel, icArrowDown, icClose, mainLayout, searchView,
                    toolbar, toolbarContainer, videoBottomLayout, videoDescription, videoHeader,
                    videoTimestamp, youtubeButton, youtubePlayer, youtubePlayerFullscreen);
        }
        // For a missing toolbar this builds "Missing required view with ID:
        // com.evdenor.myplaybook:id/toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        // All fifteen failure paths meet at this one throw, so bind either returns a fully filled
        // binding or reports exactly one missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
