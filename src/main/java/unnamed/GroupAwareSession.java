/*
 * Routes outbound frames by group name: streams join or leave named groups through the frames they
 * send, and sendFrame marks the members of a frame's group on the shared FanOut and sends through
 * it. The groups map is the state that ties this together; onReadActivated fills it, and
 * onStreamTerminated and leave frames shrink it. Receiving through this channel is not supported
 * and throws. The nested JoinLeaveHandler turns incoming JOIN and LEAVE command frames into marked
 * header frames. It also yields each pulled frame as two frames: first its group name, then the
 * frame itself.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GroupAwareSession extends ChannelBase {
    /**
     * Maps each group name to its member streams; a group is removed as soon as its list becomes
     * empty.
     */
    public final Map<String, List<Stream>> groups;
    /**
     * Tracks attached streams and their writability; sendFrame marks a subset of them before each
     * send.
     */
    public final FanOut pending;

    public GroupAwareSession(ChannelContext info, int recvBufSize, int sendBufSize) {
        super(info, recvBufSize, sendBufSize, true);
        options.socketType = 14;
        groups = new HashMap<>();
        pending = new FanOut();
    }

    @Override
    public void attachStream(Stream stream, boolean isRecv, boolean naWrite) {
        stream.onAttached();

        pending.attach(stream);

        // Reads right away, so membership frames already queued on the new stream take effect
        // before the next send.
        onReadActivated(stream);
    }

    @Override
    public boolean hasOutbound() {
        return pending.hasOutbound();
    }

    @Override
    public void onStreamTerminated(Stream stream) {
        // Uses an explicit iterator so emptied groups can be removed during the walk without a
        // ConcurrentModificationException; e.g. a stream that was alone in groups a and b leaves
        // the map empty.
        Iterator<Map.Entry<String, List<Stream>>> it = groups.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<Stream>> entry = it.next();

            entry.getValue().remove(stream);

            if (entry.getValue().isEmpty()) {
                it.remove();
            }
        }

        pending.onTerminated(stream);
    }

    @Override
    public void onReadActivated(Stream stream) {
        // Drains every frame currently readable; frames that are neither join nor leave are read
        // and ignored, since only membership changes matter on this side.
        for (Frame frame = stream.readFrame(); frame != null; frame = stream.readFrame()) {
            if (frame.isJoin()) {
                if (!groups.containsKey(frame.group())) {
                    groups.put(frame.group(), new ArrayList<>());
                }

                // A stream that joins the same group twice is listed twice, and a leave takes out
                // only one copy, because ArrayList.remove drops the first match.
                groups.get(frame.group()).add(stream);
            } else if (frame.isLeave()) {
                // Leaving a group that doesn't exist, or one the stream isn't in, changes nothing.
                List<Stream> list = groups.get(frame.group());

                if (null != list) {
                    list.remove(stream);

                    if (list.isEmpty()) {
                        groups.remove(frame.group());
                    }
                }
            }
        }
    }

    @Override
    public Frame receiveFrame() {
        // The error code is set before the exception, so it is recorded even though the call
        // fails.
        errorCode.set(45);
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean sendFrame(Frame frame) {
        // Multipart frames are refused: nothing is sent, the error code is set, and false is
        // returned.
        if (frame.hasMore()) {
            this.errorCode.set(22);
            return false;
        }

        // Clears the marks left by the previous send, so only this frame's group members receive
        // it.
        pending.resetMatches();

        // If the group has no list, nothing is marked, yet the frame still goes through
        // sendToMatched and true is returned.
        List<Stream> list = groups.get(frame.group());
        if (null != list) {
            for (Stream s : list) {
                pending.match(s);
            }
        }

        pending.sendToMatched(frame);

        return true;
    }

    @Override
    public void onWriteActivated(Stream stream) {
        // Lets the fan-out resume sending to a stream that has become writable again.
        pending.activate(stream);
    }

    public static class JoinLeaveHandler extends EngineSession {

        /**
         * GROUP means the next pull fetches a new frame and yields its group name; BODY means it
         * yields the frame saved on the previous call.
         */
        public FrameState state = FrameState.GROUP;
        public Frame savedHeader;

        public JoinLeaveHandler(IoWorker logger, boolean isClient, ChannelBase channelBase, SessionOptions options, SocketEndpoint endpoint) {
            super(logger, isClient, channelBase, options, endpoint);
        }

        @Override
        public Frame pullFrame() {
            switch (state) {
                case GROUP: {
                    Frame header = super.pullFrame();

                    savedHeader = header;

                    // On null the state stays GROUP, so the next call tries again for a fresh
                    // frame.
                    if (null == header) {
                        return null;
                    }

                    // The group name travels as a frame of its own, encoded in US-ASCII, with its
                    // flags set to 1.
                    Frame result = new Frame(header.group().getBytes(StandardCharsets.US_ASCII));

                    result.setFlags(1);

                    state = FrameState.BODY;

                    return result;
                }

                case BODY: {
                    Frame result = savedHeader;
                    state = FrameState.GROUP;
                    return result;
                }

                default:
                    throw new IllegalStateException();
            }
        }

        @Override
        public boolean pushFrame(Frame frame) {
            if (frame.isCommand()) {
                // The first byte gives the length of the command name, and the name starts at
                // offset 1.
                final int command_len = frame.byteAt(0);

                // A frame too short to hold the declared name is passed on unchanged.
                if (frame.size() < command_len + 1) {
                    return super.pushFrame(frame);
                }

                final byte[] bytes = frame.data();
                final String command = new String(bytes, 1, command_len, StandardCharsets.US_ASCII);

                Frame header = new Frame();
                String group_name;

                if (command.equals("JOIN")) {
                    // The 1 length byte plus 4 name bytes put the group name at offset 5; e.g. a
                    // 10-byte JOIN frame yields a 5-byte group name.
                    group_name = new String(bytes, 5, frame.size() - 5, StandardCharsets.US_ASCII);
                    header.markJoin();
                } else if (command.equals("LEAVE")) {
                    // The 1 length byte plus 5 name bytes put the group name at offset 6.
                    group_name = new String(bytes, 6, frame.size() - 6, StandardCharsets.US_ASCII);
                    header.markLeave();
                } else {
                    return super.pushFrame(frame);
                }

                header.setGroup(group_name);

                // The pushed frame is the new marked header carrying the group name, not the
                // original command frame.
                return super.pushFrame(header);
            }
            return super.pushFrame(frame);
        }

        @Override
        public void reset() {
            super.reset();
            // Going back to GROUP makes the next pull start a fresh pair instead of returning the
            // saved frame.
            state = FrameState.GROUP;
        }

        public enum FrameState {
            GROUP,
            BODY
        }
    }
}
