/*
 * Converts between the app's connection, settings and policy models and the protobuf messages that
 * carry them, in both directions. The outbound path starts at toServerMessage, which builds a
 * Server with a ConnectionInfo plus rasSettings and rasControlPolicy extensions out of the small
 * to...Proto helpers; applyConnectionToServer then layers live Connection state on top. The
 * inbound path starts at toConnection or toConnectionSettings and reverses each step. Enums are
 * mostly converted by one when per direction, so a value added to a model enum or a proto enum
 * must be mapped on both sides. Category and general-option sets travel as integer bitmasks, built
 * by OR-ing proto enum numbers and decoded by testing each number against the mask. The functions
 * hold no state and need no call order.
 */
package com.seltevio.ras.entities

import com.seltevio.access.utils.protobuffers.ClientControlPolicy_proto.ClientControlPolicy
import com.seltevio.access.utils.protobuffers.DefaultValues_proto.DefaultValues
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings
import com.seltevio.access.utils.protobuffers.InfoUrl_proto
import com.seltevio.access.utils.protobuffers.RasControlPolicy_proto.RasControlPolicy
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto.ServerAuthInfo
import com.seltevio.access.utils.protobuffers.Server_proto
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.TlsCertificateChain_proto.TlsCertificateChain
import com.seltevio.access.utils.protobuffers.TuxSettings_proto
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions
import kotlin.math.roundToInt
import unnamed.ClipboardMode
import unnamed.InfoUrl
import unnamed.KeyboardLayout
import unnamed.rasControlPolicy
import unnamed.rasSettings
import unnamed.toTlsCertificateChain
import unnamed.toX509Certificates

/**
 * Maps each proto connection category to the model category of the same meaning; DisplaySettings
 * becomes Display. A proto value not listed here reaches the else branch and throws
 * IllegalStateException. That exception also escapes from categoriesFromMask when such a value's
 * bit is set in the mask.
 */
fun RasControlPolicy.ConnectionCategories.toPolicyCategory(): ServerPolicy.Category {
    return when (this) {
        RasControlPolicy.ConnectionCategories.PrimaryConnection -> ServerPolicy.Category.PrimaryConnection
        RasControlPolicy.ConnectionCategories.SecondaryConnection -> ServerPolicy.Category.SecondaryConnection
        RasControlPolicy.ConnectionCategories.Reconnection -> ServerPolicy.Category.Reconnection
        RasControlPolicy.ConnectionCategories.ComputerName -> ServerPolicy.Category.ComputerName
        RasControlPolicy.ConnectionCategories.ConnectionAdvanced -> ServerPolicy.Category.ConnectionAdvanced
        RasControlPolicy.ConnectionCategories.DisplaySettings -> ServerPolicy.Category.Display
        RasControlPolicy.ConnectionCategories.Printing -> ServerPolicy.Category.Printing
        RasControlPolicy.ConnectionCategories.Keyboard -> ServerPolicy.Category.Keyboard
        RasControlPolicy.ConnectionCategories.Clipboard -> ServerPolicy.Category.Clipboard
        RasControlPolicy.ConnectionCategories.Drives -> ServerPolicy.Category.Drives
        RasControlPolicy.ConnectionCategories.Audio -> ServerPolicy.Category.Audio
        RasControlPolicy.ConnectionCategories.Performance -> ServerPolicy.Category.Performance
        RasControlPolicy.ConnectionCategories.Compression -> ServerPolicy.Category.Compression
        RasControlPolicy.ConnectionCategories.Network -> ServerPolicy.Category.Network
        RasControlPolicy.ConnectionCategories.Authentication -> ServerPolicy.Category.Authentication
        RasControlPolicy.ConnectionCategories.Advanced -> ServerPolicy.Category.Advanced
        RasControlPolicy.ConnectionCategories.Prelaunch -> ServerPolicy.Category.Prelaunch
        RasControlPolicy.ConnectionCategories.MFAAuth -> ServerPolicy.Category.MFAAuth
        RasControlPolicy.ConnectionCategories.VirtualInput -> ServerPolicy.Category.VirtualInput
        RasControlPolicy.ConnectionCategories.Camera -> ServerPolicy.Category.Camera

        else -> throw IllegalStateException("Unknown connection category: $this")
    }
}

// Decodes a bitmask of ConnectionCategories numbers
fun Int.categoriesFromMask(): Set<ServerPolicy.Category> {
    // Walks every proto category and keeps each one whose number shares a bit with the mask, so
    // decoding is correct only while each number is a distinct single bit. Example: with numbers 4
    // and 8, mask 12 returns both categories and mask 0 returns an empty set. Bits that match no
    // category are ignored.
    return RasControlPolicy.ConnectionCategories.entries
            .mapNotNull { cat -> if (this and cat.number != 0) cat.toPolicyCategory() else null }
            .toSet()
}

/**
 * Exhaustive when over the proto printing modes, so a new proto value stops compilation here until
 * it is mapped; toPrintingModeProto needs the matching reverse branch.
 */
fun RasServerSettings.Printing.Mode.toPrintingMode(): PrintingSettings.PrintingMode {
    return when (this) {
        RasServerSettings.Printing.Mode.Disable -> PrintingSettings.PrintingMode.Disable
        RasServerSettings.Printing.Mode.Print -> PrintingSettings.PrintingMode.Print
        RasServerSettings.Printing.Mode.View -> PrintingSettings.PrintingMode.View
    }
}

/**
 * Builds the model from the proto's four printing fields. They are passed positionally, so their
 * order must follow the PrintingSettings constructor. toPrintingProto writes the same four fields
 * back.
 */
fun RasServerSettings.Printing.toPrintingSettings(): PrintingSettings {
    return PrintingSettings(
            mode.toPrintingMode(),
            defaultPrinter.toDefaultPrinter(),
            customPrinterName,
            matchExactPrinterName)
}


/**
 * Gives the proto bit for one general-option flag. toGeneralOptionsMask ORs these together, and
 * toGeneralOptionFlag maps a decoded proto flag back.
 */
fun ServerPolicy.GeneralOptions.Flag.toFlagNumber(): Int {
    return when (this) {
        ServerPolicy.GeneralOptions.Flag.PCKeyboard -> RasControlPolicy.GeneralOptions.Flags.PCKeyboard.number
        ServerPolicy.GeneralOptions.Flag.Advanced -> RasControlPolicy.GeneralOptions.Flags.Advanced.number
        ServerPolicy.GeneralOptions.Flag.Logging -> RasControlPolicy.GeneralOptions.Flags.Logging.number
        ServerPolicy.GeneralOptions.Flag.Telemetry -> RasControlPolicy.GeneralOptions.Flags.Telemetry.number
    }
}

/**
 * Reverse of toPolicyCategory: returns the proto number for a category so toCategoryMask can OR it
 * into the mask, and maps Display back to DisplaySettings. The when is exhaustive over the model
 * enum, so a new model category fails to compile until it is given a number here.
 */
