/*
 * Shows a full-screen overlay while a desktop session is connecting, reconnecting or logging off,
 * and reports cancellation to the host activity. newInstance packs the state and the fade-in delay
 * into arguments, and onCreate reads them back and registers the back-press callback.
 * onViewCreated then styles the view, wires the cancel icon, sets the label and runs the fade-in
 * once. Back press and the cancel icon both go through notifyListener to the Listener captured in
 * onAttach. updateLabel alone turns the state and attempt counts into text, whether
 * setReconnectAttempt arrives before or after the view exists.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.Fragment;

public class DesktopReconnectingFragment
        extends Fragment {
    /**
     * It is enabled from construction, so once onCreate registers it every back press reports a
     * cancel instead of the default back navigation.
     */
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {

        @Override
        public void handleOnBackPressed() {
            DesktopReconnectingFragment.this.notifyListener();
        }
    };
    /**
     * Set once the fade-in starts, so a rebuilt view is not faded in again. It is restored from
     * saved state in onCreate.
     */
    public boolean animationPlayed;
    /**
     * Start delay of the fade-in in milliseconds, read from the arguments in onCreate.
     */
    public long animationDelay;
    /**
     * updateLabel shows these only when 1 <= attempt <= maxAttempts, so 2 of 5 is shown while 0 of
     * 5 or 6 of 5 hides the attempt line.
     */
    public int attempt;
    public int maxAttempts;
    /**
     * Assigned in onAttach from the host Context.
     */
    public Listener listener;
    /**
     * Read from the arguments in onCreate, it chooses the label text and whether the cancel icon
     * stays visible.
     */
    public ConnectionState state;

    /**
     * Static route to notifyListener for callers holding a fragment instance.
     */
    public static void cancel(DesktopReconnectingFragment desktopReconnectingFragment) {
        desktopReconnectingFragment.notifyListener();
    }

    /**
     * Stores the state and delay as arguments. onCreate reads them back under these exact keys, so the
     * strings must match.
     */
    public static DesktopReconnectingFragment newInstance(ConnectionState connectionState, long animationDelay) {
        DesktopReconnectingFragment desktopReconnectingFragment = new DesktopReconnectingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DesktopReconnectingFragmentTYPE", connectionState);
        bundle.putLong("DesktopReconnectingFragmentKEY_ANIMATION_DELAY", animationDelay);
        desktopReconnectingFragment.setArguments(bundle);
        return desktopReconnectingFragment;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Persisting the flag stops a recreated fragment from fading in a second time.
        bundle.putBoolean("DesktopReconnectingFragmentKEY_IS_ANIMATION_PLAYED", this.animationPlayed);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The overlay color is drawn as the root background behind the whole layout.
        int overlayColor = ContextResources.getColor(this.getContext(), ColorResources.overlay);
        view.setBackground(new ColorDrawable(overlayColor));
        View focusedView = this.getActivity().getCurrentFocus();
        // With no focused view in the activity there is no keyboard owner to pass to
        // KeyboardHelper, so the step is skipped.
        if (focusedView != null) {
            KeyboardHelper.hideKeyboard(focusedView);
        }
        View cancelIconContainer = view.findViewById(ViewIds2.cancel_icon_container);
        cancelIconContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                DesktopReconnectingFragment.this.notifyListener();
            }
        });
        // While disconnecting there is nothing to cancel, so the icon is removed from layout.
        if (this.state == ConnectionState.Disconnecting) {
            cancelIconContainer.setVisibility(View.GONE);
        }
        // Called here because an earlier setReconnectAttempt call returned early in updateLabel
        // while there was no view.
        this.updateLabel();
        // With animationDelay 300, for example, the view stays fully transparent for 300 ms and
        // then fades linearly to full opacity.
        if (!this.animationPlayed) {
            this.animationPlayed = true;
            view.setAlpha(0.0f);
            view.animate().alpha(1.0f).setStartDelay(this.animationDelay).setInterpolator(new LinearInterpolator()).start();
        }
    }

    /**
     * listener is only assigned in onAttach, so this must not run before it.
     */
    public final void notifyListener() {
        this.listener.onCancel(this);
    }

    /**
     * The call is dropped unless the state is null or Reconnecting. Stored values reach the label
     * through updateLabel, which onViewCreated also calls once a view exists.
     */
    public void setReconnectAttempt(int attempt, int maxAttempts) {
        if (this.state != null && this.state != ConnectionState.Reconnecting) {
            return;
        }
        this.attempt = attempt;
        this.maxAttempts = maxAttempts;
        this.updateLabel();
    }

    public final void updateLabel() {
        int labelId;
        // Without a view the values wait in their fields until onViewCreated calls this again.
        if (this.getView() == null) {
            return;
        }
        TextView label = (TextView) this.getView().findViewById(ViewIds2.view_desktop_reconnecting_label);
        // Only the Reconnecting case touches the attempt line, so in other states it keeps
        // whatever visibility the layout or an earlier call gave it.
        switch (this.state) {
            case Connecting: {
                labelId = StringResourceIds.view_desktop_connecting;
                break;
            }
            case Reconnecting: {
                labelId = StringResourceIds.view_desktop_reconnecting;
                TextView attemptLabel = (TextView) this.getView().findViewById(ViewIds2.view_desktop_reconnecting_attempt_label);
                // With attempt 3 and maxAttempts 5 the string is formatted with 3 and 5 and shown,
                // while attempt 0 hides the line.
                if (this.attempt > 0 && this.attempt <= this.maxAttempts) {
                    attemptLabel.setVisibility(View.VISIBLE);
                    attemptLabel.setText(this.getString(StringResourceIds.view_desktop_reconnecting_attempt, this.attempt, this.maxAttempts));
                    break;
                }
                attemptLabel.setVisibility(View.GONE);
                break;
            }
            case Disconnecting: {
                labelId = StringResourceIds.view_desktop_logging_off;
                break;
            }
            default: {
                // The throw also lets Java treat labelId as assigned on every path that reaches
                // setText.
                throw new IllegalArgumentException("Invalid type " + this.state);
            }
        }
        label.setText(labelId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement Listener, or this cast throws ClassCastException at
        // attach time.
        this.listener = (Listener) context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The arguments are expected to come from newInstance, and BundleCompat reads the
        // Serializable with a type check across API levels.
        Bundle bundle2 = this.getArguments();
        this.state = BundleCompat.getSerializable(bundle2, "DesktopReconnectingFragmentTYPE", ConnectionState.class);
        this.animationDelay = bundle2.getLong("DesktopReconnectingFragmentKEY_ANIMATION_DELAY");
        // Saved state exists only when the fragment is recreated, so a new fragment keeps
        // animationPlayed false and fades in.
        if (bundle != null) {
            this.animationPlayed = bundle.getBoolean("DesktopReconnectingFragmentKEY_IS_ANIMATION_PLAYED");
        }
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressCallback);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(ListLayouts.fragment_desktop_reconnecting, viewGroup, false);
    }

    public static interface Listener {
        public void onCancel(DesktopReconnectingFragment fragment);
    }

    public static enum ConnectionState {
        Connecting,
        Reconnecting,
        Disconnecting;


        /**
         * Each call returns a new array in declaration order, so callers may change it freely.
         */
        public static ConnectionState[] all() {
            return new ConnectionState[] { Connecting, Reconnecting, Disconnecting };
        }
    }

}
