/*
 * Recognizes a swipe that starts on a screen edge and moves inward, built on a paging fling
 * recognizer with velocity tracking on. The first pointer down records the edge named by its touch
 * flags. A down on no edge, or on a different edge from the recorded one, fails the gesture. While
 * an edge is recorded, each later down on that edge and each move checks that the velocity is zero
 * or points inward, and fails otherwise. The gesture may begin only once an edge is set, and reset
 * clears it.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class EdgeSwipeRecognizer extends PagingFlingRecognizer {
    public Edge edge = Edge.NONE;

    public EdgeSwipeRecognizer(Context context, GestureHost target, GestureListener listener) {
        super(context, target, listener);
        setEnabled(true);
        setUseVelocity(true);
    }

    @Override
    public void onPointerDown(MotionEvent e) {
        super.onPointerDown(e);

        Edge e0 = Edge.fromTouchFlag(getTouchFlags(e));
        if (e0 == Edge.NONE) {
            setState(GestureRecognizer.State.FAILED);
            return;
        }

        if (edge == Edge.NONE) {
            edge = e0;
        } else if (edge != e0) {
            setState(GestureRecognizer.State.FAILED);
        } else {
            checkVelocityAndFail();
        }
    }

    @Override
    public void onPointerMove(MotionEvent e) {
        super.onPointerMove(e);
        if (edge != Edge.NONE)
            checkVelocityAndFail();
    }

    @Override
    public boolean shouldBegin() {
        return edge != Edge.NONE;
    }

    public final void checkVelocityAndFail() {
        PointF velocity = getVelocity();
        if (!isVelocityValidForEdge(edge, velocity))
            setState(GestureRecognizer.State.FAILED);
    }

    public final boolean isVelocityValidForEdge(Edge edge, PointF velocity) {
        if (edge == Edge.NONE)
            throw new UnsupportedOperationException("Cannot check velocity for edge " + this);

        // Zero velocity passes, so a still finger does not fail. Otherwise the dot product with
        // the edge's inward direction must be positive. For example, LEFT (1,0) with velocity
        // (-5,2) gives -5 and fails.
        return Float.compare(velocity.x, 0.0f) == 0 && Float.compare(velocity.y, 0.0f) == 0 ||
                Float.compare(VectorMath.dot(velocity, Edge.getDirectionVector(edge)), 0.0f) > 0;
    }

    public Edge getEdge() {
        return edge;
    }

    @Override
    public void reset() {
        super.reset();
        edge = Edge.NONE;
    }

    /**
     * Each direction vector points from its edge into the screen; for example, TOP uses +y because
     * screen y grows downward.
     */
    public enum Edge {
        NONE(0.0f, 0.0f),
        LEFT(1.0f, 0.0f),
        RIGHT(-1.0f, 0.0f),
        TOP(0.0f, 1.0f),
        BOTTOM(0.0f, -1.0f);

        public final PointF direction;

        Edge(float x, float y) {
            direction = new PointF(x, y);
        }

        public static Edge[] allEdges() {
            return new Edge[]{NONE, LEFT, RIGHT, TOP, BOTTOM};
        }

        public static PointF getDirectionVector(Edge edge) {
            return edge.direction;
        }

        // Maps a touch edge flag to its edge.
        public static Edge fromTouchFlag(int flag) {
            switch (flag) {
                case 1:
                    return Edge.TOP;
                case 2:
                    return Edge.BOTTOM;
                case 4:
                    return Edge.LEFT;
                case 8:
                    return Edge.RIGHT;
                default:
                    return Edge.NONE;
            }
        }
    }
}