fun ServerPolicy.Category.toCategoryNumber(): Int {
    return when (this) {
        ServerPolicy.Category.PrimaryConnection -> RasControlPolicy.ConnectionCategories.PrimaryConnection.number
        ServerPolicy.Category.SecondaryConnection  -> RasControlPolicy.ConnectionCategories.SecondaryConnection.number
        ServerPolicy.Category.Reconnection  -> RasControlPolicy.ConnectionCategories.Reconnection.number
        ServerPolicy.Category.ComputerName  -> RasControlPolicy.ConnectionCategories.ComputerName.number
        ServerPolicy.Category.ConnectionAdvanced  -> RasControlPolicy.ConnectionCategories.ConnectionAdvanced.number
        ServerPolicy.Category.Display  -> RasControlPolicy.ConnectionCategories.DisplaySettings.number
        ServerPolicy.Category.Printing  -> RasControlPolicy.ConnectionCategories.Printing.number
        ServerPolicy.Category.Keyboard  -> RasControlPolicy.ConnectionCategories.Keyboard.number
        ServerPolicy.Category.Clipboard  -> RasControlPolicy.ConnectionCategories.Clipboard.number
        ServerPolicy.Category.Drives  -> RasControlPolicy.ConnectionCategories.Drives.number
        ServerPolicy.Category.Audio  -> RasControlPolicy.ConnectionCategories.Audio.number
        ServerPolicy.Category.Performance  -> RasControlPolicy.ConnectionCategories.Performance.number
        ServerPolicy.Category.Compression  -> RasControlPolicy.ConnectionCategories.Compression.number
        ServerPolicy.Category.Network  -> RasControlPolicy.ConnectionCategories.Network.number
        ServerPolicy.Category.Authentication  -> RasControlPolicy.ConnectionCategories.Authentication.number
        ServerPolicy.Category.Advanced  -> RasControlPolicy.ConnectionCategories.Advanced.number
        ServerPolicy.Category.Prelaunch  -> RasControlPolicy.ConnectionCategories.Prelaunch.number
        ServerPolicy.Category.MFAAuth  -> RasControlPolicy.ConnectionCategories.MFAAuth.number
        ServerPolicy.Category.VirtualInput  -> RasControlPolicy.ConnectionCategories.VirtualInput.number
        ServerPolicy.Category.Camera  -> RasControlPolicy.ConnectionCategories.Camera.number
    }
}

fun Set<ServerPolicy.Category>.toCategoryMask(): Int {
    // Folds from 0, so an empty set gives mask 0. With category numbers 4 and 8 the fold goes 0,
    // 4, 12; two categories sharing a number would just OR the same bit again.
    return fold(0) { mask, category -> mask or category.toCategoryNumber() }
}

/**
 * Maps each model keyboard layout to the proto constant of the same name. toKeyboardLayout is the
 * inverse and covers the same sixteen values in a different order.
 */
fun KeyboardLayout.toKeyboardLayoutProto(): DesktopSettings.KeyboardLayout {
    return when (this) {
        KeyboardLayout.NativeLang  -> DesktopSettings.KeyboardLayout.NativeLang
        KeyboardLayout.EN_US  -> DesktopSettings.KeyboardLayout.EN_US
        KeyboardLayout.EN_GB  -> DesktopSettings.KeyboardLayout.EN_GB
        KeyboardLayout.DE_DE  -> DesktopSettings.KeyboardLayout.DE_DE
        KeyboardLayout.FR_FR  -> DesktopSettings.KeyboardLayout.FR_FR
        KeyboardLayout.ES_ES  -> DesktopSettings.KeyboardLayout.ES_ES
        KeyboardLayout.IT_IT  -> DesktopSettings.KeyboardLayout.IT_IT
        KeyboardLayout.RU_RU  -> DesktopSettings.KeyboardLayout.RU_RU
        KeyboardLayout.PT_PT  -> DesktopSettings.KeyboardLayout.PT_PT
        KeyboardLayout.PT_BR  -> DesktopSettings.KeyboardLayout.PT_BR
        KeyboardLayout.JA_JP  -> DesktopSettings.KeyboardLayout.JA_JP
        KeyboardLayout.FR_CA  -> DesktopSettings.KeyboardLayout.FR_CA
        KeyboardLayout.NL_NL  -> DesktopSettings.KeyboardLayout.NL_NL
        KeyboardLayout.NN_NO  -> DesktopSettings.KeyboardLayout.NN_NO
        KeyboardLayout.SV_SE  -> DesktopSettings.KeyboardLayout.SV_SE
        KeyboardLayout.MT_MT  -> DesktopSettings.KeyboardLayout.MT_MT
    }
}

/**
 * Copies url and config into a new InfoUrl message; toInfoUrl reads the same two fields back.
 */
fun InfoUrl.toInfoUrlProto(): InfoUrl_proto.InfoUrl  {
    return InfoUrl_proto.InfoUrl.newBuilder()
            .setUrl(this.url)
            .setConfig(config)
            .build()
}

/**
 * Writes the model's general options into the proto. Keyboard layout and logging policy go through
 * their own converters, and the flag set becomes a bitmask via toGeneralOptionsMask.
 * toGeneralOptions reverses each step.
 */
fun ServerPolicy.GeneralOptions.toGeneralOptionsProto(): RasControlPolicy.GeneralOptions {
    return RasControlPolicy.GeneralOptions.newBuilder()
            .setTimestamp(timestamp)
            .setIgnoreGatewayCertificate(ignoreGatewayCertificate)
            .setKeyboardLayout(keyboardLayout.toKeyboardLayoutProto())
            .setSwapMouseButtons(swapMouseButtons)
            .setUseHighResolution(useHighResolution)
            .setIsCepEnabled(isCepEnabled)
            .setLoggingPolicy(loggingPolicy.toLoggingPolicyProto())
            .setFlags(flags.toGeneralOptionsMask())
            .build()
}

/**
 * Copies the current log level plus the scheduled future level with its start and duration;
 * toLoggingPolicy reads them back in the same order.
 */
fun LoggingPolicy.toLoggingPolicyProto(): RasControlPolicy.LoggingPolicy {
    return RasControlPolicy.LoggingPolicy.newBuilder()
            .setLogLevel(logLevel)
            .setFutureLogLevel(futureLogLevel)
            .setFutureLogLevelStart(futureLogLevelStart)
            .setFutureLogLevelDuration(futureLogLevelDuration)
            .build()
}

/**
 * Flattens a ServerPolicy into RasControlPolicy. The categories become a bitmask, and the flat
 * rule, deny-password and deny-client fields are grouped into three nested messages.
 * toServerPolicy reads those same nested messages, so a field moved between them must move in both
 * functions.
 */
fun ServerPolicy.toControlPolicyProto(): RasControlPolicy {
    return RasControlPolicy.newBuilder()
            .setConnectionCategories(connectionCategories.toCategoryMask())
            .setCurrentVersion(currentVersion)
            .setGeneralOptions(generalOptions.toGeneralOptionsProto())
            .setClientPolicyInfo(RasControlPolicy.ClientPolicyInfo.newBuilder()
                    .setRuleId(ruleId)
                    .setRuleVersion(ruleVersion)
                    .setFarmName(farmName)
                    .build())
            .setServerControlPolicy(RasControlPolicy.ServerControlPolicy.newBuilder()
                    .setDenySavePasswords(denySavePasswords)
                    .setDenyChangePasswords(denyChangePasswords)
                    .build())
            .setClientControlPolicy(ClientControlPolicy.newBuilder()
                    .setDenyAddRasConnection(denyAddRasConnection)
                    .setDenyAddRdpConnection(denyAddRdpConnection)
                    .setDenyImportSettings(denyImportSettings)
                    .setDenyExportSettings(denyExportSettings)
                    .build())
            .build()
}

/**
 * The names differ between the two sides: PlayOnClient is stored as Local and PlayOnServer as
 * Remote. On the read side, toConnectionSettings converts with AudioMode.fromNumber on the proto
 * number rather than with a name mapping.
 */
