/*
 * A metadata extension holding an enabled flag and a mutable PageItem list, identified by one
 * shared typeKey built from its own class.
 */
package unnamed

class TypeExtension : MetadataExtension {
    var enabled: Boolean = false

    val items: MutableList<PageItem> = mutableListOf()

    override val type: ExtensionType
        get() = typeKey

    companion object {
        val typeKey: ExtensionType = ExtensionType(TypeExtension::class)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass instance never equals a TypeExtension, even
        // with the same fields.
        if (other?.javaClass != javaClass) return false

        other as TypeExtension

        if (enabled != other.enabled) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }
}
