/*
 * Contract for a visitable descriptor node that exposes its children, scope, classifier lookup,
 * name filtering and label resolution, plus a helper with default parent and visitor-dispatch
 * behaviour.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface Descriptor extends VisitableNode {
  boolean isSameDescriptor(Descriptor other);
  List<unnamed.Descriptor> getChildren();
  ClassifierDescriptor findClassifier(ClassId classId);
  Scope getScope();
  Collection<ClassId> filterNames(ClassId kindFilter, Function1<? super Name, Boolean> nameFilter);
  <T> T resolve(NamedLabel<T> token);

  final class DescriptorUtils {

    /**
     * Always null, so this default gives a descriptor no parent.
     */
    public static VisitableNode getParent(Descriptor descriptor) {
      return null;
    }

    /**
     * Dispatches straight to visitDescriptor whatever the concrete type; a null visitor fails the
     * parameter check.
     */
    public static <R, D> R accept(Descriptor descriptor, DescriptorVisitor<R, D> visitor, D data) {
      Intrinsics.checkNotNullParameter(visitor, "visitor");
      return visitor.visitDescriptor(descriptor, data);
    }
  }
}
