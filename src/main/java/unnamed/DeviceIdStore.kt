package unnamed

import android.content.Context
import java.util.UUID

/** Keeps the device's ids in the installation's preferences, where DeviceInfoHelper reads them. */
class DeviceIdStore(context: Context) {
    private val preferences = context.getSharedPreferences("data_installation", Context.MODE_PRIVATE)

    fun save(rawId: String, uuid: String) {
        preferences.edit().putString("KEY_RAW_DEVICE_ID", rawId).putString("KEY_DEVICE_UUID", uuid).apply()
    }

    /** A raw id made from the uuid, the same for the same uuid. */
    fun generateRawId(uuid: String): String = UUID.nameUUIDFromBytes(uuid.toByteArray()).toString()
}
