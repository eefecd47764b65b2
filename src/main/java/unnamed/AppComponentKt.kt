package unnamed

import android.content.Context

/** The root component's service locator, as the view model factories ask for it. */
fun appComponent(context: Context): ServiceLocator = AppComponentHolder.from(context)
