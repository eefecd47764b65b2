/*
 * Supplies a Keyed object for the given string key.
 */
package unnamed;

public interface KeyedFactory {
    Keyed provide(String key);
}
