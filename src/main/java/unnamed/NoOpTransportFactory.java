/*
 * A Sentry transport factory that ignores the options and request details it is given.
 */
package unnamed;

public final class NoOpTransportFactory implements TransportFactory {

  /**
   * Has no state, so one shared instance is enough.
   */
  public static final NoOpTransportFactory INSTANCE = new NoOpTransportFactory();

  public static NoOpTransportFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public io.sentry.transport.q createTransport(
      io.sentry.e0 options, RequestDetails requestDetails) {
    return io.sentry.transport.t.a();
  }
}
