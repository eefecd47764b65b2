/*
 * Turns a view into a sequence. A ViewGroup yields its allChildrenSequence with the group itself
 * appended last, and any other view yields only itself.
 */
package com.seltevio.access.utils.kotlin.android

import android.view.View
import android.view.ViewGroup

import kotlin.sequences.Sequence

object ViewWithChildrenSequence : (View) -> Sequence<View> {

    override fun invoke(view : View) : Sequence<View>
    {
        return if (view is ViewGroup) {
            view.allChildrenSequence() + view
        } else {
            sequenceOf(view)
        }
    }
}
