package com.seltevio.ras

import unnamed.AppComponent2
import unnamed.BaseApplication

/**
 * The root component is a session component wrapping the app component, so each access rebuilds
 * both levels.
 */
class RasApplication : BaseApplication() {

    override val nativeLibraries: List<String>
        get() = listOf("iconv", "avcodec", "avutil", "AndroidRemoteClientCore")

    // A new component chain is built on every access.
    override val rootComponent: AppComponent2
        get() = AppComponentFactory.builder()
            .application(this)
            .build()
            .let { SessionComponentFactory.builder()
                .component(it)
                .build()
            }
}
