package unnamed;

/** Hears each state change of the gesture recognizer it is given to. */
public interface GestureListener {
    void onGesture(GestureRecognizer gesture);
}
