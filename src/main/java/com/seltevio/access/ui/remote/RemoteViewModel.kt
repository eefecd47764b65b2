/*
 * Holds a remote desktop screen's logger and thumbnail provider for the lifetime of its ViewModel.
 * The factory builds a component for the given desktop Uri from the application graph. The
 * constructor injects the fields and starts logging, and onCleared stops logging and releases
 * thumbnails.
 */
package com.seltevio.access.ui.remote

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import unnamed.ActiveAppLogger
import unnamed.AppComponents
import unnamed.NavigationViewModelComponent
import unnamed.RemoteComponent
import unnamed.ThumbnailProvider

class RemoteViewModel(
    val component: RemoteComponent,
) : ViewModel() {
    lateinit var activeAppLogger: ActiveAppLogger
    lateinit var windowThumbnailManager: ThumbnailProvider

    init {
        // Must run before start, since both lateinit fields stay unset until injection and reading
        // them earlier throws.
        component.inject(this)
        activeAppLogger.start()
    }

    override fun onCleared() {
        activeAppLogger.stop()
        windowThumbnailManager.release()
    }

    companion object {
        fun factory(navigationViewModelComponent: NavigationViewModelComponent, desktopUri: Uri): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    // Throws IllegalStateException if the creation extras carry no application.
                    val app = checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                    val component = AppComponents.from(app)
                        .getRemoteDesktopViewModelComponent().create(navigationViewModelComponent, desktopUri)

                    RemoteViewModel(component)
                }
            }
    }
}
