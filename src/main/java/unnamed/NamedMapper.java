/*
 * Function object that passes its stored name and the argument, cast to Candidate, to
 * mapCandidate; other argument types throw ClassCastException.
 */
package unnamed;

public class NamedMapper implements Function1 {
  public final String name;

  public NamedMapper(String name) {
    this.name = name;
  }

  @Override
  public Object invoke(Object of) {
    return TypeNamesKt.mapCandidate(this.name, (TypeAnnotations.Analyzer.Candidate) of);
  }
}
