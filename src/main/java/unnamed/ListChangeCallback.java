/*
 * Receives notifications of insertions, removals, moves and changes at positions within a list.
 */
package unnamed;

public interface ListChangeCallback {

    void onInserted(int position, int count);

    void onRemoved(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onChanged(int position, int count, Object payload);
}
