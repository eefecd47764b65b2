/*
 * Tracks one screen in an OverlayManager: addScreen stores the id the manager returns, and
 * removeCurrentScreen removes that screen and clears the id, or does nothing when no id is held.
 */
package unnamed;

public class ScreenController extends ScreenBase {
    public final OverlayManager screenManager;

    public ScreenController(OverlayManager manager) {
        this.screenManager = manager;
    }

    public void addScreen(int smid, String remoteOnlySmid) {
        setScreenId(screenManager.addScreen(smid, remoteOnlySmid));
    }

    public void removeCurrentScreen() {
        if (hasScreenId()) {
            screenManager.removeScreen(getScreenId());
            clearScreenId();
        }
    }
}
