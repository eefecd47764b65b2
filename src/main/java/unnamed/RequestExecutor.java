package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.protobuf.AbstractMessage;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.Package_proto;
import com.seltevio.access.utils.protobuffers.Task_proto;

import java.util.List;
import java.util.UUID;
import java.util.function.Function;

/**
 * Sends requests to the core as Request packages and turns the replies into results.
 * <ul>
 * <li>The package url is the request URL of UrlRouter, with UrlRouter's POST mark for a POST.</li>
 * <li>@Body objects and results travel as PackageBodies says; a PackageBody result is the whole
 * body, a Void result nothing.</li>
 * <li>An error reply is a Reply whose body carries taskResult with a negative res; its request fails
 * with a TaskException.</li>
 * </ul>
 */
public class RequestExecutor {
    public final PackageDispatcher dispatcher;
    /** When false the caller waits for the result on its own thread. */
    public final boolean async;

    public RequestExecutor(PackageDispatcher dispatcher, boolean async) {
        this.dispatcher = dispatcher;
        this.async = async;
    }

    public <T extends AbstractMessage> PendingResult<T> getObject(Uri uri, Class<T> objectClass) {
        return send(uri.toString(), PackageBody_proto.PackageBody.getDefaultInstance(), false,
                body -> first(PackageBodies.objects(body, objectClass)));
    }

    public <T extends AbstractMessage> PendingResult<List<T>> getObjectList(Uri uri, Class<T> objectClass) {
        return send(uri.toString(), PackageBody_proto.PackageBody.getDefaultInstance(), false,
                body -> PackageBodies.objects(body, objectClass));
    }

    /** Without needsResponse the package goes out with noReply and the result completes once it is sent. */
    @SuppressWarnings("unchecked")
    public PendingResult<?> postCommand(Uri uri, Object[] data, boolean needsResponse, Class<?> resultType) {
        PackageBody_proto.PackageBody.Builder body = PackageBody_proto.PackageBody.newBuilder();
        for (Object item : data) {
            if (item instanceof List) {
                for (Object element : (List<?>) item) {
                    PackageBodies.put(body, (AbstractMessage) element, true);
                }
            } else if (item != null) {
                PackageBodies.put(body, (AbstractMessage) item, false);
            }
        }
        String url = UrlRouter.markPost(uri).toString();
        return send(url, body.build(), !needsResponse, reply -> {
            if (resultType == PackageBody_proto.PackageBody.class) {
                return reply;
            }
            if (AbstractMessage.class.isAssignableFrom(resultType)) {
                return first(PackageBodies.objects(reply, (Class<AbstractMessage>) resultType));
            }
            return null;
        });
    }

    private <T> PendingResult<T> send(String url, PackageBody_proto.PackageBody body, boolean noReply,
            Function<PackageBody_proto.PackageBody, T> decoder) {
        Package_proto.Package request = Package_proto.Package.newBuilder()
                .setType(Package_proto.Package.Type.Request)
                .setUuid(UUID.randomUUID().toString())
                .setUrl(url)
                .setNoReply(noReply)
                .setBody(body)
                .build();
        ObservableFuture<Package_proto.Package> reply = dispatcher.sendRequest(request);
        PendingResult<T> result = new PendingResult<T>() {
            @Override
            protected void afterDone() {
                if (isCancelled()) {
                    reply.cancel(true);
                }
            }
        };
        if (noReply) {
            result.set(null);
            return result;
        }
        Futures.addCallback(reply, new FutureCallback<Package_proto.Package>() {
            @Override
            public void onSuccess(Package_proto.Package pkg) {
                PackageBody_proto.PackageBody replyBody = pkg.getBody();
                Task_proto.TaskResult error = replyBody.getExtension(PackageBody_proto.taskResult);
                if (error.getRes() < 0) {
                    result.setException(new TaskException(error, url));
                    return;
                }
                try {
                    result.set(decoder.apply(replyBody));
                } catch (RuntimeException e) {
                    result.setException(e);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                result.setException(t);
            }
        }, MoreExecutors.directExecutor());
        return result;
    }

    private static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
