package unnamed;

/** One thread's PUSH socket into a ZmqCommunicator's relay sink (0MQ sockets are not thread-safe). */
public class ThreadState {
    public Zmq.ZmqSocket socket;

    public void connect(ZmqContext context, String address) {
        socket = context.createSocket(SocketType.PUSH);
        socket.connect(address);
    }

    public boolean send(ZmqMessage message) {
        return message.send(socket);
    }
}
