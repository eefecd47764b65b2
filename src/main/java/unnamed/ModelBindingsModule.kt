/*
 * Exposes each concrete implementation as the interface or supertype it is bound to. Every method
 * returns its argument unchanged, so the only effect is the upcast, and no new instance is made.
 * Callers that need the supertype pass the implementation in here.
 */
package unnamed

class ModelBindingsModule {

    /**
     * This compiles only because each parameter type is a subtype of its return type, here
     * AppComponent of Holder.
     */
    fun bindProvider(provider: AppComponent) : Holder { return provider }

    fun bindRemoteClientModel(remoteClientModel: RemoteClientModelImpl) : RemoteClientApi { return remoteClientModel }

    fun bindDesktopModel(desktopModel: DesktopModel) : ModelProvider2 { return desktopModel }

    fun bindRemoteClientState(remoteClientModel: RemoteClientState) : RemoteClientModel { return remoteClientModel }

    fun bindRemoteClientSettings(remoteClientModel: RemoteImageRepository) : RemoteImageSource { return remoteClientModel }

    fun bindSessionModel(model: SessionModelImpl) : SessionModel { return model }

    fun bindProfileModel(model: RemotePrintJobsManager) : ProfileModel { return model }

    fun bindRemoteClientProfile(remoteClientModel: RemoteClientProfileImpl) : RemoteClientProfile { return remoteClientModel }

    fun bindShortcutManager(shortcutManager: ApplicationShortcutManager) : ShortcutManager { return shortcutManager }

    fun bindModel(model: TrustManagersModelImpl) : TrustManagersModel { return model }

    fun bindRemoteClientCatalog(remoteClientModel: UserMessagesMonitorImpl) : UserMessagesMonitor { return remoteClientModel }

    fun bindRemoteClientFilter(remoteClientModel: RemoteClientFilterImpl) : RemoteClientFilter { return remoteClientModel }
}
