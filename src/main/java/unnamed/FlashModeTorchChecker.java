package unnamed;

import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

/**
 * Decides from the {@link TorchFlashRequiredFor3aUpdateQuirk} whether the torch flash mode
 * should be used for 3A updates.
 */
public class FlashModeTorchChecker {

    public final TorchFlashRequiredFor3aUpdateQuirk quirk;

    public FlashModeTorchChecker(
            QuirkProvider quirkProvider) {
        // Looked up once. A null result is allowed and means the quirk is absent.
        quirk = quirkProvider.get(TorchFlashRequiredFor3aUpdateQuirk.class);
    }

    /**
     * Returns {@code true} if the quirk is present and requires the torch flash mode.
     */
    public boolean shouldUseFlashModeTorch() {
        // A missing quirk gives false; quirk.g() is called only when the quirk is present.
        boolean shouldUseFlashModeTorch = quirk != null && quirk.g();
        LogHelper.log("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: "
                + shouldUseFlashModeTorch);
        return shouldUseFlashModeTorch;
    }
}
