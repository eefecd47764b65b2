package unnamed;

import com.seltevio.filemanager.FileManagerFragment;
import com.seltevio.filemanager.FilesViewModel;

/** Injects the file manager's screen and view model. */
public interface FileManagerComponent {

    void injectActivity(FileManagerFragment fragment);

    void inject(FilesViewModel viewModel);

    interface Factory {
        FileManagerComponent create(AppComponent2 appComponent);
    }
}
