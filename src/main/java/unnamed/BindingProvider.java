/*
 * Computation whose compute passes the stored binding to BindingOwner.Binding.resolve and returns
 * the result.
 */
package unnamed;

public class BindingProvider implements Computation {

    public final BindingOwner.Binding binding;

    public BindingProvider(BindingOwner.Binding binding) {
        this.binding = binding;
    }

    @Override
    public Object compute() {
        return ((BindingOwner.Binding) null).resolve(this.binding);
    }
}
