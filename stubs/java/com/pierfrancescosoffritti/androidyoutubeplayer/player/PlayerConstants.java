// Stand-in for Android YouTube Player 8.x (com.pierfrancescosoffritti.androidyoutubeplayer): the 8.x API (listeners
// without a YouTubePlayer parameter, package .player) is not served by the package registry here, and a later
// major version's different API would not fit the app's calls. Written from the app's callers (NewMainActivity);
// nothing can play here.
// The constant types the player reports through YouTubePlayerListener.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

public final class PlayerConstants {
    private PlayerConstants() {
    }

    /** The states this stand-in reports: before a video is loaded, playing, and paused. */
    public enum PlayerState {
        UNSTARTED, PLAYING, PAUSED
    }

    /** Only a listener parameter type: nothing here ever reports a playback quality. */
    public enum PlaybackQuality {
    }

    /** Only a listener parameter type: nothing here ever reports a playback rate. */
    public enum PlaybackRate {
    }

    /** Only a listener parameter type: nothing here ever reports a player error. */
    public enum PlayerError {
    }
}
