/*
 * Wraps a referent in a WeakReference that adds no behaviour of its own.
 */
package unnamed

import java.lang.ref.WeakReference

class WeakRefHolder<T>(referent: T) : WeakReference<T>(referent) {
}
