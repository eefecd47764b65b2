/*
 * Records once, when built, whether the given quirk provider reports UseTorchAsFlashQuirk, and
 * exposes that answer as a fixed flag.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;

public class TorchFlashQuirkHolder {
    /**
     * Final and set only in the constructor, so later changes in the provider are not reflected.
     */
    public final boolean useTorchAsFlash;

    public TorchFlashQuirkHolder(QuirkProvider quirkProvider) {
        useTorchAsFlash = quirkProvider.has(UseTorchAsFlashQuirk.class);
    }

    public boolean getUseTorchAsFlash() {
        return useTorchAsFlash;
    }
}
