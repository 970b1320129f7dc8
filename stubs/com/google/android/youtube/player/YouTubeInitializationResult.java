/* Stand-in for the YouTube Android Player API: only the members this app calls. */
package com.google.android.youtube.player;

public class YouTubeInitializationResult {
}
