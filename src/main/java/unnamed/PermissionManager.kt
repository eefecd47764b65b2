package unnamed

import android.Manifest
import kotlinx.coroutines.flow.StateFlow

/**
 * The runtime permissions the app asks for: a feature marks the one it needs as requested, and
 * watches the states (one per Permission, in its order) to learn the outcome.
 */
interface PermissionManager {
    val permissionStates: StateFlow<PermissionStates>

    fun markRequested(permissionId: Permission)

    enum class Permission(val androidPermission: String) {
        Camera(Manifest.permission.CAMERA),
        ImportSettings(Manifest.permission.READ_EXTERNAL_STORAGE),
        AudioRecorder(Manifest.permission.RECORD_AUDIO);

        companion object {
            fun all(): List<Permission> = entries

            /** The permission at the index, or null for an index outside the list (such as -1). */
            fun fromIndex(index: Int): Permission? = entries.getOrNull(index)
        }
    }
}
