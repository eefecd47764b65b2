/*
 * Computes one type standing for a non-empty collection of types: the sole element when there is
 * one, otherwise a dynamic input if any, an error type if any input is an error, or the
 * intersection of the inputs' simple forms. When any input is flexible, the result is a flexible
 * type built from two intersections. An empty collection throws IllegalStateException, and an
 * input that is neither simple nor flexible throws NoWhenBranchMatchedException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class CommonSupertypeKt {
    public static final TypeDescriptor commonSupertype(Collection<? extends TypeDescriptor> types) {
        Intrinsics.checkNotNullParameter(types, "types");
        int size = types.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types".toString());
        } else if (size != 1) {
            boolean isContainedInErrorTypes = false;
            boolean isContainedInFlexible = false;
            ArrayList simpleSuperTypes = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(types, 10));
            for (TypeDescriptor it : types) {
                // The flag is sticky: once any element is an error it stays true, and the loop
                // still visits the rest to collect simple forms and spot dynamic inputs.
                if (isContainedInErrorTypes || ErrorTypeChecks.isError(it)) {
                    isContainedInErrorTypes = true;
                } else {
                    isContainedInErrorTypes = false;
                }
                if (it instanceof SimpleTypeDescriptor) {
                    simpleSuperTypes.add((SimpleTypeDescriptor) it);
                } else if (it instanceof FlexibleTypeDescriptor) {
                    // A dynamic input is returned at once, ahead of the error check after the
                    // loop, even when an earlier element was an error.
                    if (DynamicTypes.isDynamic(it)) {
                        return it;
                    }
                    simpleSuperTypes.add(((FlexibleTypeDescriptor) it).toSimpleType());
                    isContainedInFlexible = true;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            if (isContainedInErrorTypes) {
                return ErrorTypes.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, types.toString());
            }
            if (!isContainedInFlexible) {
                return TypeFactory.INSTANCE.intersectTypes(simpleSuperTypes);
            }
            // Reached only when some input was flexible; every input, simple or flexible, is
            // unwrapped again for the second intersection.
            ArrayList lowerFlexibleTypes = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(types, 10));
            for (TypeDescriptor type : types) {
                lowerFlexibleTypes.add(FlexibleTypes.unwrapBound(type));
            }
            TypeFactory typeFactory = TypeFactory.INSTANCE;
            return FlexibleTypeFactory.flexibleType(typeFactory.intersectTypes(simpleSuperTypes), typeFactory.intersectTypes(lowerFlexibleTypes));
        } else {
            return (TypeDescriptor) IterableUtils.single((Iterable) types);
        }
    }
}
