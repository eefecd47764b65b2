/*
 * Holds app-wide singletons for identity and event storage and the identify-intercept handler, and
 * resolves folders under the configuration's storage directory: the root itself and its
 * identify-intercept and events subfolders.
 */
package unnamed

import java.io.File

object StoragePaths {

    val identityStore: KeyValueStore = KeyValueStoreImpl()

    val identifyIntercept: IdentifyIntercept = IdentifyInterceptImpl()

    val eventStore: KeyValueStore = EventStoreImpl()

    val identityKey: String
        get() = "identity"

    fun getRootDir(configuration: AppConfiguration): File = configuration.storageDirectory

    fun getIdentifyInterceptDir(configuration: AppConfiguration): File =
        File(configuration.storageDirectory, "identify-intercept")

    fun getEventsDir(configuration: AppConfiguration): File = File(configuration.storageDirectory, "events")
}
