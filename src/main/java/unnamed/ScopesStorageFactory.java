/*
 * Chooses and builds the object that stores scopes. If a chain of reflection checks passes, it
 * loads an OpenTelemetry implementation by class name through the supplied class-loader source;
 * otherwise it falls back to a no-op storage. createAndInitialize wraps createStorage and calls
 * init on the result.
 */
package unnamed;

import io.sentry.util.u;

import java.lang.reflect.InvocationTargetException;

public final class ScopesStorageFactory {
    /**
     * Callers of createStorage get an object whose init has not yet run, but this method runs it
     * before returning.
     */
    public static ScopesStorage createAndInitialize(u reflectionUtil, ClassLoaderSource classLoaderSource) {
        ScopesStorage storage = createStorage(reflectionUtil, classLoaderSource);
        storage.init();
        return storage;
    }

    // Uses the OpenTelemetry scopes storage when it can be loaded, otherwise a no-op storage.
    public static ScopesStorage createStorage(u reflectionUtil, ClassLoaderSource classLoaderSource) {
        Class<?> clazz;
        // The three conditions are checked left to right and stop at the first false one. The
        // class is loaded only after the name check succeeds, and a false check or a null class
        // gives the no-op storage.
        if (io.sentry.util.z.c() && reflectionUtil.c("io.sentry.opentelemetry.OtelContextScopesStorage", classLoaderSource) && (clazz = reflectionUtil.g("io.sentry.opentelemetry.OtelContextScopesStorage", classLoaderSource)) != null) {
            try {
                // Needs a public or otherwise reachable no-argument constructor. Any reflection
                // failure is caught below and ends in the no-op storage.
                Object object = clazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                if (object != null) {
                    if (object instanceof ScopesStorage) {
                        return (ScopesStorage) object;
                    }
                }
            } catch (IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException ignored) {
            }
            // Reached when construction fails or the instance is not a ScopesStorage.
            return new NoopScopesStorage();
        }
        return new NoopScopesStorage();
    }
}
