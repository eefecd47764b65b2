package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.seltevio.ras.ui.settings.RasPreference
import kotlin.properties.ReadOnlyProperty

/**
 * The root of the app's fragments. A fragment gets its dependencies from its component in
 * registerPermissionListener, which runs when the fragment is attached, before onCreate.
 */
abstract class BaseFragment : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerPermissionListener()
    }

    open fun registerPermissionListener() {
    }

    /** The preference row in the fragment's view whose key is the string keyResId names. */
    fun <T : RasPreference> preferenceByKey(keyResId: Int): ReadOnlyProperty<Fragment, T> =
        ReadOnlyProperty { _, _ ->
            val key = getString(keyResId)
            @Suppress("UNCHECKED_CAST")
            getPreferences().first { it.key == key } as T
        }

    fun <T : RasPreference> bindPreference(keyResId: Int): ReadOnlyProperty<Fragment, T> = preferenceByKey(keyResId)

    fun allPreferences(): List<RasPreference> = getPreferences()

    val allPreferences: List<RasPreference> get() = getPreferences()
    @get:JvmName("preferenceList")
    val preferences: List<RasPreference> get() = getPreferences()

    fun <T : RasPreference> preference(keyResId: Int): ReadOnlyProperty<Fragment, T> = preferenceByKey(keyResId)
    fun <T : RasPreference> lazyPreference(keyResId: Int): ReadOnlyProperty<Fragment, T> = preferenceByKey(keyResId)
    fun <T : View> bindView(id: Int): ReadOnlyProperty<Fragment, T> = viewById(id)
    fun <T : View> lazyView(id: Int): ReadOnlyProperty<Fragment, T> = viewById(id)

    /** The view with this id in the fragment's view. */
    fun <T : View> viewById(id: Int): ReadOnlyProperty<Fragment, T> =
        ReadOnlyProperty { _, _ -> requireView().requireViewById<T>(id) }

    /** Every preference row in the fragment's view, in layout order. */
    fun getPreferences(): List<RasPreference> = preferencesIn(requireView())

    private fun preferencesIn(view: View): List<RasPreference> = when (view) {
        is RasPreference -> listOf(view)
        is ViewGroup -> childrenSequence(view).flatMap { preferencesIn(it) }.toList()
        else -> emptyList()
    }

    /** Shows the row's current value again. */
    fun refreshPreference(preference: RasPreference) = preference.bindView(true)

    /** Takes a row out of the layout. */
    fun hideView(view: View) {
        view.visibility = View.GONE
    }

    /** The scroll view that holds the fragment's preference rows. */
    fun getScrollView(): ScrollView = scrollViewIn(requireView())!!

    @get:JvmName("scrollViewOf")
    val scrollView: ScrollView get() = getScrollView()

    private fun scrollViewIn(view: View): ScrollView? = when (view) {
        is ScrollView -> view
        is ViewGroup -> childrenSequence(view).firstNotNullOfOrNull { scrollViewIn(it) }
        else -> null
    }
}
