/*
 * Holds whether multi-window mode is on, plus a Configuration set only by the two-argument
 * constructor.
 */
package unnamed

import android.content.res.Configuration

class MultiWindowState {

    private val m_inMultiWindowMode: Boolean
    /**
     * After the one-argument constructor this stays unset, and reading it throws.
     */
    lateinit var newConfig: Configuration

    constructor(isInMultiWindowMode: Boolean) {
        m_inMultiWindowMode = isInMultiWindowMode
    }

    constructor(isInMultiWindowMode: Boolean, newConfig: Configuration) : this(isInMultiWindowMode) {
        this.newConfig = newConfig
    }

    fun getInMultiWindowMode(): Boolean {
        return m_inMultiWindowMode
    }
}
