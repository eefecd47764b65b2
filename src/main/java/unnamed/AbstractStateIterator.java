package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterator whose subclass yields elements through computeNext and calls endOfData to signal the
 * end.
 */
public abstract class AbstractStateIterator<T> extends ReadOnlyIterator<T> {

    public State state = State.NOT_READY;
    public T nextValue;

    public abstract T computeNext();

    public final T endOfData() {
        state = State.DONE;
        return null;
    }

    @Override
    public final boolean hasNext() {
        Assertions.checkState(state != State.FAILED);
        switch (state) {
            case DONE:
                return false;
            case READY:
                return true;
            default:
                return tryToComputeNext();
        }
    }

    public final boolean tryToComputeNext() {
        // The state is set to FAILED first, so an exception from computeNext leaves the iterator
        // unusable and later hasNext calls fail the state check.
        state = State.FAILED;
        nextValue = computeNext();
        if (state != State.DONE) {
            state = State.READY;
            return true;
        }
        return false;
    }

    @Override
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Reset so that the following hasNext computes a fresh element.
        state = State.NOT_READY;
        T result = Casts.uncheckedCast(nextValue);
        nextValue = null;
        return result;
    }

    public enum State {
        /** We have computed the next element and haven't returned it yet. */
        READY,

        /** We haven't yet computed or have already returned the element. */
        NOT_READY,

        /** We have reached the end of the data and are finished. */
        DONE,

        /** We've suffered an exception and are kaput. */
        FAILED,
    }
}
