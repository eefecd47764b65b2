/*
 * Supplier whose get passes the held builder to ProviderSupport.Builder.build and returns the
 * result.
 */
package unnamed;

public class ProviderBinding implements Supplier {
  public final ProviderSupport.Builder builder;

  public ProviderBinding(ProviderSupport.Builder builder) {
    this.builder = builder;
  }

  @Override
  public Object get() {
    return ((ProviderSupport.Builder) null).build(builder);
  }
}
