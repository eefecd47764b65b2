/*
 * Wraps an untyped camera2 input configuration so callers hold a single compat type whatever the
 * platform level. The static wrap factory chooses the wrapper, and every public method on the
 * compat object passes straight through to it. The wrapper in turn passes getConfiguration,
 * hashing and string form through to the wrapped configuration. On API 31 and above the factory
 * builds Api31Wrapper, which inherits all of its behaviour from BaseWrapper.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import java.util.Objects;

public final class InputConfigurationCompat {
    public final ConfigurationWrapper impl;

    /**
     * Null in gives null out, not a wrapper around null; an object that is not an
     * InputConfiguration fails with ClassCastException in the BaseWrapper constructor.
     */
    public static InputConfigurationCompat wrap(Object obj) {
        if (obj == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            return new InputConfigurationCompat(new Api31Wrapper(obj));
        }
        return new InputConfigurationCompat(new BaseWrapper(obj));
    }

    public InputConfigurationCompat(ConfigurationWrapper configurationWrapper) {
        this.impl = configurationWrapper;
    }

    public Object getConfiguration() {
        return this.impl.getConfiguration();
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof InputConfigurationCompat)) {
            return false;
        }
        // Equality is decided by the wrappers, so two compat objects around equal configurations
        // compare equal.
        return this.impl.equals(((InputConfigurationCompat) obj).impl);
    }

    public int hashCode() {
        return this.impl.hashCode();
    }

    public String toString() {
        return this.impl.toString();
    }

    public interface ConfigurationWrapper {
        Object getConfiguration();
    }

    public static class BaseWrapper implements ConfigurationWrapper {
        public final InputConfiguration configuration;

        public BaseWrapper(Object obj) {
            this.configuration = (InputConfiguration) obj;
        }

        @Override // unnamed.InputConfigurationCompat.ConfigurationWrapper
        public Object getConfiguration() {
            return this.configuration;
        }

        public boolean equals(Object obj) {
            if (!(obj instanceof ConfigurationWrapper)) {
                return false;
            }
            // Any ConfigurationWrapper matches, whatever its class, when its configuration is
            // equal; for example, a BaseWrapper and an Api31Wrapper around the same configuration
            // are equal.
            return Objects.equals(this.configuration, ((ConfigurationWrapper) obj).getConfiguration());
        }

        public int hashCode() {
            return this.configuration.hashCode();
        }

        public String toString() {
            return this.configuration.toString();
        }
    }

    public static final class Api31Wrapper extends BaseWrapper {
        public Api31Wrapper(Object obj) {
            super(obj);
        }
    }
}
