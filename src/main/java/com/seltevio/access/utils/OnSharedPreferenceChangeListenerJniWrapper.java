/*
 * Forwards every shared preference change, with the preferences object and the changed key, to a
 * native method; @Keep marks the class and callback to be kept.
 */
package com.seltevio.access.utils;

import android.content.SharedPreferences;

import com.seltevio.access.Keep;

@Keep
public class OnSharedPreferenceChangeListenerJniWrapper implements SharedPreferences.OnSharedPreferenceChangeListener {
    @Keep
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        nativeOnSharedPreferenceChanged(sharedPreferences, key);
    }

    /**
     * Implemented in native code; calling it before its library is loaded throws
     * UnsatisfiedLinkError.
     */
    private native void nativeOnSharedPreferenceChanged(SharedPreferences sharedPreferences, String key);
}
