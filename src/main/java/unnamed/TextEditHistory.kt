package unnamed

/**
 * The limit applies to the summed text length of undo entries. When it is exceeded, the oldest
 * undo entry is dropped.
 */
class TextEditHistory(
	private val maxStoredCharacters: Int = 100_000
) {
	private var undoHead: TextHistoryNode? = null
	private var redoHead: TextHistoryNode? = null
	private var storedLength = 0
	private var lastUpdateTime: Long? = null
	private var forceNextUpdate = false

	/**
	 * Text history data structure
	 */
	class TextHistoryNode(
		var next: TextHistoryNode?,
		var value: TextFieldValue
	)

	fun forceNextUpdate() {
		forceNextUpdate = true
	}

	/**
	 * Record the change of text to the history, pruning redundant entries:
	 *  1. If current value is equal to the previous one - don't record it.
	 *  2. If the text buffer of both current value and previous one are the same - replace previous
	 *     one.
	 * @param value new [TextFieldValue] to add to the history.
	 */
	fun recordChange(value: TextFieldValue) {
		forceNextUpdate = false
		// forceNextUpdate is already cleared, so an identical value still consumes the forced
		// update.
		if (value == undoHead?.value) return

		if (value.text == undoHead?.value?.text) {
			// Only the selection or composition changed. The head is replaced in place, and
			// storedLength stays the same because the text length is equal.
			undoHead?.value = value
		} else {
			undoHead = TextHistoryNode(undoHead, value)
			// A new edit invalidates redo. Redo entries are not counted in storedLength, so
			// dropping them needs no adjustment.
			redoHead = null
			storedLength += value.text.length

			if (storedLength > maxStoredCharacters) {
				trimHistory()
			}
		}
	}

	/**
	 * Pop the last entry from the redo stack and push it back onto the undo stack.
	 * @return [TextFieldValue] element that was just popped from redo stack, or null if there is none.
	 */
	fun redo(): TextFieldValue? {
		redoHead?.let {
			redoHead = it.next
			// Re-adds this entry's length, since undo subtracted it.
			undoHead = TextHistoryNode(undoHead, it.value)
			storedLength += it.value.text.length
			return it.value
		}
		return null
	}

	/**
	 * Walks to the second-to-last node and cuts off the last, oldest one. With zero or one entries
	 * nothing is removed.
	 */
	private fun trimHistory() {
		var lastNode = undoHead
		while (lastNode?.next?.next != null) {
			lastNode = lastNode.next
		}
		lastNode?.next?.let { storedLength -= it.value.text.length }
		lastNode?.next = null
	}

	fun recordDebounced(value: TextFieldValue, now: Long = currentTimeMillis()) {
		// Records when forced, or when more than defaultTimeout has passed since the last recorded
		// call. A null lastUpdateTime counts as 0.
		if (forceNextUpdate || now > (lastUpdateTime ?: 0L) + defaultTimeout) {
			lastUpdateTime = now
			recordChange(value)
		}
	}

	/**
	 * Move the last entry of the undo stack to the redo stack, keeping at least one entry.
	 * @return [TextFieldValue] element now on top of the undo stack, or null if nothing can be undone.
	 */
	fun undo(): TextFieldValue? {
		val currentItem = undoHead
		// Needs at least two entries. The bottom entry is never undone, so a base value always
		// remains.
		currentItem?.next?.let {
			undoHead = it
			// This length moves out of the count along with the entry, which goes to redo.
			storedLength -= currentItem.value.text.length
			redoHead = TextHistoryNode(redoHead, currentItem.value)
			return it.value
		}
		return null
	}
}
