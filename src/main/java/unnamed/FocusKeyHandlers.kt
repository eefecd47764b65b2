/*
 * Handles D-pad key-down events from physical input devices. The four arrow keys go to
 * moveFocus.move with a direction value, and DPAD_CENTER activates the target held by
 * focusManager.
 */
package unnamed

import android.view.InputDevice
import android.view.KeyEvent

/**
 * Checks only the key code; the key-down check is left to the caller.
 */
fun isKeyPressed(event: KeyEvent, keyCode: Int): Boolean {
    return event.matchesKeyCode(keyCode)
}

// Moves focus with the D-pad of a physical device and activates the current target on DPAD_CENTER.
fun ModifierCompanion.handleFocusKeys(focusManager: FocusTargetHolder, moveFocus: FocusNavigator): ModifierCompanion {
    return androidx.compose.ui.input.key.a.b(this) { keyEvent: ModifierCompanionEvent ->
        val rawEvent = keyEvent.nativeKeyEvent
        val device = rawEvent.device

        val isPhysicalDeviceEvent = device != null &&
                device.supportsSource(InputDevice.SOURCE_DPAD) &&
                device.isVirtual.not()

        // Events from virtual or non-D-pad devices, other event kinds, and events whose source
        // equals 257 all return false without moving focus.
        if (!isPhysicalDeviceEvent || KeyEventAttributes.type(rawEvent) != KeyEventKind.keyDown()
            || rawEvent.source == 257
        ) {
            return@b false
        }
        when {
            // Each arrow branch returns whatever move reports as the handler's result.
            isKeyPressed(rawEvent, KeyEvent.KEYCODE_DPAD_UP) -> moveFocus.move(androidx.compose.ui.focus.c.b.h())
            isKeyPressed(rawEvent, KeyEvent.KEYCODE_DPAD_DOWN) -> moveFocus.move(androidx.compose.ui.focus.c.b.a())
            isKeyPressed(rawEvent, KeyEvent.KEYCODE_DPAD_LEFT) -> moveFocus.move(androidx.compose.ui.focus.c.b.d())
            isKeyPressed(rawEvent, KeyEvent.KEYCODE_DPAD_RIGHT) -> moveFocus.move(androidx.compose.ui.focus.c.b.g())
            isKeyPressed(rawEvent, KeyEvent.KEYCODE_DPAD_CENTER) -> {
                // Center counts as handled even when no target is held.
                focusManager.target()?.activate()
                true
            }

            else -> false
        }
    }
}

fun KeyEvent.matchesKeyCode(keyCode: Int): Boolean {
    return KeyCodes.nativeKeyCode(KeyEventAttributes.key(this)) == keyCode
}