fun AudioMode.toAudioModeProto(): RasServerSettings.AudioMode {
    return when (this) {
        AudioMode.DoNotPlay -> RasServerSettings.AudioMode.DoNotPlay
        AudioMode.PlayOnClient -> RasServerSettings.AudioMode.Local
        AudioMode.PlayOnServer -> RasServerSettings.AudioMode.Remote
    }
}

/**
 * Same-name mapping of the authentication mode; toAuthMode is the inverse.
 */
fun ConnectionSettings.AuthMode.toAuthModeProto(): RasServerSettings.AuthMode {
    return when (this) {
        ConnectionSettings.AuthMode.Credentials -> RasServerSettings.AuthMode.Credentials
        ConnectionSettings.AuthMode.Web -> RasServerSettings.AuthMode.Web
        ConnectionSettings.AuthMode.WebCredentials -> RasServerSettings.AuthMode.WebCredentials
    }
}

/**
 * Same-name mapping of what to do when authentication fails; toAuthOnFailure is the inverse.
 */
fun ConnectionSettings.AuthOnFailure.toAuthOnFailureProto(): RasServerSettings.AuthOnFailure {
    return when (this) {
        ConnectionSettings.AuthOnFailure.Connect -> RasServerSettings.AuthOnFailure.Connect
        ConnectionSettings.AuthOnFailure.Warn -> RasServerSettings.AuthOnFailure.Warn
        ConnectionSettings.AuthOnFailure.DoNotConnect -> RasServerSettings.AuthOnFailure.DoNotConnect
    }
}

/**
 * The disabled device id list is cleared before the whole list is added, so the message holds
 * exactly the model's ids. toCameraSettings passes the proto list straight back.
 */
fun CameraSettings.toCameraRedirectionProto(): RasServerSettings.CameraRedirection {
    return RasServerSettings.CameraRedirection.newBuilder()
            .setEnabled(enabled)
            .setUseAllDevices(useAllDevices)
            .setLimitCameraResolutionTo720P(limitCameraResolutionTo720P)
            .clearDisabledDeviceIds()
            .addAllDisabledDeviceIds(disabledDeviceIdsList)
            .build()
}

/**
 * Used both for the clipboard direction and for the plain-text-only field, which shares this enum
 * type; toClipboardMode is the inverse.
 */
fun ClipboardMode.toClipboardRedirectionProto(): RasServerSettings.ClipboardRedirection {
    return when (this) {
        ClipboardMode.Disabled -> RasServerSettings.ClipboardRedirection.Disabled
        ClipboardMode.ClientToServer -> RasServerSettings.ClipboardRedirection.ClientToServer
        ClipboardMode.ServerToClient -> RasServerSettings.ClipboardRedirection.ServerToClient
        ClipboardMode.Bidirectional -> RasServerSettings.ClipboardRedirection.Bidirectional
    }
}

/**
 * Same-name mapping of graphics acceleration; toDisplaySettings carries the inverse inline.
 */
fun DisplaySettings.Acceleration.toAccelerationProto(): RasServerSettings.Display.Acceleration{
    return when (this) {
        DisplaySettings.Acceleration.None -> RasServerSettings.Display.Acceleration.None
        DisplaySettings.Acceleration.Basic -> RasServerSettings.Display.Acceleration.Basic
        DisplaySettings.Acceleration.RemoteFX -> RasServerSettings.Display.Acceleration.RemoteFX
        DisplaySettings.Acceleration.RemoteFXAdaptive -> RasServerSettings.Display.Acceleration.RemoteFXAdaptive
        DisplaySettings.Acceleration.AVCAdaptive -> RasServerSettings.Display.Acceleration.AVCAdaptive
    }
}

/**
 * Flattens the nested video mode into width, height and scale fields next to the colour depth. The
 * resolution mode goes through toVideoModeTypeProto, which writes only Device, Intermediate or
 * Custom.
 */
fun DisplaySettings.toDisplayProto(): RasServerSettings.Display  {
    return RasServerSettings.Display.newBuilder()
            .setAcceleration(acceleration.toAccelerationProto())
            .setColorDepth(depth)
            .setWidth(videoMode.width)
            .setHeight(videoMode.height)
            .setScaleFactor(videoMode.scale)
            .setVideoModeType(videoModeType.toVideoModeTypeProto())
            .setUseExternalDisplay(useExternalDisplay)
            .build()
}

/**
 * Builds one DriveInfo from the model's single drive. toServerMessage adds it only when
 * redirection is enabled, and toDriveSettings reads back only the first entry.
 */
fun DriveSettings.toDriveInfoProto(): RasServerSettings.DriveInfo {
    return RasServerSettings.DriveInfo.newBuilder()
            .setName(name)
            .setFullPath(path)
            .build()
}

/**
 * Connection speed is mapped inline with an exhaustive when, while the read side,
 * toExperienceSettings, falls back to Auto for unlisted values. The six visual-effect booleans are
 * copied straight across.
 */
fun ExperienceSettings.toExperienceProto(): RasServerSettings.Experience {
    val b = RasServerSettings.Experience.newBuilder()
    val connectionSpeedProto = when (connectionSpeed) {
        ExperienceSettings.ConnectionSpeed.Modem -> RasServerSettings.Experience.ConnectionSpeed.Modem
        ExperienceSettings.ConnectionSpeed.LowSpeed -> RasServerSettings.Experience.ConnectionSpeed.LowSpeed
        ExperienceSettings.ConnectionSpeed.Satellite -> RasServerSettings.Experience.ConnectionSpeed.Satellite
        ExperienceSettings.ConnectionSpeed.HighSpeed -> RasServerSettings.Experience.ConnectionSpeed.HighSpeed
        ExperienceSettings.ConnectionSpeed.Wan -> RasServerSettings.Experience.ConnectionSpeed.Wan
        ExperienceSettings.ConnectionSpeed.Lan -> RasServerSettings.Experience.ConnectionSpeed.Lan
        ExperienceSettings.ConnectionSpeed.Auto -> RasServerSettings.Experience.ConnectionSpeed.Auto
    }
    return b.setConnectionSpeed(connectionSpeedProto)
            .setDesktopBackground(desktopBackground)
            .setFontSmoothing(fontSmoothing)
            .setMenuAnimation(menuAnimation)
            .setDesktopComposition(desktopComposition)
            .setWindowDragging(windowDragging)
            .setThemes(themes)
            .build()
}

/**
 * Copies the expiry, reminder and next-show times in milliseconds plus the postpone limits.
 * applyConnectionToServer stores the result, and toPasswordExpiry reads it back.
 */
fun Connection.PasswordExpiry.toPasswordExpiryProto(): RasServerSettings.PasswordExpiry {
    return RasServerSettings.PasswordExpiry.newBuilder()
            .setExpiryDateMs(expiryDateMs)
            .setReminderDateMs(reminderDateMs)
            .setNextShowDateMs(nextShowDateMs)
            .setMinDaysToPostpone(minDaysToPostpone)
            .setPostponeIntervalHours(postponeIntervalHours)
            .build()
}

/**
 * Same-name mapping of the default printer choice; toDefaultPrinter is the inverse.
 */
