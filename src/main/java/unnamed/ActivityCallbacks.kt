package unnamed

import android.os.Bundle

/** The lifecycle calls an activity hands on to a helper that does its work. */
interface ActivityCallbacks {
    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
}
