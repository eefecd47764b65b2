/*
 * Type abstraction exposing argument projections and nullability, plus naming, annotations and
 * substitution.
 */
package unnamed;

import java.util.List;

public interface ExpandableType extends Nameable, Annotated, Substitutable<ExpandableType> {
    List<TypeProjection> getArguments();

    boolean isNullable();
}
