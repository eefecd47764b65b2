/*
 * Renders byte arrays as uppercase hex or, when every byte is at least 32, as default-charset
 * text; null gives an empty string.
 */
package unnamed;

public class ByteArrayUtils {
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // High nibble first, so the byte 0x3A yields "3A"; the unsigned shift plus the mask
            // keeps negative bytes within 0..15.
            sb.append("0123456789ABCDEF".charAt((b >>> 4) & 15));
            sb.append("0123456789ABCDEF".charAt(b & 15));
        }
        return sb.toString();
    }

    // Printable bytes are decoded as text, anything else is shown as hex
    public static String toDisplayString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        for (byte b : bytes) {
            // Negative bytes are also below 32, so any byte with its high bit set sends the whole
            // array to hex.
            if (b < 32 || b > Byte.MAX_VALUE) {
                return toHex(bytes);
            }
        }
        return new String(bytes, java.nio.charset.Charset.defaultCharset());
    }
}
