/*
 * Application component contract whose builder receives the Application before build() returns a
 * BaseComponent.
 */
package com.seltevio.ras

import android.app.Application
import unnamed.BaseComponent

interface AppComponent : BaseComponent {
    interface AppComponentBuilder {

        fun application(application: Application): AppComponentBuilder

        fun build(): BaseComponent
    }
}
