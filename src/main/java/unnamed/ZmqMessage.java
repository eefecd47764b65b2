package unnamed;

import org.zeromq.ZFrame;
import org.zeromq.ZMsg;

/** A multi-frame 0MQ message (JeroMQ's ZMsg). */
public class ZmqMessage {
    public final ZMsg msg;

    public ZmqMessage() {
        this(new ZMsg());
    }

    public ZmqMessage(ZMsg msg) {
        this.msg = msg;
    }

    /** Blocks for the next message; null when the socket is closed or interrupted. */
    public static ZmqMessage receive(Zmq.ZmqSocket socket) {
        ZMsg msg = ZMsg.recvMsg(socket.socket);
        return msg == null ? null : new ZmqMessage(msg);
    }

    public boolean send(Zmq.ZmqSocket socket) {
        return msg.send(socket.socket);
    }

    public boolean add(byte[] data) {
        return msg.add(data);
    }

    public void push(ZmqFrame frame) {
        msg.push(frame.frame);
    }

    public ZmqFrame pop() {
        ZFrame frame = msg.pop();
        return frame == null ? null : new ZmqFrame(frame);
    }

    public int size() {
        return msg.size();
    }

    public ZmqFrame getFirst() {
        ZFrame frame = msg.peekFirst();
        return frame == null ? null : new ZmqFrame(frame);
    }

    public ZmqFrame getLast() {
        ZFrame frame = msg.peekLast();
        return frame == null ? null : new ZmqFrame(frame);
    }

    public ZmqMessage dump() {
        msg.dump();
        return this;
    }

    public ZmqMessage dumpTo(StringBuilder out) {
        msg.dump(out);
        return this;
    }

    public void destroy() {
        msg.destroy();
    }
}
