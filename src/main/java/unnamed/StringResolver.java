/*
 * Resolves a string from a key and a value; the default returns null, so implementers override it
 * only when needed.
 */
package unnamed;

public interface StringResolver {
    default String resolve(String key, String value) {
        return null;
    }
}
