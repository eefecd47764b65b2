/*
 * Builds a ModelProvider from a RemoteClientModel and a Uri, each taken from its own injected
 * provider. The factory creates the model, and ProvisionChecks.wrap is applied to the result. The
 * static provide method does the same work for callers that already hold the factory, resource and
 * Uri.
 */
package unnamed;

import android.net.Uri;

public final class UriProviderFactory implements Converter<ModelProvider> {
    public final UriModelFactory factory;
    public final Provider<RemoteClientModel> resourceProvider;
    public final Provider<Uri> uriProvider;

    public UriProviderFactory(UriModelFactory factory, Provider<RemoteClientModel> resourceProvider, Provider<Uri> uriProvider) {
        this.factory = factory;
        this.resourceProvider = resourceProvider;
        this.uriProvider = uriProvider;
    }

    public static UriProviderFactory create(UriModelFactory factory, Provider<RemoteClientModel> resourceProvider, Provider<Uri> uriProvider) {
        return new UriProviderFactory(factory, resourceProvider, uriProvider);
    }

    public static ModelProvider provide(UriModelFactory factory, RemoteClientModel resource, Uri uri) {
        return ProvisionChecks.wrap(factory.createModel(resource, uri));
    }

    @Override
    public ModelProvider get() {
        // Both providers are queried on every call, so each get builds a new model from the
        // current resource and Uri.
        return provide(factory, resourceProvider.get(), uriProvider.get());
    }
}
