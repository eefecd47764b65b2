/*
 * Session component contract: its builder takes a BaseComponent through component(), then build()
 * yields a SessionComponent.
 */
package com.seltevio.ras

import unnamed.AppComponent2
import unnamed.BaseComponent

interface SessionComponent : AppComponent2 {
    interface SessionComponentBuilder {
        fun component(component: BaseComponent): SessionComponentBuilder
        fun build(): SessionComponent
    }
}
