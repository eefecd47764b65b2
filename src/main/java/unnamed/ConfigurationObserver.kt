/*
 * Contract for adding and removing listeners that receive Configuration values.
 */
package unnamed

import android.content.res.Configuration

interface ConfigurationObserver {
    fun addConfigurationListener(listener: h71<Configuration>)

    fun removeConfigurationListener(listener: h71<Configuration>)
}
