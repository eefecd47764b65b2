/*
 * Builds a fragment-level dependency component. The caller sets a fragment on the builder and
 * calls build. The component then chains providers from the fragment through context and view
 * model to a Helper, which getHelper returns.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentComponents {
  public static FragmentComponent.Builder builder() {
    return new FragmentComponentBuilder();
  }

  public static final class FragmentComponentBuilder implements FragmentComponent.Builder {
    public Fragment fragment;

    public FragmentComponentBuilder() {
    }

    @Override
    public FragmentComponentBuilder setFragment(Fragment fragment) {
      // Rejects a null fragment at once, so the failure shows at the setter rather than later in
      // build.
      this.fragment = Checks.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Fails if setFragment was never called, since every provider below starts from the
      // fragment.
      Checks.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(new FragmentModule(), fragment);
    }
  }

  public static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Refers to this same instance.
     */
    public final FragmentComponentImpl component = this;

    public Provider<Fragment> fragmentProvider;

    public Provider<Caller> contextProvider;

    public Provider<ViewModel> viewModelProvider;

    public Provider<Helper> helperProvider;

    public FragmentComponentImpl(FragmentModule fragmentModuleParam, Fragment fragmentParam) {
      initialize(fragmentModuleParam, fragmentParam);
    }

    /**
     * Each provider takes the one assigned before it as input, so this order must be kept. For
     * example, moving the view-model line above the context line would pass a null
     * contextProvider.
     */
    public final void initialize(final FragmentModule fragmentModuleParam, final Fragment fragmentParam) {
      this.fragmentProvider = FragmentFactory.create(fragmentParam);
      this.contextProvider = ScopedProvider.of(ContextModule_ProvideContextFactory.create(fragmentModuleParam, fragmentProvider));
      this.viewModelProvider = ScopedProvider.of(ViewModelModule_ProvideViewModelFactory.create(contextProvider));
      this.helperProvider = ScopedProvider.of(HelperModule_ProvideHelperFactory.create(fragmentModuleParam, viewModelProvider));
    }

    @Override
    public Helper getHelper() {
      // Helper creation is deferred to the first call, through the wrapped provider chain.
      return helperProvider.get();
    }
  }
}
