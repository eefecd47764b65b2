/*
 * Component interface whose Factory creates it from an AppComponent2.
 */
package unnamed

interface AppComponent4 : BaseComponent {

    fun interface Factory {
        fun create(component: AppComponent2): AppComponent4
    }
}
