package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel

open class ApplicationViewModel(application: Application) : ViewModel() {

    private val application:Application = application

    /**
     * Unchecked cast: a wrong T fails with ClassCastException at the call site.
     */
    @Suppress("UNCHECKED_CAST")
    open fun <T: Application> getApplication(): T {
        return application as T
    }
}
