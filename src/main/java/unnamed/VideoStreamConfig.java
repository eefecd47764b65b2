/*
 * Abstract description of a video stream. create builds the VideoStreamConfigImpl implementation
 * from the source, payload type, coded size, dynamic range, output configs, camera selector,
 * rotation, frame-rate range and mirror flag. toSessionConfig copies the resolution, rotation,
 * frame-rate range and dynamic range into a SessionConfig.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.List;

public abstract class VideoStreamConfig {

    public static VideoStreamConfig create(
            VideoSource videoSource,
            int rtpPayloadType,
            Size codedSize,
            DynamicRange dynamicRange,
            List<OutputConfigs.Type> outputConfigs,
            CameraSelector cameraSelector,
            int rotationDegrees,
            Range<Integer> targetFrameRate,
            boolean mirrorModeApplied) {
        return new VideoStreamConfigImpl(videoSource, rtpPayloadType, codedSize, dynamicRange,
                outputConfigs, cameraSelector, rotationDegrees, targetFrameRate,
                mirrorModeApplied);
    }

    public abstract List<OutputConfigs.Type> getOutputConfigs();

    public abstract DynamicRange getDynamicRange();

    public abstract VideoSource getSource();

    public abstract int getFrameRate();

    public abstract CameraSelector getCameraConfig();

    public abstract int getRotation();

    public abstract Size getResolution();

    public abstract Range<Integer> getFrameRateRange();

    public abstract boolean isMirrored();

    /**
     * The selector comes from the argument, not from getCameraConfig, and mirroring and output
     * configs are not carried into the session config.
     */
    public SessionConfig toSessionConfig(CameraSelector cameraSelector) {
        return SessionConfig.builder(getResolution())
                .setRotation(getRotation())
                .setFrameRateRange(getFrameRateRange())
                .setDynamicRange(getDynamicRange())
                .setCameraSelector(cameraSelector).build();
    }
}
