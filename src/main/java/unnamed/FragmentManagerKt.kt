package unnamed

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** The dialog shown under the tag, if any (it survives recreation). */
@Suppress("UNCHECKED_CAST")
fun <T : DialogFragment> findDialog(manager: FragmentManager, tag: String): T? = manager.findFragmentByTag(tag) as T?

/** The fragment in the container; else the one made by create, added there. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> findOrAdd(manager: FragmentManager, @IdRes containerId: Int, create: () -> T): T =
    manager.findFragmentById(containerId) as T? ?: create().also { manager.beginTransaction().add(containerId, it).commit() }

/** Puts the fragment made by create in the container, unless one is there (restored with the activity). */
fun FragmentManager.replaceFragment(@IdRes containerId: Int, create: () -> Fragment) {
    if (findFragmentById(containerId) == null) beginTransaction().replace(containerId, create()).commit()
}
