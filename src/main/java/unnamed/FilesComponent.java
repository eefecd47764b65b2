/*
 * Dependency-injection component for the file manager. Factory builds a Component from the root
 * component, initialize wires the providers, and the inject methods fill a fragment or a view
 * model. Some dependencies come straight from the parent component's getters. Others come from
 * providers built here in a chain that runs from context to repository to image manager.
 */
package unnamed;

import android.content.Context;

import com.seltevio.filemanager.FileManagerFragment;
import com.seltevio.filemanager.FilesViewModel;
import com.seltevio.filemanager.filelist.FilesImageManager;

/**
 * Builds the file-manager component on top of the root component (AppComponent2). Objects taken from the parent come
 * through its getters and are null-checked on every call.
 */
public final class FilesComponent {

  /**
   * Returns a new Factory on each call.
   */
  public static FileManagerComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements FileManagerComponent.Factory {
    @Override
    public FileManagerComponent create(AppComponent2 appComponent) {
      Checks.checkNotNull(appComponent);
      return new Component(new Condition(), appComponent);
    }
  }

  public static final class Component implements FileManagerComponent {

    public final Component self = this;
    public final AppComponent2 parentComponent;

    public Provider<Context> contextProvider;
    public Provider<FileRemoteClient> filesPresenterProvider;
    public Provider<FileRepository> filesModelProvider;

    public Provider<FilesDataSource> dataSourceProvider;

    public Provider<Product> productProvider;

    public Provider<Boolean> settingsProvider;

    public Provider<FilesImageManager> fileListProvider;

    /**
     * Stores the parent before initialize runs, so the inject methods can reach its getters.
     */
    public Component(Condition condition, AppComponent2 appComponent) {
      parentComponent = appComponent;
      initialize(condition, appComponent);
    }

    /**
     * Order matters: each provider is built from providers assigned above it, so moving a line up
     * would hand a still-null field to its factory. The image-manager provider combines the
     * context, repository, data source, product and flag providers.
     */
    public final void initialize(Condition condition, AppComponent2 appComponent) {
      contextProvider = new ContextProvider(appComponent);
      filesPresenterProvider = ScopedProvider.of(ContextFactory.create(contextProvider));
      filesModelProvider =
          ScopedProvider.of(FileRepositoryFactory.create(condition, filesPresenterProvider));
      dataSourceProvider = new DataSourceProvider(appComponent);
      productProvider = new ProductProvider(appComponent);
      settingsProvider = FlagProviderFactory.create(condition);
      fileListProvider =
          ScopedProvider.of(
              FileListProviderFactory.create(
                  contextProvider, filesModelProvider, dataSourceProvider, productProvider, settingsProvider));
    }

    @Override
    public void injectActivity(FileManagerFragment activity) {
      injectActivityDependencies(activity);
    }

    @Override
    public void inject(FilesViewModel filesViewModel) {
      injectViewModel(filesViewModel);
    }

    /**
     * Both values are read from the parent's getters on each injection, and a null from either is
     * rejected by the check.
     */
    public final FileManagerFragment injectActivityDependencies(FileManagerFragment instance) {
      ActivityInjector.injectPresenter(
          instance, Checks.checkNotNullFromComponent(parentComponent.getFilesPresenter()));
      ActivityInjector.injectNavigator(
          instance, Checks.checkNotNullFromComponent(parentComponent.getDrawerState()));
      return instance;
    }

    /**
     * The repository and image manager come from this component's providers, while the data source
     * and store are read from the parent directly.
     */
    public final FilesViewModel injectViewModel(FilesViewModel instance) {
      FilesViewModelInjector.injectRepository(instance, filesModelProvider.get());
      FilesViewModelInjector.injectDataSource(
          instance, Checks.checkNotNullFromComponent(parentComponent.getFilesDataSource()));
      FilesViewModelInjector.injectStore(
          instance, Checks.checkNotNullFromComponent(parentComponent.getFilesStore()));
      FilesViewModelInjector.injectImageManager(instance, fileListProvider.get());
      return instance;
    }

    /**
     * Adapts a parent getter to a Provider: each get calls the getter again and checks the result.
     */
    public static final class DataSourceProvider implements Provider<FilesDataSource> {
      public final AppComponent2 parentComponent;

      public DataSourceProvider(AppComponent2 appComponent) {
        this.parentComponent = appComponent;
      }

      @Override
      public FilesDataSource get() {
        return Checks.checkNotNullFromComponent(parentComponent.getFilesDataSource());
      }
    }

    public static final class ProductProvider implements Provider<Product> {
      public final AppComponent2 parentComponent;

      public ProductProvider(AppComponent2 appComponent) {
        this.parentComponent = appComponent;
      }

      @Override
      public Product get() {
        return Checks.checkNotNullFromComponent(parentComponent.getProduct());
      }
    }

    /**
     * Feeds every factory chained in initialize, so a null context is rejected at the first get
     * that needs it.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final AppComponent2 parentComponent;

      public ContextProvider(AppComponent2 appComponent) {
        this.parentComponent = appComponent;
      }

      @Override
      public Context get() {
        return Checks.checkNotNullFromComponent(parentComponent.getContext());
      }
    }
  }
}
