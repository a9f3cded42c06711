// Stand-in for Android YouTube Player 8.x (com.pierfrancescosoffritti.androidyoutubeplayer): the 8.x API (listeners
// without a YouTubePlayer parameter, package .player) is not served by the package registry here, and a later
// major version's different API would not fit the app's calls. Written from the app's callers (NewMainActivity);
// nothing can play here.
// A listener that remembers the last second the player reported.
package com.pierfrancescosoffritti.androidyoutubeplayer.utils;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerListener;

public class YouTubePlayerTracker implements YouTubePlayerListener {
    private float currentSecond;

    /** The last second reported through onCurrentSecond, 0 before any. */
    public float getCurrentSecond() {
        return currentSecond;
    }

    @Override
    public void onCurrentSecond(float second) {
        currentSecond = second;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onStateChange(PlayerConstants.PlayerState state) {
    }

    @Override
    public void onPlaybackQualityChange(PlayerConstants.PlaybackQuality playbackQuality) {
    }

    @Override
    public void onPlaybackRateChange(PlayerConstants.PlaybackRate playbackRate) {
    }

    @Override
    public void onError(PlayerConstants.PlayerError error) {
    }

    @Override
    public void onVideoDuration(float duration) {
    }

    @Override
    public void onVideoLoadedFraction(float loadedFraction) {
    }

    @Override
    public void onVideoId(String videoId) {
    }

    @Override
    public void onApiChange() {
    }
}
