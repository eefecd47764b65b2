package unnamed;

import android.content.Context;

import com.seltevio.filemanager.filelist.FilesImageManager;

/** Builds the file list's image manager from the providers of its parts, on every get(). */
public final class FileListProviderFactory implements Converter<FilesImageManager> {
    public final Provider<Context> contextProvider;
    public final Provider<FileRepository> repositoryProvider;
    public final Provider<FilesDataSource> dataSourceProvider;
    public final Provider<Product> productProvider;
    public final Provider<Boolean> largeIconsProvider;

    public FileListProviderFactory(Provider<Context> contextProvider, Provider<FileRepository> repositoryProvider,
            Provider<FilesDataSource> dataSourceProvider, Provider<Product> productProvider,
            Provider<Boolean> largeIconsProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.productProvider = productProvider;
        this.largeIconsProvider = largeIconsProvider;
    }

    public static FileListProviderFactory create(Provider<Context> contextProvider,
            Provider<FileRepository> repositoryProvider, Provider<FilesDataSource> dataSourceProvider,
            Provider<Product> productProvider, Provider<Boolean> largeIconsProvider) {
        return new FileListProviderFactory(contextProvider, repositoryProvider, dataSourceProvider,
                productProvider, largeIconsProvider);
    }

    @Override
    public FilesImageManager get() {
        return new FilesImageManager(contextProvider.get(), repositoryProvider.get(), dataSourceProvider.get(),
                productProvider.get(), largeIconsProvider.get());
    }
}