fun PrintingSettings.DefaultPrinter.toDefaultPrinterProto(): RasServerSettings.Printing.DefaultPrinter {
    return when (this) {
        PrintingSettings.DefaultPrinter.None -> RasServerSettings.Printing.DefaultPrinter.None
        PrintingSettings.DefaultPrinter.RasUniversalPrinter -> RasServerSettings.Printing.DefaultPrinter.RasUniversalPrinter
        PrintingSettings.DefaultPrinter.Custom -> RasServerSettings.Printing.DefaultPrinter.Custom
    }
}

/**
 * Inverse of toPrintingMode; both whens are exhaustive, so the two enums must keep the same three
 * values.
 */
fun PrintingSettings.PrintingMode.toPrintingModeProto(): RasServerSettings.Printing.Mode  {
    return when (this) {
        PrintingSettings.PrintingMode.Disable -> RasServerSettings.Printing.Mode.Disable
        PrintingSettings.PrintingMode.Print -> RasServerSettings.Printing.Mode.Print
        PrintingSettings.PrintingMode.View -> RasServerSettings.Printing.Mode.View
    }
}

/**
 * Writes the same four fields that toPrintingSettings reads, converting the mode and the default
 * printer through their enum maps.
 */
fun PrintingSettings.toPrintingProto(): RasServerSettings.Printing {
    return RasServerSettings.Printing.newBuilder()
            .setMode(mode.toPrintingModeProto())
            .setDefaultPrinter(defaultPrinter.toDefaultPrinterProto())
            .setCustomPrinterName(customPrinterName)
            .setMatchExactPrinterName(matchExactPrinterName)
            .build()
}

/**
 * Same-name mapping of proxy protocols; toProxyType is the inverse.
 */
fun ProxyInfo.Type.toProxyTypeProto(): RasServerSettings.ProxyInfo.Type  {
    return when (this) {
        ProxyInfo.Type.None -> RasServerSettings.ProxyInfo.Type.None
        ProxyInfo.Type.Socks4 -> RasServerSettings.ProxyInfo.Type.Socks4
        ProxyInfo.Type.Socks4a -> RasServerSettings.ProxyInfo.Type.Socks4a
        ProxyInfo.Type.Socks5 -> RasServerSettings.ProxyInfo.Type.Socks5
        ProxyInfo.Type.Http11 -> RasServerSettings.ProxyInfo.Type.Http11
    }
}

/**
 * Copies the proxy type, the endpoint and the authentication fields, login and password included,
 * into the proxy message. toProxyInfo reads the same seven fields back positionally.
 */
fun ProxyInfo.toProxyInfoProto(): RasServerSettings.ProxyInfo {
    return RasServerSettings.ProxyInfo.newBuilder()
            .setType(type.toProxyTypeProto())
            .setAddress(address)
            .setPort(port)
            .setAuthEnabled(authEnabled)
            .setReuseConnectionCredentials(reuseConnectionCredentials)
            .setLogin(login)
            .setPassword(password)
            .build()
}


/**
 * Maps the RDP and RAS connection kinds; toConnectionKind is the inverse.
 */
fun ConnectionSettings.ConnectionKind.toConnectionKindProto(): Server.ConnectionInfo.Kind  {
    return when (this) {
        ConnectionSettings.ConnectionKind.RDP -> Server.ConnectionInfo.Kind.RDP
        ConnectionSettings.ConnectionKind.RAS -> Server.ConnectionInfo.Kind.RAS
    }
}

/**
 * Same-name mapping of the live connection state. applyConnectionToServer uses it to replace the
 * Disconnected state that toServerMessage always writes.
 */
fun Connection.State.toConnectionStateProto(): Server.ConnectionInfo.State {
    return when (this) {
        Connection.State.Disconnected -> Server.ConnectionInfo.State.Disconnected
        Connection.State.Connecting -> Server.ConnectionInfo.State.Connecting
        Connection.State.Connected -> Server.ConnectionInfo.State.Connected
        Connection.State.Disconnecting -> Server.ConnectionInfo.State.Disconnecting
        Connection.State.Reconnecting -> Server.ConnectionInfo.State.Reconnecting
        Connection.State.Suspending -> Server.ConnectionInfo.State.Suspending
        Connection.State.Suspended -> Server.ConnectionInfo.State.Suspended
    }
}

/**
 * Maps the primary connection type onto ConnectionInfo.Type. toSecondaryTypeProto maps the same
 * model enum onto the separate secondary-server enum.
 */
fun ConnectionSettings.ConnectionType.toConnectionTypeProto(): Server.ConnectionInfo.Type {
    return when (this) {
        ConnectionSettings.ConnectionType.Direct -> Server.ConnectionInfo.Type.Direct
        ConnectionSettings.ConnectionType.ViaProxy -> Server.ConnectionInfo.Type.ViaProxy
        ConnectionSettings.ConnectionType.DirectNoSSL -> Server.ConnectionInfo.Type.DirectNoSSL
        ConnectionSettings.ConnectionType.ViaProxyNoSSL -> Server.ConnectionInfo.Type.ViaProxyNoSSL
    }
}

/**
 * Copies the four deny flags of a client control policy into ClientOptions, in constructor order.
 */
fun ClientControlPolicy.toClientOptions(): ClientOptions {
    return ClientOptions(
            denyAddRasConnection,
            denyAddRdpConnection,
            denyImportSettings,
            denyExportSettings
    )
}

/**
 * The model's MacOS becomes the proto's MacOs; toOsType is the inverse.
 */
fun Connection.OsType.toOsTypeProto(): Server.OsType  {
    return when (this) {
        Connection.OsType.MacOS -> Server.OsType.MacOs
        Connection.OsType.Windows -> Server.OsType.Windows
        Connection.OsType.Other -> Server.OsType.Other
    }
}

/**
 * Secondary servers have their own proto type enum with the same four values as
 * ConnectionInfo.Type, so the model type needs this second mapping. toSecondaryConnectionType
 * reverses it.
 */
fun ConnectionSettings.ConnectionType.toSecondaryTypeProto(): RasServerSettings.SecondaryServerInfo.Type {
    return when (this) {
        ConnectionSettings.ConnectionType.Direct -> RasServerSettings.SecondaryServerInfo.Type.Direct
        ConnectionSettings.ConnectionType.ViaProxy -> RasServerSettings.SecondaryServerInfo.Type.ViaProxy
        ConnectionSettings.ConnectionType.DirectNoSSL -> RasServerSettings.SecondaryServerInfo.Type.DirectNoSSL
        ConnectionSettings.ConnectionType.ViaProxyNoSSL -> RasServerSettings.SecondaryServerInfo.Type.ViaProxyNoSSL
    }
}

/**
 * Turns each secondary endpoint into one message, keeping the order and dropping nothing. The read
 * side, toConnectionInfos, drops entries with an empty address or a port that is not positive.
 */
fun List<ConnectionSettings.ConnectionInfo>.toSecondaryServerInfos(): List<RasServerSettings.SecondaryServerInfo> {
    return map {
        RasServerSettings.SecondaryServerInfo.newBuilder()
                .setType(it.type.toSecondaryTypeProto())
                .setAddress(it.address)
                .setPort(it.port)
                .build()
    }
}

/**
 * connectionsOnly is derived from whether hwidsXml is null rather than taken from the model's own
 * flag. Example: a model with hwidsXml null produces connectionsOnly true and no hwids field.
 */
