/*
 * Fragment property delegate whose value lives only as long as the fragment's view. The first set
 * registers an observer on the view lifecycle. ON_DESTROY clears the value and removes the
 * observer, so the next set registers again.
 */
package com.seltevio.access.utils.kotlin.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import androidx.lifecycle.LifecycleOwner

class ViewLifecycleAwareProperty<T>: ReadWriteProperty<Fragment, T> {

  private var value: T? = null

  override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
    // Throws before the first set and after the view has been destroyed.
    return value!!
  }

  override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
    if (this.value == null) {
      thisRef.viewLifecycleOwner.lifecycle.addObserver(observer)
    }
    this.value = value
  }

  private val observer: Observer = Observer()

  private inner class Observer: LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      if (event == Lifecycle.Event.ON_DESTROY && value != null) {
        value = null
        source.lifecycle.removeObserver(this)
      }
    }
  }
}
