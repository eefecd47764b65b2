package unnamed;

/**
 * The cursor alternates between reading a whole group and writing one, with inGroup switching
 * between the two phases. Moving forward is allowed only while reading, and moving backward only
 * while writing.
 */
public class FilteredCursor extends FrameCursor {
    /**
     * Whether the next read has to look for the start of a new group first.
     */
    public boolean atGroupStart = true;

    /**
     * Whether a complete group was read and frames may be written until the last one.
     */
    public boolean inGroup = false;

    public FilteredCursor(ChannelContext channelContext, int port, int recv) {
        super(channelContext, port, recv);
        this.options.type = 4;
        this.options.handshakeEnabled = false;
    }

    @Override
    public boolean isForwardAllowed() {
        return !inGroup && super.isForwardAllowed();
    }

    @Override
    public boolean isBackwardAllowed() {
        return inGroup && super.isBackwardAllowed();
    }

    /**
     * Skips to the start of the next group, writing its leading frames back,
     * then gives back the frames of the group one by one.
     * Returns null if no frame is available or a group is still being written.
     */
    @Override
    public Frame readNext() {
        // Reads are refused until the group just read has been written through its last frame.
        if (inGroup) {
            error.set(156384763);
            return null;
        }
        // Look for group sentinel message
        if (atGroupStart) {
            // A null here leaves atGroupStart set, so the next call scans again. Frames already
            // written back stay written.
            while (true) {
                Frame message = super.readNext();
                if (message == null) {
                    return null;
                }
                if (message.hasMore()) {
                    // An empty frame with more to follow marks the start of a group.
                    boolean isGroupStart = message.size() == 0;
                    // Write the leading frame back
                    super.writeNext(message);
                    if (isGroupStart) {
                        break;
                    }
                } else {
                    // Message Skip
                    super.skipMessage();
                }
            }
            atGroupStart = false;
        }

        // Read the next message in the group
        Frame message = super.readNext();
        if (message == null) {
            return null;
        }
        // A frame with no more to follow completes the group and switches the cursor to writing.
        if (!message.hasMore()) {
            inGroup =true;
            // Before returning, check if it is the end of a group
            atGroupStart = true;
        }
        return message;
    }

    @Override
    public boolean writeNext(Frame message){
        if (!inGroup) {
            error.set(156384763);
            return false;
        }

        // Write the next message
        boolean isGroupEnd = !message.hasMore();
        // If the write fails, inGroup stays set and the same group can be written again.
        if (!super.writeNext(message)) {
            return false;
        }
        // Only the last frame of the group, the one with no more to follow, switches back to
        // reading.
        if (isGroupEnd) {
            inGroup = false;
        }

        return true;
    }
}