fun TuxSettings.toTuxSettingsProto(): TuxSettings_proto.TuxSettings {
    val builder = TuxSettings_proto.TuxSettings.newBuilder()
            .setSettingsXml(settingsXml)
            .setConnectionsOnly(hwidsXml == null)

    // The hwids field is set only when a value is present, since protobuf setters reject null;
    // otherwise the field keeps its default.
    if (hwidsXml != null) {
        builder.setHwidsXml(hwidsXml)
    }

    return builder.build()
}

/**
 * Inverse of toTuxSettingsProto. When connectionsOnly is true the hwids field is ignored and null
 * is returned in its place, so a message from toTuxSettingsProto round-trips to the same null or
 * non-null value.
 */
fun TuxSettings_proto.TuxSettings.toTuxSettings(): TuxSettings {
    return TuxSettings(
            settingsXml,
            if (connectionsOnly) null else hwidsXml,
            connectionsOnly
    )
}

/**
 * Inverse of toConnectionTypeProto for the primary connection type.
 */
fun Server.ConnectionInfo.Type.toConnectionType(): ConnectionSettings.ConnectionType  {
    return when (this) {
        Server.ConnectionInfo.Type.Direct -> ConnectionSettings.ConnectionType.Direct
        Server.ConnectionInfo.Type.ViaProxy -> ConnectionSettings.ConnectionType.ViaProxy
        Server.ConnectionInfo.Type.DirectNoSSL -> ConnectionSettings.ConnectionType.DirectNoSSL
        Server.ConnectionInfo.Type.ViaProxyNoSSL -> ConnectionSettings.ConnectionType.ViaProxyNoSSL
    }
}

/**
 * Writes only three of the proto video mode types. toDisplaySettings also accepts Default and
 * Host, so after one round trip those two come back as Device and Custom.
 */
fun DisplaySettings.ResolutionMode.toVideoModeTypeProto(): VideoModeOptions.VideoModeType {
    return when (this) {
        DisplaySettings.ResolutionMode.BestForDevice -> VideoModeOptions.VideoModeType.Device
        DisplaySettings.ResolutionMode.MoreSpace -> VideoModeOptions.VideoModeType.Intermediate
        DisplaySettings.ResolutionMode.Custom -> VideoModeOptions.VideoModeType.Custom
    }
}

/**
 * Builds the model by position: type, address, port, the two auth booleans, login and password
 * must stay in the ProxyInfo constructor order.
 */
fun RasServerSettings.ProxyInfo.toProxyInfo(): ProxyInfo {
    return ProxyInfo(
            this.type.toProxyType(),
            address,
            port,
            authEnabled,
            reuseConnectionCredentials,
            login,
            password
    )
}

/**
 * Inverse of toProxyTypeProto.
 */
fun RasServerSettings.ProxyInfo.Type.toProxyType(): ProxyInfo.Type {
    return when (this) {
        RasServerSettings.ProxyInfo.Type.None -> ProxyInfo.Type.None
        RasServerSettings.ProxyInfo.Type.Socks4 -> ProxyInfo.Type.Socks4
        RasServerSettings.ProxyInfo.Type.Socks4a -> ProxyInfo.Type.Socks4a
        RasServerSettings.ProxyInfo.Type.Socks5 -> ProxyInfo.Type.Socks5
        RasServerSettings.ProxyInfo.Type.Http11 -> ProxyInfo.Type.Http11
    }
}

fun List<RasServerSettings.SecondaryServerInfo>.toConnectionInfos(): List<ConnectionSettings.ConnectionInfo> {
    // Drops entries whose address is empty or whose port is 0 or below, so unset proto defaults
    // never become connection targets. Example: entries (host-a, 443) and (empty, 0) yield one
    // ConnectionInfo. The filter runs after mapping, so every entry's type is still converted.
    return this.map {
        ConnectionSettings.ConnectionInfo(
                it.type.toSecondaryConnectionType(),
                it.address,
                it.port)
    }.filter { it.address.isNotEmpty() && it.port > 0 }
}

/**
 * Inverse of toSecondaryTypeProto.
 */
fun RasServerSettings.SecondaryServerInfo.Type.toSecondaryConnectionType(): ConnectionSettings.ConnectionType {
    return when (this) {
        RasServerSettings.SecondaryServerInfo.Type.Direct -> ConnectionSettings.ConnectionType.Direct
        RasServerSettings.SecondaryServerInfo.Type.ViaProxy ->  ConnectionSettings.ConnectionType.ViaProxy
        RasServerSettings.SecondaryServerInfo.Type.DirectNoSSL ->  ConnectionSettings.ConnectionType.DirectNoSSL
        RasServerSettings.SecondaryServerInfo.Type.ViaProxyNoSSL ->  ConnectionSettings.ConnectionType.ViaProxyNoSSL
    }
}

/**
 * Inverse of toDefaultPrinterProto.
 */
fun RasServerSettings.Printing.DefaultPrinter.toDefaultPrinter(): PrintingSettings.DefaultPrinter {
    return when (this) {
        RasServerSettings.Printing.DefaultPrinter.None -> PrintingSettings.DefaultPrinter.None
        RasServerSettings.Printing.DefaultPrinter.RasUniversalPrinter -> PrintingSettings.DefaultPrinter.RasUniversalPrinter
        RasServerSettings.Printing.DefaultPrinter.Custom -> PrintingSettings.DefaultPrinter.Custom
    }
}

/**
 * Rebuilds ConnectionSettings from a Server. Identity and endpoint come from the message, its
 * ConnectionInfo and its auth info; nearly everything else comes from the rasSettings extension;
 * the policy comes from rasControlPolicy via toServerPolicy. The arguments are positional, so
 * their order must match the ConnectionSettings constructor, and swapping two fields of the same
 * type would still compile but mix their values. Secondary servers are filtered, and only the
 * first redirected drive is kept.
 */
fun Server.toConnectionSettings(): ConnectionSettings  {
    return ConnectionSettings(
            serverId,
            connectionInfo.kind.toConnectionKind(),
            connectionInfo.type.toConnectionType(),
            name,
            connectionInfo.address,
            connectionInfo.port,
            connectionInfo.authInfo.login,
            connectionInfo.authInfo.passwd,
            connectionInfo.authInfo.webCredUsername,
            rasSettings.authMode.toAuthMode(),
            rasSettings.secondaryServersList.toConnectionInfos(),
            rasSettings.display.toDisplaySettings(),
            rasSettings.printing.toPrintingSettings(),
            rasSettings.toDriveSettings(),
            rasSettings.referalUrlToOpenOnDisconnect,
            AudioMode.fromNumber(rasSettings.audioMode.number),
            rasSettings.cameraRedirection.toCameraSettings(),
            rasSettings.experience.toExperienceSettings(),
            rasSettings.clipboardRedirection.toClipboardMode(),
            rasSettings.clipboardPlainTextOnly.toClipboardMode(),
            rasSettings.soundInputAllowed,
            rasSettings.enforceSavePassword,
            rasSettings.overrideDeviceName,
            rasSettings.createShortcutsAllowed,
            rasSettings.networkLevelAuth,
            rasSettings.proxyInfo.toProxyInfo(),
            rasSettings.connectionTimeout,
            rasSettings.seamlessStartupTimeout,
            rasSettings.alwaysAskForCredentials,
            rasSettings.useRdpCompression,
            rasSettings.sendUnicodeChars,
            rasSettings.disableGatewayRdpUdp,
            rasSettings.connectToConsole,
            rasSettings.preWin2KLogin,
            rasSettings.redirectPenInput,
            rasSettings.redirectMail,
            rasSettings.redirectUrls,
            rasSettings.reconnectEnabled,
            rasSettings.reconnectRetryCount,
            rasSettings.rememberLastMFAMethod,
            rasSettings.lastMFAButtonId,
            rasSettings.lastMFAButtonTitle,
            rasSettings.authOnFailure.toAuthOnFailure(),
            rasSettings.externalChangePasswordUrl,
            rasSettings.supportEmail,
            rasSettings.publicIpUrl,
            dateAdded,
            rasControlPolicy.toServerPolicy()
    )
}

