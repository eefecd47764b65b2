/*
 * Captures a collection, service context, registry and config. As an m03 it forwards each call to
 * k, with its argument cast to ServiceContext.Request, to MapperHelper.map together with the four
 * captured values.
 */
package unnamed;

import java.util.Collection;

public class ValueMapper implements m03 {

    public final Collection collection;
    public final ServiceContext serviceContext;
    public final ServiceRegistry registry;
    public final ServiceConfig config;

    public ValueMapper(Collection collection, ServiceContext serviceContext, ServiceRegistry registry, ServiceConfig config) {
        this.collection = collection;
        this.serviceContext = serviceContext;
        this.registry = registry;
        this.config = config;
    }

    @Override
    public Object k(Object o) {
        // An argument that is not a ServiceContext.Request fails the cast with a
        // ClassCastException before MapperHelper.map runs.
        return MapperHelper.map(collection, serviceContext, registry, config, (ServiceContext.Request) o);
    }
}
