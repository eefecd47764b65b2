package unnamed;

import org.zeromq.ZLoop;

/** A reactor over poll items (JeroMQ's ZLoop). A handler returning -1 ends run(). */
public class ZmqPoller {
    public final ZLoop loop;

    public ZmqPoller(ZmqContext context) {
        loop = new ZLoop(context.context);
    }

    public interface PollHandler {
        int handle(ZmqPoller poller, Zmq.PollItem item, Object argument);
    }

    public int register(Zmq.PollItem item, PollHandler handler, Object argument) {
        return loop.addPoller(item.item, (l, i, arg) -> handler.handle(this, item, arg), argument);
    }

    public int run() {
        return loop.start();
    }
}
