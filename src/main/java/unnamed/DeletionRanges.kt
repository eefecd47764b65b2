package unnamed

/**
 * Returns the [target] range adjusted for the removal of the text covered by [deleted].
 */
fun deleteRange(target: Long, deleted: Long): Long {
    var newStart = TextRange.start(target)
    var newEnd = TextRange.end(target)
    // Example: target [5,10), deleted [2,4) does not intersect, so both ends shift left by 2 to
    // [3,8).
    if (TextRange.intersects(deleted, target)) {
        // A target lying wholly inside the deletion collapses to an empty range at the deletion
        // start.
        if (TextRange.contains(deleted, target)) {
            // range is inside the deleted
            newStart = TextRange.start(deleted)
            newEnd = newStart
        } else if (TextRange.contains(target, deleted)) {
            // deleted is inside the range
            newEnd -= TextRange.length(deleted)
        } else if (!TextRange.containsOffset(deleted, newStart)) {
            // range ends inside deleted
            newEnd = TextRange.start(deleted)
        } else {
            // range begins inside deleted
            newStart = TextRange.start(deleted)
            newEnd -= TextRange.length(deleted)
        }
    } else if (newEnd > TextRange.start(deleted)) {
        // deleted before the range
        newStart -= TextRange.length(deleted)
        newEnd -= TextRange.length(deleted)
    }
    return TextRanges.create(newStart, newEnd)
}
