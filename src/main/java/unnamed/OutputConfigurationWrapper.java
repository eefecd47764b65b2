/*
 * Passes its constructor argument to OutputConfigHolder; getSurface() casts whatever
 * getOutputConfiguration() returns to a camera2 OutputConfiguration, so any other type raises
 * ClassCastException, and returns that configuration's Surface.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public class OutputConfigurationWrapper extends OutputConfigHolder {
    public OutputConfigurationWrapper(Object outputConfiguration) {
        super(outputConfiguration);
    }

    @Override // unnamed.OutputConfigHolder
    public Object getOutputConfiguration() {
        throw null;
    }

    @Override // unnamed.OutputConfigHolder
    public Surface getSurface() {
        return ((OutputConfiguration) getOutputConfiguration()).getSurface();
    }
}
