/*
 * Singleton m03 whose k passes each value to Values.identity.
 */
package unnamed;

public class IdentityMapper implements m03 {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    @Override
    public Object k(Object obj) {
        return Values.identity(obj);
    }
}
