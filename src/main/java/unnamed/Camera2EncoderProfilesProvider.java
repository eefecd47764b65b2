/*
 * Keeps a camera id string alongside its parsed integer form, a quirk provider and an
 * integer-keyed cache of profile objects, which starts empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class Camera2EncoderProfilesProvider implements EncoderProfilesProvider {
    public final String cameraId;
    public final int cameraIdInt;
    public final boolean isIntegerId;
    public final QuirkProvider cameraInfo;
    public final Map<Integer, Object> profilesCache = new HashMap<>();

    public Camera2EncoderProfilesProvider(String cameraId, QuirkProvider cameraInfo) {
        this.cameraId = cameraId;
        int id;
        boolean isInt = true;

        try {
            id = Integer.parseInt(cameraId);
        } catch (NumberFormatException e) {
            // A non-numeric id such as "abc" is not rethrown: cameraIdInt becomes -1, isIntegerId
            // becomes false and a warning is logged.
            isInt = false;
            id = -1;
            Logs.warn("Camera2EncoderProfilesProvider", "Camera id is not an integer: " + cameraId
                    + ", unable to create Camera2EncoderProfilesProvider");
        }

        cameraIdInt = id;
        isIntegerId = isInt;
        this.cameraInfo = cameraInfo;
    }
}
