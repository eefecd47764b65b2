/*
 * Singleton Transformer that casts its input to ResultEntry and maps it through
 * TypeMappingsKt.mapResult.
 */
package unnamed;

public class ResultTransformer implements Transformer {

    public static final ResultTransformer INSTANCE = new ResultTransformer();

    @Override
    public Object transform(Object p1) {
        return TypeMappingsKt.mapResult((ResultEntry) p1);
    }
}
