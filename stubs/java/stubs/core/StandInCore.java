package stubs.core;

import android.net.Uri;
import android.util.Log;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.Package_proto;
import com.seltevio.access.utils.protobuffers.Task_proto;

import org.zeromq.SocketType;
import org.zeromq.ZContext;
import org.zeromq.ZMQ;
import org.zeromq.ZMsg;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.ExtensionRegistryFactory;
import unnamed.PackageBodies;
import unnamed.UrlRouter;

/**
 * Stand-in for the native core's request and event service. It binds a ROUTER (requests, replies)
 * and a PUB (events) on loopback ports, reads each request Package as RequestExecutor writes it,
 * answers it with the handler registered for its name, and pushes events when its state changes.
 * Each area of requests is one class that registers its handlers in the constructor below.
 */
public class StandInCore {
    private static final String TAG = "StandInCore";
    /** res of the error reply to a request no handler serves. */
    public static final int E_NOT_IMPLEMENTED = 0x80004001;
    /** res of the error reply to a request whose handler failed. */
    public static final int E_FAIL = 0x80004005;

    /** One request as the core sees it. */
    public static final class Request {
        public final String uuid;
        public final String name;
        public final Uri uri;
        public final boolean post;
        public final PackageBody_proto.PackageBody body;

        Request(String uuid, Uri uri, PackageBody_proto.PackageBody body) {
            this.uuid = uuid;
            this.uri = uri;
            this.name = UrlRouter.nameOf(uri);
            this.post = UrlRouter.isPost(uri);
            this.body = body;
        }

        public String field(String key) {
            return UrlRouter.idOf(uri, key);
        }

        public <T extends AbstractMessage> List<T> objects(Class<T> type) {
            return PackageBodies.objects(body, type);
        }
    }

    /**
     * Answers a request with the reply body, or throws CoreError for an error reply. A handler that
     * returns null holds the request: complete() answers it later, unless the app cancels it first.
     */
    public interface Handler {
        PackageBody_proto.PackageBody.Builder handle(Request request);
    }

    /** The error a handler raises; the reply carries taskResult{res, resultString}. */
    public static final class CoreError extends RuntimeException {
        public final int res;

        public CoreError(int res, String message) {
            super(message);
            this.res = res;
        }
    }

    public final File dataDir;
    public final String requestEndpoint;
    public final String eventEndpoint;
    public final ServersArea servers;
    public final KeyboardArea keyboard;
    public final MediaArea media;
    public final ConnectArea connect;
    public final SessionArea session;
    public final AppsArea apps;
    public final PrelaunchArea prelaunch;
    public final DisplayArea display;
    private final Map<String, Handler> handlers = Collections.synchronizedMap(new HashMap<>());
    /** Held requests: uuid to the identity of the app socket that sent it. Touched on the serve thread only. */
    private final Map<String, byte[]> held = new HashMap<>();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** One for the JVM's cores: an ended core's sockets stay bound in it (see close) without threads of their own. */
    private static final ZContext CONTEXT = new ZContext();
    private final ZMQ.Socket router = CONTEXT.createSocket(SocketType.ROUTER);
    private final ZMQ.Socket publisher = CONTEXT.createSocket(SocketType.PUB);
    final ExtensionRegistry registry = ExtensionRegistryFactory.create();
    private final Thread thread = new Thread(this::serve, TAG);
    private volatile boolean closed;

    public StandInCore(File dataDir) {
        this.dataDir = dataDir;
        requestEndpoint = "tcp://127.0.0.1:" + router.bindToRandomPort("tcp://127.0.0.1");
        eventEndpoint = "tcp://127.0.0.1:" + publisher.bindToRandomPort("tcp://127.0.0.1");
        servers = new ServersArea(this);
        keyboard = new KeyboardArea(this);
        media = new MediaArea(this);
        connect = new ConnectArea(this);
        session = new SessionArea(this);
        apps = new AppsArea(this);
        prelaunch = new PrelaunchArea(this);
        display = new DisplayArea(this);
        thread.setDaemon(true);
        thread.start();
    }

    /** Returns the handler registered before under the name (null for none), so a test can restore it. */
    public Handler register(String name, Handler handler) {
        return handlers.put(name, handler);
    }

