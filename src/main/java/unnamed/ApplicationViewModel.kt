package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The library's AndroidViewModel, so the default factories build it with its application. */
open class ApplicationViewModel(application: Application) : AndroidViewModel(application) {

    private val application:Application = application

    /**
     * Unchecked cast: a wrong T fails with ClassCastException at the call site.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T: Application> getApplication(): T {
        return application as T
    }
}
