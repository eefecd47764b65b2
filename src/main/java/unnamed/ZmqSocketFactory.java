package unnamed;

import org.zeromq.ZThread;

/** Starts a loop on its own thread, joined to the caller by a pipe (JeroMQ's ZThread.fork). */
public final class ZmqSocketFactory {
    private ZmqSocketFactory() {
    }

    public interface LoopCallback {
        void run(Object[] arguments, ZmqContext context, Zmq.ZmqSocket pipeSocket);
    }

    /** Returns the caller's end of the pipe. */
    public static Zmq.ZmqSocket fork(ZmqContext context, LoopCallback callback, Object... arguments) {
        return new Zmq.ZmqSocket(ZThread.fork(context.context,
                (args, shadow, pipe) -> callback.run(args, new ZmqContext(shadow), new Zmq.ZmqSocket(pipe)),
                arguments));
    }
}
