/*
 * Welcome video screen built on the gestures video activity. It marks the promo video as watched
 * in the app settings on creation and again when playback completes. Leaving takes two back
 * presses within three seconds, with a hint toast after the first press.
 */
package com.seltevio.access.ui.gesturestutorial;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.MediaController;
import android.widget.Toast;

import unnamed.AppComponent;
import unnamed.AppSettings;
import unnamed.StringIds;

public class WelcomeVideoActivity extends GesturesVideoActivity {

    public AppSettings prefs = AppComponent.get().getAppSettings();

    public Toast exitToast;
    /**
     * Elapsed-realtime time of the previous back press; it stays zero until the first press, so
     * that press normally falls outside the three-second window.
     */
    public long lastBackPressTime;

    @Override
    public void onBackPressed() {
        long now = SystemClock.elapsedRealtime();
        long timeSinceLastBackPress = now - lastBackPressTime;
        lastBackPressTime = now;

        // Example: presses at 10000 and 11500 ms differ by 1500, which is under 3000, so the
        // activity finishes; a second press at 14000 instead would differ by 4000 and only show
        // the hint again.
        if(timeSinceLastBackPress < 3000) {
            exitToast.cancel();
            Toast.makeText(getApplicationContext(), StringIds.gestures_tutorial_watch_again, Toast.LENGTH_LONG).show();
            finish();
        } else {
            exitToast.show();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        super.onCompletion(mp);

        prefs.putBoolean("watched_promo_video", true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs.putBoolean("watched_promo_video", true);

        // Built once so the second press can cancel this same toast before the farewell toast is
        // shown.
        exitToast = Toast.makeText(getApplicationContext(), StringIds.gestures_tutorial_tap_to_exit, Toast.LENGTH_SHORT);
    }

    @Override
    public MediaController createMediaController() {
        return null;
    }
}
