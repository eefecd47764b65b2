/*
 * Wraps a byte array that is read from a stream with an exact length and written back unchanged.
 * It converts the array to text once through gu.a and caches that string for getText and toString.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ByteArrayPayload extends ak1 {
    public final byte[] data;
    public transient String cachedText;

    public ByteArrayPayload(byte[] data) {
        this.data = data;
    }

    public static ByteArrayPayload readPayload(DataInputStream dataInputStream, int length) throws IOException {
        byte[] bytes = new byte[length];
        // readFully throws EOFException if the stream ends before length bytes arrive.
        dataInputStream.readFully(bytes);
        return new ByteArrayPayload(bytes);
    }

    @Override // unnamed.ak1
    public void c(DataOutputStream dataOutputStream) throws IOException {
        dataOutputStream.write(this.data);
    }

    public String getText() {
        if (this.cachedText == null) {
            this.cachedText = gu.a(this.data);
        }
        return this.cachedText;
    }

    public String toString() {
        return getText();
    }
}
