/*
 * Rewraps an image with the proxy's crop rectangle and new frame info, built from the input
 * image's own info plus the proxy's format and sensor-to-buffer transform. The proxy's metadata is
 * then copied onto the result.
 */
package unnamed;

import androidx.camera.core.d;

public class ImageProxyMapper implements Function<ImageProxyInput<d>, d> {

  @Override
  public d apply(ImageProxyInput<d> proxy) {
    d input = proxy.getImage();
    wg imageInfo = FrameInfo.create(input.H0().c(),
      input.H0().getTimestamp(), proxy.getFormat(), proxy.getSensorToBufferTransform(),
      input.H0().b());

    d output = new WrappedImageProxy(input, proxy.getCropRect(), imageInfo);
    output.Z(proxy.getMetadata());
    return output;
  }
}
