package unnamed

import android.content.Context

/** Finds the root component's connection side through the application. */
object RemoteClientLocator {
    @JvmStatic
    fun from(context: Context): ConnectionProvider =
        (context.applicationContext as ComponentProvider).provideConnectionProvider()

    @JvmStatic
    fun get(context: Context): ConnectionProvider = from(context)

    @JvmStatic
    fun locate(context: Context): ConnectionProvider = from(context)

    @JvmStatic
    fun locate(viewModel: ApplicationViewModel): ConnectionProvider = from(viewModel.getApplication<android.app.Application>())

    @JvmStatic
    fun getInstance(context: Context): ConnectionProvider = from(context)
}
