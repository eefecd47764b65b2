/*
 * Turns error codes into localized messages, shows toasts, and decides which startup alert to
 * show. An error code is looked up first in socialErrorMessages, whose strings are formatted with
 * the account e-mail, then in loginErrorMessages, and anything else gets a generic
 * unexpected-error text. Startup alerts are tried in the order crash, troubleshooting mode, server
 * compatibility, and each is shown only if none before it was shown or already present. Dismissals
 * are kept in static fields so an alert is not offered again, until reset clears the crash and
 * troubleshooting flags. A single static toast is reused, so a new message replaces the one on
 * screen.
 */
package com.seltevio.access.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.common.collect.i;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.PaxAuthInfo_proto;
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;

import unnamed.AccessActivity;
import unnamed.AccessUris;
import unnamed.AlertDialogFragment;
import unnamed.AppExecutors;
import unnamed.AppState;
import unnamed.AsyncResult;
import unnamed.BaseDialogFragment;
import unnamed.CompatibilityAlertDialogFragment;
import unnamed.CrashManager;
import unnamed.FutureUtils;
import unnamed.OwnerId;
import unnamed.R;
import unnamed.ReportOrigin;
import unnamed.ServerRegistry;

public class UserMessageUtils {

    /**
     * The fragment tags let each show method find a dialog that is already on screen, for example
     * after the activity is recreated, instead of adding another.
     */
    private static final String TAG_COMPATIBILITY_ALERT = "UserMessageUtils.TAG_COMPATIBILITY_ALERT";
    private static final String TAG_CRASH_ALERT = "UserMessageUtils.TAG_CRASH_ALERT";
    private static final String TAG_DEBUG_ALERT = "UserMessageUtils.TAG_DEBUG_ALERT";

    /**
     * Holds the most recent toast, which is cancelled when the next one is shown.
     */
    public static Toast toast;
    public static boolean debugAlertDismissed;
    public static boolean crashAlertDismissed;
    /**
     * Records, per rescoped server URI, whether the compatibility alert was clicked or cancelled.
     * Entries are only ever set to true, and reset leaves them in place.
     */
    public static final Map<Uri, Boolean> compatibilityDismissedUris = i.f();


    // Error codes whose messages need no arguments
    public static final Map<Integer, Integer> loginErrorMessages;

    static {
        final Map<Integer, Integer> messages = i.f();
        // Several codes share the wrong-credentials text.
        messages.put(-2147184640, R.string.login_error);
        messages.put(-2147184639, R.string.login_wrong_credentials);
        messages.put(-2147192826, R.string.login_wrong_credentials);
        messages.put(-2147192828, R.string.login_wrong_credentials);
        messages.put(-2147192812, R.string.social_error_bad_response);
        messages.put(-2147192810, R.string.social_error_prohibited_for_ba);
        messages.put(-2147192813, R.string.social_error_app_denied);
        messages.put(-2147192811, R.string.social_error_service_unavailable);
        messages.put(-2147192816, R.string.login_forbidden);
        messages.put(-2147413928, R.string.disconnected_reason_subscription_title);
        messages.put(-2147192731, R.string.untrusted_device_error);
        messages.put(-2147121919, R.string.record_not_found_error);
        messages.put(-2147121918, R.string.record_parse_failed_error);
        messages.put(-2147121917, R.string.invalid_server_format_error);
        messages.put(-2147121916, R.string.invalid_email_format_error);

        // Wrapped as unmodifiable so the shared static table cannot be changed at runtime.
        loginErrorMessages = Collections.unmodifiableMap(messages);
    }

    // Error codes whose messages are formatted with the account e-mail
    public static final Map<Integer, Integer> socialErrorMessages;

    static {
        final Map<Integer, Integer> messages = i.f();

        messages.put(-2147192814, R.string.social_error_unconfirmed_account);
        messages.put(-2147192815, R.string.social_error_confirm_email_sent);

        socialErrorMessages = Collections.unmodifiableMap(messages);
    }

    @NonNull
    public static AsyncResult<CharSequence> errorMessageAsync(final Context context, AppState appState, final int errorCode) {
        // A null context yields an already completed result holding null, without waiting on the
        // auth info.
        if (context == null) {
            return FutureUtils.completed(null);
        }

        return FutureUtils.map(
                appState.getAuthInfo(),
                AppExecutors.MAIN,
                (PaxAuthInfo_proto.PaxAuthInfo paxAuthInfo) -> {
                    // When auth info is missing, social messages are formatted with an empty
                    // e-mail instead of failing.
                    final String email = paxAuthInfo != null ? paxAuthInfo.getEmail() : "";
                    return errorMessage(context, email, errorCode);
                }
        );
    }

