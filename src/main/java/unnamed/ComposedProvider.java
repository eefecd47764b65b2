/*
 * Supplier that captures a module and four dependencies. On each get call it passes all five to
 * ComposedModule.create and returns whatever that yields for them.
 */
package unnamed;

public class ComposedProvider implements Supplier {
  public final ComposedModule module;

  public final TypeProjection first;

  public final SecondDependency second;

  public final ThirdDependency third;

  public final FourthDependency fourth;

  public ComposedProvider(
      ComposedModule module,
      TypeProjection first,
      SecondDependency second,
      ThirdDependency third,
      FourthDependency fourth) {
    this.module = module;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public Object get() {
    return ComposedModule.create(module, first, second, third, fourth);
  }
}
