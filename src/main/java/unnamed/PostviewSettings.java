/*
 * Immutable value that pairs a non-null resolution with an input format. Equality and hashing are
 * built from both fields, as seen through the base type's getters.
 */
package unnamed;

import android.util.Size;

public final class PostviewSettings extends BasePostviewSettings {
    public final Size resolution;
    public final int inputFormat;

    public PostviewSettings(Size resolution, int inputFormat) {
        // Rejecting null here lets equals and hashCode dereference resolution without checks.
        if (resolution == null) {
            throw new NullPointerException("Null resolution");
        }
        this.resolution = resolution;
        this.inputFormat = inputFormat;
    }

    @Override
    public int getInputFormat() {
        return inputFormat;
    }

    @Override
    public Size getResolution() {
        return resolution;
    }

    @Override
    public String toString() {
        return "PostviewSettings{resolution=" + this.resolution + ", inputFormat=" + this.inputFormat + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any BasePostviewSettings can compare equal, because the comparison goes through its
        // getters, not through its class.
        if (o instanceof BasePostviewSettings) {
            BasePostviewSettings that = (BasePostviewSettings) o;
            if (this.resolution.equals(that.getResolution()) && this.inputFormat == that.getInputFormat()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORs the resolution hash with 1000003, multiplies by 1000003, then XORs in the format.
        return ((this.resolution.hashCode() ^ 1000003) * 1000003) ^ this.inputFormat;
    }
}
