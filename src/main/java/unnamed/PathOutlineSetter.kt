/*
 * Copies a Compose path into an Android Outline, throwing for any path that is not a cc.
 */
package unnamed

import android.graphics.Outline

object PathOutlineSetter {
    fun setOutlinePath(outline: Outline, path: ComposePath) {
        if (path is cc) {
            outline.setPath(path.v())
        } else {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
    }
}
