package unnamed

import android.content.Context

/** Logs what is done on the keybar: quickpad actions run, the Actions page opened, keys typed, the keybar rebuilt. */
class KeyboardActions(context: Context, private val keypadActions: KeypadActions) {
    fun onQuickpadAction(actionId: Int) = Logger.debug(TAG, "quickpad action $actionId")

    fun onActionsKey() = Logger.debug(TAG, "actions page: ${keypadActions.quickpad.subItemsCount} items")

    fun onKeyPressed(code: Int, keyMapping: KeyMapping) =
        Logger.debug(TAG, "key ${keyMapping.specialKeyOf(code) ?: keyMapping.functionKeyOf(code) ?: code}")

    fun onKeybarUpdated() = Logger.debug(TAG, "keybar updated")

    private companion object {
        const val TAG = "KeyboardActions"
    }
}
