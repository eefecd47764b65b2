/*
 * Records a MotionEvent together with its down time, event time and action.
 */
package unnamed

import android.view.MotionEvent

class TouchEventRecord(
    val downTime: Long,
    val eventTime: Long,
    val action: Int,
    val event: MotionEvent,
) : EventRecordable