    public static CharSequence errorMessage(final Context context, String userName, final int errorCode) {
        if (context == null) {
            return null;
        }

        final CharSequence message;
        if (socialErrorMessages.containsKey(errorCode)) {
            // The e-mail or user name fills the string's format argument. Login messages are read
            // with getText and keep any styling, while getString returns plain text.
            message = context.getString(socialErrorMessages.get(errorCode), userName);
        } else if (loginErrorMessages.containsKey(errorCode)) {
            message = context.getText(loginErrorMessages.get(errorCode));
        } else {
            // Any code found in neither map, including zero, falls back to the unexpected-error
            // text.
            message = context.getText(R.string.error_unexpected);
        }

        return message;
    }

    public static boolean showAlertsIfNeeded(AccessActivity context, Preferences preferences, FragmentManager fm, Uri accessUri) {
        // Each check returns true when its alert is shown or already showing, so the first true
        // stops the chain and at most one new alert appears per call.
        if (showCrashAlertIfNeeded(context, fm)) return true;
        if (showDebugAlertIfNeeded(context, preferences, fm)) return true;
        if (showCompatibilityAlertIfNeeded(context, fm, accessUri)) return true;
        return false;
    }

    public static boolean showCompatibilityAlertIfNeeded(Context context, FragmentManager fm, Uri uri) {
        // The URI is first rescoped to the servers scope from the constants proto. That rescoped
        // URI is the key for both the server lookup and the dismissal record.
        final Uri accessServerUri = AccessUris.withScope(Constants_proto.Constants.getDefaultInstance().getScopeServers(), uri);
        BaseDialogFragment dialogFragment = (BaseDialogFragment) fm.findFragmentByTag(TAG_COMPATIBILITY_ALERT);
        if (dialogFragment != null) {
            // An alert that is already shown gets fresh listeners and counts as shown, so a second
            // one is not added.
            bindCompatibilityDismiss(dialogFragment, accessServerUri);
            return true;
        }

        // Comparing with Boolean.TRUE by reference works because the map only receives autoboxed
        // true, which is that cached instance. An absent key gives null and falls through.
        if (compatibilityDismissedUris.get(accessServerUri) == Boolean.TRUE) {
            return false;
        }

        final Server_proto.Server server = ServerRegistry.getInstance().find(accessServerUri).getServer();
        // Only a server that reports the flag, and reports it as false, gets the alert; an unset
        // flag is treated as compatible.
        if (!server.hasIsAgentCompatible() || server.getIsAgentCompatible()) {
            return false;
        }

        dialogFragment = new CompatibilityAlertDialogFragment();
        bindCompatibilityDismiss(dialogFragment, accessServerUri);
        PLog.i("UserMessageUtils", "showCompatibilityAlert");
        dialogFragment.show(fm, TAG_COMPATIBILITY_ALERT);
        fm.g0();
        return true;
    }

