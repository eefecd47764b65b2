/*
 * k03 that looks up the stored key in the owning Registry on every f call, repeating the lookup
 * each time rather than keeping a result.
 */
package unnamed;

public class ProviderCall implements k03 {
    public final Registry owner;
    public final Registry.Key key;

    public ProviderCall(Registry owner, Registry.Key key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public Object f() {
        return Registry.Key.lookup(this.owner, this.key);
    }
}
