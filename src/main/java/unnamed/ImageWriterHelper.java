package unnamed;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * Static helpers for {@link ImageWriter}.
 */
public final class ImageWriterHelper {

    /**
     * Create a new {@link ImageWriter} instance.
     *
     * @param surface         The destination {@link Surface} to write Images to.
     * @param maxImagesNumber The maximum number of Images.
     * @return A new {@link ImageWriter} instance
     * @see ImageWriter
     */
    public static ImageWriter newInstance(Surface surface, int maxImagesNumber) {
        // No checks happen here; surface and maxImagesNumber go to ImageWriterHelper2 unchanged,
        // and so do nulls.
        return ImageWriterHelper2.createImageWriter(surface, maxImagesNumber);
    }


    /**
     * Set a listener to be called when an input Image has been released back
     * to ImageWriter.
     *
     * @param imageWriter           the writer to set the listener on.
     * @param imageReleasedListener the listener that will be run.
     * @param executor              The executor on which the listener should be invoked.
     * @see ImageWriter.OnImageReleasedListener
     */
    public static void setOnImageReleasedListener(
            ImageWriter imageWriter,
            ImageWriter.OnImageReleasedListener imageReleasedListener,
            Executor executor) {
        // This class keeps no reference to the listener or executor; all three arguments are
        // forwarded as given.
        ImageWriterHelper2.setImageReleaseListener(imageWriter, imageReleasedListener, executor);
    }

    /**
     * Returns a new {@link Image} for the client to fill in data, and enqueue back
     * to the {@link ImageWriter}.
     *
     * @return Newly dequeued Image.
     * @see ImageWriter#dequeueInputImage()
     */
    public static Image dequeueInputImage(ImageWriter imageWriter) {
        // The caller holds the returned Image until it hands it back through queueInputImage.
        return ImageWriterHelper2.dequeueInputImage(imageWriter);
    }


    /**
     * Queue a prepared image back to {@link ImageWriter}.
     *
     * @param image The {@link Image} to be queued to {@link ImageWriter}.
     * @see ImageWriter#queueInputImage(Image)
     */
    public static void queueInputImage(ImageWriter imageWriter,
            Image image) {
        // After queueing, the image belongs to the writer again and should not be reused by the
        // caller.
        ImageWriterHelper2.queueInputImage(imageWriter, image);
    }

    /**
     * Closes the given ImageWriter.
     */
    public static void close(ImageWriter imageWriter) {
        // This class holds no writer state, so nothing else is released here.
        ImageWriterHelper2.closeWriter(imageWriter);
    }
}
