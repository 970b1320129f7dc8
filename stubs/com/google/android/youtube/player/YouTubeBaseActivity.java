/* Stand-in for the YouTube Android Player API: only the members this app calls. */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
