/*
 * Derived Connection properties: whether a password is saved, state checks, and a copy whose
 * settings are normalized with the password emptied.
 */
package com.seltevio.ras.entities

val Connection.hasSavedPassword: Boolean
    get() = settings.passwd.isNotEmpty()

val Connection.isConnected: Boolean
    get() = connectionState == Connection.State.Connected

val Connection.isDisconnected: Boolean
    get() = connectionState == Connection.State.Disconnected

val Connection.withoutSavedPassword: Connection
    get() = copy(settings = settings.normalized().copy(passwd = ""))
