/*
 * Stores tags for work ids; addTags inserts one WorkTag per tag via insertTag.
 */
package unnamed

internal interface WorkTagDao {

    fun insertTag(tag: WorkTag)

    fun getTags(id: String): List<String>

    fun addTags(id: String, tags: Set<String>) {
        for (tag in tags) {
            insertTag(WorkTag(tag, id))
        }
    }
}
