/*
 * Casts each value to Boolean and wraps it through BooleanValues; INSTANCE is one shared instance.
 */
package unnamed;

public class BooleanMapper implements ValueMapper {
    public static final BooleanMapper INSTANCE = new BooleanMapper();

    @Override
    public Object apply(Object obj) {
        return BooleanValues.wrap((Boolean) obj);
    }
}
