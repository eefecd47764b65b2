/*
 * Holds screen state for the servers list: a search query flow plus a servers engine and an image
 * binder. The component passed to the constructor injects the engine and binder during
 * construction. The factory takes the Application from CreationExtras, builds that component from
 * the app's components and the navigation component, and creates the model. When the model is
 * cleared, the engine is suspended and the binder is cleared.
 */
package com.seltevio.access.ui.servers

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppComponents
import unnamed.NavigationViewModelComponent
import unnamed.ServersEngine
import unnamed.ServersViewModelComponent

class ServersViewModel(val component: ServersViewModelComponent) : ViewModel() {

    @Suppress("MemberVisibilityCanBePrivate")
    val searchQuery = MutableStateFlow("")

    /**
     * Both lateinit fields must be set by component.inject; onCleared reads them and would throw
     * if injection skipped either one.
     */
    lateinit var serversEngine: ServersEngine
    lateinit var serversImageManager: ServerItemBinder

    override fun onCleared() {
        super.onCleared()
        serversEngine.suspend()
        serversImageManager.clear()
    }

    init {
        // Runs during construction, so the fields are set before any caller can reach them.
        component.inject(this)
    }

    companion object {
        fun provideFactory(
            navigationViewModelComponent: NavigationViewModelComponent
        ): ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().run {
            // The factory registers only ServersViewModel; asking it for another class fails.
            addInitializer(ServersViewModel::class) {
                createViewModel(navigationViewModelComponent, this)
            }
            build()
        }

        private fun createViewModel(viewModelComponent: NavigationViewModelComponent, initializerContext: CreationExtras): ServersViewModel {
            // checkNotNull throws IllegalStateException when the extras carry no Application, for
            // example with a provider lacking default extras.
            val app = checkNotNull(initializerContext[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
            val serversState = AppComponents.from(app as Application).getServersViewModelComponent().create(viewModelComponent)

            return ServersViewModel(serversState)
        }
    }
}
