/*
 * Mapping that resolves a fixed SymbolName against each input Scope2 through ScopeResolver.
 */
package unnamed;

public class NameBinder implements Mapping {

    public final SymbolName name;

    public NameBinder(SymbolName name) {
        this.name = name;
    }

    @Override
    public Object map(Object obj) {
        return ScopeResolver.resolve(this.name, (Scope2) obj);
    }
}