    public static boolean showCrashAlertIfNeeded(AccessActivity context, FragmentManager fm) {
        AlertDialogFragment dialogFragment = (AlertDialogFragment) fm.findFragmentByTag(TAG_CRASH_ALERT);
        if (dialogFragment != null) {
            bindCrashDismiss(dialogFragment, context);
            return true;
        }
        // Once dismissed, the crash alert stays hidden until reset, even if crash info still
        // reports a crash.
        if (crashAlertDismissed) return false;

        if (!CrashManager.getInstance().getCrashInfo().hasCrash()) return false;

        String appName = context.getString(R.string.app_name);
        String message = context.getString(R.string.send_crash_report_message, appName);
        // The button listeners are null here. The handling comes from bindCrashDismiss, which
        // checks which button was pressed.
        dialogFragment = AlertDialogFragment.builder(context)
                .setTitle(R.string.send_crash_report_title)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_report_a_problem, null)
                .setNegativeButton(R.string.dialog_cancel, null)
                .build();
        bindCrashDismiss(dialogFragment, context);
        PLog.i("UserMessageUtils", "showCrashAlertIfNeeded");
        dialogFragment.show(fm, TAG_CRASH_ALERT);
        return true;
    }

    public static boolean showDebugAlertIfNeeded(Context context, Preferences preferences, FragmentManager fm) {
        AlertDialogFragment dialogFragment = (AlertDialogFragment) fm.findFragmentByTag(TAG_DEBUG_ALERT);
        if (dialogFragment != null) {
            bindDebugDismiss(dialogFragment, preferences);
            return true;
        }
        if (debugAlertDismissed) return false;
        if (!preferences.isTroubleshootingModeOn()) return false;
        if (preferences.shouldSkipTroubleshootingAlert()) return false;
        // The positive button disables troubleshooting mode through bindDebugDismiss, while cancel
        // leaves it on.
        dialogFragment = AlertDialogFragment.builder(context)
                .setTitle(R.string.troubleshooting_mode_on_title)
                .setMessageRes(R.string.troubleshooting_mode_on_message)
                .setPositiveButton(R.string.troubleshooting_mode_on_disable, null)
                .setNegativeButton(R.string.dialog_cancel, null)
                .build();
        bindDebugDismiss(dialogFragment, preferences);
        PLog.i("UserMessageUtils", "showDebugModeAlert");
        dialogFragment.show(fm, TAG_DEBUG_ALERT);
        fm.g0();
        return true;
    }

    public static void bindDebugDismiss(AlertDialogFragment dialogFragment, Preferences preferences) {
        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button turns troubleshooting mode off. Any click marks the
                // alert dismissed.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    preferences.setTroubleshootingModeOn(false);
                }
                setDebugAlertDismissed(true);
            }
        };
        final DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling, for example with the back button, leaves troubleshooting mode on but
                // still hides the alert until reset.
                setDebugAlertDismissed(true);
            }
        };
        dialogFragment.setOnClickListener(listener);
        dialogFragment.setOnCancelListener(onCancelListener);
    }

    public static void bindCrashDismiss(AlertDialogFragment dialogFragment, final AccessActivity host) {
        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button starts a problem report. Other clicks and cancelling
                // only mark the alert dismissed.
                setCrashAlertDismissed(true);
                if (which != DialogInterface.BUTTON_POSITIVE) {
                    return;
                }
                final OwnerId ownerId = host.getOwnerId();
                host.getProblemReporter().reportProblem(
                        ProblemReportInfo_proto.ProblemReportInfo.Reason.Other,
                        true,
                        ReportOrigin.UNDEFINED,
                        ownerId,
                        null
                );
            }
        };
        final DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling records the same dismissal as the negative button and files no
                // report.
                setCrashAlertDismissed(true);
            }
        };
        dialogFragment.setOnClickListener(listener);
        dialogFragment.setOnCancelListener(onCancelListener);
    }

    public static void bindCompatibilityDismiss(BaseDialogFragment dialogFragment, final Uri uri) {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any button counts as a dismissal. The key is the rescoped URI passed in, so only
                // that server's alert is suppressed.
                getDismissedUris().put(uri, true);
            }
        };
        DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                getDismissedUris().put(uri, true);
            }
        };
        dialogFragment.setOnClickListener(onClickListener);
        dialogFragment.setOnCancelListener(onCancelListener);
    }

    public static void showLongToast(Context context, CharSequence message) {
        showToastWithDuration(context, message, Toast.LENGTH_LONG);
    }

    public static void showShortToast(Context context, CharSequence message) {
        showToastWithDuration(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToastWithDuration(@Nullable Context context, @Nullable CharSequence message, int duration) {
        if (context == null) {
            return;
        }
        // Cancelling the previous toast makes the new message replace it at once instead of
        // waiting in the queue.
        if (toast != null) toast.cancel();
        // The toast is built on the application context, so the static toast field does not keep
        // an activity alive.
        final Context app = context.getApplicationContext();
        toast = Toast.makeText(app, message, duration);
        toast.show();
    }

    public static void showShortToastRes(Context context, int messageResId) {
        // Zero is never a valid resource id, so it is treated as no message.
        if (context == null || messageResId == 0) {
            return;
        }

        showShortToast(context, context.getText(messageResId));
    }

    public static void showLongToastRes(Context context, int messageResId) {
        if (context == null || messageResId == 0) {
            return;
        }

        showLongToast(context, context.getText(messageResId));
    }

    public static void showErrorToast(final Context context, AppState appState, int errorCode) {
        if (context == null) {
            return;
        }

        // The message is resolved from the current auth info first, then shown as a long toast on
        // the main executor.
        FutureUtils.addCallback(
                UserMessageUtils.errorMessageAsync(context, appState, errorCode),
                AppExecutors.MAIN,
                (CharSequence message) -> {
                    showLongToast(context, message);
                    return Unit.INSTANCE;
                });
    }

    public static void reset() {
        // Only the crash and troubleshooting flags are cleared; compatibility dismissals recorded
        // per URI stay.
        debugAlertDismissed = false;
        crashAlertDismissed = false;
    }

    /**
     * Returns the live shared map as a raw Map, not a copy.
     */
    public static Map getDismissedUris() {
        return compatibilityDismissedUris;
    }

    public static void setCrashAlertDismissed(boolean value) {
        crashAlertDismissed = value;
    }

    public static void setDebugAlertDismissed(boolean value) {
        debugAlertDismissed = value;
    }
}
