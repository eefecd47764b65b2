/*
 * Builds a remembered lambda that reads the current item provider for a list state. Content flows
 * through rememberUpdatedState into one derived state, which feeds a second derived state that
 * builds the provider; both use referential equality, so readers see every newly built object.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * Remembers a lambda that returns the item provider for [listState]; it is recreated when the
 * list state changes.
 */
@Composable
internal fun rememberLazyListItemProviderLambda(
    listState: fj4,
    content: xi4.() -> Unit
): () -> ai4 {
    // Lets the remembered block read the latest content without keying remember on it.
    val latestContent = rememberUpdatedState(content)
    return remember(listState) {
        // Created once per listState and shared by every provider rebuilt for it.
        val pinnedItemList = nd4()
        val intervalContentState = derivedStateOf(referentialEqualityPolicy()) {
            createItemsState(latestContent)
        }
        val itemProvider = derivedStateOf(referentialEqualityPolicy()) {
            createItemProvider(intervalContentState, listState, pinnedItemList)
        }
        // Returning the getter defers reading the state until the lambda is called.
        itemProvider::value
    }
}

private fun createItemsState(content: State<xi4.() -> Unit>): yh4 {
    val listContent = content.value
    val contentBlock = yh4(listContent)
    return contentBlock
}

private fun createItemProvider(
    intervalContentState: State<yh4>,
    listState: fj4,
    pinnedItemList: nd4
): ci4 {
    val itemsState = intervalContentState.value
    val keyIndexMap = ob5(listState.C(), itemsState)
    return ci4(listState, itemsState, pinnedItemList, keyIndexMap)
}
