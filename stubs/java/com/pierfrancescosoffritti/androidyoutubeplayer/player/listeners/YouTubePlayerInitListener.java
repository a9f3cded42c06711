// Stand-in for Android YouTube Player 8.x (com.pierfrancescosoffritti.androidyoutubeplayer): the 8.x API (listeners
// without a YouTubePlayer parameter, package .player) is not served by the package registry here, and a later
// major version's different API would not fit the app's calls. Written from the app's callers (NewMainActivity);
// nothing can play here.
// Handed the view's player once YouTubePlayerView.initialize has set it up (a single method, so Kotlin lambdas fit).
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;

public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer youTubePlayer);
}
