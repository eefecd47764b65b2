/*
 * Completes a future with a list of surfaces. Timeouts become failures, any other failure becomes
 * an empty list, and null entries may be removed.
 */
package unnamed;

import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

public class SurfaceListCallback implements ResultCallback<List<Surface>> {
    public final FutureAdapter.Completer completer;
    public final boolean ignoreNulls;

    public SurfaceListCallback(boolean z, FutureAdapter.Completer completer) {
        this.ignoreNulls = z;
        this.completer = completer;
    }

    @Override
    public void onFailure(Throwable th) {
        // Only a timeout reaches the completer as a failure; every other error is turned into a
        // successful empty list.
        if (th instanceof TimeoutException) {
            this.completer.setException(th);
        } else {
            this.completer.set(Collections.emptyList());
        }
    }

    @Override
    public void onSuccess(List<Surface> list) {
        NullChecks.checkNotNull(list);
        // The incoming list is copied, so removing nulls never changes the list that was passed
        // in.
        ArrayList arrayList = new ArrayList(list);
        if (this.ignoreNulls) {
            // Every null entry is removed, so [s1, null, s2] becomes [s1, s2].
            arrayList.removeAll(Collections.singleton(null));
        }
        this.completer.set(arrayList);
    }
}
