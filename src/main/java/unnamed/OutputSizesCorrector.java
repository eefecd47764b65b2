/*
 * Fixes up a camera's supported output sizes for one format. Sizes from the extra-size quirk, if
 * that lookup yields one, are added first. Sizes excluded for this camera id are then removed.
 */
package unnamed;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OutputSizesCorrector {
    public final String cameraId;
    /**
     * This is looked up once per instance; when it is null, no sizes are ever added.
     */
    public final ExtraSupportedOutputSizeQuirk extraSizeQuirk = QuirkLookup.get(ExtraSupportedOutputSizeQuirk.class);
    public final ExcludedSizes sizeExcluder;

    public OutputSizesCorrector(String str) {
        this.cameraId = str;
        this.sizeExcluder = new ExcludedSizes(str);
    }

    public final void addExtraSupportedSizes(List<Size> list, int i) {
        ExtraSupportedOutputSizeQuirk extraSupportedOutputSizeQuirk = this.extraSizeQuirk;
        if (extraSupportedOutputSizeQuirk != null) {
            Size[] extraSizes = extraSupportedOutputSizeQuirk.getExtraSupportedResolutions(i);
            // An empty quirk array is skipped, leaving the list untouched.
            if (extraSizes.length > 0) {
                list.addAll(Arrays.asList(extraSizes));
            }
        }
    }

    public final void removeProblematicSizes(List<Size> list, int i) {
        List<Size> excludedSizes = this.sizeExcluder.getExcludedSizes(i);
        if (excludedSizes.isEmpty()) {
            return;
        }
        // removeAll drops every copy of an excluded size, including any copy the quirk step added.
        list.removeAll(excludedSizes);
    }

    public Size[] getValidSizes(Size[] sizeArr, int i) {
        // The input array is copied into a mutable list, so the caller's array is never changed.
        ArrayList arrayList = new ArrayList(Arrays.asList(sizeArr));
        // Adding comes before removing, so an exclusion also covers sizes the quirk would add.
        addExtraSupportedSizes(arrayList, i);
        removeProblematicSizes(arrayList, i);
        if (arrayList.isEmpty()) {
            // An empty result is only logged; an empty array is still returned and the caller must
            // handle it.
            Logger.warn("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.");
        }
        return (Size[]) arrayList.toArray(new Size[0]);
    }
}
