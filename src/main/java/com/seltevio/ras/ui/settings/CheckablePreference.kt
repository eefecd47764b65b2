/*
 * Gives any implementing type a single checked state it can read and write.
 */
package com.seltevio.ras.ui.settings

interface CheckablePreference {
    var isChecked: Boolean
}
