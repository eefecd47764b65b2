/*
 * Supplier that keeps a component, module and singleton and passes all three to
 * SingletonHost.Module.createDeferred on each get. Nothing is cached here, so each call runs the
 * factory again.
 */
package unnamed;

public class DeferredBuilderFactory implements Supplier {
    public final BuilderComponent component;
    public final SingletonHost singleton;
    public final SingletonHost.Module module;

    public DeferredBuilderFactory(BuilderComponent component, SingletonHost.Module module, SingletonHost singleton) {
        this.component = component;
        this.module = module;
        this.singleton = singleton;
    }

    @Override
    public Object get() {
        return SingletonHost.Module.createDeferred(component, module, singleton);
    }
}
