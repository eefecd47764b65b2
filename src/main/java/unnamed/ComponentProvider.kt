package unnamed

/** Gives the root component's parts; the application implements it. */
interface ComponentProvider {
    fun provideConnectionProvider(): ConnectionProvider

    fun provideHolder(): Holder

    fun provideServiceLocator(): ServiceLocator
}
