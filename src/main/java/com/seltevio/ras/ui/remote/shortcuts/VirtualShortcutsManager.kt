/*
 * Declares how desktops and their image shortcuts are read from and written to a data directory,
 * and the two kinds of entry these calls return.
 */
package com.seltevio.ras.ui.remote.shortcuts

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.Serializable

interface VirtualShortcutsManager {
    /**
     * Shortcut is sealed, so the adapter's when and else branches cover every kind of entry.
     */
    sealed class Shortcut(val id: String, val name: String) : Serializable {
        class Desktop(id: String,
                      name: String) : Shortcut(id, name), Serializable{
            companion object {
                /**
                 * The fixed value keeps a Desktop saved in an instance state readable after
                 * recreation.
                 */
                private const val serialVersionUID = 1L
            }
        }
        /**
         * It holds a Uri and a Bitmap, which cannot be serialized, and is never saved to a bundle.
         */
        class ImageShortcut(
                id: String,
                name: String,
                val uri: Uri, val icon: Bitmap) : Shortcut(id, name)
    }

    fun refresh(context: Context)
    fun listDesktops(dataDir: File): List<Shortcut.Desktop>
    /**
     * This returns image shortcuts only. Desktops are not nested inside other desktops by this
     * call.
     */
    fun listShortcuts(dataDir: File, desktopId: String): List<Shortcut.ImageShortcut>

    fun getDesktop(dataDir: File, desktopId: String): Shortcut.Desktop?
    fun getShortcut(dataDir: File, desktopId: String, shortcutId: String): Shortcut.ImageShortcut?
    fun removeShortcut(context: Context, desktop: Shortcut.Desktop, shortcut: Shortcut.ImageShortcut)
    fun removeDesktop(context: Context, desktop: Shortcut.Desktop)
    fun createShortcutFile(context: Context, desktopId: String, filename: String?): Boolean
}
