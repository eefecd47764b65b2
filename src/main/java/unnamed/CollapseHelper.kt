package unnamed

import android.view.View
import android.view.ViewGroup

/** A preference category that lays its children out again when one is shown or hidden. */
interface CategoryUpdater {
    fun updateState()
}

/** Told when a child view is added to or removed from a preference category. */
interface ChildViewListener {
    fun onChildViewAdded(child: View)
    fun onChildViewRemoved(child: View)
}

/** A container whose fields can be shown and hidden one by one. */
interface ChildFieldsController {
    fun show(view: View)
    fun hide(view: View)
}

/**
 * Keeps which children of a preference category are hidden. The category lays them out in
 * updateState, asking isHidden for each.
 */
class CollapseHelper(private val category: ViewGroup) : ChildFieldsController {
    private val hidden = HashSet<View>()

    init {
        category.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View) {
                (category as ChildViewListener).onChildViewAdded(child)
            }

            override fun onChildViewRemoved(parent: View?, child: View) {
                (category as ChildViewListener).onChildViewRemoved(child)
            }
        })
    }

    fun isHidden(view: View): Boolean = view in hidden

    fun onChildViewAdded(child: View) {
    }

    fun onChildViewRemoved(child: View) {
        hidden.remove(child)
    }

    override fun show(view: View) {
        if (hidden.remove(view)) (category as CategoryUpdater).updateState()
    }

    override fun hide(view: View) {
        if (hidden.add(view)) (category as CategoryUpdater).updateState()
    }
}

/** The direct children of a view group, in order. */
fun childrenSequence(viewGroup: ViewGroup): Sequence<View> =
    (0 until viewGroup.childCount).asSequence().map { viewGroup.getChildAt(it) }