/**
 * Inverse of toAuthModeProto.
 */
fun RasServerSettings.AuthMode.toAuthMode(): ConnectionSettings.AuthMode  {
    return when (this) {
        RasServerSettings.AuthMode.Credentials -> ConnectionSettings.AuthMode.Credentials
        RasServerSettings.AuthMode.Web -> ConnectionSettings.AuthMode.Web
        RasServerSettings.AuthMode.WebCredentials -> ConnectionSettings.AuthMode.WebCredentials
    }
}

/**
 * Inverse of toConnectionKindProto.
 */
fun Server.ConnectionInfo.Kind.toConnectionKind(): ConnectionSettings.ConnectionKind  {
    return when (this) {
        Server.ConnectionInfo.Kind.RDP -> ConnectionSettings.ConnectionKind.RDP
        Server.ConnectionInfo.Kind.RAS -> ConnectionSettings.ConnectionKind.RAS
    }
}

/**
 * Inverse of toAuthOnFailureProto.
 */
fun RasServerSettings.AuthOnFailure.toAuthOnFailure(): ConnectionSettings.AuthOnFailure {
    return when (this) {
        RasServerSettings.AuthOnFailure.Connect -> ConnectionSettings.AuthOnFailure.Connect
        RasServerSettings.AuthOnFailure.Warn -> ConnectionSettings.AuthOnFailure.Warn
        RasServerSettings.AuthOnFailure.DoNotConnect -> ConnectionSettings.AuthOnFailure.DoNotConnect
    }
}

/**
 * Inverse of toOsTypeProto; the proto's MacOs becomes MacOS.
 */
fun Server.OsType.toOsType(): Connection.OsType {
    return when (this) {
        Server.OsType.MacOs -> Connection.OsType.MacOS
        Server.OsType.Windows -> Connection.OsType.Windows
        Server.OsType.Other -> Connection.OsType.Other
    }
}

/**
 * Reads the state field of a ConnectionInfo, unlike toConnectionStateProto, which extends the
 * state enum itself.
 */
fun Server.ConnectionInfo.toConnectionState(): Connection.State {
    return when (state) {
        Server.ConnectionInfo.State.Disconnected -> Connection.State.Disconnected
        Server.ConnectionInfo.State.Connecting -> Connection.State.Connecting
        Server.ConnectionInfo.State.Connected -> Connection.State.Connected
        Server.ConnectionInfo.State.Disconnecting -> Connection.State.Disconnecting
        Server.ConnectionInfo.State.Reconnecting -> Connection.State.Reconnecting
        Server.ConnectionInfo.State.Suspending -> Connection.State.Suspending
        Server.ConnectionInfo.State.Suspended -> Connection.State.Suspended
    }
}

/**
 * Inverse of toPasswordExpiryProto, passing the five fields positionally.
 */
fun RasServerSettings.PasswordExpiry.toPasswordExpiry(): Connection.PasswordExpiry {
    return Connection.PasswordExpiry(
            expiryDateMs,
            reminderDateMs,
            nextShowDateMs,
            minDaysToPostpone,
            postponeIntervalHours
    )
}

/**
 * Rebuilds the nested video mode from the flat width, height and scale fields, then maps the
 * resolution mode and the acceleration inline.
 */
fun RasServerSettings.Display.toDisplaySettings(): DisplaySettings {
    val mode = DisplaySettings.VideoMode(width, height, scaleFactor)
    // Two proto types fold into each of two model modes: Device and Default give BestForDevice,
    // and Host and Custom give Custom. Because toVideoModeTypeProto writes Device and Custom, a
    // stored Default or Host is not kept once the settings are written back.
    val type = when (videoModeType) {
        VideoModeOptions.VideoModeType.Device,
        VideoModeOptions.VideoModeType.Default -> DisplaySettings.ResolutionMode.BestForDevice
        VideoModeOptions.VideoModeType.Host,
        VideoModeOptions.VideoModeType.Custom -> DisplaySettings.ResolutionMode.Custom
        VideoModeOptions.VideoModeType.Intermediate -> DisplaySettings.ResolutionMode.MoreSpace
    }
    val acc = when (acceleration) {
        RasServerSettings.Display.Acceleration.None -> DisplaySettings.Acceleration.None
        RasServerSettings.Display.Acceleration.Basic -> DisplaySettings.Acceleration.Basic
        RasServerSettings.Display.Acceleration.RemoteFX -> DisplaySettings.Acceleration.RemoteFX
        RasServerSettings.Display.Acceleration.RemoteFXAdaptive -> DisplaySettings.Acceleration.RemoteFXAdaptive
        RasServerSettings.Display.Acceleration.AVCAdaptive -> DisplaySettings.Acceleration.AVCAdaptive
    }

    // Positional arguments in DisplaySettings constructor order: resolution mode, video mode,
    // acceleration, colour depth and external display flag.
    return DisplaySettings(
            type,
            mode,
            acc,
            colorDepth,
            useExternalDisplay
    )
}

/**
 * Only the first redirected drive is used; any further entries are ignored.
 */
fun RasServerSettings.toDriveSettings(): DriveSettings {
    val info = this.redirectedDrivesList.firstOrNull()
    // Redirection counts as enabled only when the flag is set and a drive exists. Example:
    // driveRedirection true with an empty list gives enabled false, with empty strings for name
    // and path.
    val enabled = driveRedirection && info != null

    return DriveSettings(
            enabled,
            readOnlyDrive,
            info?.name ?: "",
            info?.fullPath ?: ""
    )
}

/**
 * Inverse of toCameraRedirectionProto, passing the disabled device id list straight through.
 */
fun RasServerSettings.CameraRedirection.toCameraSettings(): CameraSettings {
    return CameraSettings(
            enabled,
            useAllDevices,
            limitCameraResolutionTo720P,
            disabledDeviceIdsList
    )
}

fun RasServerSettings.Experience.toExperienceSettings(): ExperienceSettings {
    // Unlike most enum maps here, an unmatched speed falls to the else branch and becomes Auto
    // instead of failing. toExperienceProto then writes such a value back as Auto.
    val speed = when (connectionSpeed) {
        RasServerSettings.Experience.ConnectionSpeed.Modem -> ExperienceSettings.ConnectionSpeed.Modem
        RasServerSettings.Experience.ConnectionSpeed.LowSpeed -> ExperienceSettings.ConnectionSpeed.LowSpeed
        RasServerSettings.Experience.ConnectionSpeed.Satellite -> ExperienceSettings.ConnectionSpeed.Satellite
        RasServerSettings.Experience.ConnectionSpeed.HighSpeed -> ExperienceSettings.ConnectionSpeed.HighSpeed
        RasServerSettings.Experience.ConnectionSpeed.Wan -> ExperienceSettings.ConnectionSpeed.Wan
        RasServerSettings.Experience.ConnectionSpeed.Lan -> ExperienceSettings.ConnectionSpeed.Lan
        RasServerSettings.Experience.ConnectionSpeed.Auto -> ExperienceSettings.ConnectionSpeed.Auto
        else -> {
            ExperienceSettings.ConnectionSpeed.Auto
        }
    }

    return ExperienceSettings(
            speed,
            desktopBackground,
            fontSmoothing,
            menuAnimation,
            desktopComposition,
            windowDragging,
            themes
    )
}

