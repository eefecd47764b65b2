/*
 * Static helpers for groups of DeferredSurface objects. One releases every surface, and one
 * acquires them in order, rolling back on the first failure. A third turns the surfaces' pending
 * Surface futures into one future list that has a timeout and can be cancelled.
 */
package unnamed;

import android.view.Surface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CameraSessionUtils {
    public static void releaseAll(List<DeferredSurface> list) {
        Iterator<DeferredSurface> it = list.iterator();
        // Every surface is released in list order, with no check on whether each was acquired.
        while (it.hasNext()) {
            it.next().release();
        }
    }

    public static void startAllOrRollback(List<DeferredSurface> list) {
        if (list.isEmpty()) {
            return;
        }
        int i = 0;
        try {
            // i counts the surfaces acquired so far. When acquire throws, it is the index of the
            // failing surface.
            while (i < list.size()) {
                list.get(i).acquire();
                i++;
            }
        } catch (DeferredSurface.ClosedException e) {
            // release the surfaces acquired before the failing one
            for (int i2 = i - 1; i2 >= 0; i2--) {
                list.get(i2).release();
            }
            // Writing throw rethrow(e) lets the compiler see that this path always throws, while
            // the original exception type reaches the caller.
            throw rethrow(e);
        }
    }

    public static ObservableFuture<List<Surface>> collectSurfaces(Collection<DeferredSurface> collection, boolean z, long j, Executor executor, ScheduledExecutorService scheduledExecutorService) {
        ArrayList arrayList = new ArrayList();
        Iterator<DeferredSurface> it = collection.iterator();
        while (it.hasNext()) {
            // Each surface future is wrapped so that cancelling the combined future does not
            // cancel the surface futures themselves.
            arrayList.add(FutureUtils.nonCancellationPropagating(it.next().getSurface()));
        }
        ObservableFuture future = FutureUtils.withTimeout(j, scheduledExecutorService, FutureUtils.successfulAsList(arrayList));
        return FutureAdapter.getFuture(completer -> {
            // Cancelling the returned future cancels the combined, time-limited future. Its result
            // or failure is passed on through SurfaceListCallback.
            completer.addCancellationListener(() -> future.cancel(true), executor);
            FutureUtils.addCallback(future, new SurfaceListCallback(z, completer), executor);
            return "surfaceList[" + collection + "]";
        });
    }

    // throws the given exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is what lets a checked exception pass through without a throws
        // clause on callers.
        throw (T) thrown;
    }
}
