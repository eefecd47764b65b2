package stubs.camera;

import android.media.Image;
import java.nio.ByteBuffer;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the device camera's image memory under the host: an ImageReader image gets the three
 * YUV 4:2:0 planes of its size, a plain grey.
 */
@Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
public class ShadowCameraImage extends ShadowImageReader.ShadowSurfaceImage {
    @RealObject private Image image;

    @Implementation
    protected Object nativeCreatePlanes(int numPlanes, int format, long usage) throws ClassNotFoundException {
        Class<?> planeClass = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
        Object planes = java.lang.reflect.Array.newInstance(planeClass, 3);
        for (int i = 0; i < 3; i++) {
            int rowStride = i == 0 ? image.getWidth() : image.getWidth() / 2;
            int rows = i == 0 ? image.getHeight() : image.getHeight() / 2;
            byte[] bytes = new byte[rowStride * rows];
            Arrays.fill(bytes, (byte) 0x80);
            java.lang.reflect.Array.set(planes, i, ReflectionHelpers.callConstructor(planeClass,
                    ClassParameter.from(image.getClass(), image), ClassParameter.from(int.class, rowStride),
                    ClassParameter.from(int.class, 1), ClassParameter.from(ByteBuffer.class, ByteBuffer.wrap(bytes))));
        }
        return planes;
    }
}
