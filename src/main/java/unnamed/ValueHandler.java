/*
 * Declares one callback that receives a value of type S, and subclasses define what accepting it
 * does.
 */
package unnamed;

public abstract class ValueHandler<S> {
    public abstract void accept(S value);
}
