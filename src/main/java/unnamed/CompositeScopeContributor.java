/*
 * Merges several ScopeContributor instances into one by forwarding every call, in list order, to
 * each held contributor. The collect methods let all contributors add into the same
 * caller-supplied result, the name methods gather each contributor's names into a fresh list, and
 * resolveProperty passes a property through the contributors one after another. With an empty list
 * the collect methods leave result untouched, the name methods return an empty list and
 * resolveProperty returns its input.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implementation of {@link ScopeContributor} that combines information collected from a list of underlying scope contributors
 */
public final class CompositeScopeContributor implements ScopeContributor {

    /**
     * The list is stored exactly as the constructor received it, with no copy, so later changes to
     * the caller's list change which contributors are consulted.
     */
    public final List<ScopeContributor> contributors;

    public CompositeScopeContributor(List<? extends ScopeContributor> inner) {
        yq3.e(inner, "inner");
        // The cast is unchecked; this class only reads the list and never adds to it.
        this.contributors = (List<ScopeContributor>) inner;
    }

    @Override
    public void collectFunctions(ErrorReporter2 thisDescriptor, r95 name, Collection<FunctionSymbol> result, ResolveContext context) {
        yq3.e(thisDescriptor, "thisDescriptor");
        yq3.e(name, "name");
        yq3.e(result, "result");
        yq3.e(context, "c");
        // All contributors share the same result collection, so each one sees whatever the
        // contributors before it have already added.
        for (ScopeContributor contributor : contributors) {
            contributor.collectFunctions(thisDescriptor, name, result, context);
        }
    }

    @Override
    public List<r95> getFunctionNames(ErrorReporter2 thisDescriptor, ResolveContext context) {
        yq3.e(thisDescriptor, "thisDescriptor");
        yq3.e(context, "c");
        Iterable contributorList = contributors;
        // A new list is built on every call, and each contributor's names are passed to ts0.C with
        // it, in list order.
        ArrayList names = new ArrayList();
        for (ScopeContributor contributor : (Iterable<ScopeContributor>) contributorList) {
            ts0.C(names, contributor.getFunctionNames(thisDescriptor, context));
        }
        return names;
    }

    @Override
    public void collectProperties(ErrorReporter2 thisDescriptor, r95 name, Collection<FunctionSymbol> result, ResolveContext context) {
        yq3.e(thisDescriptor, "thisDescriptor");
        yq3.e(name, "name");
        yq3.e(result, "result");
        yq3.e(context, "c");
        for (ScopeContributor contributor : contributors) {
            contributor.collectProperties(thisDescriptor, name, result, context);
        }
    }

    @Override
    public PropertySymbol resolveProperty(ErrorReporter2 thisDescriptor, final PropertySymbol propertyDescriptor, ResolveContext context) {
        PropertySymbol descriptor;
        yq3.e(thisDescriptor, "thisDescriptor");
        yq3.e(propertyDescriptor, "propertyDescriptor");
        yq3.e(context, "c");
        descriptor = propertyDescriptor;
        // Each contributor receives the descriptor returned by the one before it. With
        // contributors A then B, the result is B's answer to A's answer to the input, so
        // reordering the list can change the outcome.
        for (ScopeContributor contributer: contributors) {
            descriptor = contributer.resolveProperty(thisDescriptor, descriptor, context);
        }

        return descriptor;
    }

    @Override
    public List<r95> getPropertyNames(ErrorReporter2 thisDescriptor, ResolveContext context) {
        yq3.e(thisDescriptor, "thisDescriptor");
        yq3.e(context, "c");
        Iterable contributorList = contributors;
        ArrayList names = new ArrayList();
        for (ScopeContributor contributor : (Iterable<ScopeContributor>) contributorList) {
            ts0.C(names, contributor.getPropertyNames(thisDescriptor, context));
        }
        return names;
    }

    @Override
    public List<r95> getClassNames(ErrorReporter2 thisDescriptor, ResolveContext context) {
        yq3.e(thisDescriptor, "thisDescriptor");
        yq3.e(context, "c");
        Iterable contributorList = contributors;
        ArrayList names = new ArrayList();
        for (ScopeContributor contributor : (Iterable<ScopeContributor>) contributorList) {
            ts0.C(names, contributor.getClassNames(thisDescriptor, context));
        }
        return names;
    }

    @Override
    public void collectSupertypes(ErrorReporter2 thisDescriptor, List<SupertypeSymbol> result, ResolveContext context) {
        yq3.e(thisDescriptor, "thisDescriptor");
        yq3.e(result, "result");
        yq3.e(context, "c");
        // As with the other collect methods, every contributor writes into the same result list,
        // in list order.
        for (ScopeContributor contributor : contributors) {
            contributor.collectSupertypes(thisDescriptor, result, context);
        }
    }

    @Override
    public void collectNestedClasses(ErrorReporter2 thisDescriptor, r95 name, List<ErrorReporter2> result, ResolveContext context) {
        yq3.e(thisDescriptor, "thisDescriptor");
        yq3.e(name, "name");
        yq3.e(result, "result");
        yq3.e(context, "c");
        for (ScopeContributor contributor : contributors) {
            contributor.collectNestedClasses(thisDescriptor, name, result, context);
        }
    }
}
