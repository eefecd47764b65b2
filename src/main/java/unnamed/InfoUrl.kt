/*
 * Holds a url paired with a config string and gives it value equality, so equal pairs match as map
 * or set keys.
 */
package unnamed

class InfoUrl(val url: String, val config: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoUrl) return false

        if (url != other.url) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // The hash combines both fields with the multiplier 31, which keeps it consistent with
        // equals.
        result = 31 * result + config.hashCode()
        return result
    }

    override fun toString(): String {
        return "InfoUrl(url=$url, config=$config)"
    }

}
