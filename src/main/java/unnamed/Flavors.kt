package unnamed

/** The store flavours the app is built for, by the name BuildInfo gives. */
enum class Flavors(private val label: String) {
    googleplay("Google Play");

    fun label(): String = label

    companion object {
        fun getFlavor(name: String): Flavors = valueOf(name)
    }
}
