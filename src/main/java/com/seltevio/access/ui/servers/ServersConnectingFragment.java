/*
 * Full-screen overlay that shows a copy of a server view over the position of its source view
 * while a connection is attempted. The content layout id passed to newInstance is inflated into
 * the overlay. onCreate sets up the background fade and the back handler, onViewCreated finds the
 * copy view, and onStart starts the fade and keeps the copy aligned on every layout pass. Back or
 * the copy's cancel button runs dismissConnecting: it reverses the cancel animation, fades the
 * overlay out, then tells the listener.
 */
package com.seltevio.access.ui.servers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import unnamed.ColorResources;
import unnamed.IntegerResources;
import unnamed.LayoutResources;
import unnamed.Logger;
import unnamed.ResourceIds;

public class ServersConnectingFragment extends Fragment {

    public View connectingView;
    public ServerView serverView;
    public ServerView sourceServerView;
    public ConnectingFinishedListener connectingFinishedListener;
    public int overlayColor;
    public int shortAnimDuration;
    public int connectionAnimDuration;
    public boolean firstShow;
    public ValueAnimator backgroundAnimator;

    public interface ConnectingFinishedListener {
        void onConnectingFinished(ServersConnectingFragment fragment);
    }

    /**
     * The layout id is read back in onCreateView and must contain the view_server and
     * servers_connecting ids looked up in onViewCreated.
     */
    public static ServersConnectingFragment newInstance(@LayoutRes int layout) {
        Bundle args = new Bundle();
        args.putInt(KEY_VIEW_LAYOUT_ID, layout);

        ServersConnectingFragment fragment = new ServersConnectingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * updatePosition's boolean result is discarded when it runs as a layout callback.
     */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener =
            this::updatePosition;

    /**
     * Enabled from the start, so back always dismisses while the fragment's lifecycle lets the
     * dispatcher deliver it.
     */
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            onBackPressed();
        }
    };

    public void onBackPressed() {
        dismissConnecting();
    }


    public final void updateBackground(ValueAnimator animation) {
        int alphaValue = (int) animation.getAnimatedValue();
        // Shifts the animated alpha into the top byte with RGB zero, giving black at that alpha.
        // Example: 128 becomes 0x80000000.
        connectingView.setBackgroundColor(alphaValue << 24);
    }

    public final void onCancelClicked(View v) {
        dismissConnecting();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a fresh creation fades in and plays the cancel animation; a restored fragment skips
        // both.
        firstShow = savedInstanceState == null;
        overlayColor = ContextCompat.getColor(requireContext(), ColorResources.overlay);
        shortAnimDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        connectionAnimDuration = getResources().getInteger(IntegerResources.connection_icon_anim_duration_long);
        // Animates an int alpha from 0 up to the overlay colour's alpha over 1000 ms.
        backgroundAnimator = ValueAnimator.ofObject(new IntEvaluator(),
                Color.alpha(Color.TRANSPARENT), Color.alpha(overlayColor));
        backgroundAnimator.addUpdateListener(this::updateBackground);
        backgroundAnimator.setDuration(1000);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs updatePosition after every layout pass, so the copy follows the source view as it
        // moves or resizes.
        connectingView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // A restored overlay gets its final colour at once instead of the fade.
        if (!firstShow) connectingView.setBackgroundColor(overlayColor);
        else backgroundAnimator.start();
        // If the fragment is not yet visible this returns false, and the layout listener tries
        // again later.
        updatePosition();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup rootView = (ViewGroup) inflater.inflate(LayoutResources.fragment_server_connecting, container, false);

        @LayoutRes
        int contentLayoutId = requireArguments().getInt(KEY_VIEW_LAYOUT_ID);
        // attachToRoot is true, so the content layout becomes a child of the overlay root.
        inflater.inflate(contentLayoutId, rootView, true);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Logger.e(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        view.setBackground(new ColorDrawable(Color.TRANSPARENT));

        connectingView = view.findViewById(ResourceIds.servers_connecting);
        serverView = view.findViewById(ResourceIds.view_server);
        serverView.setOnCancelListener(this::onCancelClicked);
        // Hidden until updatePosition has copied and placed it.
        serverView.setVisibility(View.INVISIBLE);
    }

    public void setSourceView(ServerView serverView) {
        sourceServerView = serverView;
        updatePosition();
    }

    public void setListener(ConnectingFinishedListener listener) {
        connectingFinishedListener = listener;
    }

    public boolean updatePosition() {
        // Unless visible, without a source view or the copy view, nothing is moved and false is returned.
        if (!isVisible() || sourceServerView == null || serverView == null) {
            return false;
        }
        // repositioning view to source.
        int[] sourceLocation = new int[2];
        // Both positions are on-screen, so their difference places the copy relative to
        // connectingView. Example: source (120, 300) and overlay (0, 80) give x = 120, y = 220.
        sourceServerView.getLocationOnScreen(sourceLocation);
        int[] thisLocation = new int[2];
        connectingView.getLocationOnScreen(thisLocation);

        int srcHeight = sourceServerView.getHeight();
        int srcWidth = sourceServerView.getWidth();

        // Appearance is copied before the size and position are applied.
        serverView.copyFrom(sourceServerView);

        ViewGroup.LayoutParams layoutParams = serverView.getLayoutParams();
        // Layout params are set only when the size differs, which avoids asking for another layout
        // pass (and another listener call) when nothing changed.
        if (layoutParams.width != srcWidth || layoutParams.height != srcHeight) {
            layoutParams.width = srcWidth;
            layoutParams.height = srcHeight;

            serverView.setLayoutParams(layoutParams);
        }

        int x = sourceLocation[0] - thisLocation[0];
        int y = sourceLocation[1] - thisLocation[1];
        serverView.setX(x);
        serverView.setY(y);
        serverView.setVisibility(View.VISIBLE);

        // Runs once, on the first successful placement of a freshly created fragment.
        if (firstShow) {
            serverView.startCancelAnimation();
            firstShow = false;
        }
       return true;
    }

    @Override
    public void onDestroy() {
        Logger.e(TAG, "onDestroy");
        super.onDestroy();
    }

    private void dismissConnecting() {
        // Stops the fade-in so it no longer writes the background while the overlay fades out.
        backgroundAnimator.cancel();
        serverView.reverseCancelAnimation();

        connectingView.animate()
                .alpha(0f)
                .setStartDelay(connectionAnimDuration - shortAnimDuration)
                .setDuration(shortAnimDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                            // Called only after the fade-out finishes, with the listener given to
                            // setListener.
                            getListener().onConnectingFinished(ServersConnectingFragment.this);
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
        serverView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    private static final String KEY_VIEW_LAYOUT_ID = "KEY_VIEW_LAYOUT_ID";
    private static final String TAG = "ServersConnectingFragment";

    private ConnectingFinishedListener getListener() {
        return connectingFinishedListener;
    }
}
