/*
 * m03 adapter whose k casts its argument to ProtoValue and converts it through the owning
 * ProtoConverter; any other argument type throws ClassCastException.
 */
package unnamed;

public class ProtoMapper implements m03 {
    public final ProtoConverter owner;

    public ProtoMapper(ProtoConverter owner) {
        this.owner = owner;
    }

    @Override
    public Object k(Object obj) {
        return ProtoConverter.convert(this.owner, (ProtoValue) obj);
    }
}
