package unnamed

import android.view.ViewConfiguration

/** Get the [PlatformViewConfiguration] of a [ModifierNode]. */
public inline val ModifierNode.androidViewConfiguration: PlatformViewConfiguration
    get() = AndroidViewConfiguration(ViewConfiguration.get(NodeViews.requireView(this).context))
