/*
 * Static wrappers over android.media.ImageWriter that create a writer for a surface, dequeue and
 * queue input images, close the writer, and register a release listener. With ImageWriter, an
 * image is dequeued, filled and queued, and the writer is closed once the caller is done with it.
 */
package unnamed;

import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class ImageWriterHelper2 {
    public static ImageWriter createImageWriter(Surface surface, int maxImages) {
        return ImageWriter.newInstance(surface, maxImages);
    }

    public static Image dequeueInputImage(ImageWriter imageWriter) {
        return imageWriter.dequeueInputImage();
    }

    public static void queueInputImage(ImageWriter imageWriter, Image image) {
        imageWriter.queueInputImage(image);
    }

    public static void closeWriter(ImageWriter imageWriter) {
        imageWriter.close();
    }

    // Forwards release callbacks to the listener on the given executor.
    public static void setImageReleaseListener(final ImageWriter imageWriter, final ImageWriter.OnImageReleasedListener onImageReleasedListener, final Executor executor) {
        // The wrapper listener is called on the Handler from ou4.a() and only posts the work, so
        // the caller's listener runs wherever the executor runs it.
        imageWriter.setOnImageReleasedListener(new ImageWriter.OnImageReleasedListener() {
            @Override // android.media.ImageWriter.OnImageReleasedListener
            public final void onImageReleased(ImageWriter releasedWriter) {
                executor.execute(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        onImageReleasedListener.onImageReleased(releasedWriter);
                    }
                });
            }
        }, ou4.a());
    }
}
