/*
 * Keeps a replaceable per-thread Paint slot and a resolve step. resolve returns null for a null
 * typeface and throws NullPointerException otherwise.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface

object TypefaceResolver {
    @JvmField
    var paintCache = ThreadLocal<Paint>()

    fun resolve(
        typeface: Typeface?,
        variationSettings: VariationSettings,
        context: Context
    ): Typeface? {
        // Only a null typeface is accepted here.
        if (typeface != null) {
            throw NullPointerException()
        }
        return null
    }
}
