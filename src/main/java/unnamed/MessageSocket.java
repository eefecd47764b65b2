package unnamed;

import java.util.concurrent.Executor;

/** A connection to the native core that carries 4-frame messages both ways. */
public interface MessageSocket {
    interface MessageListener {
        void onMessage(ZmqMessage frames);
    }

    /** Sends one message; false when it could not be queued. Callable from any thread. */
    boolean send(ZmqMessage frames);

    /** Messages from the core go to the listener, on the executor, or on the socket's own thread when it is null. */
    void setMessageListener(MessageListener listener, Executor executor);
}
