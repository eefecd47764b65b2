/*
 * Walks and rewrites types through the yf9 type system that each function takes as its first
 * argument. expandInlineType starts expandInlineTypeRecursive with an empty visited set. That
 * function follows the bound of a parameter found by C, expands the substituted form built by
 * computeSubstitutedExpandedType, or returns the type unchanged. The substitution step relies on
 * findUnderlyingType and replaceUnderlyingType, which descend one type argument per call. A null
 * from a nested expansion or substitution makes the whole result null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class InlineClassTypesKt {
    public static final df9 getUnderlyingType(yf9 typeSystem, aa4 type) {
        return typeSystem.C(typeSystem.G0(type));
    }

    /**
     * Tries the direct lookup first and descends only while F accepts the type, stopping with null
     * when g gives no argument type.
     */
    public static final df9 findUnderlyingType(yf9 typeSystem, aa4 type) {
        df9 underlyingType = getUnderlyingType(typeSystem, type);
        if (underlyingType != null) {
            return underlyingType;
        }
        if (!typeSystem.F(type)) {
            return null;
        }
        // Recurse into the type argument of the wrapping type.
        aa4 argumentType = typeSystem.g(xs0.J0(typeSystem.D(type)));
        if (argumentType != null) {
            return findUnderlyingType(typeSystem, argumentType);
        }
        return null;
    }

    public static final aa4 expandInlineType(yf9 typeSystem, aa4 inlineClassType) {
        yq3.e(typeSystem, "<this>");
        yq3.e(inlineClassType, "inlineClassType");
        // A fresh set for each top-level call keeps the constructors visited in one expansion from
        // blocking another.
        return expandInlineTypeRecursive(typeSystem, inlineClassType, new HashSet());
    }

    public static final aa4 expandInlineTypeRecursive(yf9 typeSystem, aa4 type, HashSet<ee9> visitedConstructors) {
        ee9 constructor = typeSystem.G0(type);
        // A constructor seen before means a cycle: give up.
        boolean added = visitedConstructors.add(constructor);
        if (!added) {
            return null;
        }
        df9 typeParameter = typeSystem.C(constructor);
        if (typeParameter != null) {
            aa4 boundType = typeSystem.N(typeParameter);
            aa4 expandedBound = expandInlineTypeRecursive(typeSystem, boundType, visitedConstructors);
            if (expandedBound == null) {
                return null;
            }
            ee9 boundConstructor = typeSystem.G0(boundType);
            boolean boundIsSpecial = typeSystem.r(boundConstructor) || ((boundType instanceof i78) && typeSystem.E((i78) boundType));
            boolean expandedIsSimple = expandedBound instanceof i78;
            // When the expanded bound is an E-accepted i78, type passes b0, and the bound is
            // accepted by r or E, z0 wraps the raw bound. Otherwise the expanded bound is kept,
            // wrapped in z0 only if it fails b0 and type passes R0.
            if (!(expandedIsSimple && typeSystem.E((i78) expandedBound)) || !typeSystem.b0(type) || !boundIsSpecial) {
                return (!typeSystem.b0(expandedBound) && typeSystem.R0(type)) ? typeSystem.z0(expandedBound) : expandedBound;
            } else {
                return typeSystem.z0(boundType);
            }
        } else if (!typeSystem.r(constructor)) {
            return type;
        } else {
            aa4 substitutedType = computeSubstitutedExpandedType(typeSystem, type);
            boolean makeNullable = false;
            if (substitutedType == null) {
                return null;
            }
            aa4 expandedType = expandInlineTypeRecursive(typeSystem, substitutedType, visitedConstructors);
            if (expandedType == null) {
                return null;
            }
            // For a type passing b0, z0 wraps the expansion unless the expansion passes b0 or is
            // an E-accepted i78; in that case the original type is returned, not the expansion.
            if (!typeSystem.b0(type)) {
                return expandedType;
            }
            if (!typeSystem.b0(expandedType) && (!(expandedType instanceof i78) || !typeSystem.E((i78) expandedType))) {
                makeNullable = true;
            }
            if (makeNullable) {
                return typeSystem.z0(expandedType);
            }
            return type;
        }
    }

    public static final aa4 computeSubstitutedExpandedType(yf9 typeSystem, aa4 type) {
        List<df9> parameters = typeSystem.k0(typeSystem.G0(type));
        Iterable arguments = typeSystem.D(type);
        Collection argumentTypes = new ArrayList(ps0.w(arguments, 10));
        int index = 0;
        for (Object argument : arguments) {
            int nextIndex = index + 1;
            if (index < 0) {
                os0.v();
            }
            aa4 argumentType = typeSystem.g((od9) argument);
            if (argumentType == null) {
                // An argument with no type falls back to its parameter's N at the same index, so
                // parameters must have at least as many entries as there are arguments.
                argumentType = typeSystem.N(parameters.get(index));
            }
            argumentTypes.add(argumentType);
            index = nextIndex;
        }
        Collection parameterConstructors = new ArrayList(ps0.w(parameters, 10));
        Iterator<df9> iterator = parameters.iterator();
        while (iterator.hasNext()) {
            parameterConstructors.add(typeSystem.a(iterator.next()));
        }
        // Substitutor mapping the type's parameters to its argument types.
        xf9 substitutor = typeSystem.T(qv4.s(xs0.e1(parameterConstructors, argumentTypes)));
        aa4 expandedType = typeSystem.A0(type);
        if (expandedType == null) {
            return null;
        }
        // Without an underlying type, the substitutor applies to the whole expanded type. With
        // one, it applies only to that type's N, which replaceUnderlyingType then puts in its
        // place.
        df9 underlyingType = findUnderlyingType(typeSystem, expandedType);
        if (underlyingType == null) {
            return typeSystem.m0(substitutor, expandedType);
        }
        return replaceUnderlyingType(typeSystem, expandedType, typeSystem.m0(substitutor, typeSystem.N(underlyingType)));
    }

    public static final aa4 replaceUnderlyingType(yf9 typeSystem, aa4 type, aa4 newUnderlyingType) {
        if (getUnderlyingType(typeSystem, type) != null) {
            return typeSystem.b0(type) ? typeSystem.z0(newUnderlyingType) : newUnderlyingType;
        }
        od9 argument = xs0.J0(typeSystem.D(type));
        ng9 variance = typeSystem.g0(argument);
        aa4 replaced;
        // An IN-variance argument becomes h0() instead of being descended into, which ends the
        // walk at that level; the default branch recurses.
        switch (variance) {
            case IN:
                replaced = typeSystem.h0();
                break;
            default: {
                aa4 argumentType = typeSystem.g(argument);
                yq3.b(argumentType);
                replaced = replaceUnderlyingType(typeSystem, argumentType, newUnderlyingType);
                break;
            }
        }
        i78 result = typeSystem.C0(replaced);
        // Each rebuilt level is wrapped in z0 again when the original level passes b0.
        return typeSystem.b0(type) ? typeSystem.z0(result) : result;
    }
}
