package com.seltevio.ras.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProxyInfo(
    val type: Type = Type.None,
    val address: String = "",
    val port: Int = 0,
    val authEnabled: Boolean = false,
    val reuseConnectionCredentials: Boolean = false,
    val login: String = "",
    val password: String = ""
) : Parcelable {
    enum class Type(val number: Int) {
        None(0), Socks4(1), Socks4a(2), Socks5(3), Http11(4);

        companion object {
            fun fromNumber(number: Int): Type = entries.first { it.number == number }
        }
    }
}
