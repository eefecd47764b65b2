package unnamed

import androidx.fragment.app.Fragment

/** The file list's services: the app's file store (its FileProvider URIs) and its share handler. */
class FilesServices(locator: ServiceLocator) {
    val fileRepository: FileStore = locator.getFileStore()
    val shareHandler: ShareHandler = locator.getAccessibility()
}

fun filesComponent(fragment: Fragment): FilesServices = FilesServices(AppComponentHolder.from(fragment.requireContext()))
