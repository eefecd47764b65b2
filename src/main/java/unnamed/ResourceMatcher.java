package unnamed;

import java.util.Collection;

/**
 * Looks up ErrorReporter2 rules by Mapping key or by ClassId, and tests namespace-name matches.
 */
public interface ResourceMatcher {
    boolean matches(ClassId namespace, Name methodName);

    ErrorReporter2 findRule(Mapping key);

    Collection<ErrorReporter2> getRules(ClassId namespace);
}
