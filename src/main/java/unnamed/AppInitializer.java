/*
 * Runs startup components in dependency order and caches what each one produces.
 * discoverComponents reads the meta-data of the InitializationProvider entry for this app's
 * package. collectFromMetadata picks the keys whose value equals a string resource, loads those
 * classes as Initializer types and hands each to doInitialize. doInitialize builds a component
 * with its no-argument constructor, first initializes every dependency it lists, then calls create
 * with the application context and stores the result in the shared initialized map. resolve and
 * get serve later lookups from that map, and only they take the shared lock. getInstance keeps one
 * instance per process.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.InitializationProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {
    /**
     * Initializer classes named in the provider meta-data; only collectFromMetadata adds to it,
     * and isDiscovered reads it.
     */
    public final Set<Class<? extends Initializer<?>>> discovered;

    /**
     * Taken from getApplicationContext, so the singleton keeps the app-wide context rather than a
     * caller's short-lived one; every create call receives it.
     */
    public final Context appContext;
    /**
     * Guards both the one-time creation of the singleton and resolve's check-then-initialize
     * sequence.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
     * constructed object.
     */
    public static volatile AppInitializer instance;

    /**
     * Maps each Initializer class to the value its create returned; an entry appears only after
     * create finishes, and a null result is still stored, so containsKey in doInitialize keeps
     * create from running twice.
     */
    public final Map<Class<?>, Object> initialized;

    public AppInitializer(Context context) {
        appContext = context.getApplicationContext();
        discovered = new HashSet<>();
        initialized = new HashMap<>();
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the context
     * from the first call that creates it is the one kept; contexts passed later are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * A provider missing from the package makes getProviderInfo throw NameNotFoundException, which
     * is rethrown as StartupException; the finally block closes the trace section on both paths.
     */
    public void discoverComponents() {
        try {
            Tracer.beginSection("Startup");
            ComponentName provider = new ComponentName(appContext.getPackageName(),
                    InitializationProvider.class.getName());
            // GET_META_DATA is needed for providerInfo.metaData to be filled in; without it the
            // bundle comes back null and collectFromMetadata would find nothing.
            ProviderInfo providerInfo = appContext.getPackageManager()
                    .getProviderInfo(provider, PackageManager.GET_META_DATA);
            collectFromMetadata(providerInfo.metaData);
        }

        catch (PackageManager.NameNotFoundException e) {
            throw new StartupException(e); }

        finally {
            Tracer.endSection(); }}

    /**
     * A null bundle does nothing. Otherwise all keys are scanned before any component runs, so
     * discovered is complete before the first create call.
     */
    public void collectFromMetadata(Bundle metadata) {
        final String startup = appContext.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                // One in-progress set is shared across the whole pass, so a dependency cycle
                // anywhere among the discovered components is caught.
                Set<Class<?>> initializing = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    // Values that are not strings come back as null here and so never match the
                    // startup marker.
                    String value = metadata.getString(key, null);

                    if (startup.equals(value)) {
                        // A key whose value matches but names a missing class aborts the pass with
                        // StartupException, while a class that does not implement Initializer is
                        // silently skipped.
                        Class<?> clazz = Class.forName(key);

                        if (Initializer.class.isAssignableFrom(clazz)) {
                            Class<? extends Initializer<?>> component =
                                    (Class<? extends Initializer<?>>) clazz;
                            discovered.add(component);
                        }
                    }
                }

                // Iteration follows HashSet order, not the order of the meta-data; dependencies
                // still run first because doInitialize handles them, and components already built
                // return from the cache.
                for (Class<? extends Initializer<?>> component : discovered) {
                    doInitialize(component, initializing);
                }
            }

            catch (ClassNotFoundException exception) {
                throw new StartupException(exception); }
        }}

    /**
     * A cache hit returns without initializing anything. Otherwise a fresh in-progress set is
     * used, and the whole initialization runs under the lock, so concurrent calls for the same
     * class create it once.
     */
    public <T> T resolve(Class<? extends Initializer<?>> type) {
        synchronized (lock) {
            T result = (T) initialized.get(type);

            if (result == null) {
                result = doInitialize(type, new HashSet<>()); }

            return result; }}

    /**
     * Recursive step. The cycle check runs before the inner try, so it throws straight to the
     * caller. Example: A lists B and B lists A; doInitialize(A) marks A and recurses into B, B
     * marks itself and recurses into A, and that call finds A in the set and throws
     * IllegalStateException. B's catch wraps it in StartupException, and A's catch wraps that
     * again, so the caller gets nested StartupExceptions around the cycle message.
     */
    public final <T> T doInitialize(
            Class<? extends Initializer<?>> component,
            Set<Class<?>> initializing) {

        boolean tracingEnabled = Tracer.isEnabled();

        try {
            if (tracingEnabled) {
                Tracer.beginSection(component.getSimpleName());
            }

            if (initializing.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", component.getName()
                );
                throw new IllegalStateException(message);
            }

            Object result;

            if (!initialized.containsKey(component)) {
                initializing.add(component);

                try {
                    // Requires a declared no-argument constructor; if there is none,
                    // NoSuchMethodException is thrown here and wrapped into StartupException by
                    // the catch below.
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Initializer<?> initializer = (Initializer<?>) instance;
                    List<Class<? extends Initializer<?>>> dependencies =
                            initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            // Dependencies already built are skipped. Values returned by the
                            // recursive call are not used here; they remain available through the
                            // initialized map.
                            if (!initialized.containsKey(clazz)) {
                                doInitialize(clazz, initializing);
                            }
                        }
                    }

                    // create runs only after every listed dependency has finished, and the
                    // component leaves the in-progress set before being cached, so a later request
                    // for it in the same pass hits the cache instead of the cycle check.
                    result = initializer.create(appContext);
                    initializing.remove(component);
                    initialized.put(component, result);
                }

                catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            }

            else {
                result = initialized.get(component);
            }

            return (T) result;
        }

        finally {
            Tracer.endSection();
        }
    }


    /**
     * Narrowing the parameter to Initializer<T> lets the caller's T be inferred from the class;
     * all work is delegated to resolve.
     */
    public <T> T get(Class<? extends Initializer<T>> clazz) {
        return resolve(clazz);
    }

    /**
     * True only for classes found through the meta-data; classes built only through resolve or as
     * dependencies are never added to discovered.
     */
    public boolean isDiscovered(Class<? extends Initializer<?>> component) {
        return discovered.contains(component);
    }
}
