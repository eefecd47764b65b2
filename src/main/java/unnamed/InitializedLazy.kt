package unnamed

import java.io.Serializable

/**
 * Implementation of [Lazy] for an already initialized value.
 */
private class InitializedLazy<out T>(override val value: T) : Lazy<T>, Serializable {
	/**
	 * The value is supplied at construction, so it is always initialized and nothing is computed
	 * later.
	 */
	override fun isInitialized(): Boolean = true
	override fun toString(): String = value.toString()
}
