/*
 * Stand-in for androidx.recyclerview:recyclerview-selection, which Maven Central does not serve:
 * the part of its API the file list uses. A long press selects a row; while rows are selected, a
 * tap selects or unselects one; rows removed from the adapter leave the selection.
 */
package androidx.recyclerview.selection

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class Selection<K> internal constructor(internal val keys: LinkedHashSet<K>) : Iterable<K> {
    fun size(): Int = keys.size
    fun contains(key: K): Boolean = key in keys
    override fun iterator(): Iterator<K> = keys.toList().iterator()
}

abstract class ItemKeyProvider<K>(private val scope: Int) {
    abstract fun getKey(position: Int): K?
    abstract fun getPosition(key: K): Int

    companion object {
        const val SCOPE_MAPPED = 0
        const val SCOPE_CACHED = 1
    }
}

abstract class ItemDetailsLookup<K> {
    abstract fun getItemDetails(e: MotionEvent): ItemDetails<K>?

    abstract class ItemDetails<K> {
        abstract fun getPosition(): Int
        abstract fun getSelectionKey(): K?
    }
}

class StorageStrategy<K> private constructor() {
    companion object {
        fun createStringStorage(): StorageStrategy<String> = StorageStrategy()
    }
}

class SelectionTracker<K> private constructor(
    private val selectionId: String,
    private val recyclerView: RecyclerView,
    private val keyProvider: ItemKeyProvider<K>,
    private val detailsLookup: ItemDetailsLookup<K>,
    private val predicate: SelectionPredicate<K>
) {
    private val keys = LinkedHashSet<K>()
    private val observers = mutableListOf<SelectionObserver<K>>()

    val selection: Selection<K> get() = Selection(LinkedHashSet(keys))

    fun addObserver(observer: SelectionObserver<K>) {
        observers += observer
    }

    fun hasSelection(): Boolean = keys.isNotEmpty()

    fun isSelected(key: K?): Boolean = key in keys

    fun setItemsSelected(keys: Iterable<K?>, selected: Boolean): Boolean {
        var changed = false
        for (key in keys) {
            if (key == null || !predicate.canSetStateForKey(key, selected)) continue
            changed = (if (selected) this.keys.add(key) else this.keys.remove(key)) || changed
        }
        if (changed) changed()
        return changed
    }

    fun clearSelection(): Boolean {
        if (keys.isEmpty()) return false
        keys.clear()
        changed()
        return true
    }

    fun onSaveInstanceState(state: Bundle) {
        if (keys.isNotEmpty()) state.putStringArrayList(stateKey, ArrayList(keys.map { it.toString() }))
    }

    @Suppress("UNCHECKED_CAST")
    fun onRestoreInstanceState(state: Bundle?) {
        val saved = state?.getStringArrayList(stateKey) ?: return
        setItemsSelected(saved as List<K>, true)
    }

    private val stateKey get() = "androidx.recyclerview.selection:$selectionId"

    private fun changed() {
        recyclerView.adapter?.notifyDataSetChanged()
        observers.forEach { it.onSelectionChanged() }
    }

    private fun toggle(e: MotionEvent, onlyWhileSelecting: Boolean): Boolean {
        if (onlyWhileSelecting && !hasSelection()) return false
        val key = detailsLookup.getItemDetails(e)?.getSelectionKey() ?: return false
        return setItemsSelected(listOf(key), !isSelected(key))
    }

    private fun install() {
        val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                toggle(e, onlyWhileSelecting = false)
            }
        })
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                setItemsSelected(keys.filter { keyProvider.getPosition(it) == RecyclerView.NO_POSITION }, false)
            }
        })
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                detector.onTouchEvent(e)
                return e.actionMasked == MotionEvent.ACTION_UP && toggle(e, onlyWhileSelecting = true)
            }
        })
    }

    abstract class SelectionObserver<K> {
        open fun onSelectionChanged() {}
    }

    abstract class SelectionPredicate<K> {
        abstract fun canSetStateForKey(key: K, nextState: Boolean): Boolean
        abstract fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean
        abstract fun canSelectMultiple(): Boolean
    }

    class Builder<K>(
        private val selectionId: String,
        private val recyclerView: RecyclerView,
        private val keyProvider: ItemKeyProvider<K>,
        private val detailsLookup: ItemDetailsLookup<K>,
        private val storage: StorageStrategy<K>
    ) {
        private var predicate: SelectionPredicate<K>? = null

        fun withSelectionPredicate(predicate: SelectionPredicate<K>) = apply { this.predicate = predicate }

        fun build(): SelectionTracker<K> =
            SelectionTracker(selectionId, recyclerView, keyProvider, detailsLookup, predicate!!).also { it.install() }
    }
}
