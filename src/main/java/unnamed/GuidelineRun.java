/*
 * Positions a guideline widget in the dependency-based layout solver with a single start node
 * along the guideline's axis. apply wires that node to the parent's start or end, using the offset
 * as margin, or delegates it to the parent's end for percentage placement. update then resolves
 * the percentage case, and applyToWidget copies the solved value to the widget.
 */
package unnamed;

public class GuidelineRun extends WidgetRun {
  public GuidelineRun(ConstraintWidget widget) {
    super(widget);
    widget.horizontalRun.clear();
    widget.verticalRun.clear();
    this.orientation = ((Guideline) widget).getOrientation();

  }

  @Override public void update(Dependency dependency) {
    DependencyNode start = this.start;
    // Runs only while start is ready and unresolved. Target 0, the parent's end in the delegated
    // branch, supplies the length: 400 × 0.25 + 0.5 = 100.5 truncates to 100, so a non-negative
    // product rounds to nearest.
    if (start.readyToSolve && !start.resolved) {
      DependencyNode referenced = start.targets.get(0);
      Guideline guideline = (Guideline) this.widget;
      int offset = (int) ((referenced.value * guideline.getPercent()) + 0.5f);
      this.start.resolve(offset);
    }
  }

  @Override public void apply() {
    Guideline guideline = (Guideline) this.widget;
    int relativeBegin = guideline.getBeginOffset();
    int relativeEnd = guideline.getEndOffset();
    guideline.getPercent();
    // Orientation 1 uses the horizontal runs and sets a horizontal position in applyToWidget; any
    // other value uses the vertical ones.
    if (guideline.getOrientation() == 1) {
      // A begin offset takes priority over an end offset, and -1 marks an unset offset.
      if (relativeBegin != -1) {
        this.start.targets.add(this.widget.parent.horizontalRun.start);
        this.widget.parent.horizontalRun.start.dependencies.add(this.start);
        this.start.margin = relativeBegin;
      } else if (relativeEnd != -1) {
        this.start.targets.add(this.widget.parent.horizontalRun.end);
        this.widget.parent.horizontalRun.end.dependencies.add(this.start);
        this.start.margin = -relativeEnd;
      } else {
        DependencyNode dependencyNode = this.start;
        dependencyNode.delegated = true;
        dependencyNode.targets.add(this.widget.parent.horizontalRun.end);
        this.widget.parent.horizontalRun.end.dependencies.add(this.start);
      }
      linkDependency(this.widget.horizontalRun.start);
      linkDependency(this.widget.horizontalRun.end);
    } else {
      if (relativeBegin != -1) {
        this.start.targets.add(this.widget.parent.verticalRun.start);
        this.widget.parent.verticalRun.start.dependencies.add(this.start);
        this.start.margin = relativeBegin;
      } else if (relativeEnd != -1) {
        this.start.targets.add(this.widget.parent.verticalRun.end);
        this.widget.parent.verticalRun.end.dependencies.add(this.start);
        this.start.margin = -relativeEnd;
      } else {
        DependencyNode dependencyNode = this.start;
        dependencyNode.delegated = true;
        dependencyNode.targets.add(this.widget.parent.verticalRun.end);
        this.widget.parent.verticalRun.end.dependencies.add(this.start);
      }
      linkDependency(this.widget.verticalRun.start);
      linkDependency(this.widget.verticalRun.end);
    }
  }

  @Override public void applyToWidget() {
    if (((Guideline) this.widget).getOrientation() == 1) {
      this.widget.setHorizontalPosition(this.start.value);
    } else {
      this.widget.setVerticalPosition(this.start.value);
    }
  }

  /**
   * Links both ways: start lists node as a dependent, and node lists start as a target.
   */
  public final void linkDependency(DependencyNode node) {
    this.start.dependencies.add(node);
    node.targets.add(this.start);
  }

  @Override public void clear() {
    this.start.clear();
  }

  @Override public boolean supportsWrapComputation() {
    return false;
  }
}
