package unnamed;

/** The 0MQ socket types in use, each naming JeroMQ's. */
public enum SocketType {
    PUSH(org.zeromq.SocketType.PUSH),
    PULL(org.zeromq.SocketType.PULL),
    PUB(org.zeromq.SocketType.PUB),
    SUB(org.zeromq.SocketType.SUB),
    DEALER(org.zeromq.SocketType.DEALER),
    ROUTER(org.zeromq.SocketType.ROUTER);

    public final org.zeromq.SocketType type;

    SocketType(org.zeromq.SocketType type) {
        this.type = type;
    }
}
