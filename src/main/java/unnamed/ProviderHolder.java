/*
 * Exposes the Source behind a holder; the type parameter T appears in no method.
 */
package unnamed;

public interface ProviderHolder<T> {
  Source getSource();
}
