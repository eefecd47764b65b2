/*
 * Declares a component type whose nested Factory creates it from a ServiceLocator.
 */
package unnamed

interface Component : BaseComponent {

    fun interface Factory {

        fun create(component: ServiceLocator): Component
    }
}
