/* Stand-in for the YouTube Android Player API: only the members this app calls. */
package com.google.android.youtube.player;

public interface YouTubePlayer {
    void setFullscreen(boolean fullscreen);

    void cueVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }
}
