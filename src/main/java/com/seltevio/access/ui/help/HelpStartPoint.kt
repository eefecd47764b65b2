/*
 * Maps a help start point to its server id, which only the remote, launcher and RDP screens carry.
 */
package com.seltevio.access.ui.help

fun StartPoint.serverId(): String? =
    when (this) {
        is StartPoint.Undefined -> null
        is StartPoint.HostsScreen -> null
        is StartPoint.RemoteScreen -> serverId
        is StartPoint.AppLauncherScreen -> serverId
        is StartPoint.RemoteScreenRdp -> serverId
}
