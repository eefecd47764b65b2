package unnamed;

/**
 * On each get(), fetches a FileRemoteClient from inputProvider, passes it to the Condition's
 * create method and returns the result through ActionWrapper.checkNotNull. The static
 * provideFileRepository builds the same way without a factory instance.
 */
public final class FileRepositoryFactory implements Converter<FileRepository> {
    public final Condition module;

    public final Provider<FileRemoteClient> inputProvider;

    public FileRepositoryFactory(Condition module, Provider<FileRemoteClient> inputProvider) {
        this.module = module;
        this.inputProvider = inputProvider;
    }

    public static FileRepositoryFactory create(Condition module, Provider<FileRemoteClient> inputProvider) {
        return new FileRepositoryFactory(module, inputProvider);
    }

    public static FileRepository provideFileRepository(Condition module, FileRemoteClient input) {
        return ActionWrapper.checkNotNull(module.create(input));
    }

    @Override
    public FileRepository get() {
        // Nothing is cached here, so repeated calls build again.
        return provideFileRepository(module, inputProvider.get());
    }
}
