package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import java.util.ArrayList

/**
 * A list saver implementation that taking into account the checks of [SaverScope], passed to [save]
 * function.
 */
@Suppress("UNCHECKED_CAST")
fun <Original, Saveable> listSaver(
	save: SaverScope.(value: Original) -> List<Saveable>,
	restore: (list: List<Saveable>) -> Original?,
): Saver<Original, Any> = Saver(
	save = { saveCheckedList(save(it)) },
	restore = restore as (Any) -> Original?
)

/**
 * Throws IllegalArgumentException naming the index of the first non-null item that can't be saved.
 */
private fun <T> SaverScope.saveCheckedList(list: List<T>): Any? {
	list.forEachIndexed { index, item ->
		require(item == null || canBeSaved(item)) {
			"item at index $index can't be saved: $item"
		}
	}
	// an empty list is saved as null
	return ArrayList(list).takeIf { it.isNotEmpty() }
}
