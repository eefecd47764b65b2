/*
 * Wraps an input queue and an output queue behind the ChannelBase contract. enqueue and flush
 * reach both queues. poll reads from the input queue and skips broken frames. offer writes to the
 * output queue and rejects broken frames. drain touches only the input queue, and release only the
 * output queue.
 */
package unnamed;

public class SequencedHandler extends ChannelBase {
    public final InputQueue primaryQueue;

    public final OutputQueue secondaryQueue;

    public SequencedHandler(ChannelContext channelContext, int queueLength, int queueDelay) {
        super(channelContext, queueLength, queueDelay, true);
        // The options are set only after the base constructor has run, which was given true as its
        // last argument.
        options.kind = 13;
        options.ordered = true;
        options.seekable = true;

        primaryQueue = new InputQueue();
        secondaryQueue = new OutputQueue();
    }

    @Override
    public void enqueue(Stream stream, boolean forServe, boolean drop) {
        // forServe and drop are ignored; every stream is added to both queues.
        primaryQueue.addStream(stream);
        secondaryQueue.addStream(stream);
    }

    @Override
    public boolean isPrimaryReady() {
        return primaryQueue.isReady();
    }

    @Override
    public boolean isSecondaryReady() {
        return secondaryQueue.isReady();
    }

    @Override
    public void flush(Stream stream) {
        primaryQueue.flush(stream);
        secondaryQueue.flush(stream);
    }

    @Override
    public void drain(Stream stream) {
        primaryQueue.drain(stream);
    }

    @Override
    public Frame poll() {
        Frame buffer = primaryQueue.poll(state, null);

        // Discard broken frames until a valid one appears or none is left
        while (buffer != null && buffer.isBroken()) {
            buffer = primaryQueue.poll(state, null);

            // The inner loop repeats the outer condition, so the result is null or the first frame
            // polled that is not broken.
            while (buffer != null && buffer.isBroken()) {
                buffer = primaryQueue.poll(state, null);
            }
        }

        return buffer;
    }

    @Override
    public boolean offer(Frame buffer) {
        // Broken frames are rejected and reported
        if (buffer.isBroken()) {
            // A broken frame sets error 22 on the shared state and never reaches the output queue.
            state.setError(22);
            return false;
        }

        return secondaryQueue.offer(buffer, state, null);
    }

    @Override
    public void release(Stream stream) {
        secondaryQueue.release(stream);
    }
}
