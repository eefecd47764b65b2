/*
 * Binds a name and checks each candidate, cast to Analyzer.Result.Candidate, against that name
 * through TypeNamesKt.matchName.
 */
package unnamed;

public class StringKeyFunctionA implements Function1 {
  public final String name;

  public StringKeyFunctionA(String name) {
    this.name = name;
  }

  @Override
  public Object invoke(Object candidate) {
    return TypeNamesKt.matchName(this.name, (Analyzer.Result.Candidate) candidate);
  }
}
