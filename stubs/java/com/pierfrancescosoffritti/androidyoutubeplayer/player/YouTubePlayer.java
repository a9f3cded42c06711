// Stand-in for Android YouTube Player 8.x (com.pierfrancescosoffritti.androidyoutubeplayer): the 8.x API (listeners
// without a YouTubePlayer parameter, package .player) is not served by the package registry here, and a later
// major version's different API would not fit the app's calls. Written from the app's callers (NewMainActivity);
// nothing can play here.
// The player a YouTubePlayerView hands out. It keeps its state for real (loaded video id, playing/paused state,
// current second) and tells its listeners as that state changes; no video is fetched or decoded, so time never
// advances: the current second stays where loadVideo put it.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayer {
    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private String videoId;
    private float currentSecond;
    private PlayerConstants.PlayerState state = PlayerConstants.PlayerState.UNSTARTED;

    YouTubePlayer() {
    }

    /** Adds a listener once; returns false when it was already registered. */
    public boolean addListener(YouTubePlayerListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return false;
        }
        return listeners.add(listener);
    }

    /** Returns whether the listener was registered. */
    public boolean removeListener(YouTubePlayerListener listener) {
        return listeners.remove(listener);
    }

    /**
     * Loads a video and starts it at startSeconds: reports onVideoId, onCurrentSecond and then the PLAYING
     * state.
     */
    public void loadVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
        this.currentSecond = Math.max(0f, startSeconds);
        for (YouTubePlayerListener l : snapshot()) {
            l.onVideoId(videoId);
        }
        for (YouTubePlayerListener l : snapshot()) {
            l.onCurrentSecond(currentSecond);
        }
        setState(PlayerConstants.PlayerState.PLAYING);
    }

    /** Plays the loaded video; does nothing before a video is loaded. */
    public void play() {
        if (videoId != null) {
            setState(PlayerConstants.PlayerState.PLAYING);
        }
    }

    /** Pauses the loaded video; does nothing before a video is loaded. */
    public void pause() {
        if (videoId != null) {
            setState(PlayerConstants.PlayerState.PAUSED);
        }
    }

    /** Called by the view once initialize has handed the player out. */
    void notifyReady() {
        for (YouTubePlayerListener l : snapshot()) {
            l.onReady();
        }
    }

    /** Called by the view's release: stops, forgets the video and drops every listener. */
    void release() {
        videoId = null;
        currentSecond = 0f;
        state = PlayerConstants.PlayerState.UNSTARTED;
        listeners.clear();
    }

    private void setState(PlayerConstants.PlayerState newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (YouTubePlayerListener l : snapshot()) {
            l.onStateChange(newState);
        }
    }

    /** Listeners may add or remove listeners while being told, so each event goes to a copy. */
    private List<YouTubePlayerListener> snapshot() {
        return new ArrayList<>(listeners);
    }
}
