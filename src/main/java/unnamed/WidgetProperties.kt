/*
 * Supplies widget properties as a composition local whose default is MutableBooleanState(true),
 * and lets a subtree override them. ProvideWidgetProperties remembers one copy per call site and
 * refreshes it from the argument on every recomposition, so children see one stable object
 * carrying current values.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember

val LocalWidgetProperties = compositionLocalOf { createWidgetProperties() }

@Composable
fun AllWidgetsDisabled(disabled: Boolean = true, content: @Composable () -> Unit) {
    // The flag is the negation, so disabled = true provides false.
    ProvideWidgetProperties(createWidgetProperties().copy(!disabled), content)
}

@Composable
fun ProvideWidgetProperties(widgetProperties: MutableBooleanState = createWidgetProperties(), content: @Composable () -> Unit) {
    val sessionComposed = remember { widgetProperties.copy() }
    sessionComposed.copyFrom(widgetProperties)

    CompositionLocalProvider(LocalWidgetProperties provides sessionComposed) {
        content()
    }
}

fun createWidgetProperties(): MutableBooleanState {
    return MutableBooleanState(true)
}
