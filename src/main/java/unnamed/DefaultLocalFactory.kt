/*
 * Factory for the default local value; every invocation returns null.
 */
package unnamed

object DefaultLocalFactory : () -> LocalValue? {
    override fun invoke(): LocalValue? {
        return null
    }
}
