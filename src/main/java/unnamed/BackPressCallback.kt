package unnamed

import androidx.activity.OnBackPressedCallback

/** A back-press handler of the activity's back dispatcher. */
typealias BackPressCallback = OnBackPressedCallback
