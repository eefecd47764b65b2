/*
 * Holds one event's type and its optional property, user, group and group-property maps, with
 * value equality over all five fields.
 */
package unnamed

internal class Event(
    val eventType: String,
    val eventProperties: Map<String, Any?>?,
    val userProperties: Map<String, Any?>?,
    val groups: Map<String, Any?>?,
    var groupProperties: Map<String, Any?>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false
        if (eventType != other.eventType) return false
        if (eventProperties != other.eventProperties) return false
        if (userProperties != other.userProperties) return false
        if (groups != other.groups) return false
        if (groupProperties != other.groupProperties) return false
        return true
    }

    /**
     * This combines the same five fields that equals compares, using the usual multiply-by-31
     * scheme and counting a null map as 0, so equal events hash alike. Because groupProperties is
     * a var, changing it after the event is used as a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + (eventProperties?.hashCode() ?: 0)
        result = 31 * result + (userProperties?.hashCode() ?: 0)
        result = 31 * result + (groups?.hashCode() ?: 0)
        result = 31 * result + (groupProperties?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "Event(eventType=$eventType, eventProperties=$eventProperties, userProperties=$userProperties, groups=$groups, groupProperties=$groupProperties)"
    }
}
