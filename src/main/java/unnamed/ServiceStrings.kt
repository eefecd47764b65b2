package unnamed

import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.CompletionException
import java.util.concurrent.ExecutionException

/** Formats with the root locale, so codes and ids look the same in every language. */
fun formatServiceString(format: String, vararg args: Any?): String = String.format(Locale.ROOT, format, *args)

/** The failure inside the wrappers that futures and reflection put around it. */
fun unwrapCause(throwable: Throwable): Throwable {
    var cause = throwable
    while ((cause is ExecutionException || cause is CompletionException || cause is InvocationTargetException) && cause.cause != null) {
        cause = cause.cause!!
    }
    return cause
}
