package unnamed;

/**
 * Represents a source element for a package fragment.
 */
public final class PackageFragmentSource implements SourceElement {

  public final PackageFragment packageFragment;

  /**
   * Creates a new PackageFragmentSource.
   *
   * @param packageFragment The package fragment this source element represents
   */
  public PackageFragmentSource(PackageFragment packageFragment) {
    // A null fragment throws here, so packageFragment is never null.
    Intrinsics.checkNotNullParameter(packageFragment, "packageFragment");
    this.packageFragment = packageFragment;
  }

  @Override
  public SourceFile getContainingFile() {
    // Always returns NO_SOURCE_FILE; the check throws if that constant is null.
    SourceFile noSource = SourceFile.NO_SOURCE_FILE;
    Intrinsics.checkNotNullExpressionValue(noSource, "NO_SOURCE_FILE");
    return noSource;
  }

  /**
   * Returns a string representation of this source element.
   * The format is: "[packageFragment]: [set of fragment keys]"
   */
  @Override
  public String toString() {
    // getContents() is called on every toString, so the printed keys reflect the current contents.
    return this.packageFragment + ": " + this.packageFragment.getContents().keySet();
  }
}
