/*
 * Wraps an image so that a close call reaches the wrapped image at most once, however many callers
 * or threads close it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseOnceImageProxy extends androidx.camera.core.b {
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public CloseOnceImageProxy(androidx.camera.core.d image) {
        super(image);
    }

    /**
     * Override close() to prevent double closing.
     */
    @Override
    public void close() {
        // getAndSet returns the previous value atomically, so only the first caller sees false.
        final boolean wasClosed = closed.getAndSet(true);
        if (!wasClosed) {
            super.close();
        }
    }
}
