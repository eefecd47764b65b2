/*
 * Binds the engine factory and servers engine implementations to their interfaces.
 */
package unnamed

class EngineModule {
    fun provideEngineFactory(factory: EngineFactoryImpl): EngineFactory = factory

    fun provideServersEngine(serversEngine: ServersEngineImpl): ServersEngine = serversEngine
}
