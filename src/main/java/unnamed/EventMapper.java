/*
 * Function adapter returning NodeMappers.map of its argument cast to VisitableNode.
 */
package unnamed;

public class EventMapper implements Function1 {

    public static final EventMapper INSTANCE = new EventMapper();

    @Override
    public Object invoke(Object from) {
        return NodeMappers.map((VisitableNode) from);
    }
}
