package unnamed

import android.view.animation.PathInterpolator

/**
 * An ease curve from its two control handles in percent: the first eases out of the start, the
 * second into the end (100, 0: a slow start that speeds up to the end).
 */
open class EaseInterpolator(easeOut: Int, easeIn: Int) :
    PathInterpolator(easeOut / 100f * 0.5f, 0f, 1f - easeIn / 100f * 0.5f, 1f)

/** The curve of a folder's icon growing and fading as the folder opens. */
class FolderExpandInterpolator(easeOut: Int, easeIn: Int) : EaseInterpolator(easeOut, easeIn)
