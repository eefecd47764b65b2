/*
 * TipcBase subclass whose constructor runs the base constructor, then always throws
 * UnsupportedOperationException.
 */
package unnamed;

public class TipcStub extends TipcBase {
  public TipcStub(Environment environment, ChannelBase channel, Transport transport) {
    super(environment, channel, transport);
    throw new UnsupportedOperationException("TODO implement tipc");
  }
}
