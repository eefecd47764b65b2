/*
 * Sends protocol-buffer packages over a message socket as four frames and routes incoming packages
 * by type. A Reply completes the PendingRequest registered under its reply-to UUID. An Event is
 * split into its extension messages, passed to the change handler and posted on a tagged event
 * bus. The socket is created asynchronously on a single-thread executor, and each send blocks
 * until that creation has finished. Outstanding requests live in a concurrent UUID map; entries
 * are removed on reply, cancel or failed send, and cancelling also sends a no-reply RequestCancel
 * package.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.InvalidProtocolBufferException;
import com.seltevio.access.utils.protobuffers.ClientControlPolicy_proto;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.DefaultValues_proto;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.Package_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.ras.entities.ServerMappingsKt;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class PackageDispatcher
{
    private static final String LogTag = "PackageDispatcher";

    /**
     * Callers on the main thread get this one-thread executor from currentExecutor, so any
     * blocking socket send runs on that thread instead of the main thread.
     */
    public final ListenableExecutor mainExecutor = ExecutorUtils.listeningDecorator(Executors.newSingleThreadExecutor());
    /**
     * Runs tasks inline on the caller's thread. Callers off the main thread get this executor.
     */
    public final ListenableExecutor backgroundExecutor = ExecutorUtils.directExecutor();
    /**
     * Maps a request UUID to the future that its Reply package completes.
     */
    public final ConcurrentMap<String, PendingRequest> pendingRequests = new ConcurrentHashMap<>();
    public final TaggedEventBus eventBus;
    public final Future<MessageSocket> connectionFuture;
    /**
     * Creates the socket off the caller's thread. connectionFuture holds the result.
     */
    public final ExecutorService dispatchExecutor = Executors.newSingleThreadExecutor();
    public final DataChangeHandler changeHandler;
    /**
     * Parsing needs this registry to turn body extensions into typed fields. Without it they would
     * stay unknown fields, and extractMessages would find no messages.
     */
    public final ExtensionRegistry extensionRegistry = ExtensionRegistryFactory.create();

    public PackageDispatcher(final SocketProvider provider, final DataChangeHandler changeHandler)
    {
        eventBus = new TaggedEventBus(MainThreadExecutor.INSTANCE);
        this.changeHandler = changeHandler;

        this.connectionFuture = dispatchExecutor.submit(new Callable<MessageSocket>()
        {
            @Override
            public MessageSocket call() {
                MessageSocket connection = provider.create();
                // Each incoming message is parsed on the socket's callback. A parse failure is
                // only logged, and that message is dropped.
                connection.setMessageListener(frames -> {
                    try {
                        onMessage(frames);
                    } catch (InvalidProtocolBufferException e) {
                        StaticMethodLogger.error(LogTag, "Failed to parse protocol buffer", e);
                    }
                },  null);
                return connection;
            }
        });
    }

    /**
     * Frame layout: the type number as decimal ASCII (a type numbered 3 becomes the single byte
     * '3'), the UUID, the reply-to UUID or an empty frame, and the serialized package.
     */
    public final ZmqMessage packageToFrames(Package_proto.Package pckg) {
        ZmqMessage stringFrames = new ZmqMessage();
        stringFrames.add(toAsciiBytes(Integer.toString(pckg.getType().getNumber())));
        stringFrames.add(toAsciiBytes(pckg.getUuid()));
        stringFrames.add(toAsciiBytes(pckg.hasInReplyTo() ? pckg.getInReplyTo() : ""));
        stringFrames.add(pckg.toByteArray());
        return stringFrames;
    }

    public static byte[] toAsciiBytes(String s)
    {
        // Any character outside ASCII is replaced rather than rejected, so UUIDs are expected to
        // be plain ASCII.
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    public void onMessage(ZmqMessage frames) throws InvalidProtocolBufferException
    {
        // Only the last of the four frames is parsed. The header frames are checked for count but
        // never read.
        Assertions.assertThat(frames.size() == 4, "Message must have 4 frames, but contains %s instead", frames.size());
        byte[] payload = frames.getLast().getData();
        final Package_proto.Package pckg = Package_proto.Package.parseFrom(payload, extensionRegistry);
        switch (pckg.getType())
        {
            case Reply:
            {
                // Removing the entry means a reply completes its request at most once. A reply for
                // an unknown or already cancelled UUID is silently dropped.
                PendingRequest request = pendingRequests.remove(pckg.getInReplyTo());
                if (request != null)
                {
                    request.complete(pckg);
                }
                return;
            }
            case Event:
                dispatchEvent(pckg);
                return;
            case Request:
                StaticMethodLogger.warn(LogTag, "Incoming requests are not expected!");
                return;
            // Any other package type is ignored.
            default:
                break;
        }
    }

    public final void dispatchEvent(Package_proto.Package pckg)
    {
        PackageBody_proto.PackageBody pb = pckg.getBody();
        String eventType = pb.getExtension(PackageBody_proto.eventType);
        // An event without a type cannot be routed, so it is logged and dropped.
        if (TextUtils.isEmpty(eventType))
        {
            StaticMethodLogger.warn(LogTag, "Event with empty type: " + pckg);
            return;
        }

        List<AbstractMessage> protoObjects = extractMessages(pb);

        // With no message extensions, one EmptyEvent is posted under the type and the change
        // handler is not called.
        if (protoObjects.isEmpty())
        {
            notifyListeners(eventType, EmptyEvent.INSTANCE);
            return;
        }

        Constants_proto.Constants constants = Constants_proto.Constants.getDefaultInstance();
        // Added and Changed events both go to onDataChanged. Types other than these three skip the
        // change handler but are still posted below.
        if (eventType.equals(constants.getEventDataAdded()) || eventType.equals(constants.getEventDataChanged()))
        {
            changeHandler.onDataChanged(protoObjects);
        }
        else if (eventType.equals(constants.getEventDataRemoved()))
        {
            changeHandler.onDataRemoved(protoObjects);
        }

        // The change handler runs before listeners, and each message is posted separately under
        // the same type.
        for (AbstractMessage protoObject: protoObjects)
        {
            notifyListeners(eventType, protoObject);
        }
    }

    public final List<AbstractMessage> extractMessages(PackageBody_proto.PackageBody pb)
    {
        final List<AbstractMessage> protoObjects = Lists.newArrayList();
        // Keeps only fields that are extensions, have message type and are non-null. A repeated
        // field adds each of its message elements in list order.
        for (Map.Entry<Descriptors.FieldDescriptor, Object> entry: pb.getAllFields().entrySet())
        {
            final Descriptors.FieldDescriptor descriptor = entry.getKey();
            if (!descriptor.isExtension())
            {
                continue;
            }

            if (descriptor.getJavaType() != Descriptors.FieldDescriptor.JavaType.MESSAGE)
            {
                continue;
            }

            if (entry.getValue() == null)
            {
                continue;
            }

            if (descriptor.isRepeated())
            {
                for (Object element: (List<?>)entry.getValue())
                {
                    if (element instanceof AbstractMessage)
                    {
                        protoObjects.add((AbstractMessage)element);
                    }
                }
            }
            else
            {
                Object value = entry.getValue();
                if (value instanceof AbstractMessage)
                {
                    protoObjects.add((AbstractMessage)value);
                }
            }
        }

        return protoObjects;
    }

    // Picks the executor depending on whether the caller runs on the main thread.
    public final ListenableExecutor currentExecutor()
    {
        // The check compares the calling thread with the main looper's thread.
        if (Thread.currentThread() != Looper.getMainLooper().getThread())
        {
            return this.backgroundExecutor;
        }
        else
        {
            return this.mainExecutor;
        }
    }

    public Executor getBackgroundExecutor()
    {
        return backgroundExecutor;
    }

    public Executor getMainExecutor()
    {
        return mainExecutor;
    }

    public void notifyListeners(String eventType, Object argument)
    {
        // A Server also gets two mapped objects posted, and the two other proto types get one
        // each. The raw argument is always posted last.
        if (argument instanceof Server_proto.Server)
        {
            eventBus.post(eventType, ServerMappingsKt.toConnection((Server_proto.Server)argument));
            eventBus.post(eventType, ServerMappingsKt.toConnectionSettings((Server_proto.Server)argument));
        }
        else if (argument instanceof ClientControlPolicy_proto.ClientControlPolicy)
        {
            eventBus.post(eventType, ServerMappingsKt.toClientOptions((ClientControlPolicy_proto.ClientControlPolicy)argument));
        }
        else if (argument instanceof DefaultValues_proto.DefaultValues)
        {
            eventBus.post(eventType, ServerMappingsKt.toDefaults((DefaultValues_proto.DefaultValues)argument));
        }

        eventBus.post(eventType, argument);
    }

    public DataChangeHandler getChangeHandler()
    {
        return changeHandler;
    }

    /**
     * A future for one outgoing request, completed by its Reply or failed when sending fails.
     */
    public final class PendingRequest extends AbstractSettableFuture<Package_proto.Package>
    {
        public final Package_proto.Package request;

        public PendingRequest(Package_proto.Package request)
        {
            this.request = request;
        }

        public final void resend(Package_proto.Package pkg)
        {
            sendRequest(pkg);
        }

        public boolean complete(Package_proto.Package value)
        {
            // Returns false if the future is already done, for example after a cancel.
            return set(value);
        }

        @Override
        public boolean setException(Throwable throwable)
        {
            return super.setException(throwable);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning)
        {
            // Only the call that actually cancels sends a cancel package. Later calls return false
            // and send nothing.
            if (super.cancel(mayInterruptIfRunning))
            {
                StaticMethodLogger.info(LogTag, StringUtils.format(
                        "Cancelling request with UUID %s and URL \"%s\"",
                        request.getUuid(),
                        request.getUrl()));
                // The two-argument remove drops the entry only while it still maps to this
                // request, so a different request under the same UUID stays registered.
                pendingRequests.remove(request.getUuid(), this);
                // The cancel package gets a fresh UUID and is marked no-reply, so sendRequest
                // never registers it. inReplyTo carries the UUID being cancelled.
                final Package_proto.Package cancelPackage = Package_proto.Package.newBuilder()
                        .setUuid(UUID.randomUUID().toString())
                        .setType(Package_proto.Package.Type.RequestCancel)
                        .setUrl(request.getUrl())
                        .setNoReply(true)
                        .setInReplyTo(request.getUuid())
                        .build();

                // The send goes through an executor because it may block on the socket. A cancel
                // called on the main thread therefore hands the send to the one-thread executor.
                currentExecutor().execute(() -> resend(cancelPackage));
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    public ObservableFuture<Package_proto.Package> sendRequest(Package_proto.Package pkg)
    {
        if (pkg.getNoReply())
        {
            try
            {
                // A send error is only logged; the caller gets a failed future in any case.
                sendPackage(pkg);
            }
            catch (Exception e)
            {
                StaticMethodLogger.reportError("Failed to request to RCC", e);
            }
            return FutureUtils.failed(new IllegalStateException("Tried to get a result for a no-reply package"));
        }

        // The request stays registered for its reply only if the package was sent.
        PendingRequest request = new PendingRequest(pkg);
        // The request is registered before sending, so a reply that arrives before sendPackage
        // returns still finds it.
        pendingRequests.put(pkg.getUuid(), request);
        try
        {
            try
            {
                // On false or on an exception the future completes exceptionally. Both cases drop
                // the registration below.
                if (sendPackage(pkg))
                {
                    return request;
                }
                request.setException(new IllegalStateException("Failed to send request"));
            }
            catch (Exception e)
            {
                request.setException(e);
            }
        }
        catch (Throwable t)
        {
            // Throwables not caught as Exception above also drop the registration and are then
            // rethrown.
            pendingRequests.remove(pkg.getUuid());
            throw t;
        }
        // Reached only after a failed send, so the already failed future is unregistered and still
        // returned to the caller.
        pendingRequests.remove(pkg.getUuid());
        return request;
    }

    public final boolean sendPackage(Package_proto.Package pkg) throws InterruptedException, ExecutionException
    {
        ZmqMessage frames = packageToFrames(pkg);
        // get() blocks until the socket has been created. A failure during creation surfaces here
        // as ExecutionException.
        return connectionFuture.get().send(frames);
    }

    public void broadcast(Object event)
    {
        // Passes the event to the bus's broadcast method; publish below passes it to the bus's
        // publish method.
        eventBus.broadcast(event);
    }

    public void publish(Object event)
    {
        eventBus.publish(event);
    }
}
