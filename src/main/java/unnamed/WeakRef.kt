/*
 * Weak reference subtype that only accepts non-null referents, adding no behavior.
 */
package unnamed

import java.lang.ref.WeakReference

internal class WeakRef<T : Any>(reference: T) : WeakReference<T>(reference)
