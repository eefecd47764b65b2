package unnamed;

import com.seltevio.filemanager.FileManagerFragment;

/** Sets the file manager screen's dependencies. */
public final class ActivityInjector {

    public static void injectPresenter(FileManagerFragment instance, UserMessageUtils userMessageUtils) {
        instance.userMessageUtils = userMessageUtils;
    }

    public static void injectNavigator(FileManagerFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
