/*
 * Guideline widget for a constraint layout: a horizontal or vertical line with a single anchor,
 * placed by an offset from the parent's start edge, an offset from its end edge, or a percent.
 * addConstraints turns whichever mode is set into equations in a LinearSystem, and
 * updateSolverSize reads the solved anchor position back into origin and size. The setters keep at
 * most one of the three modes active, and orientation decides which base anchor stands for the
 * line and which parent edges are used.
 */
package unnamed;

public class Guideline extends ConstraintWidget {
  /**
   * Set by setAnchorMargin and cleared by the margin branch of addConstraints; isUpdatePending and
   * isDirty both report it.
   */
  public boolean needsUpdate;
  /**
   * A value of -1 means unset, here and in both offset fields below.
   */
  public float percent = -1.0F;
  public int beginOffset = -1;
  public int endOffset = -1;
  /**
   * The same anchor object is placed in anchors and in every anchorArray slot, so any anchor
   * lookup on this widget finds it.
   */
  public ConstraintAnchor anchor;
  // 0: the guideline uses the top/bottom anchor, 1: the left/right anchor
  public int orientation;
  public int pendingFlags;
  
  /**
   * Starts at orientation 0 with verticalAnchor, clearing the inherited anchor list so only the
   * guideline's anchor remains.
   */
  public Guideline() {
    super();
    this.anchor = verticalAnchor;
    this.orientation = 0;
    this.pendingFlags = 0;
    anchors.clear();
    anchors.add(this.anchor);
    int len = anchorArray.length;
    for (int i = 0; i < len; ++i) {
      anchorArray[i] = this.anchor;
    }
  }

  @Override
  public void addConstraints(LinearSystem system, boolean tryToComputeKnownValue) {
    // Without a parent there are no edges to measure from, so no constraints are added.
    ConstraintWidget parent = (ConstraintWidgetContainer) this.getParent();
    if (parent == null) {
      return;
    }
    // Left/right is the default pair for orientation 1; for orientation 0 it is replaced by
    // top/bottom, so parentLeft and parentRight always mean the start and end edges along the
    // guideline's axis.
    ConstraintAnchor parentLeft = parent.findAnchor(ConstraintAnchor.Type.LEFT);
    ConstraintAnchor parentRight = parent.findAnchor(ConstraintAnchor.Type.RIGHT);
    ConstraintWidget parentWidget = this.widget;
    // Wrap-content is read from this.widget: index 0 of dimensionBehaviors for orientation 1,
    // index 1 for orientation 0.
    boolean parentWrapContent =
            parentWidget != null && parentWidget.dimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
    if (this.orientation == 0) {
      parentLeft = parent.findAnchor(ConstraintAnchor.Type.TOP);
      parentRight = parent.findAnchor(ConstraintAnchor.Type.BOTTOM);
      parentWidget = this.widget;
      parentWrapContent =
          parentWidget != null && parentWidget.dimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
    }

    // Margin branch: once a margin has been set and the anchor is connected, the anchor is pinned
    // to the constant margin and the offset and percent modes are skipped for this pass.
    if (this.needsUpdate && this.anchor.isConnected()) {
      SolverVariable implicitSolverVariable = system.createObjectVariable(this.anchor);
      system.addConstant(implicitSolverVariable, this.anchor.getMargin());
      // With a wrap-content parent and a begin offset, only the end edge is pushed to stay at or
      // beyond the guideline (strength 5).
      if (this.beginOffset != -1) {
        if (parentWrapContent) {
          system.addGreaterThan(
              system.createObjectVariable(parentRight),
              implicitSolverVariable,
              0,
              5);
        }
      } else if (this.endOffset != -1 && parentWrapContent) {
        // With an end offset, the guideline is kept between the start and end edges, both as
        // strength-5 inequalities.
        SolverVariable endVariable = system.createObjectVariable(parentRight);
        system.addGreaterThan(
            implicitSolverVariable,
            system.createObjectVariable(parentLeft),
            0,
            5);
        system.addGreaterThan(
            endVariable,
            implicitSolverVariable,
            0,
            5);
      }

      // Clearing the flag makes the next pass fall through to the offset and percent rules below.
      this.needsUpdate = false;
      return;
    }
    
    if (this.beginOffset != -1) {
      SolverVariable implicitSolverVariable =
              system.createObjectVariable(this.anchor);
      SolverVariable parentLeftVariable = system.createObjectVariable(parentLeft);
      // Equality at strength 8: guideline = start edge + beginOffset, e.g. start at 0 and
      // beginOffset 16 place it at 16.
      system.addEquality(implicitSolverVariable, parentLeftVariable, this.beginOffset, 8);
      // A wrap-content parent also gets its end edge pushed to at least the guideline, so the
      // guideline's position counts toward the parent's size.
      if (parentWrapContent) {
        system.addGreaterThan(
                system.createObjectVariable(parentRight),
                implicitSolverVariable,
                0,
                5);
        return;
      }
      return;
    }
    
    if (this.endOffset != -1) {
      SolverVariable implicitSolverVariable =
              system.createObjectVariable(this.anchor);
      SolverVariable parentRightVariable = system.createObjectVariable(parentRight);
      // Offset is negated: guideline = end edge − endOffset, e.g. end at 400 and endOffset 24 give
      // 376.
      system.addEquality(
          implicitSolverVariable, parentRightVariable, -this.endOffset, 8);
      if (parentWrapContent) {
        system.addGreaterThan(
                implicitSolverVariable,
                system.createObjectVariable(parentLeft),
                0,
                5);
        system.addGreaterThan(
                parentRightVariable,
                implicitSolverVariable,
                0,
                5);
        return;
      }
      return;
    }
    
    // Percent mode relates the anchor to the end edge through createRowDimensionPercent; the start
    // edge is not passed. When all three modes are unset, no constraint is added.
    if (this.percent != -1.0F) {
      system.addConstraint(
              LinearSystem.createRowDimensionPercent(
                      system,
                      system.createObjectVariable(this.anchor),
                      system.createObjectVariable(parentRight),
                      this.percent));
      return;
    }
  }

