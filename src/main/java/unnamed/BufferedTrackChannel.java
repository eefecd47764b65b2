/*
 * Channel that serves frames from at most one stream at a time. Streams reported through
 * onStreamAdded are either taken as the current stream or switched off. readFrame pulls the next
 * non-skipped frame and writeFrame writes and flushes one frame. Both record an error code in the
 * inherited status when no stream can serve them. The stream that last produced a frame is
 * remembered, so that its state can be saved if it closes.
 */
package unnamed;

public class BufferedTrackChannel extends ChannelBase {
    public Stream currentStream;
    public Stream pendingStream;
    public StreamState savedState;

    public BufferedTrackChannel(ChannelContext channelContext, int i, int i2) {
        super(channelContext, i, i2, true);
        // The flag value is set after the superclass constructor runs, which overwrites whatever
        // that constructor left in config.flags.
        this.config.flags = 16;
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void onStreamAdded(Stream stream, boolean z, boolean z2) {
        // only one stream is served at a time
        if (this.currentStream == null) {
            this.currentStream = stream;
        } else {
            // Later streams are switched off rather than queued, so once the current stream
            // closes, none of them takes its place here.
            stream.setActive(false);
        }
    }

    @Override
    public boolean canRead() {
        Stream stream = this.currentStream;
        return stream != null && stream.isReadable();
    }

    @Override
    public boolean canWrite() {
        Stream stream = this.currentStream;
        return stream != null && stream.isWritable();
    }

    @Override
    public void onStreamClosed(Stream stream) {
        // A closed stream matters only if it is the current one; closing any other stream changes
        // nothing.
        Stream stream2 = this.currentStream;
        if (stream2 == stream) {
            Stream stream3 = this.pendingStream;
            // State is saved only if the closing stream has produced at least one frame since it
            // was last cleared, that is, if readFrame recorded it as pending.
            if (stream3 == stream) {
                this.savedState = stream3.saveState();
                this.pendingStream = null;
            }
            this.currentStream = null;
        }
    }

    @Override
    public void onStreamOpened(Stream stream) {
    }

    @Override
    public Frame readFrame() {
        Stream stream = this.currentStream;
        if (stream == null) {
            this.status.setError(35);
            return null;
        }
        // Trace for a stream yielding M, A, B (M a marker): M starts the loop, A is read and is
        // not a marker, B is then read and returned, so A is dropped along with the marker.
        Frame frame = stream.nextFrame();
        // a run of marker frames is skipped together with the frame that follows it
        while (frame != null && frame.isMarker()) {
            frame = this.currentStream.nextFrame();
            while (frame != null && frame.isMarker()) {
                frame = this.currentStream.nextFrame();
            }
            if (frame != null) {
                frame = this.currentStream.nextFrame();
            }
        }
        // The loop can run out of frames partway through a skip, which ends up here as an error
        // just like an empty stream.
        if (frame == null) {
            this.status.setError(35);
            return null;
        }
        // Only a successfully returned frame marks the stream as pending, which is what
        // onStreamClosed checks before saving state.
        this.pendingStream = this.currentStream;
        return frame;
    }

    @Override
    public boolean writeFrame(Frame frame) {
        // Markers are refused with their own code, separate from the code used when no stream can
        // take the frame.
        if (frame.isMarker()) {
            this.status.setError(22);
            return false;
        }
        Stream stream = this.currentStream;
        if (stream == null || !stream.write(frame)) {
            this.status.setError(35);
            return false;
        }
        // The flush runs only after write returned true, so each accepted frame is pushed out
        // right away.
        this.currentStream.flush();
        return true;
    }

    @Override
    public void onStreamReleased(Stream stream) {
    }
}
