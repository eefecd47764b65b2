/*
 * k03 that returns the owning StateStore's current state anew on every f call.
 */
package unnamed;

public class StateSupplier implements k03 {
    public final StateStore owner;

    public StateSupplier(StateStore owner) {
        this.owner = owner;
    }

    @Override
    public Object f() {
        return StateStore.currentState(this.owner);
    }
}
