package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * Keeps a screen's navigation component, and so its ContextController, across configuration
 * changes; the activity closes the controller when it finishes.
 */
class NavigationViewModel(val component: NavigationViewModelComponent) : ViewModel() {

    val contextController: ContextController get() = component.contextController

    companion object {
        fun createFactory(): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                val app = checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                NavigationViewModel((ComponentLookup.find(app as Application) as NavigationComponents).getNavigationViewModelComponent().create())
            }
        }
    }
}
