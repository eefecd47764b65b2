/*
 * Builds a RemoteClient3 from a ModelProvider2 held in a vh6 provider. Each call to get fetches
 * from the provider again and returns a new RemoteClient3 through newInstance.
 */
package unnamed;

public final class ProviderFactory2 implements Converter<RemoteClient3> {
    public final vh6<ModelProvider2> provider;

    public ProviderFactory2(vh6<ModelProvider2> provider) {
        this.provider = provider;
    }

    public static ProviderFactory2 create(vh6<ModelProvider2> provider) {
        return new ProviderFactory2(provider);
    }

    public static RemoteClient3 newInstance(ModelProvider2 modelProvider) {
        return new RemoteClient3(modelProvider);
    }

    @Override
    public RemoteClient3 get() {
        return newInstance(provider.get());
    }
}
