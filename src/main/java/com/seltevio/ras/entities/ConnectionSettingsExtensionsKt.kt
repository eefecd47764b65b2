package com.seltevio.ras.entities

import unnamed.normalizedValue

val ConnectionSettings.ConnectionMode.isGateway: Boolean
    get() = this == ConnectionSettings.ConnectionMode.ViaProxy ||
            this == ConnectionSettings.ConnectionMode.ViaProxyNoSSL

val ConnectionSettings.ConnectionType.isRas: Boolean
    get() = this == ConnectionSettings.ConnectionType.RAS

val ConnectionSettings.ConnectionType.isRdp: Boolean
    get() = this == ConnectionSettings.ConnectionType.RDP

/**
 * Direct and ViaProxy count as secure. ViaProxyNoSSL counts as a gateway mode but not as secure.
 */
val ConnectionSettings.ConnectionMode.isSecure: Boolean
    get() = this == ConnectionSettings.ConnectionMode.Direct ||
            this == ConnectionSettings.ConnectionMode.ViaProxy

/**
 * Only the user name, password, domain and proxy credentials are normalized. All other settings
 * are copied unchanged.
 */
fun ConnectionSettings.normalized(): ConnectionSettings {
    return copy(
        userName = userName.normalizedValue,
        password = password.normalizedValue,
        domain = domain.normalizedValue,
        proxy = proxy.normalizedProxy()
    )
}

fun ProxyInfo.normalizedProxy(): ProxyInfo {
    return copy(login = login.normalizedValue, password = password.normalizedValue)
}