/**
 * Inverse of toClipboardRedirectionProto, used for both clipboard fields.
 */
fun RasServerSettings.ClipboardRedirection.toClipboardMode(): ClipboardMode {
    return when (this) {
        RasServerSettings.ClipboardRedirection.Disabled -> ClipboardMode.Disabled
        RasServerSettings.ClipboardRedirection.ClientToServer -> ClipboardMode.ClientToServer
        RasServerSettings.ClipboardRedirection.ServerToClient -> ClipboardMode.ServerToClient
        RasServerSettings.ClipboardRedirection.Bidirectional -> ClipboardMode.Bidirectional
    }
}

/**
 * Builds a complete Server message from saved settings: a ConnectionInfo with auth info, a
 * RasServerSettings extension and a rasControlPolicy extension. Runtime fields such as session id,
 * password expiry, certificates, OS type and icon cache URL are not set here;
 * applyConnectionToServer adds them.
 */
fun ConnectionSettings.toServerMessage(): Server {
    // State is always written as Disconnected here; applyConnectionToServer replaces it with the
    // live state.
    val connectionInfo = Server.ConnectionInfo.newBuilder()
            .setType(type.toConnectionTypeProto())
            .setState(Server.ConnectionInfo.State.Disconnected)
            .setAddress(this.address)
            .setPort(port)
            .setAuthInfo(ServerAuthInfo.newBuilder()
                    .setLogin(login)
                    .setPasswd(passwd)
                    .setWebCredUsername(this.webCredUsername)
                    .build())
            .setKind(kind.toConnectionKindProto())
            .build()

    // The builder chain is split in two so the drive entry can be added conditionally in between.
    // Both halves set different fields on the same builder, so splitting the chain does not change
    // the result.
    val rasServerSettingsBuilder = RasServerSettings.newBuilder()
            .setProxyInfo(proxyInfo.toProxyInfoProto())
            .setDisplay(display.toDisplayProto())
            .setPrinting(printing.toPrintingProto())
            .setExperience(experience.toExperienceProto())
            .setAudioMode(audioMode.toAudioModeProto())
            .setAuthOnFailure(authOnFailure.toAuthOnFailureProto())
            .setRedirectUrls(redirectUrls)
            .setRedirectMail(redirectMail)
            .setConnectToConsole(connectToConsole)
            .setPreWin2KLogin(preWin2KLogin)
            .setNetworkLevelAuth(networkLevelAuth)
            .setOverrideDeviceName(overrideDeviceName)
            .setDriveRedirection(drive.enabled)
            .setReferalUrlToOpenOnDisconnect(referalUrlToOpenOnDisconnect)

    // Exactly one drive entry is written when redirection is enabled and none otherwise. This
    // matches toDriveSettings, which reads only the first entry and treats an empty list as
    // disabled.
    if (drive.enabled) {
        rasServerSettingsBuilder.addAllRedirectedDrives(listOf(drive.toDriveInfoProto()))
    }

    // Secondary servers are appended without filtering, and the plain-text-only clipboard field
    // goes through the same enum map as the clipboard direction.
    val rasServerSettings = rasServerSettingsBuilder
            .setSoundInputAllowed(soundInputAllowed)
            .setEnforceSavePassword(enforceSavePassword)
            .setCreateShortcutsAllowed(createShortcutsAllowed)
            .setSupportEmail(supportEmail)
            .setReconnectEnabled(reconnectEnabled)
            .setReconnectRetryCount(reconnectRetryCount)
            .setConnectionTimeout(connectionTimeout)
            .setSeamlessStartupTimeout(seamlessStartupTimeout)
            .setAlwaysAskForCredentials(alwaysAskForCredentials)
            .setDisableGatewayRdpUdp(disableGatewayRdpUdp)
            .setUseRdpCompression(useRdpCompression)
            .setSendUnicodeChars(sendUnicodeChars)
            .addAllSecondaryServers(secondaryServers.toSecondaryServerInfos())
            .setRememberLastMFAMethod(rememberLastMFAMethod)
            .setLastMFAButtonId(lastMFAButtonId)
            .setLastMFAButtonTitle(lastMFAButtonTitle)
            .setClipboardRedirection(clipboardRedirection.toClipboardRedirectionProto())
            .setClipboardPlainTextOnly(clipboardPlainTextOnly.toClipboardRedirectionProto())
            .setAuthMode(authMode.toAuthModeProto())
            .setRedirectPenInput(redirectPenInput)
            .setExternalChangePasswordUrl(externalChangePasswordUrl)
            .setReadOnlyDrive(drive.readOnly)
            .setCameraRedirection(camera.toCameraRedirectionProto())
            .setPublicIpUrl(publicIpUrl)
            .build()

    // RasServerSettings and RasControlPolicy are attached as extensions of Server rather than as
    // plain fields, so readers reach them through the same extension identifiers.
    return Server.newBuilder()
            .setServerId(serverId)
            .setName(name)
            .setDateAdded(dateAdded)
            .setConnectionInfo(connectionInfo)
            .setExtension(Server_proto.rasSettings, rasServerSettings)
            .setExtension(Server_proto.rasControlPolicy, policy.toControlPolicyProto())
            .build()
}

/**
 * Starts from the message built by toServerMessage and overlays the runtime fields of a live
 * Connection, so saved settings and session state end up in one Server. toConnection splits them
 * apart again.
 */
fun Connection.applyConnectionToServer(): Server {
    val serverMessage = this.settings.toServerMessage()

    // Reopens the settings extension to add the session id, password expiry and
    // delete-on-disconnect flag, which toServerMessage leaves unset. The rebuilt value replaces
    // the extension at the end.
    val rasSettings = serverMessage.rasSettings.toBuilder()
            .setRasAuthSessionId(rasAuthSessionId)
            .setPasswordExpiry(passwordExpiry.toPasswordExpiryProto())
            .setDeleteOnDisconnect(deleteOnDisconnect)
            .build()

    // Replaces the Disconnected state from toServerMessage with the live state and attaches the
    // certificate chain, tagged with the Gateway origin.
    val connectionInfo = serverMessage.connectionInfo.toBuilder()
            .setState(connectionState.toConnectionStateProto())
            .setCertificateChain(certificates.toTlsCertificateChain(TlsCertificateChain.Origin.Gateway))
            .build()

    // Sets the connection info, OS type, icon cache URL and the updated settings extension on a
    // copy. toBuilder keeps the other fields from toServerMessage, the rasControlPolicy extension
    // among them.
    return serverMessage.toBuilder()
            .setConnectionInfo(connectionInfo)
            .setOsVersion(osType.toOsTypeProto())
            .setIconCacheUrl(iconCacheUrl)
            .setExtension(Server_proto.rasSettings, rasSettings)
            .build()
}

/**
 * Named arguments split a Server back into saved settings and runtime fields; each runtime value
 * read here is one that applyConnectionToServer writes.
 */
