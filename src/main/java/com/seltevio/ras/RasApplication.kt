package com.seltevio.ras

import unnamed.AppComponent2
import unnamed.BaseApplication

/**
 * The root component is a session component wrapping the app component; BaseApplication builds it
 * once, in initialize().
 */
class RasApplication : BaseApplication() {

    override val nativeLibraries: List<String>
        get() = listOf("iconv", "avcodec", "avutil", "AndroidRemoteClientCore")

    override fun createRootComponent(): AppComponent2 =
        AppComponentFactory.builder()
            .application(this)
            .build()
            .let { SessionComponentFactory.builder()
                .component(it)
                .build()
            }
}
