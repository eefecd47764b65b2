package com.seltevio.ras.entities

import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings
import com.seltevio.access.utils.protobuffers.Server_proto
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ClipboardMode
import unnamed.KeyboardLayout
import unnamed.rasSettings

/**
 * The rules the stored servers rest on: settings go into the Server message and come back
 * unchanged, and the policy masks decode to the same categories and flags.
 */
class ServerMappingsTest {

    private val settings = ConnectionSettings(
        serverId = "s1", kind = ConnectionSettings.ConnectionKind.RAS,
        type = ConnectionSettings.ConnectionType.ViaProxyNoSSL, name = "Office", address = "ras.example.test",
        port = 8443, login = "alice", passwd = "pw", webCredUsername = "web-alice",
        authMode = ConnectionSettings.AuthMode.WebCredentials,
        secondaryServers = listOf(ConnectionSettings.ConnectionInfo(ConnectionSettings.ConnectionType.Direct, "ras2.example.test", 443)),
        display = DisplaySettings(DisplaySettings.ResolutionMode.Custom, DisplaySettings.VideoMode(1280, 800, 150),
            DisplaySettings.Acceleration.RemoteFX, 16, true),
        printing = PrintingSettings(PrintingSettings.PrintingMode.View, PrintingSettings.DefaultPrinter.Custom, "Lab", true),
        drive = DriveSettings(enabled = true, readOnly = true, name = "Phone", path = "/sdcard/Documents"),
        referalUrlToOpenOnDisconnect = "https://portal.example.test", audioMode = AudioMode.PlayOnServer,
        camera = CameraSettings(enabled = true, useAllDevices = false, limitCameraResolutionTo720P = true, disabledDeviceIdsList = listOf("1")),
        experience = ExperienceSettings(ExperienceSettings.ConnectionSpeed.Wan, true, false, true, true, true, false),
        clipboardRedirection = ClipboardMode.ServerToClient, clipboardPlainTextOnly = ClipboardMode.ClientToServer,
        soundInputAllowed = true, enforceSavePassword = true, overrideDeviceName = "tablet", createShortcutsAllowed = true,
        networkLevelAuth = false,
        proxyInfo = ProxyInfo(ProxyInfo.Type.Socks5, "proxy.example.test", 1080, true, false, "p", "q"),
        connectionTimeout = 45, seamlessStartupTimeout = 7, alwaysAskForCredentials = true, useRdpCompression = false,
        sendUnicodeChars = true, disableGatewayRdpUdp = true, connectToConsole = true, preWin2KLogin = true,
        redirectPenInput = true, redirectMail = true, redirectUrls = true, reconnectEnabled = false, reconnectRetryCount = 3,
        rememberLastMFAMethod = true, lastMFAButtonId = 2, lastMFAButtonTitle = "SMS",
        authOnFailure = ConnectionSettings.AuthOnFailure.DoNotConnect, externalChangePasswordUrl = "https://pw.example.test",
        supportEmail = "help@example.test", publicIpUrl = "https://ip.example.test", dateAdded = 1_700_000_000_000,
        policy = ServerPolicy(
            currentVersion = 4,
            connectionCategories = setOf(ServerPolicy.Category.Display, ServerPolicy.Category.Camera, ServerPolicy.Category.PrimaryConnection),
            ruleId = 9, ruleVersion = 2, farmName = "farm1", denySavePasswords = true, denyAddRdpConnection = true,
            generalOptions = ServerPolicy.GeneralOptions(
                flags = setOf(ServerPolicy.GeneralOptions.Flag.PCKeyboard, ServerPolicy.GeneralOptions.Flag.Telemetry),
                timestamp = 123, keyboardLayout = KeyboardLayout.DE_DE, swapMouseButtons = true,
                loggingPolicy = LoggingPolicy(logLevel = 3)
            )
        )
    )

    @Test
    fun settingsAndRuntimeStateSurviveTheServerMessage() {
        assertEquals(settings, settings.toServerMessage().toConnectionSettings())

        val connection = Connection(settings, iconCacheUrl = "icons/s1", connectionState = Connection.State.Suspended,
            rasAuthSessionId = "session", osType = Connection.OsType.MacOS,
            passwordExpiry = Connection.PasswordExpiry(1, 2, 3, 4, 5), deleteOnDisconnect = true)
        val server = connection.applyConnectionToServer()
        assertEquals(connection, server.toConnection())
        // The stored form is always disconnected, whatever the connection is doing.
        assertEquals(Server_proto.Server.ConnectionInfo.State.Disconnected, settings.toServerMessage().connectionInfo.state)
    }

    @Test
    fun disabledDriveAndEmptySecondaryServersAreNotKept() {
        val stored = settings.copy(drive = DriveSettings(enabled = false, readOnly = false, name = "Phone", path = "/x"))
            .toServerMessage()
        assertEquals(DriveSettings(), stored.toConnectionSettings().drive)

        val withBlankEntries = stored.toBuilder().setExtension(Server_proto.rasSettings, stored.rasSettings.toBuilder()
            .addSecondaryServers(RasServerSettings.SecondaryServerInfo.newBuilder().setAddress("").setPort(443))
            .addSecondaryServers(RasServerSettings.SecondaryServerInfo.newBuilder().setAddress("ras3.example.test").setPort(0))
            .build()).build()
        assertEquals(settings.secondaryServers, withBlankEntries.toConnectionSettings().secondaryServers)
    }

    @Test
    fun policyMasksDecodeToTheSameCategoriesAndFlags() {
        val categories = ServerPolicy.Category.entries.toSet()
        assertEquals(categories, categories.toCategoryMask().categoriesFromMask())
        assertEquals(emptySet<ServerPolicy.Category>(), 0.categoriesFromMask())

        val flags = ServerPolicy.GeneralOptions.Flag.entries.toSet()
        assertEquals(flags, flags.toGeneralOptionsMask().toGeneralOptionFlags())
        assertEquals(settings.policy, settings.policy.toControlPolicyProto().toServerPolicy())
    }
}
