package unnamed

import android.widget.EditText
import android.widget.TextView
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Runs block after each change of the text. */
infix fun EditText.onTextChanged(block: () -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = block()
    })
}

/** Runs block when the keyboard's done (or enter) key is pressed in the field. */
fun TextView.onEditorDone(block: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        val done = actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL
        if (done) block()
        done
    }
}

/**
 * A value that tells its subscribers of every change, and a new subscriber of the value it holds
 * then. The edit-server screen keeps the settings being edited in one; its pages read and replace
 * them.
 */
open class MutableStateHolder<T : Any>(initialValue: T) {
    val onChanged = Subscribers()

    open var value: T = initialValue
        set(value) {
            field = value
            onChanged.notify(value)
        }

    val data: T get() = value

    inner class Subscribers {
        private val listeners = ArrayList<(T) -> Unit>()

        fun subscribe(listener: (T) -> Unit) {
            listeners.add(listener)
            listener(value)
        }

        fun unsubscribe(listener: (T) -> Unit) {
            listeners.remove(listener)
        }

        fun notify(value: T) {
            for (listener in listeners.toList()) listener(value)
        }
    }
}

/** A property that reads and replaces the value of the holder that holder() gives. */
fun <T : Any> stateProperty(holder: () -> MutableStateHolder<T>): ReadWriteProperty<Any, T> =
    object : ReadWriteProperty<Any, T> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T = holder().value

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            holder().value = value
        }
    }

/** The plain access to a holder's value (reads it, writes through its setter). */
object StateHolderAccess

fun <T : Any> stateHolderProperty(access: StateHolderAccess, holder: () -> MutableStateHolder<T>): ReadWriteProperty<Any, T> =
    stateProperty(holder)
