/*
 * Plays a tutorial video from a URL passed in the launching intent and closes itself through the
 * device repository when playback ends, fails or reports a location error. onCreate wires the
 * video view's callbacks, restores a saved position and calls setupVideo. A missing URL closes the
 * activity at that point. Each onResume shows the progress view and seeks to currentPosition, and
 * onPrepared hides the progress view, shows the controls and starts playback. onPause records the
 * position unless the activity is being recreated for a configuration change, in which case
 * onSaveInstanceState carries it across.
 */
package com.seltevio.access.ui.gesturestutorial;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;

import unnamed.ActivityResourceIds;
import unnamed.BaseActivity;
import unnamed.AppComponentHolder;
import unnamed.Logger;
import unnamed.StringResourceIds;
import unnamed.ViewIds;

public class GesturesVideoActivity extends BaseActivity implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        GesturesVideoView.VideoPausedListener, GesturesVideoView.LocationErrorListener {

    /**
     * Extras key for the media URL and Bundle key for the saved playback position.
     */
    private final static String KEY_URL = "GesturesVideoActivity.KEY_URL";
    private final static String KEY_POSITION = "GesturesVideoActivity.KEY_POSITION";

    public MediaController mediaController;
    public GesturesVideoView videoView;
    public View progressView;

    /**
     * Position in the units of the video view's getCurrentPosition/seekTo. It is 0 until it is
     * restored from saved state or recorded in onPause.
     */
    public int currentPosition;

    /**
     * The class parameter lets subclasses be launched with the same URL extra.
     */
    public static Intent createIntent(Context context, String mediaUri, Class<? extends GesturesVideoActivity> clazz) {
        Intent intent;

        intent = new Intent(context, clazz);
        intent.putExtra(KEY_URL, mediaUri);

        return intent;
    }

    public static void start(Context context, String mediaUri) {
        Intent intent;

        intent = createIntent(context, mediaUri, GesturesVideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onVideoPaused(boolean paused) {
        Logger.e("GesturesVideoActivity", "onVideoPause: " + paused);
    }

    @Override
    public void onLocationError() {
        Logger.e("GesturesVideoActivity", "onLocationError");
        AppComponentHolder.from(this)
                .getFrameState()
                .showMessage(StringResourceIds.gestures_tutorial_video_error);
        getDeviceRepository().close(this);
    }

    /**
     * Subclasses may override this. Returning null leaves the video view without attached
     * controls.
     */
    public MediaController createMediaController() {
        return new MediaController(this);
    }

    public final void setupVideo() {
        Intent intent;
        String url;
        Uri uri;

        intent = getIntent();
        url = intent.getStringExtra(KEY_URL);

        // Without a URL there is nothing to play. The early return skips the video setup, although
        // onResume still runs afterwards.
        if (url == null) {
            getDeviceRepository().close(this);
            return;
        }

        uri = Uri.parse(url);
        videoView.setVideoURI(uri);
        mediaController = createMediaController();

        if (mediaController != null) {
            videoView.setMediaController(mediaController);
        }

        Logger.e("GesturesVideoActivity", "mCurrentPosition: " + currentPosition);
        // At first start this seeks to 0 or to the restored position, and onResume seeks to the
        // same place again.
        videoView.seekTo(currentPosition);
    }

    public final void showMediaController() {
        MediaController localMediaController = mediaController;
        if (localMediaController != null) {
            localMediaController.show();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Logger.e("GesturesVideoActivity", "OnCompletionListener ");
        getDeviceRepository().close(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.e("GesturesVideoActivity", "onCreate");
        super.onCreate(savedInstanceState);

        setContentView(ActivityResourceIds.activity_gestures_tutorial_video);

        progressView = findViewById(ViewIds.view_gestures_progress);
        // Keeping the progress view's screen-on flag set stops the display from sleeping while
        // this layout is shown.
        progressView.setKeepScreenOn(true);

        videoView = findViewById(ViewIds.view_gestures_video);
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnVideoPausedListener(this);
        videoView.setOnLocationErrorListener(this);

        if (savedInstanceState != null) {
            // Restores the position saved by onSaveInstanceState after recreation, for example on
            // rotation.
            currentPosition = savedInstanceState.getInt(KEY_POSITION);
        }

        setupVideo();
    }

    @Override
    public void onDestroy() {
        Logger.e("GesturesVideoActivity", "onDestroy");
        super.onDestroy();
        // Stopping playback releases the video view's media player when the activity goes away.
        videoView.stopPlayback();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Logger.e("GesturesVideoActivity", "OnErrorListener " + what + ", " + extra);
        AppComponentHolder.from(this)
                .getFrameState()
                .showMessage(StringResourceIds.gestures_tutorial_video_error);
        getDeviceRepository().close(this);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion, and close runs only once.
        return true;
    }

    @Override
    public void onPause() {
        Logger.e("GesturesVideoActivity", "onPause");
        super.onPause();

        // During a configuration change playback is left running, and the position travels through
        // onSaveInstanceState instead of this field.
        if (!isChangingConfigurations()) {
            videoView.pause();
            currentPosition = videoView.getCurrentPosition();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        Logger.e("GesturesVideoActivity", "onPrepared ");

        progressView.setVisibility(View.GONE);

        videoView.requestFocus(0);
        showMediaController();
        videoView.start();
    }

    @Override
    public void onResume() {
        Logger.e("GesturesVideoActivity", "onResume");
        super.onResume();

        // The progress view stays visible until onPrepared hides it.
        progressView.setVisibility(View.VISIBLE);

        videoView.seekTo(currentPosition);
        videoView.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Logger.e("GesturesVideoActivity", "onSaveInstanceState");
        super.onSaveInstanceState(outState);

        // This saves the live position from the view, not the currentPosition field, so it is
        // correct even when onPause skipped recording it.
        outState.putInt(KEY_POSITION, videoView.getCurrentPosition());
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Any touch reveals the playback controls, and the event is then passed on unchanged.
        showMediaController();
        return super.onTouchEvent(e);
    }

}
