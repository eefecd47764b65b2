package unnamed

import android.content.Context
import java.io.File

/** The server certificates the user chose to trust, kept in the app's "certificates" folder. */
object CertificateStorage {
    fun folder(context: Context): File = File(context.filesDir, "certificates")

    /** Forgets every trusted certificate. */
    fun clear(context: Context) {
        folder(context).deleteRecursively()
    }
}
