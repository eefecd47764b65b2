/*
 * Drives the on-screen keyboard for a remote desktop fragment. attach(view, bundle) must run
 * first: it restores saved state, builds a scan-code or default keyboard controller from a
 * preference, and subscribes to controller state and lifecycle events. Controller state decides
 * whether the keybar and scan-code keyboard show or a text-entry panel replaces them. Remote
 * events feed auto-show requests and input type, and saveState writes the Bundle that attach reads
 * back. The lifecycle observer registers listeners on start, applies auto-show on resume, hides on
 * pause, unregisters on stop and tears down on destroy.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.seltevio.access.client.RemoteClient;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopContainer;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.ui.remote.desktop.keyboard.TModeEditText;
import com.seltevio.access.utils.protobuffers.AutoKeyboard_proto;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.InputInfo_proto;
import com.seltevio.access.utils.protobuffers.KeyEvent_proto;
import com.seltevio.pckeyboard.view.PcKeyboardScrollView;
import com.seltevio.pckeyboard.view.PcKeyboardView;
import com.seltevio.pckeyboard.view.PcKeyboardViewWithSwitcher;
import com.seltevio.ras.entities.Connection;

import java.util.Collections;

import kotlin.Unit;

public class KeyboardInputHelper {

    /**
     * Bundle keys written by saveState and read in attach; KeyboardStateHelper saves its own
     * entries to the same Bundle.
     */
    private static final String KEY_IS_PC_KEYBOARD_VISIBLE = "KeyboardInputHelper.KEY_IS_PC_KEYBOARD_VISIBLE";
    private static final String KEY_TMODE_TEXT = "KeyboardInputHelper.KEY_TMODE_TEXT";
    private static final String KEY_CURRENT_INPUT_TYPE = "KeyboardInputHelper.KEY_CURRENT_INPUT_TYPE";
    private static final String KEY_IS_KEYBOARD_TEMPORARILY_HIDDEN = "KeyboardInputHelper.KEY_IS_KEYBOARD_TEMPORARILY_HIDDEN";

    // IME_FLAG_NO_ENTER_ACTION | IME_FLAG_NO_ACCESSORY_ACTION | IME_FLAG_NO_EXTRACT_UI | IME_FLAG_NO_FULLSCREEN | IME_ACTION_NONE
    final private int imeFlags = 1912602625;

    private final RemoteDesktopFragment desktopFragment;
    private final KeyboardSettings preferences;
    private final ModelProvider2 clientSession;
    private final RemoteClient remoteClient;
    private final RemoteClient2 sessionRegistry;

    /**
     * View-bound collaborators, null until attach; release sets the view references back to null.
     */
    private RemoteDesktopContainer      desktopContainer;
    private KeyboardController          desktopController;
    private KeyboardStateHelper         keyboardState;
    private KeyboardTracker             keyboardVisibilityHelper;
    private PcKeyboardScrollView        scanCodeKeyboardView;
    private PcKeyboardView              keyboardView;
    private View                        tModeView;
    private TModeEditText               tModeEditText;
    private ImageButton                 tModeSendButton;
    private ImageButton                 tModeCancelButton;

    /**
     * Restored from the Bundle and passed to the scan-code presenter; only that presenter's state
     * listener updates it afterwards.
     */
    private boolean                                 isPcKeyboardVisible  = false;
    /**
     * Redraws only when text-entry mode or keybar visibility flips, so other controller state
     * changes cause no view work.
     */
    private TriFunction<KeyboardController.State, KeyboardController.State, Unit> stateChangeListener = (oldState, newState) -> {
        if (oldState.getTmodeEnabled() != newState.getTmodeEnabled() || (oldState.isKeybarVisible() != newState.isKeybarVisible())) {
            updateViews();
        }
        return Unit.INSTANCE;
    };
    /**
     * Last auto-show request from the remote side; applyAutoKeyboardState consumes it and resets
     * it to the default instance, so it is applied at most once.
     */
    private AutoKeyboard_proto.AutoKeyboard autoKeyboardState = AutoKeyboard_proto.AutoKeyboard.getDefaultInstance();
    /**
     * True only after a manual show; while true, automatic hide requests are ignored.
     */
    private boolean inputShown = false;
    /**
     * Stays 0 until restored or received from input info; applyInputType pushes it to the
     * controller and the text field.
     */
    private int inputType = 0;

    public KeyboardInputHelper(RemoteDesktopFragment desktopFragment,
                                KeyboardSettings preferences,
                                ModelProvider2 clientSession,
                                RemoteClient remoteClient,
                                RemoteClient2 sessionRegistry) {
        this.desktopFragment = desktopFragment;
        this.preferences = preferences;
        this.clientSession = clientSession;
        this.remoteClient = remoteClient;
        this.sessionRegistry = sessionRegistry;
    }

    /**
     * Order matters: views and saved values must be in place before createController, because the
     * scan-code presenter reads keyboardView and isPcKeyboardVisible. The controller must exist
     * before applyInputType. desktopContainer and scanCodeKeyboardView must be found before
     * updateViews uses them.
     */
    public void attach(View view, Bundle savedInstanceState) {
        desktopFragment.getViewLifecycleOwner().getLifecycle().addObserver(lifecycleObserver);
        RemoteDesktopView remoteDesktopView = view.findViewById(ViewIds2.view_remote_desktop);
        tModeView = view.findViewById(ViewIds2.t_mode_container);
        tModeEditText = view.findViewById(ViewIds2.t_mode_text);
        keyboardView = view.findViewById(ViewIds2.view_keybar);
        // Without a Bundle every restored field keeps its initial value.
        if (savedInstanceState != null) {
            isPcKeyboardVisible = savedInstanceState.getBoolean(KEY_IS_PC_KEYBOARD_VISIBLE, false);
            inputType = savedInstanceState.getInt(KEY_CURRENT_INPUT_TYPE);
            tModeEditText.setText(savedInstanceState.getString(KEY_TMODE_TEXT));
        }
        keyboardVisibilityHelper = new KeyboardTracker(desktopFragment.requireActivity().getWindow(), new GestureListener());
        desktopController = createController(view, remoteDesktopView, tModeEditText);
        applyInputType();

        keyboardState = new KeyboardStateHelper(keyboardVisibilityHelper, savedInstanceState);

        // A missing key reads as false, so the keyboard starts allowed.
        boolean isKeyboardTemporarilyHidden = savedInstanceState != null && savedInstanceState.getBoolean(KEY_IS_KEYBOARD_TEMPORARILY_HIDDEN);
        desktopController.setKeyboardAllowed(!isKeyboardTemporarilyHidden);
        // With the OS type set to Windows, the non-Other check in updateViews passes unless the
        // controller's type changes later.
        desktopController.setOsType(Connection.OsType.Windows);

        desktopContainer = view.findViewById(ViewIds2.view_remote_desktop_container);
        // keyboard
        scanCodeKeyboardView = view.findViewById(ViewIds2.view_keyboard_scroll);
        updateViews();

        Context context = view.getContext();
        tModeCancelButton = view.findViewById(ViewIds2.t_mode_cancel_button);
        int colorForeground = ContextResources.getColor(context, R.color.key_background_color_navigating);
        // SRC_IN keeps the drawable's shape and replaces its colours with the navigating key
        // colour.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(colorForeground, PorterDuff.Mode.SRC_IN);
        Drawable cancelIcon = ContextResources.getDrawable(context, DrawableIds.scan_code_keyboard_key_selector);
        cancelIcon.setColorFilter(colorFilter);
        tModeCancelButton.setImageDrawable(cancelIcon);
        tModeCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel toggles the native keyboard through the controller; the typed text stays
                // in the field.
                desktopController.toggleNativeKeyboardEnabled();
            }
        });
        tModeSendButton = view.findViewById(ViewIds2.t_mode_send_button);
        tModeSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyEventSink keyEventSink = clientSession.getEvents().keyboard();
                // A limit of -1 keeps trailing empty strings, so a trailing newline still produces
                // an Enter. For example, "a\nb\n" becomes ["a","b",""], which sends "a", Enter,
                // "b", Enter, then "".
                String[] text = tModeEditText.getText().toString().split("\n",
-1);
                if (text.length > 0) {
                    keyEventSink.typeText(text[0]);
                }
                // Each further line is preceded by one Enter press-and-release, recreating the
                // line breaks on the remote side.
                for (int i = 1; i < text.length; i++) {
                    keyEventSink.sendKeys(Collections.singletonList(KeyEvent_proto.KeyEvent.Key.ENTER),
                            KeyEvent_proto.KeyEvent.Mode.PressAndRelease, 1);
                    keyEventSink.typeText(text[i]);
                }
                tModeEditText.setText("");
            }
        });

        // Removed again in release; it must be added after createController, since the controller
        // owns the flow.
        desktopController.getStateFlow().addListener(stateChangeListener);
        // Paired with onKeyboardAnimationEnd in release.
        desktopController.onKeyboardAnimationStart();

        sessionRegistry.register(this);
    }

    /**
     * A temporary hide is stored as the inverse of keyboardAllowed, and saveState persists it.
     * Before attach, only updateViews runs, and its null checks make it a no-op.
     */
    public void setKeyboardHidden(boolean temporaryHidden) {
        if (desktopController != null) {
            desktopController.setKeyboardAllowed(!temporaryHidden);
        }
        updateViews();
    }

    /**
     * Unlike hideKeyboard and toggleKeyboard, this has no null check, so attach must have
     * run.
     */
    public void showKeyboard() {
        desktopController.showKeyboard();
        updateViews();
    }

    /**
     * The controller and the text-entry field get the same type and flags, so both input paths ask
     * for the same soft keyboard.
     */
    private void applyInputType() {
        desktopController.applyInputType(inputType, imeFlags);
        tModeEditText.setInputType(inputType);
        tModeEditText.setImeOptions(imeFlags);
    }

    /**
     * Counts as a manual request, so it clears any pending automatic visibility.
     */
    public void toggleKeyboard() {
        if (desktopController != null) setKeyboardVisible(!desktopController.isKeyboardVisible(), true);
    }

    /**
     * Manual calls clear the pending state, and automatic calls record it for GestureListener to
     * apply. An automatic call then stops if a hardware keyboard is attached or if it would hide a
     * manually shown keyboard. Example: the user toggles on (inputShown becomes true), then a
     * remote auto-hide arrives; it is recorded as pending but the keyboard stays. Any automatic
     * show or any hide leaves inputShown false.
     */
    private void setKeyboardVisible(Boolean visible, Boolean manual) {
        if (manual) {
            keyboardState.clearPending();;
        } else {
            keyboardState.setPending(visible);
        }
        if (!manual && (desktopController.isHardwareKeyboardAttached() || (!visible && inputShown))) return;;
        inputShown = visible && manual;
        if (visible) {
            applyInputType();
            showKeyboard();
        } else {
            hideKeyboard();
        }
    }

    /**
     * Does nothing to the views until attach has found them and the keybar has a keyboard. The
     * widget shows when the tracker is active, the controller reports the keyboard visible, or the
     * keybar is visible on a desktop whose OS type is not Other.
     */
    private void updateViews() {
        if (scanCodeKeyboardView != null && keyboardView != null && keyboardView.getKeyboard() != null) {
            boolean isKeyboardVisible = desktopController.getState().isKeybarVisible();
            boolean isNonNativeDesktop = desktopController.getOsType() != Connection.OsType.Other;
            boolean isKeyboardWidgetVisible = keyboardVisibilityHelper.isActive() || desktopController.isKeyboardVisible() ||
                    (isKeyboardVisible && isNonNativeDesktop);

            int visibility = isKeyboardWidgetVisible ? View.VISIBLE : View.GONE;

            // Text-entry mode replaces both keyboards and takes focus; otherwise focus returns to
            // the desktop container.
            if (isKeyboardWidgetVisible && desktopController.getState().getTmodeEnabled()) {
                scanCodeKeyboardView.setVisibility(View.GONE);
                keyboardView.setVisibility(View.GONE);
                tModeView.setVisibility(View.VISIBLE);
                tModeEditText.requestFocus();
            } else {
                scanCodeKeyboardView.setVisibility(visibility);
                keyboardView.setVisibility(visibility);
                tModeView.setVisibility(View.GONE);
                desktopContainer.requestFocus();
            }
            // Releasing all keys when the widget hides while resumed keeps modifier or held keys
            // from staying pressed on the remote side.
            if (desktopFragment.isResumed() && !isKeyboardWidgetVisible) {
                RemoteTools keyComponent = clientSession.getEvents();
                keyComponent.keyboard().releaseAll();
            }
        }
        // Runs even when the view guard above failed, restoring immersive mode whenever the
        // tracker is inactive.
        if (keyboardVisibilityHelper != null && !keyboardVisibilityHelper.isActive()) {
            desktopFragment.enableImmersive();
        }
    }

    /**
     * The request is always stored. If the fragment is not resumed, the ON_RESUME handler applies
     * it later.
     */
    @RemoteEvent("AutoKeyboard")
    public void onAutoKeyboard(AutoKeyboard_proto.AutoKeyboard autoKeyboard) {
        Logger.e("KeyboardInputHelper", "[onAutoKeyboard]: " + autoKeyboard);
        autoKeyboardState = autoKeyboard;
        if (desktopFragment.isResumed()) {
            applyAutoKeyboardState();
        }
    }

    /**
     * Only updates inputType; the new value reaches the views the next time setKeyboardVisible
     * shows the keyboard and calls applyInputType.
     */
    @RemoteEvent("DataChanged")
    public void onInputInfoChanged(InputInfo_proto.InputInfo inputInfo) {
        updateInputType(inputInfo);
    }

    /**
     * Applies only if the user preference allows auto-show and the message carries a show state.
     * The reset runs regardless, so a later resume does not replay an old request.
     */
    private void applyAutoKeyboardState() {
        if (preferences.isAutoShowKeyboardEnabled() && autoKeyboardState.hasShowKeyboardState()) {
            setKeyboardVisible(autoKeyboardState.getShowKeyboardState(), false);
        }
        autoKeyboardState = AutoKeyboard_proto.AutoKeyboard.getDefaultInstance();
    }

    /**
     * Both presenters share the keybar view, client, key sink, desktop view, text field and
     * settings; the preference chooses which one is built.
     */
    private KeyboardController createController(View view, RemoteDesktopView remoteDesktopView,
                                                TModeEditText keyboardInput) {
        if (preferences.getUsePcKeyboard()) {
            return createScanCodeController(view, remoteDesktopView, keyboardInput);
        } else {
            return createDefaultController(view, remoteDesktopView, keyboardInput);
        }
    }

    private DefaultKeyboardPresenter
    createDefaultController(View view, RemoteDesktopView remoteDesktopView, TModeEditText keyboardInput) {
        return new DefaultKeyboardPresenter(
                keyboardView, clientSession.getClient(),
                clientSession.getEvents().keyboard(),
                remoteDesktopView, keyboardInput,
                preferences);
    }

    private RemoteKeyboardPresenter createScanCodeController(View view,
                                                             RemoteDesktopView remoteDesktopView,
                                                             TModeEditText keyboardInput) {
        // The scan-code variant also gets the switcher view and the restored PC-keyboard
        // visibility.
        PcKeyboardViewWithSwitcher keyboardViewWithSwitcher = view.findViewById(ViewIds2.view_scan_code_keyboard);
        RemoteKeyboardPresenter remoteKeyboardController = new RemoteKeyboardPresenter(
                keyboardView, clientSession.getClient(),
                clientSession.getEvents().keyboard(),
                remoteDesktopView, keyboardInput,
                preferences,
                keyboardViewWithSwitcher,
                isPcKeyboardVisible);

        // Mirrors keyboardShown into isPcKeyboardVisible so saveState can persist it. The default
        // presenter has no such listener.
        remoteKeyboardController.getStateFlow().addListener((state, state2) -> {
            onControllerStateChanged(state, state2);
            return Unit.INSTANCE;
        });

        return remoteKeyboardController;
    }

    /**
     * Applies only when the current desktop has both ids and both match the info; input info for
     * any other desktop is dropped.
     */
    private void updateInputType(InputInfo_proto.InputInfo inputInfo) {
        Desktop_proto.Desktop desktop = clientSession.getDesktop();
        if (desktop.hasServerId() && desktop.hasDesktopId()) {
            if (desktop.getServerId().equals(inputInfo.getServerId()) &&
                    desktop.getDesktopId().equals(inputInfo.getDesktopId())) {
                inputType = KeyEventMapper.toInputType(inputInfo);
            }
        }
    }

    public void hideKeyboard() {
        if (desktopController != null) desktopController.hideKeyboard();
        updateViews();
    }

    /**
     * Returns Unit because it serves as the body of a Kotlin-style two-argument listener.
     */
    private Unit onControllerStateChanged(KeyboardController.State oldState,
                                         KeyboardController.State newState) {
        isPcKeyboardVisible = newState.getKeyboardShown();
        return Unit.INSTANCE;
    }

    /**
     * Requires attach to have run.
     */
    public boolean handleBackPressed() {
        // The result is the controller's keyboard-support flag; nothing is hidden here.
        return desktopController.isKeyboardSupported();
    }

    /**
     * Needs attach to have run and release not yet, since it reads tModeEditText and
     * desktopController.
     */
    public void saveState(Bundle outState) {
        outState.putBoolean(KEY_IS_PC_KEYBOARD_VISIBLE, isPcKeyboardVisible);
        outState.putString(KEY_TMODE_TEXT, tModeEditText.getText().toString());
        outState.putInt(KEY_CURRENT_INPUT_TYPE, inputType);
        // Saved inverted and read back in attach.
        outState.putBoolean(KEY_IS_KEYBOARD_TEMPORARILY_HIDDEN, !desktopController.getState().getKeyboardAllowed());
        keyboardState.saveState(outState);
    }

    /**
     * Called on ON_START and undone by detach on ON_STOP, so listeners only run while the view is
     * started.
     */
    private void attach() {
        desktopController.registerListeners();
        keyboardVisibilityHelper.start();
        clientSession.addListener(inputInfoListener);
    }

    private void detach() {
        clientSession.removeListener(inputInfoListener);
        desktopController.unregisterListeners();
        keyboardVisibilityHelper.stop();
    }

    /**
     * Runs on ON_DESTROY. Dropping scanCodeKeyboardView makes later updateViews calls skip all
     * view work.
     */
    private void release() {
        desktopFragment.getViewLifecycleOwner().getLifecycle().removeObserver(lifecycleObserver);
        sessionRegistry.unregister(this);
        desktopController.getStateFlow().removeListener(stateChangeListener);
        desktopController.onKeyboardAnimationEnd();
        desktopContainer = null;
        scanCodeKeyboardView = null;
        tModeView = null;
        tModeEditText = null;
        tModeSendButton = null;
        tModeCancelButton = null;
    }

    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                attach();
            } else if (event == Lifecycle.Event.ON_RESUME) {
                applyAutoKeyboardState();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                // During a configuration change the keyboard is left up, so the restored state
                // carries over to the recreated view.
                if (!desktopFragment.requireActivity().isChangingConfigurations()) {
                    hideKeyboard();
                }
            } else if (event == Lifecycle.Event.ON_STOP) {
                detach();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                release();
            }
        }
    };

    /**
     * Each added desktop triggers an input-info fetch. Results go through updateInputType, so only
     * the current desktop's info is used, and on error inputType keeps its previous value.
     */
    private final ModelProvider2.Listener inputInfoListener = new ModelListenerAdapter() {
        @Override
        public void onDesktopAdded(Desktop_proto.Desktop desktop) {
            remoteClient.getInputInfo(desktop, new ResponseCallback<InputInfo_proto.InputInfo>() {
                @Override
                public void onSuccess(InputInfo_proto.InputInfo value) {
                    updateInputType(value);
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        }
    };

    /**
     * Called by KeyboardTracker on change: applies pending visibility, refreshes views, turns
     * streaming off while the tracker is active (it is not turned back on here), and resizes the
     * mouse margin to match.
     */
    class GestureListener implements KeyboardTracker.Listener {
        @Override
        public void onChanged() {
            keyboardState.apply();
            KeyboardInputHelper.this.updateViews();
            if (keyboardVisibilityHelper.isActive()) {
                desktopFragment.setStreamingEnabled(false);
            }
            desktopContainer.updateDumboMouseMargin(keyboardVisibilityHelper.isActive());
        }
    }
}
