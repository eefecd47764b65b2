package unnamed

import android.app.Application

/** Finds an app-level component through the application (the help component also fills the feedback view model). */
class Injector private constructor(private val application: Application) {
    fun component(): HelpComponent = application.helpComponentProvider.getHelpScreenComponent().create()

    companion object {
        fun get(application: Application) = Injector(application)
    }
}
