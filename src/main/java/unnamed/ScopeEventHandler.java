/*
 * One-method callback receiving an EnvelopeEvent together with a scope argument.
 */
package unnamed;

public interface ScopeEventHandler {
  void handleEnvelopeEvent(EnvelopeEvent envelope, io.sentry.e0 scope);
}
