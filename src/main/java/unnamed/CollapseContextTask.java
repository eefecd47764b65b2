/*
 * Task that, when its cancelable is created, asks a RemoteClient to collapse the context at the
 * task's resolved URI and passes itself along with the request. The returned handle cannot stop
 * that request: calling cancel throws UnsupportedOperationException.
 */
package unnamed;

import com.seltevio.access.client.RemoteClient;

public class CollapseContextTask extends ClientTask {
    public final RemoteClient remoteClient;

    public CollapseContextTask(TaskContext.Source subscription, RemoteClient remoteClient, RemoteClient2 client) {
        super(subscription, client);
        this.remoteClient = remoteClient;
    }

    @Override
    public Cancelable createCancelable() {
        remoteClient.collapseContext(getResolvedUri().toString(), this);
        return new Cancelable() {
            @Override
            public void cancel() {
                throw new UnsupportedOperationException("Cannot cancel collapse context task");
            }
        };
    }
}
