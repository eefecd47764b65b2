/*
 * Orders image shortcuts by name with compareValues, using String's case-sensitive natural order;
 * listShortcuts sorts each desktop's shortcuts with it.
 */
package com.seltevio.ras.ui.remote.shortcuts

import java.util.Comparator

import com.seltevio.ras.ui.remote.shortcuts.VirtualShortcutsManager.Shortcut

class ShortcutNameComparator : Comparator<Shortcut.ImageShortcut> {
    override fun compare(p0: Shortcut.ImageShortcut, p1: Shortcut.ImageShortcut): Int =
        compareValues(p0.name, p1.name)
}
