/*
 * Forwards observeEnabled to a swappable delegate, which starts as DefaultFlagProvider.
 */
package unnamed

object ProviderHolder2 : FeatureGate {

    @JvmField
    var delegate: FeatureGate = DefaultFlagProvider()

    const val LIMIT = 8;


    override fun observeEnabled(): ValueFlow<Boolean> = delegate.observeEnabled()



}
