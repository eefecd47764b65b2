/*
 * Default timeout of 5000, exposed as a Java static field and a getter.
 */
package unnamed

object TimeoutConfig {

    @JvmField
    val DEFAULT_TIMEOUT = 5_000

    @JvmStatic
    fun getDefaultTimeout() = DEFAULT_TIMEOUT
}
