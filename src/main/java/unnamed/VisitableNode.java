/*
 * Node interface that joins two supertypes and adds resolve, flatten and a generic visitor entry
 * point.
 */
package unnamed;

public interface VisitableNode extends BaseElement, ElementFeature {
    VisitableNode resolve();

    VisitableNode flatten();

    <R, D> R accept(DescriptorVisitor<R, D> descriptorVisitor, D d);
}
