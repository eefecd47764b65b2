package com.seltevio.ras

import android.app.Application
import unnamed.BaseComponent

/**
 * Builds the app component: the application-level part of the graph, which the session component
 * is built on.
 */
object AppComponentFactory {
    @JvmStatic
    fun builder(): AppComponent.AppComponentBuilder = Builder()

    private class Builder : AppComponent.AppComponentBuilder {
        private var application: Application? = null

        override fun application(application: Application): AppComponent.AppComponentBuilder = apply {
            this.application = application
        }

        override fun build(): BaseComponent =
            AppComponentImpl(checkNotNull(application) { "Application must be set" })
    }

    internal class AppComponentImpl(val application: Application) : AppComponent
}
