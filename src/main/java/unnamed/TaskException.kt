/*
 * Exception that carries a TaskResult and exposes its numeric code and text. The companion maps
 * any throwable to a code: it unwraps the cause, then uses the task's own code, a fixed code for
 * cancellation or a fixed fallback code.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.Task_proto.TaskResult
import java.util.concurrent.CancellationException

class TaskException : Exception {

    val result: TaskResult

    val errorCode: Int
        get() = result.res

    val resultMessage: String
        get() = result.resultString

    constructor(result: TaskResult) : this(result, null)

    constructor(result: TaskResult, message: String?) : super(message) {
        this.result = result
    }

    companion object {

        fun getErrorCode(throwable: Throwable): Int {
            val cause = unwrapCause(throwable)
            return when (cause) {
                is TaskException -> cause.errorCode
                is CancellationException -> -2147483019
                else -> -2147483639
            }
        }

        fun getResultMessage(throwable: Throwable?): String? {
            // Unlike getErrorCode, this does not unwrap causes, so a wrapped TaskException yields
            // null.
            return (throwable as? TaskException)?.resultMessage
        }
    }

    override val message: String
        get() = formatServiceString("[0x%08X] %s", errorCode, super.message)
}
