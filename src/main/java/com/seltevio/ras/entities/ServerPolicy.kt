package com.seltevio.ras.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.KeyboardLayout

/**
 * The control policy a RAS farm sends for a connection. connectionCategories holds the setting
 * areas the policy controls: the client shows them but does not let the user change them.
 */
@Parcelize
data class ServerPolicy(
    val currentVersion: Int = 0,
    val connectionCategories: Set<Category> = emptySet(),
    val ruleId: Int = 0,
    val ruleVersion: Int = 0,
    val farmName: String = "",
    val denySavePasswords: Boolean = false,
    val denyChangePasswords: Boolean = false,
    val denyAddRasConnection: Boolean = false,
    val denyAddRdpConnection: Boolean = false,
    val denyImportSettings: Boolean = false,
    val denyExportSettings: Boolean = false,
    val generalOptions: GeneralOptions = GeneralOptions()
) : Parcelable {
    enum class Category {
        PrimaryConnection, SecondaryConnection, Reconnection, ComputerName, ConnectionAdvanced,
        Display, Printing, Keyboard, Clipboard, Drives, Audio, Performance, Compression, Network,
        Authentication, Advanced, Prelaunch, MFAAuth, VirtualInput, Camera
    }

    @Parcelize
    data class GeneralOptions(
        val flags: Set<Flag> = emptySet(),
        val timestamp: Long = 0,
        val ignoreGatewayCertificate: Boolean = false,
        val keyboardLayout: KeyboardLayout = KeyboardLayout.NativeLang,
        val swapMouseButtons: Boolean = false,
        val useHighResolution: Boolean = false,
        val isCepEnabled: Boolean = false,
        val loggingPolicy: LoggingPolicy = LoggingPolicy()
    ) : Parcelable {
        enum class Flag {
            PCKeyboard, Advanced, Logging, Telemetry
        }
    }
}
