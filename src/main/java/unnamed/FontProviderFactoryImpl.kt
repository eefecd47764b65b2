/*
 * Hands out font and emoji providers by building a custom-assets font provider on each call and
 * resolving it against the given context and the density helper passed at construction, which
 * defaults to DensityProvider.default().
 */
package unnamed

import android.content.Context

class FontProviderFactoryImpl(private val densityCompatHelper: DensityProvider = DensityProvider.default()) :
    FontProviderFactory {

    private val sizeTokens = arrayListOf(
        WindowInsets2.statusBars(),
        WindowInsets2.navigationBars(),
        WindowInsets2.captionBar(),
        WindowInsets2.ime(),
        WindowInsets2.systemGestures(),
        WindowInsets2.mandatorySystemGestures(),
        WindowInsets2.tappableElement(),
        WindowInsets2.displayCutout()
    )

    /**
     * A fresh provider is built on every call, so nothing is cached between calls.
     */
    override fun resolveFontProvider(context: Context): FontProvider {
        return FontProviderExt.buildCustomAssetsFontProvider()
            .resolveFontProvider(context, densityCompatHelper)
    }

    override fun resolveEmojiProvider(context: Context): FontProvider {
        return FontProviderExt.buildCustomAssetsFontProvider()
            .resolveEmojiProvider(context, densityCompatHelper)
    }
}
