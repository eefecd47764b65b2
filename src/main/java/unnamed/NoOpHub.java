/*
 * Hub that does nothing: each void method is empty, isRunning reports false, and both id getters
 * return the same static value. A single shared instance is reached through INSTANCE or
 * getInstance.
 */
package unnamed;

public final class NoOpHub implements Hub {

  public static final NoOpHub INSTANCE = new NoOpHub();

  public static NoOpHub getInstance() {
    return INSTANCE;
  }

  @Override
  public void setEnabled(boolean enabled) {}

  @Override
  public io.sentry.protocol.x getLastEventId() {
    return io.sentry.protocol.x.p;
  }

  @Override
  public void captureEvent(Event event, io.sentry.m0 hint) {}

  @Override
  public io.sentry.protocol.x getReplayId() {
    return io.sentry.protocol.x.p;
  }

  @Override
  public boolean isRunning() {
    return false;
  }

  @Override
  public void bindClient(Event event) {}

  @Override
  public void close() {}
}
