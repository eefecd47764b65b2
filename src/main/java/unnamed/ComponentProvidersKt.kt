/*
 * Extension functions that reach dependency-injection components from a Context, Fragment or
 * BaseDialogFragment. Each one finds the component with ComponentLookup.find, casts it to
 * AppComponent or PermissionComponents, and asks it for a specific component. The Fragment
 * variants first call requireActivity or requireContext, which throw when the fragment is not
 * attached.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * This throws ClassCastException when the found component is not the AppComponent.
 */
private fun Context.commonComponentProvidersHolder() =
    ComponentLookup.find(this) as AppComponent

fun BaseDialogFragment.dialogComponentProvider() =
    requireActivity().commonComponentProvidersHolder().getBaseDialogComponent()

/**
 * Like the AppComponent cast above, this cast throws ClassCastException when the found object does
 * not implement PermissionComponents.
 */
private fun Context.requestPermissionComponentProviderHolder() =
    ComponentLookup.find(this) as PermissionComponents

fun Context.requestPermissionFragmentComponentProvider() =
    requestPermissionComponentProviderHolder().getRequestPermissionFragmentComponent()

fun Fragment.requestPermissionFragmentComponentProvider() =
    requireContext().requestPermissionFragmentComponentProvider()

fun Context.requestPermissionsComponentProvider() =
    commonComponentProvidersHolder().getRequestPermissionsComponent()
