package unnamed

import java.security.MessageDigest

object DigestHelper {
    fun sha1(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-1").digest(bytes)
}
