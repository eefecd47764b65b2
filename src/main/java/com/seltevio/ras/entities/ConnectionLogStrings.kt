package com.seltevio.ras.entities

/** A connection's settings as the log may show them: which server, never its address or credentials. */
fun ConnectionSettings.toLogString(): String = "ConnectionSettings(serverId=$serverId, kind=$kind, type=$type)"

/** A connection as the log may show it. */
fun Connection.redacted(): String = "Connection(id=$id, state=$connectionState, settings=${settings.toLogString()})"
