/*
 * A preference screen base that handles two things. On landscape tablets it adds equal left and
 * right padding to the list so the content stays centred. It also shows edit-text and list dialogs
 * itself. When the view is created, it applies the padding the host activity has stored and
 * registers a layout listener. That listener recomputes the padding from the screen size and
 * writes it back to the activity, and onDestroyView removes the listener. The padding storage and
 * the settings are resolved lazily, on first use.
 */
package unnamed

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.preference.EditTextPreference
import androidx.preference.EditTextPreferenceDialogFragmentCompat
import androidx.preference.ListPreference
import androidx.preference.ListPreferenceDialogFragmentCompat
import androidx.preference.Preference
import androidx.preference.PreferenceDialogFragmentCompat
import androidx.preference.PreferenceFragmentCompat

abstract class BasePreferenceFragment : PreferenceFragmentCompat() {

    interface PaddingStorage {

        val padding: Int

        fun setPadding(padding: Int)

    }

    private val paddingStorage = lazy { paddingStorageOf(this) }

    private var layoutListener = ScreenPaddingListener()

    private val scope = lazy { createScope(this) }

    private fun paddingStorageOf(fragment: BasePreferenceFragment): PaddingStorage {
        // The host activity must implement PaddingStorage, or this cast throws on first access.
        return fragment.activity as PaddingStorage
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a tablet in landscape gets side padding and a layout listener. In every other case
        // the list keeps its default padding.
        if (resources.isTablet() && isLandscape) {
            val padding = paddingStorage.value.padding
            listView.setListPadding(left = padding, right = padding)
            listView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    override fun onDisplayPreferenceDialog(preference: Preference) {
        val fragmentManager = parentFragmentManager
        // If a dialog is already showing under the DIALOG tag, the request is dropped, so two
        // preference dialogs never stack.
        if (fragmentManager.findFragmentByTag(DIALOG) != null) return
        val dialog = when (preference) {
            is EditTextPreference -> EditTextPreferenceDialogFragmentCompat.newInstance(preference.key)
            is ListPreference -> ListPreferenceDialogFragmentCompat.newInstance(preference.key)
            else -> null
        }
        if (dialog != null) {
            showDialog(dialog)
        } else {
            // Any other dialog preference type falls back to the library's default handling.
            super.onDisplayPreferenceDialog(preference)
        }
    }

    private fun createScope(fragment: BasePreferenceFragment): KeyboardSettings {
        return AppComponentHolder.from(fragment.requireContext()).getSettingsReader()
    }

    fun getPaddingStorage(): PaddingStorage {
        return paddingStorage.value
    }

    fun getScope(): KeyboardSettings {
        return scope.value
    }

    /** The app's settings, which the preference screens show and change. */
    val keyboardSettings: KeyboardSettings
        get() = getScope()

    fun showDialog(dialogFragment: PreferenceDialogFragmentCompat) {
        // Setting this fragment as the target lets the dialog look up its preference through it.
        dialogFragment.setTargetFragment(this, 0)
        dialogFragment.show(parentFragmentManager, DIALOG)
    }

    override fun onDestroyView() {
        listView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    inner class ScreenPaddingListener() : ViewTreeObserver.OnGlobalLayoutListener {

        private val screenSize = lazy { computeScreenSize(this@BasePreferenceFragment) }

        private fun computeScreenSize(fragment: BasePreferenceFragment): Point {
            val activity = fragment.requireActivity()
            return activity.screenSize
        }

        override fun onGlobalLayout() {
            if (listView != null) {
                val listPadding = listView.paddingRight
                // Half the difference between screen width and height. For example, a 2560x1600
                // screen gives (2560 - 1600) / 2 = 480 px on each side.
                val screenPadding = (screenSize.value.x - screenSize.value.y) / 2
                // Only a positive value that differs from the current right padding is applied. A
                // screen whose width is not greater than its height leaves the padding alone, and
                // repeated layouts with the same value do nothing.
                if (screenPadding != listPadding && screenPadding > 0) {
                    listView.setListPadding(left = screenPadding, right = screenPadding)
                    getPaddingStorage().setPadding(screenPadding)
                }
            }
        }

    }

    companion object {

        private const val DIALOG = "BasePreferenceFragment.DIALOG"

    }

}
