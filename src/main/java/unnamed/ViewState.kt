/*
 * Screen state pairing a LiveData of values with a content future.
 */
package unnamed

import androidx.lifecycle.LiveData
import unnamed.ListenableFuture

class ViewState(val state: LiveData<ScreenState.Value>, val future: ListenableFuture<ScreenState.Value.Content>) : ScreenState
