/*
 * Runs a message loop on a thread forked through ZmqSocketFactory and lets any thread feed it.
 * start forks loopHandler, which calls the subclass hooks initialize and setupPoller, binds a PULL
 * relay socket at an in-process sink, and polls it together with the pipe back to the starting
 * side. Each sender thread connects its own ThreadState to that sink on first use. Numeric
 * commands on the pipe announce the start and end of the loop and request a break.
 */
package unnamed;

/**
 * Sends messages through a per-thread {@link ThreadState} and hands messages received on the
 * relay socket to {@link #handleMessage(ZmqMessage)} while a 0MQ poller loop runs.
 */
public abstract class ZmqCommunicator {

    public ThreadLocal<ThreadState> threadState;
    public Zmq.ZmqSocket mainSocket;
    public Zmq.ZmqSocket relaySocket;
    public Zmq.ZmqSocket controlSocket;
    public ZmqContext zmqContext;

    public ZmqConfig config;
    /**
     * True only when start created the context itself because none was passed in.
     */
    public boolean ownsContext;

    public String sinkAddress;

    /**
     * Commands sent on the pipe as decimal strings: 1 when the loop is ready, 2 to stop it, 3
     * after it has stopped.
     */
    public final int startMessageId;
    public final int breakMessageId;
    public final int endMessageId;

    public final ZmqSocketFactory.LoopCallback loopHandler =
            new ZmqSocketFactory.LoopCallback() {
                @Override
                public void run(Object[] arguments, ZmqContext context,
                        final Zmq.ZmqSocket pipeSocket) {
                    final ZmqPoller poller = new ZmqPoller(zmqContext);

                    ZmqCommunicator.this.initialize(context);
                    ZmqCommunicator.this.setupPoller(poller);

                    // The relay socket is bound before the start message is sent, so once start
                    // reads that message, senders can connect to the sink.
                    ZmqCommunicator.this.setRelaySocket(context.createSocket(SocketType.PULL));
                    ZmqCommunicator.this.setControlSocket(pipeSocket);
                    ZmqCommunicator.this.setSinkAddress("inproc://112.sink");
                    relaySocketOf(ZmqCommunicator.this).bind(sinkAddressOf(ZmqCommunicator.this));

                    // Both sockets are polled for readable input (flag 1): the pipe carries
                    // control commands and the relay carries messages from senders.
                    poller.register(new Zmq.PollItem(pipeSocket, 1),
                            controlHandler, this);

                    poller.register(new Zmq.PollItem(relaySocketOf(ZmqCommunicator.this),
                                            1),
                            relayHandler,
                            this);

                    ZmqFrame startMsg = new ZmqFrame(String.valueOf(startMessageId));
                    startMsg.send(pipeSocket, 0);

                    Logger.debug("ZmqCommunicator", "Start 0MQ loop");
                    poller.run();
                    Logger.debug("ZmqCommunicator", "0MQ loop finished");

                    ZmqFrame endMsg = new ZmqFrame(String.valueOf(endMessageId));
                    endMsg.send(pipeSocket, 0);
                }
            };

    public ZmqCommunicator() {
        startMessageId = 1;
        breakMessageId = 2;
        endMessageId = 3;
        threadState = new ThreadLocal<>();
        ownsContext = false;
    }

    public boolean sendMessage(ZmqMessage message) {
        return this.getThreadState().send(message);
    }

    public boolean start(ZmqConfig config, ZmqContext zmqContext) {

        this.zmqContext = zmqContext;
        this.config = config;

        // A null context makes start create and own one; otherwise the caller's context is used.
        if (zmqContext == null) {
            this.zmqContext = new ZmqContext();
            this.ownsContext = true;
        } else {
            this.ownsContext = false;
        }

        this.setMainSocket(ZmqSocketFactory.fork(this.zmqContext, loopHandler));

        // True when the first string read from the forked pipe is non-null; the loop sends it only
        // after binding the sink.
        if (this.getMainSocket().receiveString() != null) {
            return true;
        }

        Logger.debug("ZmqCommunicator", "Failed to start 0MQ Communicator");
        return false;
    }

    public abstract void initialize(ZmqContext context);

