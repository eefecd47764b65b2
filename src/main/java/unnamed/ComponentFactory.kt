/*
 * Describes a factory with an order and a name that builds a Component from the full factory list,
 * possibly throwing reflection exceptions.
 */
package unnamed

import java.lang.reflect.InvocationTargetException

interface ComponentFactory {
    val order: Int

    val name: String

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun instantiate(allFactories: List<ComponentFactory>): Component
}
