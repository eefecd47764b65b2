/*
 * Delegates a property whose value is tied to the owner's lifecycle. The first assignment
 * registers an observer. On ON_DESTROY the observer passes the value to doOnDestroy, clears it and
 * unregisters itself. Subclasses say where the owner's Lifecycle comes from. Reading before any
 * assignment, or after destroy, throws through the !! on the null backing value.
 */
package com.seltevio.access.utils.kotlin.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal abstract class BaseViewLifecycleAwareProperty<T, V>(private val doOnDestroy : (V) -> Unit) : ReadWriteProperty<T, V> {

    private var backingValue: V? = null
    private val observer = Observer()

    override fun getValue(thisRef: T, property: KProperty<*>) = backingValue!!

    override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
        // The observer is registered only while the value is empty, so reassigning does not add it
        // twice.
        if (backingValue == null) {
            thisRef.lifecycle.addObserver(observer)
        }
        backingValue = value
    }

    abstract val T.lifecycle : Lifecycle

    inner class Observer : LifecycleEventObserver
    {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY && backingValue != null){
                doOnDestroy.invoke(backingValue!!)
                backingValue = null
                source.lifecycle.removeObserver(this)
            }
        }
    }
}
