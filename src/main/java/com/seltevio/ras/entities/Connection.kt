package com.seltevio.ras.entities

import android.os.Parcelable
import java.security.cert.X509Certificate
import kotlinx.parcelize.Parcelize

/**
 * A server as the core reports it: its stored settings plus the live, runtime-only state.
 */
@Parcelize
data class Connection(
    val settings: ConnectionSettings = ConnectionSettings(),
    val iconCacheUrl: String = "",
    val connectionState: State = State.Disconnected,
    val rasAuthSessionId: String = "",
    val osType: OsType = OsType.Other,
    val passwordExpiry: PasswordExpiry = PasswordExpiry(),
    val deleteOnDisconnect: Boolean = false,
    val certificates: List<X509Certificate> = emptyList()
) : Parcelable {
    val id: String
        get() = settings.serverId

    enum class State {
        Disconnected, Connecting, Connected, Disconnecting, Reconnecting, Suspending, Suspended
    }

    enum class OsType {
        MacOS, Windows, Other
    }

    @Parcelize
    data class PasswordExpiry(
        val expiryDateMs: Long = -1,
        val reminderDateMs: Long = -1,
        val nextShowDateMs: Long = 0,
        val minDaysToPostpone: Int = 0,
        val postponeIntervalHours: Int = 0
    ) : Parcelable
}
