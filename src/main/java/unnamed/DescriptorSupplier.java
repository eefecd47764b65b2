/*
 * Adapts a DescriptorHolder.Dependency to k03; each call to f returns
 * DescriptorHolder.Dependency.resolve applied to the stored dependency.
 */
package unnamed;

public class DescriptorSupplier implements k03 {
   public final DescriptorHolder.Dependency dependency;

    public DescriptorSupplier(DescriptorHolder.Dependency dependency) {
        this.dependency = dependency;
    }

    @Override
    public Object f() {
        return DescriptorHolder.Dependency.resolve(this.dependency);
    }
}
