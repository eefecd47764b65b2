package unnamed

import java.security.MessageDigest

internal object HashUtils {
    fun md5(text: String): ByteArray = MessageDigest.getInstance("MD5").digest(text.toByteArray())
}

fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
