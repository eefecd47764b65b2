/*
 * Declares no members of its own; combines AbstractStateHolder with the SimpleTypeMarker type.
 */
package unnamed;

public final class BaseStateHolder extends AbstractStateHolder implements SimpleTypeMarker {
}
