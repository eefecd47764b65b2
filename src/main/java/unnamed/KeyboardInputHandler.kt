/*
 * Connects a remote session's keyboard and a window-level keyboard tracker to registered
 * listeners. attach subscribes to keyboard changes and starts a tracker whose callback reports
 * cancelled gestures. detach undoes both, so the two calls should be paired. A recognizer that has
 * ENDED is reported as a three-finger tap, and shortcuts are forwarded to the keyboard.
 */
package unnamed

import com.seltevio.access.ui.remote.desktop.RemoteDesktopContainer
import com.seltevio.access.utils.protobuffers.Shortcut_proto

class KeyboardInputHandler(val remoteTools: RemoteTools) {

  interface Listener {
    fun onKeyboardStateChanged() {}
    fun onThreeFingerTap() {}
    fun onGestureCancelled() {}
  }

  private val keyboardCallback =
      object : KeyEventSink.Listener {
        override fun onChanged(keyboard: KeyEventSink) =
            listeners.forEach { it.onKeyboardStateChanged() }

        override fun onModifiersChanged(
            keyboard: KeyEventSink,
            states: Set<KeyEventSink.ModifierMode>
        ) = Unit
      }

  /**
   * Resolved from remoteTools on every access, so detach removes the callback from whichever
   * keyboard is current at that time.
   */
  private val keyboard: KeyEventSink
    get() = remoteTools.keyboard()

  private var gestureDetector: KeyboardTracker? = null
  private val listeners: MutableList<Listener> = mutableListOf<Listener>()

  fun addListener(listener: Listener) {
    listeners.add(listener)
  }

  fun attach(view: RemoteDesktopContainer) {
    val detector =
        keyboard.run {
          addListener(keyboardCallback)
          // Throws if the view's context yields no activity. The tracker is started before it is
          // stored.
          return@run KeyboardTracker(view.context.findActivity()!!.window) { notifyGestureCancelled() }
              .also { it.start() }
        }
    gestureDetector = detector
  }

  fun detach() {
    keyboard.removeListener(keyboardCallback)
    gestureDetector?.stop()
  }

  fun onGesture(recognizer: GestureRecognizer) {
    // Only the ENDED state notifies listeners; every other state is ignored.
    when (recognizer.state) {
      GestureRecognizer.State.ENDED -> {
        Logger.log("KeyboardInputHandlerDelegate", "Gesture: Three finger tap")
        listeners.forEach { it.onThreeFingerTap() }
      }
      else -> Unit
    }
  }

  fun removeListener(listener: Listener) {
    listeners.remove(listener)
  }

  private fun notifyGestureCancelled() {
    listeners.forEach { it.onGestureCancelled() }
  }

  fun sendShortcut(shortcut: Shortcut_proto.Shortcut.Type) {
    keyboard.setShortcutType(shortcut)
  }

  companion object
}
