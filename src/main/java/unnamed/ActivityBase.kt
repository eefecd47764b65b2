package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * The root of the app's activities: an AppCompatActivity, so every screen has the support action
 * bar and fragment manager.
 */
abstract class ActivityBase : AppCompatActivity()
