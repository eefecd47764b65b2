/*
 * Creates an Image from its dimensions, pitch, color format and data value.
 */
package unnamed;

public interface ImageFactory {
    Image create(int width, int height, int pitch, int colorFmt, long data);
}
