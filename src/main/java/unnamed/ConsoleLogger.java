/*
 * Writes log lines to standard output, each prefixed by its level. The overloads that take a
 * throwable fall back to the plain template overload when it is null; otherwise they append the
 * throwable's text and its stack trace, built by stackTraceOf.
 */
package unnamed;

import io.sentry.SentryLevel;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class ConsoleLogger implements ClassLoaderSource {
    @Override
    public void log(SentryLevel clLevel, Throwable e, String template, Object... args) {
        if (e == null) {
            log(clLevel, template, args);
        } else {
            System.out.println(String.format("%s: %s \n %s\n%s",
                    clLevel,
                    String.format(template, args),
                    e.toString(),
                    stackTraceOf(e)));
        }
    }

    @Override
    public void log(SentryLevel clLevel, String message, Throwable e) {
        // With a null throwable the message still goes through String.format with no arguments, so
        // any format specifier in it must stand on its own.
        if (e == null)
            log(clLevel, message);
        else
            System.out.println(String.format("%s: %s\n%s",
                    clLevel, String.format(message, e.toString()), stackTraceOf(e)));
    }

    @Override
    public void log(SentryLevel clLevel, String template, Object... args) {
        System.out.println(String.format("%s: %s",
                clLevel, String.format(template, args)));
    }

    @Override
    public boolean isEnabled(SentryLevel clLevel) {
        // Every level reports as enabled, so callers never skip building a message.
        return true;
    }

    public final String stackTraceOf(Throwable e) {
        // Prints the full stack trace into an in-memory buffer and returns it as one string.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        return sw.toString();
    }
}
