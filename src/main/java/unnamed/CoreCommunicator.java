package unnamed;

import java.util.concurrent.Executor;

/**
 * The connection to the native core: a DEALER on the core's request endpoint (requests out, replies
 * in) and a SUB on its event endpoint. Messages sent from any thread pass the relay sink of
 * ZmqCommunicator and leave on its loop thread, which also receives the core's messages.
 */
public class CoreCommunicator extends ZmqCommunicator implements MessageSocket {
    public Zmq.ZmqSocket requestSocket;
    public Zmq.ZmqSocket eventSocket;
    public volatile MessageListener listener;
    public volatile Executor listenerExecutor;

    /** Connects to the core's endpoints; create() runs on the dispatcher's thread. */
    public static SocketProvider provider(ClientEndpoints endpoints) {
        return () -> {
            CoreCommunicator communicator = new CoreCommunicator();
            if (!communicator.start(new ZmqConfig(endpoints), null)) {
                throw new IllegalStateException("Cannot connect to the core");
            }
            return communicator;
        };
    }

    @Override
    public void initialize(ZmqContext context) {
        requestSocket = context.createSocket(SocketType.DEALER);
        requestSocket.connect(config.endpoints.requestEndpoint);
        eventSocket = context.createSocket(SocketType.SUB);
        eventSocket.subscribe("");
        eventSocket.connect(config.endpoints.eventEndpoint);
    }

    @Override
    public void setupPoller(ZmqPoller poller) {
        ZmqPoller.PollHandler receiver = (p, item, socket) -> {
            ZmqMessage message = ZmqMessage.receive((Zmq.ZmqSocket) socket);
            MessageListener l = listener;
            if (message != null && l != null) {
                Executor executor = listenerExecutor;
                if (executor == null) {
                    l.onMessage(message);
                } else {
                    executor.execute(() -> l.onMessage(message));
                }
            }
            return 0;
        };
        poller.register(new Zmq.PollItem(requestSocket, 1), receiver, requestSocket);
        poller.register(new Zmq.PollItem(eventSocket, 1), receiver, eventSocket);
    }

    /** Runs on the loop thread for each message relayed from a sending thread. */
    @Override
    public boolean handleMessage(ZmqMessage message) {
        message.send(requestSocket);
        return true;
    }

    @Override
    public boolean send(ZmqMessage frames) {
        return sendMessage(frames);
    }

    @Override
    public void setMessageListener(MessageListener listener, Executor executor) {
        this.listenerExecutor = executor;
        this.listener = listener;
    }
}
