/*
 * Declares the contract for reading and changing the app's settings. Read-only vals cannot be
 * changed through this interface, while the vars and the setHostName and setFrameRate methods can,
 * and SharedPreferences listeners report changes. Three nested enums store each choice as an int
 * through ValueHolder. They decode it back with fromValue, or from text with parse, and both fall
 * back to the enum's default on anything that does not match.
 */
package com.seltevio.access.utils

import android.content.SharedPreferences
import com.seltevio.access.utils.protobuffers.VideoMode_proto

interface Preferences {
    val hostName: String
    val port: Int
    val deviceName: String
    val isPasswordSaved: Boolean
    val isLogEnabled: Boolean
    val logLevel: Int
    val scale: Float
    val dpi: Int
    val frameRate: Int
    val isFullScreen: Boolean
    val isRemoteCursor: Boolean
    val isAudioEnabled: Boolean
    val isHighQualityEnabled: Boolean
    val isSystemAuthEnabled: Boolean

    val isBiometricEnabled : Boolean
    val isCursorVisible: Boolean
    val isSecure: Boolean
    val isCompressionEnabled: Boolean
    val isTouchEnabled: Boolean
    val isGestureEnabled: Boolean
    val isSoundEnabled: Boolean
    val isFirstLaunch: Boolean
    val isResolutionChangeAllowed: Boolean
    val isClipboardSyncEnabled: Boolean
    val isNotificationsEnabled: Boolean
    /**
     * The listener type belongs to SharedPreferences, so callbacks get the store and the changed
     * key in the form SharedPreferences reports them.
     */
    fun registerPreferenceListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)
    fun unregisterPreferenceListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)
    var hostId: String
    var isAutoReconnect: Boolean
    var isDarkTheme: Boolean
    var quality: Int
    var isStartOnLogin: Boolean
    var isVideoEnabled: Boolean
    var isKeepScreenOn: Boolean
    var favoriteApps: Set<String>
    var hiddenApps: Set<String>
    /**
     * Unlike the two Set properties this one is nullable, so callers must treat null separately
     * from an empty array.
     */
    var excludedApps: Array<String>?
    var changeResolutionMode: ChangeResolutionMode
    val soundMode: SoundMode
    var orientationMode: OrientationMode
    var videoModes: List<VideoMode_proto.VideoMode>
    fun setHostName(name: String)
    fun setFrameRate(frameRate: Int)
    var isDebugMode: Boolean
    var isTablet: Boolean
    var isAnalyticsEnabled: Boolean
    var isShowTips: Boolean
    var isWifiOnly: Boolean
    val isVibrationEnabled: Boolean
    fun supportsFreeformWindows(isInMultiWindowMode: Boolean, hasFreeFormWindowSupport: Boolean): Boolean
    val isAutoHideToolbar: Boolean
    val isPortraitOnly: Boolean
    val isRotationLocked: Boolean

    /**
     * Lookup matches the value field, not the ordinal, so reordering the constants keeps stored
     * numbers pointing at the same choice.
     */
    enum class SoundMode(override val value: Int) : ValueHolder {
        MUTE(0),
        PLAY_ON_CLIENT(1),
        PLAY_ON_HOST(2);

        companion object {
            val default: SoundMode = SoundMode.PLAY_ON_CLIENT

            /**
             * Searches the three constants in order; for example, 2 gives PLAY_ON_HOST and 7 falls
             * back to PLAY_ON_CLIENT.
             */
            fun fromValue(value: Int): SoundMode {
                return SoundMode.values().find { it.value == value } ?: default
            }

            @JvmStatic
            fun parse(valueString: String): SoundMode {
                var id: Int
                try {
                    id = Integer.parseInt(valueString)
                } catch (e: NumberFormatException) {
                    return default
                }

                return fromValue(id)
            }
        }
    }

    enum class OrientationMode(override val value: Int) : ValueHolder {
        AUTO(0),
        PORTRAIT(1),
        LANDSCAPE(2);

        companion object {
            val default: OrientationMode = OrientationMode.AUTO

            /**
             * AUTO(0) is the fallback; for example, fromValue(5) gives AUTO and parse("2") gives
             * LANDSCAPE.
             */
            fun fromValue(value: Int): OrientationMode {
                return OrientationMode.values().find { it.value == value } ?: default
            }

            @JvmStatic
            fun parse(valueString: String): OrientationMode {
                var id: Int
                try {
                    id = Integer.parseInt(valueString)
                } catch (e: NumberFormatException) {
                    return default
                }

                return fromValue(id)
            }
        }
    }

    enum class ChangeResolutionMode(override val value: Int) : ValueHolder {
        YES(0),
        NO(1),
        PROMPT(2);

        companion object {
            /**
             * Unlike the other two enums, the fallback here is PROMPT(2), not the constant with
             * value 0. Non-numeric text or fromValue(9) therefore yields PROMPT, not YES.
             */
            val default: ChangeResolutionMode = ChangeResolutionMode.PROMPT

            fun fromValue(value: Int): ChangeResolutionMode {
                return ChangeResolutionMode.values().find { it.value == value } ?: default
            }

            @JvmStatic
            fun parse(valueString: String): ChangeResolutionMode {
                var id: Int
                try {
                    id = Integer.parseInt(valueString)
                } catch (e: NumberFormatException) {
                    return default
                }

                return fromValue(id)
            }
        }
    }

    /**
     * Gives the three enums one shared int property, the number each constant is stored and looked
     * up by.
     */
    interface ValueHolder {
        val value: Int
    }

}
