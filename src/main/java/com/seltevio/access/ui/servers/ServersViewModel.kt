package com.seltevio.access.ui.servers

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import unnamed.AppComponents
import unnamed.BaseViewModel
import unnamed.InitializerContext
import unnamed.NavigationViewModelComponent
import unnamed.ObservableState
import unnamed.ServersEngine
import unnamed.ServersState
import unnamed.ViewModelFactoryBuilder

class ServersViewModel(val component: ServersState) : BaseViewModel() {

    @Suppress("MemberVisibilityCanBePrivate")
    val searchQuery = ObservableState("")

    lateinit var serversEngine: ServersEngine
    lateinit var serversImageManager: ServerItemBinder

    override fun onCleared() {
        super.onCleared()
        // Both fields are set by component.inject in init. Without that, reading them here throws
        // UninitializedPropertyAccessException.
        serversEngine.suspend()
        serversImageManager.clear()
    }

    /**
     * Property initializers run first, so searchQuery already exists when inject runs.
     */
    init {
        component.inject(this)
    }

    companion object {
        fun provideFactory(
            navigationViewModelComponent: NavigationViewModelComponent
        ): ViewModelProvider.Factory = ViewModelFactoryBuilder().run {
            addFactory(ServersViewModel::class) {
                createViewModel(navigationViewModelComponent, it)
            }
            build()
        }

        private fun createViewModel(viewModelComponent: NavigationViewModelComponent, initializerContext: InitializerContext): ServersViewModel {
            // The Application is present only when the provider passes it in its creation extras.
            // Otherwise checkNotNull throws IllegalStateException.
            val app = checkNotNull(initializerContext[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
            val serversState = AppComponents.from(app as Application).getServersViewModelComponent().create(viewModelComponent)

            return ServersViewModel(serversState)
        }
    }
}
