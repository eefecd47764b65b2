/*
 * Function object that passes its stored name and the argument, cast to Candidate, to
 * transformCandidate; other argument types throw ClassCastException.
 */
package unnamed;

public class NamedTransform implements Function1 {
    public final String name;

    public NamedTransform(String name) {
        this.name = name;
    }

    @Override
    public Object invoke(Object of) {
        return TypeNamesKt.transformCandidate(this.name, (TypeAnnotations.Analyzer.Candidate) of);
    }
}
