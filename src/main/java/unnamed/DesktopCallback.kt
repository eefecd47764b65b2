/*
 * Names a function type from a RemoteDesktopFragment to a DesktopResult, so implementations can be
 * invoked like lambdas.
 */
package unnamed

import com.seltevio.access.ui.remote.desktop.RemoteDesktopFragment

interface DesktopCallback : (RemoteDesktopFragment) -> DesktopResult
