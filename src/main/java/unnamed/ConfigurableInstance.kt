/*
 * Hands out one shared instance per configuration key, each wrapping a store built by its
 * configuration's factory.
 */
package unnamed

class ConfigurableInstance private constructor(val configuration: Configuration) {

    companion object {
        private val instances: MutableMap<String, ConfigurableInstance> = mutableMapOf()
        private val lock = Any()

        fun getOrCreate(configuration: Configuration): ConfigurableInstance = synchronized(lock) {
            // Same key returns the first instance; a later configuration with that key is ignored.
            instances.getOrPut(configuration.key) {
                ConfigurableInstance(configuration)
            }
        }
    }

    val store: Store = configuration.factory.create(configuration).let { DefaultStore(it) }

}
