/*
 * Extends HostComponent with a single boolean isEnabled query.
 */
package unnamed;

public interface KeyboardHost extends HostComponent {
    boolean isEnabled();
}
