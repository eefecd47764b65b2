package unnamed

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * This throws ClassCastException when the found component is not a CommonComponentProvidersHolder.
 */
private fun Context.commonComponentProvidersHolder() =
    ComponentLookup.find(this) as CommonComponentProvidersHolder

/**
 * requireActivity throws if the fragment is not attached.
 */
fun BaseDialogFragment.dialogComponentProvider() =
    requireActivity().commonComponentProvidersHolder().dialogComponentProvider()

private fun Context.requestPermissionComponentProviderHolder() =
    ComponentLookup.find(this) as RequestPermissionComponentProviderHolder

fun Context.requestPermissionFragmentComponentProvider() =
    requestPermissionComponentProviderHolder().requestPermissionFragmentComponentProvider()

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.requestPermissionFragmentComponentProvider() =
    requireContext().requestPermissionFragmentComponentProvider()

fun Context.requestPermissionsComponentProvider() =
    commonComponentProvidersHolder().requestPermissionsComponentProvider()
