/*
 * Returns a view group's parent when that parent is a ViewGroup, and null otherwise.
 */
package com.seltevio.access.utils.kotlin.android

import android.view.ViewGroup

object ParentViewGroupGetter : (ViewGroup) -> ViewGroup? {

    override fun invoke(view : ViewGroup) : ViewGroup?
    {
        return view.parent as? ViewGroup
    }
}
