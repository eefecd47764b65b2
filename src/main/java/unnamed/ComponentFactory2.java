/*
 * Supplier that calls ComponentHost.createComponent with the held host each time get is called.
 */
package unnamed;

public class ComponentFactory2 implements Supplier {
    public final ComponentHost component;

    public ComponentFactory2(ComponentHost component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return ComponentHost.createComponent(component);
    }
}
