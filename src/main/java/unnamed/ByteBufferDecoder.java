/*
 * Hands out one reusable direct byte buffer, cleared on each request, and turns each decode call
 * into a new Frame holding the given bytes. The byte count is reported to the callback first, and
 * the call always reports success.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferDecoder implements BufferDecoder {
  public final ByteBuffer buffer;
  public Frame decoder;

  public ByteBufferDecoder(int capacity) {
    buffer = ByteBuffer.allocateDirect(capacity);
    decoder = new Frame();
  }

  @Override
  public Result.Status decode(ByteBuffer data, int numBytes,
    SizeCallback<Integer> callback) {
    callback.onSize(numBytes);
    // Each call replaces the previous Frame, so getDecoder returns only the most recent one.
    decoder = new Frame(numBytes);
    decoder.append(data);
    return Result.Status.DECODED;
  }

  @Override
  public Frame getDecoder() {
    return decoder;
  }

  @Override
  public void destroy() {

  }

  @Override
  public ByteBuffer getBuffer() {
    ((Buffer) buffer).clear();
    return buffer;
  }
}
