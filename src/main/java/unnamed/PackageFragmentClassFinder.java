/*
 * Finds a class descriptor by walking the package fragments for the class id's package and asking
 * each lazy fragment's member scope. The first non-null hit wins, and null means no fragment had
 * the class.
 */
package unnamed;

public final class PackageFragmentClassFinder implements ClassFinder {
  public final PackageFragmentProvider packageFragmentProvider;

  public PackageFragmentClassFinder(PackageFragmentProvider packageFragmentProvider) {
    yq3.e(packageFragmentProvider, "packageFragmentProvider");
    this.packageFragmentProvider = packageFragmentProvider;
  }

  @Override
  public ClassDescriptor findClass(Mapping classId) {
    yq3.e(classId, "classId");

    for (OverlayHost packageFragment :
        PackageFragments.getPackageFragments(packageFragmentProvider, classId.getPackageName())) {
      // Fragments of any other type are skipped.
      if (packageFragment instanceof LazyPackageFragment) {
        ClassDescriptor d = ((LazyPackageFragment) packageFragment).getMemberScope()
          .findClass(classId);
        if (d != null) return d;
      }
    }
    return null;
  }
}
