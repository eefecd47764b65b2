package com.seltevio.access.analytics

/** Telemetry event names the screens report. */
object TelemetryEvents {
    enum class SessionAction { LAUNCHER_OPEN }
}
