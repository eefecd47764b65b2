/*
 * Adds a StringBuilder extension that empties the builder in place and returns it for chaining.
 */
package unnamed

open class StringBuilderUtils : StringBuilderBase() {
    companion object {
        @JvmStatic
        fun StringBuilder.clearBuilder(): StringBuilder {
            this.setLength(0)
            return this
        }
    }

}
