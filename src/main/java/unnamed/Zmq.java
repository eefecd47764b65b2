package unnamed;

import org.zeromq.ZMQ;

/**
 * The 0MQ socket and poll item that ZmqCommunicator uses, over JeroMQ's ZMQ.Socket and ZMQ.PollItem.
 */
public final class Zmq {
    private Zmq() {
    }

    public static class ZmqSocket {
        public final ZMQ.Socket socket;

        public ZmqSocket(ZMQ.Socket socket) {
            this.socket = socket;
        }

        public boolean bind(String address) {
            return socket.bind(address);
        }

        public boolean connect(String address) {
            return socket.connect(address);
        }

        /** Binds to a free port of the given address ("tcp://127.0.0.1") and returns the port. */
        public int bindToRandomPort(String address) {
            return socket.bindToRandomPort(address);
        }

        public boolean subscribe(String topic) {
            return socket.subscribe(topic);
        }

        public String receiveString() {
            return socket.recvStr();
        }

        public void close() {
            socket.close();
        }
    }

    public static class PollItem {
        public final ZMQ.PollItem item;

        public PollItem(ZmqSocket socket, int ops) {
            this.item = new ZMQ.PollItem(socket.socket, ops);
        }
    }
}
