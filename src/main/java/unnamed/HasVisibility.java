/*
 * Marks a visitable node that can report its Visibility.
 */
package unnamed;

public interface HasVisibility extends VisitableNode {
    Visibility getVisibility();
}
