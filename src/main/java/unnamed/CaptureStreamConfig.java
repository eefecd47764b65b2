/*
 * Immutable-style description of one capture stream: crop rect, format, size, rotation, mirroring
 * and a processed flag. It is built through static factories, and each call assigns a fresh random
 * UUID.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import java.util.UUID;

public abstract class CaptureStreamConfig {
    public abstract Rect getCropRect();

    public abstract int getImageFormat();

    public abstract UUID getId();

    public abstract int getRotationDegrees();

    public abstract Size getResolution();

    public abstract int getTargetRotation();

    public abstract boolean isMirrored();

    public abstract boolean isProcessed();

    public static CaptureStreamConfig create(int i, int i2, Rect rect, Size size, int i3, boolean z) {
        // The processed flag defaults to false.
        return createWithFlags(i, i2, rect, size, i3, z, false);
    }

    public static CaptureStreamConfig createWithFlags(int i, int i2, Rect rect, Size size, int i3, boolean z, boolean z2) {
        // A new UUID is drawn on every call, so two configs built from identical values still have
        // different ids.
        return new CaptureStreamConfigImpl(UUID.randomUUID(), i, i2, rect, size, i3, z, z2);
    }

    public static CaptureStreamConfig fromSettings(CaptureSettings settings) {
        // The resolution comes from the crop rect combined with the rotation degrees through
        // RectUtils.getRotatedSize, not from a size stored in the settings.
        return create(settings.getTargets(), settings.getFormat(), settings.getCropRect(), RectUtils.getRotatedSize(settings.getCropRect(), settings.getRotationDegrees()), settings.getRotationDegrees(), settings.isMirrored());
    }
}
