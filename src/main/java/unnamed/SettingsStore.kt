package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.core.os.BundleCompat
import kotlin.properties.Delegates
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The settings a settings screen edits: the host activity owns the store, its fragment reads and
 * replaces the value, and both follow the changes through the store's stream.
 */
interface SettingsStore<T> {
    val data: T

    /** Replaces the value: every write goes through here, so a store can normalize what it keeps. */
    fun update(value: T)

    fun getFlow(): DataStream<T>

    fun pipe(): DataStream<T> = getFlow()

    fun observers(): DataStream<T> = getFlow()

    val listeners: DataStream<T> get() = getFlow()
    val onChanged: DataStream<T> get() = getFlow()
    val changes: DataStream<T> get() = getFlow()
    val observable: DataStream<T> get() = getFlow()

    var value: T
        get() = data
        set(value) = update(value)

    fun saveState(): Parcelable = data as Parcelable

    fun toParcelable(): Parcelable = saveState()
}

typealias MutableSettingsStore<T> = SettingsStore<T>

/**
 * The listeners of a store. A new listener hears the current value on the next turn of the main
 * loop (while it is still registered), then every change.
 */
class DataStream<T>(private val current: () -> T) {
    private val listeners = ArrayList<(T) -> Unit>()
    private val handler = Handler(Looper.getMainLooper())

    fun subscribe(listener: (T) -> Unit) {
        listeners.add(listener)
        handler.post { if (listener in listeners) listener(current()) }
    }

    fun unsubscribe(listener: (T) -> Unit) {
        listeners.remove(listener)
    }

    fun publish(value: T) {
        for (listener in listeners.toList()) listener(value)
    }

    fun add(listener: (T) -> Unit) = subscribe(listener)
    fun remove(listener: (T) -> Unit) = unsubscribe(listener)
    fun registerListener(listener: (T) -> Unit) = subscribe(listener)
    fun unregisterListener(listener: (T) -> Unit) = unsubscribe(listener)
    fun addListener(listener: (T) -> Unit) = subscribe(listener)
    fun removeListener(listener: (T) -> Unit) = unsubscribe(listener)
    fun observe(listener: (T) -> Unit) = subscribe(listener)
    fun unobserve(listener: (T) -> Unit) = unsubscribe(listener)
}

/** A store of one value; a subclass may normalize values in update or data. */
open class ObservableData<T>(initial: T) : SettingsStore<T> {
    private var current: T = initial
    private val flow = DataStream { data }

    override val data: T get() = current

    override fun update(value: T) {
        current = value
        flow.publish(data)
    }

    override fun getFlow() = flow
}

typealias ObservableModel<T> = ObservableData<T>
typealias ObservableListModel<T> = ObservableData<T>
typealias DataModel<T> = ObservableData<T>

/** A store whose value is written through data (a subclass's data setter sees every write). */
open class BaseHolder<T>(initial: T) : ObservableData<T>(initial), ProtoHolder<T> {
    override var data: T
        get() = super.data
        set(value) = super.update(value)

    override fun update(value: T) {
        data = value
    }

    override fun set(value: T) {
        data = value
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> SettingsStore<T>.restoreFrom(bundle: Bundle, key: String) =
    update(BundleCompat.getParcelable(bundle, key, Parcelable::class.java) as T)

fun <T> SettingsStore<T>.restoreState(bundle: Bundle, key: String) = restoreFrom(bundle, key)

/** How a property is tied to its store: DEFAULT reads the store's value and writes through update. */
enum class BindingMode { DEFAULT }

typealias DelegateMode = BindingMode

private class StoreProperty<T>(private val store: () -> SettingsStore<T>) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = store().data

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = store().update(value)
}

/** A property backed by the store that store() gives when it is first read or written. */
fun <T> modelValue(mode: BindingMode, store: () -> SettingsStore<T>): ReadWriteProperty<Any?, T> =
    StoreProperty(store)

fun <T> Delegates.backedBy(store: SettingsStore<T>): ReadWriteProperty<Any?, T> = StoreProperty { store }

fun <T> Delegates.lazyWithMode(store: () -> SettingsStore<T>): ReadWriteProperty<Any?, T> =
    modelValue(BindingMode.DEFAULT, store)

fun <T> Delegates.fromDataModel(store: SettingsStore<T>): ReadOnlyProperty<Any?, T> =
    ReadOnlyProperty { _, _ -> store.data }

object ModelDelegates {
    fun <T : Any> create(): ReadWriteProperty<Any?, T> = Delegates.notNull()
}

fun <T> ModelDelegates.fromModel(store: SettingsStore<T>): ReadWriteProperty<Any?, T> = StoreProperty { store }

fun <T> ModelDelegates.fromLazyModel(store: () -> SettingsStore<T>): ReadWriteProperty<Any?, T> = StoreProperty(store)
