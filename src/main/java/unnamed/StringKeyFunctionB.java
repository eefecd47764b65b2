/*
 * Binds a name and checks each candidate, cast to Analyzer.Result.Candidate, against that name
 * through TypeNamesKt.matchNameExact.
 */
package unnamed;

public class StringKeyFunctionB implements Function1 {
  public final String name;

  public StringKeyFunctionB(String name) {
    this.name = name;
  }

  @Override
  public Object invoke(Object candidate) {
    return TypeNamesKt.matchNameExact(name, (Analyzer.Result.Candidate) candidate);
  }
}
