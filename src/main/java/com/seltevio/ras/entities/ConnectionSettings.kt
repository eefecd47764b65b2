package com.seltevio.ras.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ClipboardMode

/**
 * The stored settings of one server connection, as ServerMappings reads them from and writes them
 * to the Server message (connection info plus the rasSettings and rasControlPolicy extensions).
 * domain is the only field that is not persisted there.
 */
@Parcelize
data class ConnectionSettings(
    val serverId: String = "",
    val kind: ConnectionKind = ConnectionKind.RAS,
    val type: ConnectionType = ConnectionType.Direct,
    val name: String = "",
    val address: String = "",
    val port: Int = 0,
    val login: String = "",
    val passwd: String = "",
    val webCredUsername: String = "",
    val authMode: AuthMode = AuthMode.Credentials,
    val secondaryServers: List<ConnectionInfo> = emptyList(),
    val display: DisplaySettings = DisplaySettings(),
    val printing: PrintingSettings = PrintingSettings(),
    val drive: DriveSettings = DriveSettings(),
    val referalUrlToOpenOnDisconnect: String = "",
    val audioMode: AudioMode = AudioMode.PlayOnClient,
    val camera: CameraSettings = CameraSettings(),
    val experience: ExperienceSettings = ExperienceSettings(),
    val clipboardRedirection: ClipboardMode = ClipboardMode.Bidirectional,
    val clipboardPlainTextOnly: ClipboardMode = ClipboardMode.Disabled,
    val soundInputAllowed: Boolean = false,
    val enforceSavePassword: Boolean = false,
    val overrideDeviceName: String = "",
    val createShortcutsAllowed: Boolean = false,
    val networkLevelAuth: Boolean = true,
    val proxyInfo: ProxyInfo = ProxyInfo(),
    val connectionTimeout: Int = 30,
    val seamlessStartupTimeout: Int = 0,
    val alwaysAskForCredentials: Boolean = false,
    val useRdpCompression: Boolean = true,
    val sendUnicodeChars: Boolean = false,
    val disableGatewayRdpUdp: Boolean = false,
    val connectToConsole: Boolean = false,
    val preWin2KLogin: Boolean = false,
    val redirectPenInput: Boolean = false,
    val redirectMail: Boolean = false,
    val redirectUrls: Boolean = false,
    val reconnectEnabled: Boolean = true,
    val reconnectRetryCount: Int = 10,
    val rememberLastMFAMethod: Boolean = false,
    val lastMFAButtonId: Int = 0,
    val lastMFAButtonTitle: String = "",
    val authOnFailure: AuthOnFailure = AuthOnFailure.Warn,
    val externalChangePasswordUrl: String = "",
    val supportEmail: String = "",
    val publicIpUrl: String = "",
    val dateAdded: Long = 0,
    val policy: ServerPolicy = ServerPolicy(),
    val domain: String = ""
) : Parcelable {

    enum class ConnectionKind {
        RDP, RAS
    }

    /**
     * How the client reaches the server: directly or through the gateway (proxy), with or without
     * SSL.
     */
    enum class ConnectionType {
        Direct, ViaProxy, DirectNoSSL, ViaProxyNoSSL;

        companion object {
            fun fromSecure(viaProxy: Boolean, secure: Boolean): ConnectionType = when {
                viaProxy && secure -> ViaProxy
                viaProxy -> ViaProxyNoSSL
                secure -> Direct
                else -> DirectNoSSL
            }
        }
    }

    enum class AuthMode(val number: Int) {
        Credentials(0), Web(1), WebCredentials(2);

        companion object {
            fun fromNumber(number: Int): AuthMode = entries.first { it.number == number }
        }
    }

    /**
     * What to do when the server's authentication (certificate) check fails.
     */
    enum class AuthOnFailure(val number: Int) {
        Connect(0), Warn(1), DoNotConnect(2);

        companion object {
            fun fromNumber(number: Int): AuthOnFailure = entries.first { it.number == number }
        }
    }

    @Parcelize
    data class ConnectionInfo(
        val type: ConnectionType = ConnectionType.Direct,
        val address: String = "",
        val port: Int = 0
    ) : Parcelable
}
