/*
 * Holds one certificate extension: a name, a critical flag and raw bytes. Equality, hash and text
 * all treat the byte array by its content, so two instances with equal bytes compare equal and
 * hash alike.
 */
package unnamed

class CertExtension(val name: String, val isCritical: Boolean, val data: ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CertExtension

        if (name != other.name) return false
        if (isCritical != other.isCritical) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + isCritical.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "CertExtension(name=$name, isCritical=$isCritical, data=${data.contentToString()})"
    }
}
