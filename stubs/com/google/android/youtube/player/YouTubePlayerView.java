/* Stand-in for the YouTube Android Player API: only the members this app calls. */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Initializes at once with a player that writes in this view which video it has cued. */
public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {
    private boolean fullscreen;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void setFullscreen(boolean on) {
                fullscreen = on;
            }

            @Override
            public void cueVideo(String videoId) {
                setText("Cued video " + videoId + (fullscreen ? " (fullscreen)" : ""));
            }
        }, false);
    }
}
