package unnamed

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Finds fragments and dialogs by tag and adds one only when none is there under that tag, so a
 * recreated screen reuses the fragment the fragment manager restored.
 */
object DialogRegistry {

    /** Adds the fragment (one without a view) under the tag. */
    fun addFragment(manager: FragmentManager, fragment: Fragment, tag: String) {
        manager.beginTransaction().add(fragment, tag).commitNow()
    }

    fun removeFragment(manager: FragmentManager, fragment: Fragment) {
        manager.beginTransaction().remove(fragment).commitNow()
    }

    fun find(manager: FragmentManager, tag: String): Fragment? = manager.findFragmentByTag(tag)

    @JvmName("findAs")
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> find(manager: FragmentManager, tag: String): T? = manager.findFragmentByTag(tag) as T?

    fun findFragment(manager: FragmentManager, tag: String): Fragment? = manager.findFragmentByTag(tag)

    fun findDialog(manager: FragmentManager, tag: String): DialogFragment? = manager.findFragmentByTag(tag) as DialogFragment?

    /** Adds the fragment under the tag unless one is there; returns the one in place. */
    fun <T : Fragment> getOrCreate(manager: FragmentManager, tag: String, create: () -> T): T {
        @Suppress("UNCHECKED_CAST")
        (manager.findFragmentByTag(tag) as T?)?.let { return it }
        return create().also { manager.beginTransaction().add(it, tag).commitNow() }
    }

    fun <T : Fragment> ensureFragment(manager: FragmentManager, tag: String, create: () -> T): T = getOrCreate(manager, tag, create)

    fun <T : Fragment> addIfAbsent(manager: FragmentManager, tag: String, create: () -> T): T = getOrCreate(manager, tag, create)

    fun <T : Fragment> findOrAdd(activity: FragmentActivity, tag: String, create: () -> T): T =
        getOrCreate(activity.supportFragmentManager, tag, create)

    /** Puts the fragment into the container unless the container already holds one. */
    fun ensureFragment(manager: FragmentManager, @IdRes containerId: Int, create: () -> Fragment): Fragment {
        manager.findFragmentById(containerId)?.let { return it }
        return create().also { manager.beginTransaction().add(containerId, it).commitNow() }
    }

    fun show(manager: FragmentManager, dialog: DialogFragment, tag: String) {
        dialog.show(manager, tag)
    }

    /** Shows the dialog under the tag unless one is there; returns the one in place. */
    fun <T : DialogFragment> showDialog(manager: FragmentManager, tag: String, create: () -> T): T {
        @Suppress("UNCHECKED_CAST")
        (manager.findFragmentByTag(tag) as T?)?.let { return it }
        return create().also { it.show(manager, tag) }
    }

    fun <T : DialogFragment> show(manager: FragmentManager, tag: String, create: () -> T): T = showDialog(manager, tag, create)

    fun <T : DialogFragment> showIfAbsent(manager: FragmentManager, tag: String, create: () -> T): T = showDialog(manager, tag, create)

    fun <T : DialogFragment> findOrCreateDialog(manager: FragmentManager, tag: String, create: () -> T): T = showDialog(manager, tag, create)

    /** The user-message handlers' form: shows the dialog create makes under the tag unless one is there. */
    fun register(manager: FragmentManager, tag: String, create: () -> TextInputBase): TextInputBase =
        showDialog(manager, tag) { create() as DialogFragment } as TextInputBase
}

/** The user-message handlers' name for [DialogRegistry]. */
typealias FragmentUtils = DialogRegistry

/** The user-message handlers' form: shows the dialog create makes under the tag unless one is there. */
fun FragmentManager.showFragment(tag: String, create: () -> TextInputBase): TextInputBase =
    DialogRegistry.showDialog(this, tag) { create() as DialogFragment } as TextInputBase

fun FragmentManager.findFragment(tag: String): Fragment? = findFragmentByTag(tag)

fun FragmentManager.findDialogByTag(tag: String): Fragment? = findFragmentByTag(tag)

fun FragmentManager.findOrShowDialog(tag: String, create: () -> TextInputBase): TextInputBase = showFragment(tag, create)
