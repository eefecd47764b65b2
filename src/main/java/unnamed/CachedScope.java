/*
 * Marker interface that adds no members of its own to Companian.
 */
package unnamed;

public interface CachedScope extends Companian {
}
