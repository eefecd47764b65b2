/*
 * Shared stateless function object that casts its argument to SourceState and converts it with
 * StateMappers.mapState; an argument of any other type fails the cast.
 */
package unnamed;

public class StateMapper implements Function1 {

    public static final StateMapper INSTANCE = new StateMapper();

    public java.lang.Object map(java.lang.Object value) {
        return StateMappers.mapState((SourceState) value);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object value) {
        return map(value);
    }
}
