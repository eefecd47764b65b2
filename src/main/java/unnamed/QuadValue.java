/*
 * Value made of four QuadComponent parts read by position; of builds the concrete QuadValueImpl
 * from them in argument order.
 */
package unnamed;

public abstract class QuadValue {

    public static QuadValue of(QuadComponent first, QuadComponent second, QuadComponent third, QuadComponent fourth) {
        return new QuadValueImpl(first, second, third, fourth);
    }

    public abstract QuadComponent first();

    public abstract QuadComponent second();

    public abstract QuadComponent third();

    public abstract QuadComponent fourth();

}
