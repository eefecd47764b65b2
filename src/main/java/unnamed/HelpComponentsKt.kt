package unnamed

import android.content.Context
import com.seltevio.access.ui.help.HelpViewModel

fun HelpViewModel.getHelpScreenComponent(): HelpComponent =
    context.helpComponentProvider.helpScreenComponentProvider()

/**
 * This throws ClassCastException if the looked-up object is not a HelpComponentProvidersHolder.
 */
val Context.helpComponentProvider: HelpComponentProvidersHolder
    get() = ComponentLookup.lookup(this) as HelpComponentProvidersHolder
