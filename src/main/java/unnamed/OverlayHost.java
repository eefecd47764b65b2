/*
 * Exposes a viewport, an overlay manager and an overlay layer.
 */
package unnamed;

public interface OverlayHost extends CachedScope {
    Scope2 getViewport();

    ClassId getOverlayManager();

    Descriptor getOverlayLayer();
}
