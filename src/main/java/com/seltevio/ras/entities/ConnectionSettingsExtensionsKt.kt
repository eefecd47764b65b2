/*
 * Classification helpers for connection kinds and types, plus normalization that returns copies
 * with login, password, domain and the proxy's credentials passed through normalizedValue.
 */
package com.seltevio.ras.entities

import unnamed.normalizedValue

val ConnectionSettings.ConnectionType.isGateway: Boolean
    get() = this == ConnectionSettings.ConnectionType.ViaProxy ||
            this == ConnectionSettings.ConnectionType.ViaProxyNoSSL

fun ConnectionSettings.ConnectionKind.isRas(): Boolean =
    this == ConnectionSettings.ConnectionKind.RAS

fun ConnectionSettings.ConnectionKind.isRdp(): Boolean =
    this == ConnectionSettings.ConnectionKind.RDP

/**
 * Only Direct and ViaProxy count as secure, so ViaProxyNoSSL is a gateway type but not a secure
 * one.
 */
val ConnectionSettings.ConnectionType.isSecure: Boolean
    get() = this == ConnectionSettings.ConnectionType.Direct ||
            this == ConnectionSettings.ConnectionType.ViaProxy

fun ConnectionSettings.normalized(): ConnectionSettings {
    return copy(
        login = login.normalizedValue,
        passwd = passwd.normalizedValue,
        domain = domain.normalizedValue,
        proxyInfo = proxyInfo.normalizedProxy()
    )
}

fun ProxyInfo.normalizedProxy(): ProxyInfo {
    return copy(login = login.normalizedValue, password = password.normalizedValue)
}
