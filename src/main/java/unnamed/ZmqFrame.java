package unnamed;

import org.zeromq.ZFrame;

/** One frame of a 0MQ message (JeroMQ's ZFrame). */
public class ZmqFrame {
    public final ZFrame frame;

    public ZmqFrame(String data) {
        this(new ZFrame(data));
    }

    public ZmqFrame(ZFrame frame) {
        this.frame = frame;
    }

    public boolean send(Zmq.ZmqSocket socket, int flags) {
        return frame.send(socket.socket, flags);
    }

    public byte[] getData() {
        return frame.getData();
    }

    @Override
    public String toString() {
        return frame.toString();
    }
}