  @Override
  public boolean isGuideline() {
    return true;
  }

  @Override
  public boolean isUpdatePending() {
    return this.needsUpdate;
  }

  @Override
  public void updateSolverSize(LinearSystem linearSystem, boolean b) {
    if (this.getParent() == null) {
      return;
    }
    // Orientation 1 uses the solved value as x with the parent's full height and zero width;
    // otherwise it is y with full width and zero height, e.g. 120 gives origin (0, 120) and size
    // parentWidth × 0.
    int startPosition = linearSystem.getObjectVariableValue(this.anchor);
    if (this.orientation == 1) {
      this.setHorizontalOrigin(startPosition);
      this.setVerticalOrigin(0);
      this.setHeight(this.getParent().getHeight());
      this.setWidth(0);
    } else {
      this.setHorizontalOrigin(0);
      this.setVerticalOrigin(startPosition);
      this.setWidth(this.getParent().getWidth());
      this.setHeight(0);
    }
  }

  @Override
  public boolean isDirty() {
    return this.needsUpdate;
  }

  public ConstraintAnchor getAnchor() {
    return this.anchor;
  }

  public int getOrientation() {
    return this.orientation;
  }

  public int getBeginOffset() {
    return this.beginOffset;
  }

  @Override
  public ConstraintAnchor findAnchor(ConstraintAnchor.Type anchorType) {
    switch (anchorType) {
      case LEFT:
      case RIGHT:
        {
          if (this.orientation == 1) {
            return this.anchor;
          }
          return null;
        }
      case TOP:
      case BOTTOM:
        {
          if (this.orientation == 0) {
            return this.anchor;
          }
          return null;
        }
      default:
        {
          return null;
        }
    }
  }

  public int getEndOffset() {
    return this.endOffset;
  }

  public float getPercent() {
    return this.percent;
  }

  /**
   * Flags an update so the next addConstraints takes the margin branch, provided the anchor is
   * connected.
   */
  public void setAnchorMargin(int margin) {
    this.anchor.setMargin(margin);
    this.needsUpdate = true;
  }

  /**
   * Negative margins are ignored; an accepted one clears percent and end offset, so begin wins
   * alone.
   */
  public void setGuideBegin(int margin) {
    if (margin > -1) {
      this.percent = -1.0F;
      this.beginOffset = margin;
      this.endOffset = -1;
    }
  }

  /**
   * Same rule as setGuideBegin, with the end offset as the only mode left set.
   */
  public void setGuideEnd(int margin) {
    if (margin > -1) {
      this.percent = -1.0F;
      this.beginOffset = -1;
      this.endOffset = margin;
    }
  }

  /**
   * Ratios above -1.0 are accepted, and both offsets are cleared.
   */
  public void setGuidePercent(float ratio) {
    if (ratio > -1.0F) {
      this.percent = ratio;
      this.beginOffset = -1;
      this.endOffset = -1;
    }
  }

  /**
   * A repeat of the current orientation returns early; otherwise the anchor is swapped and the
   * anchor list and array are rebuilt the same way as in the constructor.
   */
  public void setOrientation(int orientation) {
    if (this.orientation == orientation) {
      return;
    }
    this.orientation = orientation;
    anchors.clear();
    if (this.orientation == 1) {
      this.anchor = horizontalAnchor;
    } else {
      this.anchor = verticalAnchor;
    }
    anchors.add(this.anchor);
    int len = anchorArray.length;
    for (int i = 0; i < len; ++i) {
      anchorArray[i] = this.anchor;
    }
  }
}
