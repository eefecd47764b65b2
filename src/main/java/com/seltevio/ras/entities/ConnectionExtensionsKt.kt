package com.seltevio.ras.entities

/**
 * An empty password string counts as no saved password.
 */
val Connection.hasSavedPassword: Boolean
    get() = connectionSettings.password.isNotEmpty()

val Connection.isConnected: Boolean
    get() = state == Connection.State.Connected

val Connection.isDisconnected: Boolean
    get() = state == Connection.State.Disconnected

/**
 * Returns a copy with normalized settings and leaves the original connection unchanged.
 */
val Connection.withoutSavedPassword: Connection
    get() = copy(connectionSettings = connectionSettings.normalized())
