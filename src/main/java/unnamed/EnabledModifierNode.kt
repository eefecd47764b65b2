/*
 * Modifier node with a settable enabled flag, keyed by its companion object.
 */
package unnamed

class EnabledModifierNode(private var enabled: Boolean) :
    Modifier.Node(), KeyProvider {
    private val providedKey = Companion
    override fun getProvidedKey(): Any = providedKey
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
    fun isEnabled(): Boolean = enabled

    companion object
}
