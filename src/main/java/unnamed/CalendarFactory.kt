package unnamed

import java.util.Calendar

object CalendarFactory {
    /** A calendar set to the given time. */
    @JvmStatic
    fun fromMillis(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }
}
