/*
 * Stores desktops and their image shortcuts as small binary files in a "shortcuts" folder under
 * the client's data path. Each desktop has a folder named by its id, holding a description file
 * with that same id plus one file per shortcut id. The writing methods create missing folders and
 * overwrite the target file with version byte 1 followed by length-prefixed UTF-8 fields. A
 * shortcut file adds the icon URI and the icon as PNG bytes. The readers walk the same tree, drop
 * anything that fails to parse, and sort what is left with the name comparators.
 */
package com.seltevio.ras.ui.remote.shortcuts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

import com.seltevio.ras.ui.remote.shortcuts.VirtualShortcutsManager.Shortcut

import unnamed.DrawableIds2
import unnamed.NativeShortcutPublisher
import unnamed.MimeTypes
import unnamed.Navigator
import unnamed.RemoteClient2
import unnamed.StringResourceIds

/**
 * nativeShortcutManager is used only by refresh. remoteClientObject supplies the data path for the
 * methods that take a Context, while the lookup methods take dataDir from the caller.
 */
class ShortcutFileStore(
    private val nativeShortcutManager: NativeShortcutPublisher,
    private val remoteClientObject: RemoteClient2,
    private val navigator: Navigator
) : VirtualShortcutsManager {

    /**
     * Writes the description file shortcuts/<id>/<id>. FileOutputStream truncates an existing
     * file, so a second call replaces the stored name rather than appending to it. Example: the
     * name "Work" gives bytes 1, 4, 0, then its four UTF-8 bytes.
     */
    override fun removeDesktop(context: Context, desktop: Shortcut.Desktop) {
        val dataDir = remoteClientObject.getDataPath2(context)
        val shortcutsDir = File(dataDir, "shortcuts")
        ensureDirectory(shortcutsDir)
        val desktopDir = File(shortcutsDir, desktop.id)
        ensureDirectory(desktopDir)
        val desktopFile = File(desktopDir, desktop.id)
        // createNewFile just returns false when the file already exists, and the stream below
        // opens it in either case.
        desktopFile.createNewFile()
        val name = desktop.name.toByteArray(Charsets.UTF_8)
        val out = SentryFileOutputStream.Factory.create(FileOutputStream(desktopFile), desktopFile)
        // Format: version byte, then length-prefixed fields.
        out.use {
            it.write(1)
            it.writeUnsignedShort(name.size)
            it.write(name)
        }
    }

    /**
     * Writes one shortcut file beside the desktop description in the layout readShortcut expects:
     * the version, then the name, the icon URI string and the PNG bytes, each preceded by its
     * two-byte length.
     */
    override fun removeShortcut(context: Context, desktop: Shortcut.Desktop, shortcut: Shortcut.ImageShortcut) {
        val dataDir = remoteClientObject.getDataPath2(context)
        val shortcutsDir = File(dataDir, "shortcuts")
        ensureDirectory(shortcutsDir)
        val desktopDir = File(shortcutsDir, desktop.id)
        ensureDirectory(desktopDir)
        val shortcutFile = File(desktopDir, shortcut.id)
        shortcutFile.createNewFile()

        val nameBytes = shortcut.name.toByteArray(Charsets.UTF_8)
        val iconUriBytes = shortcut.uri.toString().toByteArray(Charsets.UTF_8)

        // The whole image is buffered in memory because its length has to be written before its
        // bytes. PNG is lossless, so the quality argument 100 has no effect.
        val iconBytes = ByteArrayOutputStream().use {
            shortcut.icon.compress(Bitmap.CompressFormat.PNG, 100, it)
            it.toByteArray()
        }

        val out = SentryFileOutputStream.Factory.create(FileOutputStream(shortcutFile), shortcutFile)
        out.use {
            it.write(1)
            it.writeUnsignedShort(nameBytes.size)
            it.write(nameBytes)
            it.writeUnsignedShort(iconUriBytes.size)
            it.write(iconUriBytes)
            it.writeUnsignedShort(iconBytes.size)
            it.write(iconBytes)
        }
    }

    /**
     * If the folder is missing, listFiles fails with null, or a file does not parse, the result
     * has fewer or no entries instead of an error.
     */
    override fun listShortcuts(dataDir: File, desktopId: String): List<Shortcut.ImageShortcut> {
        val shortcuts = existingOrNull(File(dataDir, "shortcuts"))
            ?: return emptyList()
        val list = existingOrNull(File(shortcuts, desktopId))
            ?: return emptyList()
        // The file named after the desktop holds the desktop description, not a shortcut.
        return list.listFiles()
            ?.filter { it.name != desktopId }
            ?.mapNotNull { readShortcut(it) }
            ?.sortedWith(ShortcutNameComparator())
            ?: emptyList()
    }

    /**
     * A subfolder counts as a desktop only if the description file inside it, named after the
     * folder, parses. Folders without one are dropped by mapNotNull.
     */
    override fun listDesktops(dataDir: File): List<Shortcut.Desktop> {
        val shortcuts = existingOrNull(File(dataDir, "shortcuts"))
            ?: return emptyList()
        return shortcuts.listFiles()
            ?.filter { it.isDirectory }
            ?.mapNotNull {
                val configFile = File(it, it.name)
                readDesktop(configFile)
            }
            ?.sortedWith(DesktopNameComparator())
            ?: emptyList()
    }

    /**
     * Finds the folder by scanning the listing with isDirectory, so a plain file named desktopId
     * is not taken for a desktop.
     */
    override fun getDesktop(dataDir: File, desktopId: String): Shortcut.Desktop? {
        val shortcuts = existingOrNull(File(dataDir, "shortcuts"))
            ?: return null
        val desktopDir = shortcuts.listFiles()
            ?.firstOrNull { it.isDirectory && it.name == desktopId }
            ?: return null
        val configFile = File(desktopDir, desktopDir.name)
        return readDesktop(configFile)
    }

    /**
     * Deletes files. With a filename, it removes that one shortcut file and returns whether that
     * delete succeeded. With null, it removes the whole desktop folder and returns the result of
     * deleteRecursively. It returns false when the shortcuts folder or the named file does not
     * exist.
     */
    override fun createShortcutFile(context: Context, desktopId: String, filename: String?): Boolean {
        val dataDir = remoteClientObject.getDataPath2(context)

        val shortcuts = existingOrNull(File(dataDir, "shortcuts"))
            ?: return false
        val desktopDir = File(shortcuts, desktopId)

        return if (filename != null) {
            val shortcutFile = existingOrNull(File(desktopDir, filename))
                ?: return false
            val shortcutFileDeleted = shortcutFile.delete()
            // Remove the desktop folder once only its description file is left.
            if (desktopDir.list { dir, name -> dir.name != name }.isNullOrEmpty()) {
                desktopDir.deleteRecursively()
            }

            shortcutFileDeleted
        } else {
            desktopDir.deleteRecursively()
        }
    }

    /**
     * Builds an intent for ShortcutsFolderActivity, decodes the folder icon and loads the
     * localized label. It passes these to the publisher under one fixed id, so every call uses
     * that same id.
     */
    override fun refresh(context: Context) {
        val activityIntent = ShortcutsFolderActivity.createIntent(context, MimeTypes.applicationType())
        val smallIcon = BitmapFactory.decodeResource(context.resources, DrawableIds2.shortcut_folder)
        val label = context.getString(StringResourceIds.shortcuts_folder_name)
        nativeShortcutManager.publish("PrlsShortcuts", label, smallIcon, activityIntent)
    }

    /**
     * Matches shortcutId against the folder listing by exact file name. Returns null if any level
     * is missing or the file does not parse.
     */
    override fun getShortcut(dataDir: File, desktopId: String, shortcutId: String): Shortcut.ImageShortcut? {
        val shortcuts = existingOrNull(File(dataDir, "shortcuts"))
            ?: return null
        val desktopDir = existingOrNull(File(shortcuts, desktopId))
            ?: return null
        val shortcutFile = desktopDir.listFiles()
            ?.firstOrNull { it.name == shortcutId }
            ?: return null
        return readShortcut(shortcutFile)
    }

    private companion object {
        /**
         * mkdirs also creates missing parents, and its result is ignored. If it fails, the later
         * createNewFile throws IOException.
         */
        private fun ensureDirectory(file: File) {
            if (!file.exists()) {
                file.mkdirs()
            }
        }

        private fun existingOrNull(file: File): File? =
            if (file.exists()) {
                file
            } else {
                null
            }

        /**
         * Returns null for a folder, a missing or unreadable file (canRead is false for both), a
         * version byte other than 1, or a name shorter than its stated length. The desktop id
         * comes from the file name.
         */
        private fun readDesktop(descriptionFile: File): Shortcut.Desktop? {
            if (descriptionFile.isDirectory) {
                return null
            }

            if (!descriptionFile.canRead()) {
                return null
            }

            val descriptionFileStream =
                SentryFileInputStream.Factory.create(FileInputStream(descriptionFile), descriptionFile)
            return descriptionFileStream.use {
                if (it.read() != 1) {
                    return null
                }

                val nameBytes = ByteArray(it.readUnsignedShort() ?: return null)
                // Fewer bytes than the length gives means the file was cut short.
                if (it.read(nameBytes) < nameBytes.size) {
                    return null
                }

                // String(bytes) decodes with the platform default charset, which on Android is
                // UTF-8, matching the writer's encoding.
                Shortcut.Desktop(descriptionFile.name, String(nameBytes))
            }
        }

        /**
         * The file name becomes the shortcut id. The null cases are those of readDesktop, plus a
         * missing length for any of the three fields.
         */
        private fun readShortcut(shortcutFile: File): Shortcut.ImageShortcut? {
            if (shortcutFile.isDirectory) {
                return null
            }

            if (!shortcutFile.canRead()) {
                return null
            }

            val shortcutFileStream =
                SentryFileInputStream.Factory.create(FileInputStream(shortcutFile), shortcutFile)
            return shortcutFileStream.use {
                if (it.read() != 1) {
                    return null
                }

                val nameBytes = ByteArray(it.readUnsignedShort() ?: return null)
                it.read(nameBytes)

                val iconUriBytes = ByteArray(it.readUnsignedShort() ?: return null)
                it.read(iconUriBytes)
                // Uri.parse does not validate its input, so any stored string yields a Uri.
                val iconUri = Uri.parse(String(iconUriBytes))

                val iconBytes = ByteArray(it.readUnsignedShort() ?: return null)
                // A file cut short in an earlier field already ended at the next length, which
                // gave null; the icon, the last field, must be read whole.
                if (it.read(iconBytes) < iconBytes.size) {
                    return null
                }
                // decodeByteArray returns null when the bytes are not a decodable image.
                val icon = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.size)

                Shortcut.ImageShortcut(
                    shortcutFile.name,
                    String(nameBytes),
                    iconUri,
                    icon
                )
            }
        }

        // Little-endian 16-bit length prefix, or null when the file ends before its two bytes.
        private fun InputStream.readUnsignedShort(): Int? {
            // Example: bytes 0x2C, 0x01 give 0x2C or 0x0100 = 300. A missing byte reads as -1,
            // which makes the result negative.
            return (read() or (
                read() shl 8
                )).takeIf { it >= 0 }
        }

        /**
         * Writes the low byte first, the order readUnsignedShort expects: 300 becomes 0x2C, then
         * 0x01.
         */
        private fun OutputStream.writeUnsignedShort(short: Int) {
            write(short and 0xFF)
            write((short shr 8) and 0xFF)
        }
    }
}