    public abstract void setupPoller(ZmqPoller poller);

    public abstract boolean handleMessage(ZmqMessage message);

    /**
     * Static forwarders to the instance accessors; the loop and handlers read the relay socket,
     * control socket and sink address through them.
     */
    public static String sinkAddressOf(ZmqCommunicator c) {
        return c.getSinkAddress();
    }

    public static Zmq.ZmqSocket relaySocketOf(ZmqCommunicator c) {
        return c.getRelaySocket();
    }

    public static Zmq.ZmqSocket controlSocketOf(ZmqCommunicator c) {
        return c.getControlSocket();
    }

    public static void setSinkAddressOf(ZmqCommunicator c, String address) {
        c.setSinkAddress(address);
    }

    public static void setRelaySocketOf(ZmqCommunicator c, Zmq.ZmqSocket zmqSocket) {
        c.setRelaySocket(zmqSocket);
    }

    public static void setControlSocketOf(ZmqCommunicator c, Zmq.ZmqSocket zmqSocket) {
        c.setControlSocket(zmqSocket);
    }

    public final String getSinkAddress() {
        return sinkAddress;
    }

    public final void setSinkAddress(String sinkAddress) {
        this.sinkAddress = sinkAddress;
    }

    public final Zmq.ZmqSocket getMainSocket() {
        return mainSocket;
    }

    public final void setMainSocket(Zmq.ZmqSocket mainSocket) {
        this.mainSocket = mainSocket;
    }

    public final void setRelaySocket(Zmq.ZmqSocket relaySocket) {
        this.relaySocket = relaySocket;
    }

    public final Zmq.ZmqSocket getRelaySocket() {
        return relaySocket;
    }

    public final Zmq.ZmqSocket getControlSocket() {
        return controlSocket;
    }

    public final void setControlSocket(Zmq.ZmqSocket controlSocket) {
        this.controlSocket = controlSocket;
    }

    public ZmqContext getZmqContext() {
        return zmqContext;
    }

    /**
     * Creates and connects the calling thread's ThreadState on first use and reuses it afterwards,
     * so each thread connects once, to whatever sinkAddress held then. That address is set only on
     * the loop thread, so calls should follow a successful start.
     */
    public ThreadState getThreadState() {
        if (threadState.get() == null) {
            ThreadState state = new ThreadState();
            threadState.set(state);
            state.connect(getZmqContext(), sinkAddress);
            return state;
        }

        return threadState.get();
    }

    public final ControlPipeHandler controlHandler = new ControlPipeHandler();

    public class ControlPipeHandler implements ZmqPoller.PollHandler {

        @Override
        public int handle(ZmqPoller poller, Zmq.PollItem msg, Object argument) {
            ZmqMessage message = ZmqMessage.receive(controlSocketOf(ZmqCommunicator.this));
            message.dump();
            message.dumpTo(new StringBuilder());

            ZmqFrame firstFrame = message.getFirst();
            if (firstFrame != null) {
                // Only the break command returns -1; any other first frame returns 0. A first
                // frame that is not a decimal integer makes Integer.valueOf throw
                // NumberFormatException.
                final int command = Integer.valueOf(firstFrame.toString()).intValue();
                if (breakMessageId == command) {
                    Logger.debug("ZmqCommunicator", "ControlPipeHandler : "
                            + "Break command received. Stop 0MQ loop. ");
                    return -1;
                }
            }

            return 0;
        }
    }

    public final BackendRelayHandler relayHandler = new BackendRelayHandler();

    public class BackendRelayHandler implements ZmqPoller.PollHandler {
        @Override
        public int handle(ZmqPoller poller, Zmq.PollItem msg, Object argument) {
            ZmqMessage message = ZmqMessage.receive(relaySocketOf(ZmqCommunicator.this));

            // A null receive is skipped and polling continues.
            if (message == null) {
                Logger.debug("ZmqCommunicator", " BackendRelayHandler : "
                        + "Skip NULL message from backend relay.");
                return 0;
            }

            // A false result from handleMessage destroys the message here; on true the message is
            // not destroyed here, so the subclass keeps responsibility for it.
            if (!handleMessage(message)) {
                message.destroy();
            }
            return 0;
        }
    }
}
