/*
 * Declares a camera control contract: listener wiring, reset, torch and active switches, state
 * queries, and methods taking or returning androidx.camera.core.d values.
 */
package unnamed;

public interface CameraController {
    void setListener(CameraFeed.CameraListener listener);
    void reset();
    boolean isReady();
    void setTorchEnabled(boolean enabled);
    void setActive(boolean active);
    androidx.camera.core.d getImage();
    boolean accept(androidx.camera.core.d image);
    boolean isRunning();
}
