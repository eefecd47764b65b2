package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Helper for accessing features in {@link android.app.Activity}.
 */
public class ActivityCompatHelper extends ContextResources {

    /**
     * Receives the request code before permissions are requested from an activity.
     */
    public interface PermissionRequestListener {
        void onPermissionRequestSent(int requestCode);
    }

    /**
     * Thin wrapper over Activity.requestPermissions, which exists on the platform only from API
     * 23.
     */
    public static class RequestPermissionsApi {
        public static void request(Activity activity, String[] permissions, int requestCode) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Invokes {@link Activity#finishAffinity()}.
     *
     * @param activity The target activity.
     */
    public static void finishAffinity(Activity activity) {
        activity.finishAffinity();
    }

    /**
     * Invokes {@link Activity#recreate()}.
     *
     * @param activity The target activity.
     */
    public static void recreateActivity(Activity activity) {
        activity.recreate();
    }

    /**
     * Requests the given permissions. Before Android 13, a request holding only the notification
     * permission is skipped.
     *
     * @param activity    The target activity.
     * @param permissions A list of permissions.
     * @param requestCode An application specific request code to match with a result
     *                    reported to {@link Activity#onRequestPermissionsResult(int, String[], int[])}.
     */
    public static void requestPermissionsCompat(Activity activity, String[] permissions, int requestCode) {
        // Indexes of notification permission entries to drop on releases before Android 13, where
        // that permission is not defined.
        Set<Integer> supportPermissionNotAvailablePosition = new HashSet<>();
        for (int i = 0; i < permissions.length; ++i) {
            // Any null or empty entry aborts the call with an exception before the listener is
            // told or a request is sent.
            if (TextUtils.isEmpty(permissions[i])) {
                throw new IllegalArgumentException(
                        "Permission request for permissions " + Arrays.toString(permissions) +
                                " must not contain null or empty values");
            }
            // Each duplicate notification entry is recorded by its own index, so all of them are
            // dropped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                    TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                    supportPermissionNotAvailablePosition.add(i);
            }
        }

        int filteredPermissionsSize = supportPermissionNotAvailablePosition.size();//size of permission need to be filtered

        String[] filteredPermissions = permissions;//copy needed in case we filter out not available permissions
        if (filteredPermissionsSize > 0) {
            // Sizes the result to the kept entries. For example, three permissions with one
            // notification entry give an array of two.
            filteredPermissions = new String[permissions.length - filteredPermissionsSize];
            // When every entry was dropped, nothing is requested and the listener is not notified.
            if (filteredPermissionsSize != permissions.length) {
                // i walks the input and j marks the next free slot, which keeps the remaining
                // permissions in their original order.
                for (int i = 0, j = 0; i < permissions.length; i++) {
                    if (!supportPermissionNotAvailablePosition.contains(i)) {
                        filteredPermissions[j] = permissions[i];
                        j++;
                    }
                }
            } else {
                return;//if all permissions are filtered, then return
            }
        }

        // The listener hook runs before the request, so the activity learns the request code
        // before any result can arrive.
        if (activity instanceof ActivityCompatHelper.PermissionRequestListener) {
            ((ActivityCompatHelper.PermissionRequestListener) activity).onPermissionRequestSent(requestCode);
        }
        RequestPermissionsApi.request(activity, filteredPermissions, requestCode);
    }

    /**
     * Invokes {@link Activity#startActivityForResult(Intent, int, Bundle)}.
     *
     * @param activity    The target activity.
     * @param intent      The intent as supplied to <code>startActivityForResult</code>.
     * @param requestCode The request code as supplied to <code>startActivityForResult</code>.
     * @param options     Additional options for how the Activity should be started as supplied to
     *                    <code>startActivityForResult</code>.
     */
    public static void startActivityForResultCompat(
            Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }

    /**
     * Invokes {@link Activity#startIntentSenderForResult(IntentSender, int, Intent, int, int, int,
     * Bundle)}.
     *
     * @param activity              The target activity.
     * @param intent                The <code>IntentSender</code> to start.
     * @param requestCode           Allows you to identify who this result came from.
     * @param fillInIntent          The intent as supplied to <code>startIntentSenderForResult</code>.
     * @param flagsMask             IntentSender flags to control to override the values supplied
     *                              in the <code>IntentSender</code> as supplied to <code>
     *                              startIntentSenderForResult</code>.
     * @param flagValues            IntentSender flags to set, may be zero.
     * @param extraFlags            Control flags for <code>onActivityResult</code> as supplied to
     *                              <code>startIntentSenderForResult</code>.
     * @param options               Additional options for how the Activity should be started as supplied
     *                              to <code>startIntentSenderForResult</code>.
     * @throws IntentSender.SendIntentException If the intent could not be sent.
     */
    public static void startIntentSenderForResultCompat(
            Activity activity,
            IntentSender intent,
            int requestCode,
            Intent fillInIntent,
            int flagsMask,
            int flagValues,
            int extraFlags,
            Bundle options)
            throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(
                intent, requestCode, fillInIntent, flagsMask, flagValues, extraFlags, options);
    }
}
