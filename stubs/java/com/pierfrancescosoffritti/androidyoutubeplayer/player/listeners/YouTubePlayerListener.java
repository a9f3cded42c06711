// Stand-in for Android YouTube Player 8.x (com.pierfrancescosoffritti.androidyoutubeplayer): the 8.x API (listeners
// without a YouTubePlayer parameter, package .player) is not served by the package registry here, and a later
// major version's different API would not fit the app's calls. Written from the app's callers (NewMainActivity);
// nothing can play here.
// The player's event listener; in 8.x its methods take no YouTubePlayer parameter.
package com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.PlayerConstants;

public interface YouTubePlayerListener {
    void onReady();

    void onStateChange(PlayerConstants.PlayerState state);

    void onPlaybackQualityChange(PlayerConstants.PlaybackQuality playbackQuality);

    void onPlaybackRateChange(PlayerConstants.PlaybackRate playbackRate);

    void onError(PlayerConstants.PlayerError error);

    void onCurrentSecond(float second);

    void onVideoDuration(float duration);

    void onVideoLoadedFraction(float loadedFraction);

    void onVideoId(String videoId);

    void onApiChange();
}
