/*
 * Joins SpannableScope and CoroutineScope into a single type for implementers.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface ScopedContext : SpannableScope, CoroutineScope
