/*
 * Composable that wraps content in a LazySaveableStateHolder and installs it as the
 * LocalSaveableStateRegistry, chaining it to the registry that was current before.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder

@Composable
internal fun LazySaveableStateHolderProvider(
    content: @Composable (SaveableStateHolder) -> Unit
) {
    val parent = LocalSaveableStateRegistry.current
    val stateHolder = rememberSaveableStateHolder()
    // The holder is keyed on parent, so a new parent registry yields a new holder. The saver lets
    // the holder be saved and restored, while a freshly created one starts with an empty restored
    // map.
    val holder = rememberSaveable(
        parent,
        saver = LazySaveableStateHolder.saver(parent, stateHolder)
    ) { createHolder(parent, stateHolder) }
    CompositionLocalProvider(
        LocalSaveableStateRegistry provides holder,
        content = { content(holder) }
    )
}

private fun createHolder(
    parent: SaveableStateRegistry?,
    stateHolder: SaveableStateHolder,
) = LazySaveableStateHolder(parent, emptyMap(), stateHolder)
