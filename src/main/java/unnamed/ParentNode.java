/*
 * Keeps an ordered list of child WidgetRuns and handles reparenting and resets for them. addChild
 * detaches a child from any previous parent and records this node as its parent. removeChild and
 * reset clear state, and resetVariables passes the solver cache first to the base class and then
 * to each child.
 */
package unnamed;

import java.util.ArrayList;

public class ParentNode extends WidgetRuns {
    public ArrayList<WidgetRuns> children = new ArrayList<>();

    public void addChild(WidgetRuns widgetRun) {
        // The child is appended before it is detached. Because remove drops the first match,
        // re-adding a child that is already here removes the older entry and keeps the new one at
        // the end.
        children.add(widgetRun);
        if (widgetRun.getParent() != null) {
            // A previous parent that is not a ParentNode throws ClassCastException here, and
            // detaching also resets the child.
            ParentNode parent = (ParentNode) widgetRun.getParent();
            parent.removeChild(widgetRun);
        }
        widgetRun.setParent(this);
    }

    public ArrayList<WidgetRuns> getChildren() {
        return children;
    }

    public void updateChildrenRecursive() {
        ArrayList<WidgetRuns> widgetRuns = children;
        if (widgetRuns != null) {
            int numChilds = widgetRuns.size();
            for (int i = 0; i < numChilds; ++i) {
                WidgetRuns widget = children.get(i);
                if (widget instanceof ParentNode) {
                    ((ParentNode) widget).updateChildrenRecursive();
                }
            }
        }
    }

    public void removeChild(WidgetRuns widgetRun) {
        children.remove(widgetRun);
        // The removed run is also reset, and for a ParentNode that clears its own children.
        widgetRun.reset();
    }

    public void removeAllChildren() {
        // Unlike removeChild, this does not reset the children it drops.
        children.clear();
    }

    @Override
    public void reset() {
        children.clear();
        super.reset();
    }

    @Override
    public void resetVariables(SolverCache pass) {
        super.resetVariables(pass);
        // The size is read once, and children are visited in list order after the base class has
        // handled this node.
        for (int i = 0, numChildren = children.size(); i < numChildren; ++i) {
            WidgetRuns widget = children.get(i);
            widget.resetVariables(pass);
        }
    }
}
