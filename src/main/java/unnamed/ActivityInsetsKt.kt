package unnamed

import android.app.Activity
import android.view.View

/** Pads the activity's content by the system bars and cutout on the chosen sides. */
fun Activity.applyWindowInsets(applyTop: Boolean = false, applyStartEnd: Boolean = false, applyBottom: Boolean = false) =
    requireViewById<View>(android.R.id.content).applyInsetsPadding(
        applyLeft = applyStartEnd, applyTop = applyTop, applyRight = applyStartEnd, applyBottom = applyBottom
    )
