/*
 * Single-method converter from an io.sentry.a event to an io.sentry.rrweb.b value.
 */
package unnamed;

public interface RrwebEventConverter {
  io.sentry.rrweb.b convert(io.sentry.a event);
}
