/*
 * Adds the fragment under its tag and commits only while that tag is still listed in
 * fragmentsToBeAdded. It then removes the tag, so a repeated invocation does nothing.
 */
package com.seltevio.access.utils.kotlin.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import kotlinx.coroutines.CoroutineScope

private class PendingFragmentCommit (private val tag : String, private val manager : FragmentManager, private val fragment : Fragment)
{
    suspend operator fun invoke(scope: CoroutineScope)
    {
        fragmentsToBeAdded[tag] ?: return
        val t = manager.beginTransaction()
        t.add(fragment, tag).commit()
        fragmentsToBeAdded.remove(tag)
    }
}
