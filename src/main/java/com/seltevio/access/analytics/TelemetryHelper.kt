package com.seltevio.access.analytics

import com.seltevio.access.utils.protobuffers.App_proto

/** The app's telemetry: its analytics actions, and where a session's connect, app launch or disconnect came from. */
interface TelemetryHelper : AnalyticsActionListeners {
    fun reporter(): Reporter

    interface Reporter {
        fun trackConnect(source: ConnectTelemetry.Source, detail: ConnectTelemetry.Detail)
        fun trackLaunchSource(source: AppLaunchTelemetry.Source)
        fun trackLocalAppLaunch(sessionId: String, type: App_proto.App.Type)
        fun trackDisconnect(source: DisconnectTelemetry.Source)
    }
}

class ConnectTelemetry {
    enum class Source { APP_SHORTCUT, AUTO_SHORTCUT, INTENT, CUSTOM_INTENT, GET_2XA }

    enum class Detail { NOT_APPLICABLE }
}

class AppLaunchTelemetry {
    enum class Source { DASHBOARD, APP_SHORTCUT, AUTO_SHORTCUT, INTENT, CUSTOM_INTENT, GET_2XA }
}

class DisconnectTelemetry {
    enum class Source { BACK_BUTTON, LOG_OFF_MENU_ITEM, CONNECTION_REPLACED }
}
