/*
 * Value pairing an isInvisible flag with a list of poisoningFeatures, with equals, hashCode and
 * toString over both fields. DEFAULT is built through the mask constructor, which puts an empty
 * list in place of the omitted list.
 */
package unnamed;

import java.util.List;

public final class PreReleaseInfo {
    public static final Companion Companion = new Companion(null);
    public static final PreReleaseInfo DEFAULT = new PreReleaseInfo(false, null, 2, null);
    public final List<String> poisoningFeatures;
    public final boolean isInvisible;

    public PreReleaseInfo(boolean isInvisible, List<String> poisoningFeatures) {
        Intrinsics.checkNotNullParameter(poisoningFeatures, "poisoningFeatures");
        this.isInvisible = isInvisible;
        this.poisoningFeatures = poisoningFeatures;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreReleaseInfo)) {
            return false;
        }
        PreReleaseInfo preReleaseInfo = (PreReleaseInfo) obj;
        if (this.isInvisible != preReleaseInfo.isInvisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poisoningFeatures, preReleaseInfo.poisoningFeatures)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the multiplier 31, matching equals so equal instances hash
        // alike.
        return (Boolean.hashCode(this.isInvisible) * 31) + this.poisoningFeatures.hashCode();
    }

    @Override
    public String toString() {
        return "PreReleaseInfo(isInvisible=" + this.isInvisible + ", poisoningFeatures=" +
                this.poisoningFeatures + ")";
    }

    public PreReleaseInfo(boolean isInvisible, List poisoningFeatures, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask marks poisoningFeatures as omitted: mask 2 with a null list, as DEFAULT
        // uses, gives an empty list, while mask 0 passes the given list through.
        this(isInvisible, (mask & 2) != 0 ? EmptyLists.emptyList() : poisoningFeatures);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
