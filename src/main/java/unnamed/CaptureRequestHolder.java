/*
 * Pairs an image proxy with its rotation in degrees, stored once at construction, as an
 * ImageInfoFactory.Builder.
 */
package unnamed;

public class CaptureRequestHolder implements ImageInfoFactory.Builder {
    public final androidx.camera.core.d imageProxy;
    public final int rotationDegrees;

    public CaptureRequestHolder(androidx.camera.core.d imageProxy, int rotationDegrees) {
        this.imageProxy = imageProxy;
        this.rotationDegrees = rotationDegrees;
    }
}