    /** The URLs of the requests and cancels received so far, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void serve() {
        router.setReceiveTimeOut(20);
        while (!closed) {
            ZMsg msg = ZMsg.recvMsg(router);
            for (Runnable task; (task = tasks.poll()) != null; ) {
                task.run();
            }
            if (msg == null) {
                continue;
            }
            byte[] identity = msg.pop().getData();
            try {
                handle(identity, Package_proto.Package.parseFrom(msg.getLast().getData(), registry));
            } catch (InvalidProtocolBufferException e) {
                Log.e(TAG, "Bad package", e);
            }
        }
    }

    private void handle(byte[] identity, Package_proto.Package pkg) {
        requests.add(pkg.getType() + " " + pkg.getUrl());
        if (pkg.getType() == Package_proto.Package.Type.RequestCancel) {
            held.remove(pkg.getInReplyTo());
            connect.cancelled(pkg.getInReplyTo());
        }
        if (pkg.getType() != Package_proto.Package.Type.Request) {
            return;
        }
        Request request = new Request(pkg.getUuid(), Uri.parse(pkg.getUrl()), pkg.getBody());
        PackageBody_proto.PackageBody.Builder body;
        try {
            Handler handler = handlers.get(request.name);
            if (handler == null) {
                throw new CoreError(E_NOT_IMPLEMENTED, "Unknown request " + request.name);
            }
            body = handler.handle(request);
        } catch (RuntimeException e) {
            int res = E_FAIL;
            if (e instanceof CoreError) {
                res = ((CoreError) e).res;
            } else {
                Log.e(TAG, "Request " + pkg.getUrl() + " failed", e);
            }
            body = error(res, String.valueOf(e.getMessage()));
        }
        if (pkg.getNoReply()) {
            return;
        }
        if (body == null) {
            held.put(pkg.getUuid(), identity);
        } else {
            reply(identity, pkg.getUuid(), body);
        }
    }

    /** Answers a held request (from any thread); nothing happens if the app has cancelled it. */
    public void complete(Request request, PackageBody_proto.PackageBody.Builder body) {
        tasks.add(() -> {
            byte[] identity = held.remove(request.uuid);
            if (identity != null) {
                reply(identity, request.uuid, body);
            }
        });
    }

    private void reply(byte[] identity, String uuid, PackageBody_proto.PackageBody.Builder body) {
        Package_proto.Package reply = Package_proto.Package.newBuilder()
                .setType(Package_proto.Package.Type.Reply)
                .setUuid(UUID.randomUUID().toString())
                .setInReplyTo(uuid)
                .setBody(body)
                .build();
        ZMsg out = frames(reply);
        out.push(identity);
        out.send(router);
    }

    /** Pushes an event of the given type carrying the objects. */
    public void push(String eventType, AbstractMessage... objects) {
        PackageBody_proto.PackageBody.Builder body = PackageBody_proto.PackageBody.newBuilder()
                .setExtension(PackageBody_proto.eventType, eventType);
        for (AbstractMessage object : objects) {
            PackageBodies.put(body, object, false);
        }
        Package_proto.Package event = Package_proto.Package.newBuilder()
                .setType(Package_proto.Package.Type.Event)
                .setUuid(UUID.randomUUID().toString())
                .setBody(body)
                .build();
        synchronized (publisher) {
            if (!closed) {
                frames(event).send(publisher);
            }
        }
    }

    /**
     * Ends the core (the next app starts its own): its thread stops, it pushes no more events and an open session's
     * media stops. Its sockets stay bound: the earlier app's sockets reconnect to a freed port, whichever core (of
     * this JVM or another) takes it next.
     */
    void close() {
        closed = true;
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        media.stop();
    }

    /** The body of an error reply: taskResult{res, resultString}. */
    public static PackageBody_proto.PackageBody.Builder error(int res, String message) {
        return PackageBody_proto.PackageBody.newBuilder().setExtension(PackageBody_proto.taskResult,
                Task_proto.TaskResult.newBuilder().setRes(res).setResultString(message).build());
    }

    /** A reply body that carries the objects (list results use the repeated extensions). */
    public static PackageBody_proto.PackageBody.Builder reply(boolean list, List<? extends AbstractMessage> objects) {
        PackageBody_proto.PackageBody.Builder body = PackageBody_proto.PackageBody.newBuilder();
        for (AbstractMessage object : objects) {
            PackageBodies.put(body, object, list);
        }
        return body;
    }

    /** The 4 frames PackageDispatcher reads: type number, uuid, inReplyTo, package. */
    private static ZMsg frames(Package_proto.Package pkg) {
        ZMsg msg = new ZMsg();
        msg.add(Integer.toString(pkg.getType().getNumber()).getBytes(StandardCharsets.US_ASCII));
        msg.add(pkg.getUuid().getBytes(StandardCharsets.US_ASCII));
        msg.add(pkg.getInReplyTo().getBytes(StandardCharsets.US_ASCII));
        msg.add(pkg.toByteArray());
        return msg;
    }
}
