/*
 * Wraps a Provider so that its first result is cached and returned by every later get. get reads
 * the volatile instance without locking and enters the synchronized getOrCreate only while the
 * UNINITIALIZED sentinel remains. A null result is cached too.
 */
package unnamed;

public final class ScopedProvider<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public ScopedProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  public static <T> Provider<T> of(Provider<T> delegate) {
    Checks.checkNotNull(delegate);
    // A provider that is already scoped is returned as it is, avoiding a second layer of caching.
    if (delegate instanceof ScopedProvider) {
      return delegate;
    }

    return new ScopedProvider<T>(delegate);
  }

  public final synchronized Object getOrCreate() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      result = delegate.get();
      // If delegate.get() re-entered this provider and stored a different instance, checkReentrant
      // throws.
      instance = checkReentrant(instance, result);
      // The delegate is released once a value is stored.
      delegate = null;
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      return (T) getOrCreate();
    }
    return (T) result;
  }

  public static Object checkReentrant(Object current, Object result) {
    if (current != UNINITIALIZED && current != result) {
      // A recursive call already stored a different instance.
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + current
              + " & "
              + result
              + ". "
              + "This is likely due to a circular dependency.");
    }
    return result;
  }
}
