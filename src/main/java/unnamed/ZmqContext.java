package unnamed;

import org.zeromq.ZContext;

/** A 0MQ context (JeroMQ's ZContext). */
public class ZmqContext {
    public final ZContext context;

    public ZmqContext() {
        this(new ZContext());
    }

    public ZmqContext(ZContext context) {
        this.context = context;
    }

    public Zmq.ZmqSocket createSocket(SocketType type) {
        return new Zmq.ZmqSocket(context.createSocket(type.type));
    }

    public void close() {
        context.close();
    }
}