fun Server.toConnection(): Connection {
    return Connection(
            settings = toConnectionSettings(),

            iconCacheUrl = iconCacheUrl,
            connectionState = connectionInfo.toConnectionState(),
            rasAuthSessionId = rasSettings.rasAuthSessionId,
            osType = osVersion.toOsType(),
            passwordExpiry = rasSettings.passwordExpiry.toPasswordExpiry(),
            deleteOnDisconnect = rasSettings.deleteOnDisconnect,
            certificates = connectionInfo.certificateChain.toX509Certificates()
    )
}

/**
 * Builds display capabilities from server defaults. Each experience goes through
 * toExperienceSettings, and the min and max frame dimensions are copied across. Each video mode's
 * scale is rounded with roundToInt, which rounds to the nearest integer with ties going up: 1.5
 * becomes 2 and 1.4 becomes 1, and NaN throws.
 */
fun DefaultValues.toDefaults(): DisplayCapabilities {
    return DisplayCapabilities(
            this.experiencesList.map { it.toExperienceSettings() },
            this.videoModesList.map { DisplaySettings.VideoMode(it.width, it.height, it.scale.roundToInt()) },
            DisplayCapabilities.VideoFrameConstraints(
                    minWidth = this.videoFrameConstraints.minWidth,
                    maxWidth = this.videoFrameConstraints.maxWidth,
                    minHeight = this.videoFrameConstraints.minHeight,
                    maxHeight = this.videoFrameConstraints.maxHeight
            )
    )
}

/**
 * Reads the three nested policy messages back into the flat ServerPolicy and decodes the category
 * bitmask. The first two arguments are positional, so currentVersion and the category set must
 * stay in that constructor order.
 */
fun RasControlPolicy.toServerPolicy(): ServerPolicy {
    return ServerPolicy(
            currentVersion,
            connectionCategories.categoriesFromMask(),
            ruleId = clientPolicyInfo.ruleId,
            ruleVersion = clientPolicyInfo.ruleVersion,
            farmName = clientPolicyInfo.farmName,

            denySavePasswords = serverControlPolicy.denySavePasswords,
            denyChangePasswords = serverControlPolicy.denyChangePasswords,

            denyAddRasConnection = clientControlPolicy.denyAddRasConnection,
            denyAddRdpConnection = clientControlPolicy.denyAddRdpConnection,
            denyImportSettings = clientControlPolicy.denyImportSettings,
            denyExportSettings = clientControlPolicy.denyExportSettings,

            generalOptions = generalOptions.toGeneralOptions()
    )
}

/**
 * Inverse of toGeneralOptionsProto: the flags bitmask is decoded by toGeneralOptionFlags, and the
 * layout and logging policy go through their own converters.
 */
fun RasControlPolicy.GeneralOptions.toGeneralOptions(): ServerPolicy.GeneralOptions {
    return ServerPolicy.GeneralOptions(
            flags = flags.toGeneralOptionFlags(),
            timestamp = timestamp,
            ignoreGatewayCertificate = ignoreGatewayCertificate,
            keyboardLayout = keyboardLayout.toKeyboardLayout(),
            swapMouseButtons = swapMouseButtons,
            useHighResolution = useHighResolution,
            isCepEnabled = isCepEnabled,
            loggingPolicy = loggingPolicy.toLoggingPolicy()
    )
}

/**
 * Positional inverse of toLoggingPolicyProto: current level, future level, its start and its
 * duration.
 */
fun RasControlPolicy.LoggingPolicy.toLoggingPolicy(): LoggingPolicy {
    return LoggingPolicy(
            logLevel,
            futureLogLevel,
            futureLogLevelStart,
            futureLogLevelDuration
    )
}

/**
 * Maps a proto flag to the model flag. A proto value not listed here reaches else and throws
 * IllegalStateException, which toGeneralOptionFlags hits only when that value's bit is set in the
 * mask.
 */
fun RasControlPolicy.GeneralOptions.Flags.toGeneralOptionFlag(): ServerPolicy.GeneralOptions.Flag {
    return when (this) {
        RasControlPolicy.GeneralOptions.Flags.PCKeyboard -> ServerPolicy.GeneralOptions.Flag.PCKeyboard
        RasControlPolicy.GeneralOptions.Flags.Advanced -> ServerPolicy.GeneralOptions.Flag.Advanced
        RasControlPolicy.GeneralOptions.Flags.Logging -> ServerPolicy.GeneralOptions.Flag.Logging
        RasControlPolicy.GeneralOptions.Flags.Telemetry -> ServerPolicy.GeneralOptions.Flag.Telemetry

        else -> throw IllegalStateException("Unknown GeneraOptions flag: $this")
    }
}

// Decodes a bitmask of GeneralOptions.Flags numbers
fun Int.toGeneralOptionFlags(): Set<ServerPolicy.GeneralOptions.Flag> {
    // Uses the same bit test as categoriesFromMask, keeping each proto flag whose number shares a
    // bit with the mask. Example: with flag numbers 1 and 2, mask 3 gives both flags, mask 2 gives
    // only the second, and 0 gives an empty set.
    return RasControlPolicy.GeneralOptions.Flags.entries
            .mapNotNull { flag -> if (this and flag.number != 0) flag.toGeneralOptionFlag() else null }
            .toSet()
}

/**
 * Folds from 0 with OR, so an empty set gives 0. toGeneralOptionFlags restores the same set as
 * long as each flag number is a distinct bit.
 */
fun Set<ServerPolicy.GeneralOptions.Flag>.toGeneralOptionsMask(): Int {
    return fold(0) { mask, flag -> mask or flag.toFlagNumber() }
}

/**
 * Inverse of toInfoUrlProto, reading the same url and config fields.
 */
fun InfoUrl_proto.InfoUrl.toInfoUrl(): InfoUrl {
    return InfoUrl(url = url, config = config)
}

/**
 * Inverse of toKeyboardLayoutProto. Both whens are exhaustive, so a layout added to either enum
 * fails to compile until it is mapped in both functions.
 */
fun DesktopSettings.KeyboardLayout.toKeyboardLayout(): KeyboardLayout {
    return when (this) {
        DesktopSettings.KeyboardLayout.NativeLang -> KeyboardLayout.NativeLang
        DesktopSettings.KeyboardLayout.EN_US -> KeyboardLayout.EN_US
        DesktopSettings.KeyboardLayout.EN_GB -> KeyboardLayout.EN_GB
        DesktopSettings.KeyboardLayout.DE_DE -> KeyboardLayout.DE_DE
        DesktopSettings.KeyboardLayout.FR_FR -> KeyboardLayout.FR_FR
        DesktopSettings.KeyboardLayout.FR_CA -> KeyboardLayout.FR_CA
        DesktopSettings.KeyboardLayout.IT_IT -> KeyboardLayout.IT_IT
        DesktopSettings.KeyboardLayout.ES_ES -> KeyboardLayout.ES_ES
        DesktopSettings.KeyboardLayout.NL_NL -> KeyboardLayout.NL_NL
        DesktopSettings.KeyboardLayout.RU_RU -> KeyboardLayout.RU_RU
        DesktopSettings.KeyboardLayout.PT_PT -> KeyboardLayout.PT_PT
        DesktopSettings.KeyboardLayout.PT_BR -> KeyboardLayout.PT_BR
        DesktopSettings.KeyboardLayout.NN_NO -> KeyboardLayout.NN_NO
        DesktopSettings.KeyboardLayout.SV_SE -> KeyboardLayout.SV_SE
        DesktopSettings.KeyboardLayout.MT_MT -> KeyboardLayout.MT_MT
        DesktopSettings.KeyboardLayout.JA_JP -> KeyboardLayout.JA_JP
    }
}
