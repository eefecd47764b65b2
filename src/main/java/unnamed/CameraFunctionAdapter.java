/*
 * Adapts a one-argument function call into CameraFunctions.transform, pairing the stored
 * characteristics holder with the argument cast to Descriptor.
 */
package unnamed;

public class CameraFunctionAdapter implements Function1 {
    public final CameraCharacteristicsHolder characteristics;

    public CameraFunctionAdapter(CameraCharacteristicsHolder characteristics) {
        this.characteristics = characteristics;
    }

    @Override
    public Object invoke(Object descriptor) {
        return CameraFunctions.transform(characteristics, (Descriptor) descriptor);
    }
}
