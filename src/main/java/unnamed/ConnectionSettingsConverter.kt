/*
 * Declares the contract for converting ConnectionSettings into a ServerModel.
 */
package unnamed

import com.seltevio.ras.entities.ConnectionSettings

interface ConnectionSettingsConverter {
    fun convert(from: ConnectionSettings): ServerModel
}
