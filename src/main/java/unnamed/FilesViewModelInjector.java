package unnamed;

import com.seltevio.filemanager.FilesViewModel;
import com.seltevio.filemanager.filelist.FilesImageManager;

/** Sets the file manager view model's dependencies. */
public final class FilesViewModelInjector {

    public static void injectRepository(FilesViewModel instance, FileRepository repository) {
        instance.rcc = repository;
    }

    public static void injectDataSource(FilesViewModel instance, FilesDataSource dataSource) {
        instance.fileUtils = dataSource;
    }

    public static void injectStore(FilesViewModel instance, BackgroundSetter store) {
        instance.backgroundUtils = store;
    }

    public static void injectImageManager(FilesViewModel instance, FilesImageManager imageManager) {
        instance.imageManager = imageManager;
    }
}
