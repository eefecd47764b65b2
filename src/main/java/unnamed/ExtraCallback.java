/*
 * Subtype of BaseCallback that adds no methods of its own.
 */
package unnamed;

public interface ExtraCallback extends BaseCallback {
}
