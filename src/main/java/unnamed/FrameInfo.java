/*
 * Describes a camera frame's tag bundle, timestamp, code, rotation and sensor-to-buffer transform;
 * subclasses supply the values. create builds the concrete FrameInfoImpl.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class FrameInfo implements ImageInfo {
    @Override
    public abstract int getCode();

    @Override
    public abstract TagBundle getTagBundle();

    @Override
    public abstract int getRotationDegrees();

    @Override
    public abstract long getTimestamp();

    @Override
    public void writeTo(ImageMetadata.Builder builder) {
        builder.setRotationDegrees(getRotationDegrees());
    }

    /**
     * Forwards every argument to FrameInfoImpl, with consumerCode passed third.
     */
    public static ImageInfo create(TagBundle tagBundle, long timestamp, int consumerCode, Matrix sensorToBufferTransformMatrix, int rotationDegrees) {
        return new FrameInfoImpl(tagBundle, timestamp, consumerCode, sensorToBufferTransformMatrix, rotationDegrees);
    }

    public abstract Matrix getSensorToBufferTransform();
}
