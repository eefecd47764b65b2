package unnamed

import android.content.Context
import com.seltevio.access.ui.help.HelpViewModel

fun HelpViewModel.getHelpScreenComponent(): HelpComponent =
    context.helpComponentProvider.getHelpScreenComponent().create()

/**
 * This throws ClassCastException if the looked-up object is not a HelpComponentProviders.
 */
val Context.helpComponentProvider: HelpComponentProviders
    get() = ComponentLookup.lookup(this) as HelpComponentProviders
