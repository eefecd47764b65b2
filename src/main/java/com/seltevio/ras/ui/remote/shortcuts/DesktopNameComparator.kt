/*
 * Orders desktops by name with compareValues, which uses String's case-sensitive natural order;
 * listDesktops sorts its results with it.
 */
package com.seltevio.ras.ui.remote.shortcuts

import java.util.Comparator

import com.seltevio.ras.ui.remote.shortcuts.VirtualShortcutsManager.Shortcut

class DesktopNameComparator : Comparator<Shortcut.Desktop> {
    override fun compare(p0: Shortcut.Desktop, p1: Shortcut.Desktop): Int =
        compareValues(p0.name, p1.name)
}
