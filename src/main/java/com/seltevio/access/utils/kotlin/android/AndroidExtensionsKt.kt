/*
 * Extension helpers for Android app code: fragment lookup and deferred adding, lifecycle-bound
 * launching, view traversal and animation, window-inset padding, screen and window-mode checks,
 * protobuf messages carried as parcelables, and compat wrappers for audio focus, canvas layers and
 * web settings. The only shared mutable state is the fragmentsToBeAdded map, which
 * findOrAddWhenStarted fills and clears through a lifecycle observer and a coroutine. Inset
 * handling runs in a fixed order: applyWindowInsets goes through doOnApplyWindowInsets, which
 * snapshots the view's padding when called and then requests insets once the view is attached.
 * Protobuf lookups in Intent, Bundle, Activity and Fragment all unwrap a ParcelableProtobuffer and
 * cast its message to the caller's type.
 */
package com.seltevio.access.utils.kotlin.android

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.PointerIcon
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebSettings
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.annotation.Px
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStateAtLeast
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.window.layout.WindowMetricsCalculator

import com.google.android.material.textfield.TextInputLayout
import com.google.protobuf.AbstractMessage
import com.seltevio.access.utils.ParcelableProtobuffer
import com.seltevio.access.utils.protobuffers.Constants_proto

import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.LinkedHashMap

import kotlin.LazyThreadSafetyMode
import kotlin.collections.ArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.properties.ReadWriteProperty
import kotlin.sequences.Sequence

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.ProtobufHolder
import unnamed.R
import unnamed.SimpleTextWatcher
import unnamed.SystemBarsController

/**
 * Built once, on the first hide request; a freshly created ARGB_8888 bitmap is fully transparent,
 * so this 1x1 icon with hotspot 0,0 shows no pointer.
 */
private val emptyPointerIcon: PointerIcon by lazy {
    PointerIcon.create(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), 0f, 0f)
}

// Fragments waiting for their activity to reach the STARTED state, keyed by tag
val fragmentsToBeAdded: MutableMap<String, Fragment> = LinkedHashMap()

// Fragment
val Fragment.parentFragmentManagerOrNull: FragmentManager?
    get() = if (isAdded) parentFragmentManager else null

/**
 * Reading viewLifecycleOwner while the fragment has no view throws IllegalStateException, so call
 * this only when a view can exist.
 */
val Fragment.isViewCreated: Boolean
    get() = viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

/**
 * The view!! throws NullPointerException before onCreateView returns or after the view is
 * destroyed; requireViewById throws when the id is absent.
 */
fun <T : View> Fragment.subview(@IdRes id: Int): T =
    view!!.requireViewById(id)

/**
 * The anonymous subclass only tells the base which lifecycle to follow; here it is the view
 * lifecycle, so the value is scoped to one view instance, and doOnDestroy is passed straight to
 * the base.
 */
fun <T> Fragment.viewLifecycleAwareProperty(
    doOnDestroy: (T) -> Unit = {}
): ReadWriteProperty<Fragment, T> =
    object : BaseViewLifecycleAwareProperty<Fragment, T>(doOnDestroy) {
        // Fragment.getViewLifecycleOwner throws when no view exists, so the lifecycle can only be
        // read while a view is present.
        override val Fragment.lifecycle: Lifecycle
            get() = viewLifecycleOwner.lifecycle
    }

fun <T> ComponentActivity.viewLifecycleAwareProperty(
    doOnDestroy: (T) -> Unit = {}
): ReadWriteProperty<ComponentActivity, T> =
    object : BaseViewLifecycleAwareProperty<ComponentActivity, T>(doOnDestroy) {
        // Inside the getter, lifecycle resolves to the activity's own member, because a member
        // wins over an extension with the same name, so this returns the activity lifecycle and
        // does not recurse.
        override val ComponentActivity.lifecycle: Lifecycle
            get() = lifecycle
    }

inline fun <reified T : View> Fragment.findViewById(@IdRes resId: Int): T =
    view!!.requireViewById(resId)

fun <T : AbstractMessage> Fragment.getParcelableProtobuffer(key: String): T =
    requireArguments().getParcelableProtobuffer(key)

val Fragment.isCurrentOrientationLandscape: Boolean
    get() = resources.isCurrentOrientationLandscape

// Preferences
fun <T : Preference> PreferenceFragmentCompat.lazyPreference(@StringRes keyId: Int): Lazy<T?> =
    lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE gives no locking, so first access must happen on one thread,
        // after the preferences are inflated; a null result is cached and never looked up again.
        findPreference<T>(getString(keyId))
    }

fun <T : Preference> PreferenceFragmentCompat.lazyPreference(key: String): Lazy<T?> =
    lazy(LazyThreadSafetyMode.NONE) {
        findPreference<T>(key)
    }

/**
 * Looks the preference up in the screen first and then inside the group with [groupKeyId].
 */
@Suppress("UNCHECKED_CAST")
fun <T : Preference> PreferenceFragmentCompat.lazyPreference(
    @StringRes keyId: Int,
    @StringRes groupKeyId: Int
): Lazy<T?> =
    lazy(LazyThreadSafetyMode.NONE) {
        // Example: when key "a" is absent from the screen but sits in the PreferenceGroup under
        // groupKeyId, the second lookup finds it; if the group key names a non-group preference,
        // the safe cast gives null.
        val key = getString(keyId)
        val preference = findPreference<Preference>(key)
            ?: (findPreference<Preference>(getString(groupKeyId)) as? PreferenceGroup)?.findPreference<Preference>(key)
        // The cast is unchecked because of erasure, so a wrong T fails only where the caller uses
        // the result.
        preference as T?
    }

// FragmentManager

@Suppress("UNCHECKED_CAST")
inline fun <V : Fragment> FragmentManager.find(tag: String): V? {
    // The unchecked cast means a fragment of another type under this tag surfaces as
    // ClassCastException at the call site, not here.
    return findFragmentByTag(tag) as V?
}

/**
 * commit() only schedules the transaction, so a second call made before it runs does not find the
 * new fragment by tag and would build another one.
 */
@Suppress("UNCHECKED_CAST")
inline fun <V : Fragment> FragmentManager.findOrAdd(
    tag: String,
    defaultValue: () -> V
): V {
    val fragment = findFragmentByTag(tag)
    if (fragment == null) {
        return defaultValue().also {
            beginTransaction().add(it, tag).commit()
        }
    }
    // Reached only when a fragment already has the tag; defaultValue is not called in that case.
    return fragment as V
}

/**
 * Same flow as the tag overload, but looks up by container id and adds the new fragment into that
 * container.
 */
@Suppress("UNCHECKED_CAST")
inline fun <V : Fragment> FragmentManager.findOrAdd(
    @IdRes id: Int,
    defaultValue: () -> V
): V {
    val fragment = findFragmentById(id)
    if (fragment == null) {
        return defaultValue().also {
            beginTransaction().add(id, it).commit()
        }
    }
    return fragment as V
}

/**
 * Returns commit()'s value, the transaction's back stack id.
 */
fun <V : Fragment> FragmentManager.add(
    fragment: V,
    tag: String
): Int = beginTransaction().add(fragment, tag).commit()

fun <V : Fragment> FragmentManager.remove(fragment: V) {
    // Removal is skipped while the host activity is finishing; a fragment with no activity still
    // goes through the remove transaction.
    if (fragment.activity?.isFinishing == true) return

    beginTransaction().remove(fragment).commit()
}

/**
 * Custom implementation of findOrAdd method which will add new instance of fragment only
 * when [FragmentActivity] state is at least [Lifecycle.State.STARTED].
 */
@MainThread
inline fun <reified V : Fragment> FragmentActivity.findOrAddWhenStarted(
    tag: String,
    defaultValue: () -> V
): V {
    // Lookup order is the fragment manager, then the pending map, and only then defaultValue, so
    // repeated calls before STARTED return the same pending instance instead of building new ones.
    val fragmentManager = supportFragmentManager
    val fragment = fragmentManager.findFragmentByTag(tag) as? V
    if (fragment != null) {
        return fragment
    }
    val fragmentToBeAdded = fragmentsToBeAdded[tag]
    if (fragmentToBeAdded != null) {
        // The pending map holds plain Fragment values keyed by tag, so this cast fails if another
        // type was queued under the same tag.
        return fragmentToBeAdded as V
    }
    return defaultValue().also { newFragment ->
        fragmentsToBeAdded[tag] = newFragment
        // Drops the pending entry if the activity is destroyed before reaching STARTED, so the map
        // does not keep a fragment of a dead activity.
        lifecycle.addObserver(doOnDestroy = { fragmentsToBeAdded.remove(tag) })
        lifecycleScope.launch {
            // withStateAtLeast runs the block once the lifecycle is at least STARTED, right away
            // if it already is.
            lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                fragmentManager
                    .beginTransaction()
                    .add(newFragment, tag)
                    .commitAllowingStateLoss()
                // The entry is removed right after the commit is scheduled, since from then on
                // findFragmentByTag is the lookup that matters.
                fragmentsToBeAdded.remove(tag)
            }
        }
    }
}

/**
 * show() commits a transaction that adds the dialog under tag; like findOrAdd, a second call
 * before it executes will not see the new dialog.
 */
@MainThread
inline fun <reified V : DialogFragment> FragmentManager.findOrShow(
    tag: String,
    defaultValue: () -> V
): V {
    val fragment = findFragmentByTag(tag)
    if (fragment != null) {
        return fragment as V
    }
    return defaultValue().also { newFragment ->
        newFragment.show(this, tag)
    }
}

// Lifecycle
fun Lifecycle.addObserver(doOnCreate: () -> Unit = {}, doOnDestroy: () -> Unit = {}) {
    // The observer is never removed here; attached to a lifecycle already past CREATED, the
    // registry replays ON_CREATE to it at once.
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> doOnCreate()
                Lifecycle.Event.ON_DESTROY -> doOnDestroy()
                else -> Unit
            }
        }
    })
}

/**
 * True in STARTED and RESUMED.
 */
val LifecycleOwner.isStarted: Boolean
    get() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

/**
 * repeatOnLifecycle starts block each time the lifecycle reaches state and cancels it when the
 * lifecycle drops below; the outer launch ends only when lifecycleScope is cancelled at destroy.
 */
fun LifecycleOwner.launchAndRepeatOnLifecycle(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        lifecycle.repeatOnLifecycle(state, block)
    }
}

/**
 * Runs block once, right away if already CREATED or later, otherwise when CREATED is reached.
 */
fun LifecycleOwner.launchOnceWhenCreated(block: () -> Unit) {
    lifecycleScope.launch {
        lifecycle.withStateAtLeast(Lifecycle.State.CREATED) {
            block()
        }
    }
}

/**
 * Runs block once, as soon as the lifecycle is at least STARTED.
 */
fun LifecycleOwner.launchOnceWhenStarted(block: () -> Unit) {
    lifecycleScope.launch {
        lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
            block()
        }
    }
}

/**
 * Lets launchers whose input type is Unit be started with no argument.
 */
fun ActivityResultLauncher<Unit>.launch() {
    launch(Unit)
}

// View
val View.lifecycleOwner: LifecycleOwner?
    get() = findViewTreeLifecycleOwner() ?: (this as? LifecycleOwner) ?: context.lifecycleOwner

/**
 * The scope is tied to whichever owner lifecycleOwner finds and is null when there is none.
 */
val View.lifecycleScope: CoroutineScope?
    get() = lifecycleOwner?.lifecycle?.coroutineScope

/**
 * Resolved on first access with no locking, and throws if the id is missing when it is first read.
 */
fun <T : View> View.lazySubview(@IdRes id: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        requireViewById<T>(id)
    }

fun <T : View> FragmentActivity.lazySubview(@IdRes id: Int): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        requireViewById<T>(id)
    }

fun <T : View> RecyclerView.ViewHolder.subview(@IdRes id: Int): T =
    itemView.requireViewById(id)

/**
 * Write-only in practice: reading it throws UnsupportedOperationException, and assigning sets the
 * click listener.
 */
var View.onClick: (View) -> Unit
    get() = throw UnsupportedOperationException()
    set(value) {
        setOnClickListener(value)
    }

fun View.setVisibleAnimated(visible: Boolean) {
    // Returns at once when the view is already in the requested state; INVISIBLE counts as not
    // visible, so showing an INVISIBLE view still fades it in.
    if (visible == (visibility == View.VISIBLE)) {
        return
    }
    clearAnimation()
    // Example: hiding a VISIBLE view starts at alpha 1, fades to 0, and the end listener sets
    // GONE; showing starts at 0 and ends at 1 and VISIBLE.
    alpha = if (visible) 0f else 1f
    visibility = View.VISIBLE
    animate()
        .alpha(if (visible) 1f else 0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = if (visible) View.VISIBLE else View.GONE
            }
        })
}

/**
 * Any dimension left out keeps its current layout value, such as MATCH_PARENT or a pixel size.
 */
fun View.updateSize(newWidth: Int = layoutParams.width, newHeight: Int = layoutParams.height) {
    updateLayoutParamsTyped<ViewGroup.LayoutParams> {
        width = newWidth
        height = newHeight
    }
}

val View.locationInWindow: Point
    get() {
        // getLocationInWindow fills x then y into the array.
        val location = IntArray(2)
        getLocationInWindow(location)
        return Point(location[0], location[1])
    }

/**
 * Maps true to VISIBLE and false to GONE, which releases layout space.
 */
fun Boolean.visibleOrGone(): Int = if (this) View.VISIBLE else View.GONE

fun Boolean.visibleOrInvisible(): Int = if (this) View.VISIBLE else View.INVISIBLE

/**
 * Each omitted side keeps the view's current padding.
 */
fun View.updatePaddings(
    @Px left: Int = paddingLeft,
    @Px top: Int = paddingTop,
    @Px right: Int = paddingRight,
    @Px bottom: Int = paddingBottom
) {
    setPadding(left, top, right, bottom)
}

fun View.updatePaddingTop(@Px top: Int) {
    updatePaddings(top = top)
}

/**
 * Counts only VISIBLE direct children and clamps the result to their range.
 */
fun ViewGroup.findVisibleChild(childFrom: View, distance: Int): View {
    val childCount = childCount
    val children = Array(childCount) { i -> getChildAt(i) }
    val visibleChildren = children
        .filter { it.visibility == View.VISIBLE }
        .toMutableList()
    val childFromIndex = visibleChildren.indexOf(childFrom)
    check(childFromIndex != -1) { "childFrom must be direct child and must be visible" }
    // Example: visible children [A, B, C], childFrom B (index 1), distance 5: 1 + 5 = 6 is clamped
    // to 2, giving C; distance -4 clamps to 0, giving A.
    val resultDifference = (childFromIndex + distance).coerceIn(0..visibleChildren.lastIndex)
    return visibleChildren[resultDifference]
}

/**
 * Depth-first pre-order; ViewGroups are tested and may be added too, and every match goes into the
 * single result list shared across the recursion.
 */
fun ViewGroup.findChildren(result: MutableList<View> = ArrayList(), predicate: (View) -> Boolean): MutableList<View> {
    for (index in 0 until childCount) {
        val childView = getChildAt(index)
        if (predicate(childView)) {
            result.add(childView)
        }
        if (childView is ViewGroup) {
            childView.findChildren(result, predicate)
        }
    }
    return result
}

fun ViewGroup.childrenSequence(): Sequence<View> {
    // Lazy, reading each child by index only when iterated, so changing the children during
    // iteration changes what it yields.
    return (0 until childCount).asSequence().map { getChildAt(it) }
}

/**
 * Yields parents from the nearest upward and stops at the first parent that is not a ViewGroup.
 */
fun View.parentsSequence(): Sequence<ViewGroup> =
    generateSequence(parent as? ViewGroup) { it.parent as? ViewGroup }

/**
 * Sums left offsets up the parent chain until the parent is the root view. Example: left 10 inside
 * a parent at 30 whose parent is the root gives 40.
 */
val View.relativeLeft: Int
    get() = if (parent == rootView)
        left
    else
        left + (parent as View).relativeLeft

/**
 * Same parent walk as relativeLeft, summing top offsets.
 */
val View.relativeTop: Int
    get() = if (parent == rootView)
        top
    else
        top + (parent as View).relativeTop

/**
 * Passes no text or range details; the callback only learns that the text changed.
 */
fun EditText.addTextChangedListener(onTextChanged: () -> Unit) {
    this.addTextChangedListener(object : SimpleTextWatcher() {
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke()
        }
    })
}

/**
 * Handles the IME Done action and hardware Enter; either returns true, consuming the event.
 */
fun EditText.doOnActionDone(onActionDone: () -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE || (event?.keyCode == KeyEvent.KEYCODE_ENTER)) {
            // A hardware key sends down and up events, and the callback runs on any event that is
            // not ACTION_UP, so Enter triggers it once, on key down; an IME action without an
            // event also runs it.
            if (event?.action != KeyEvent.ACTION_UP) onActionDone.invoke()
            return@setOnEditorActionListener true
        }

        return@setOnEditorActionListener false
    }
}

// LayoutParams
@JvmName("updateLayoutParamsTyped")
inline fun <reified T : ViewGroup.LayoutParams> View.updateLayoutParamsTyped(block: T.() -> Unit) {
    // T is reified, so the cast is checked and throws if the layout params are of another class.
    val params = layoutParams as T
    block(params)
    // Reassigning the params makes the view request a new layout, so the changes take effect.
    layoutParams = params
}

// View Pager 2
suspend fun ViewPager2.setCurrentItemSuspend(item: Int) {
    // The coroutine resumes on the next SCROLL_STATE_IDLE, or at once when the pager already rests
    // on the item, and the callback unregisters itself after the dispatch so that it resumes only
    // once.
    suspendCoroutine { cont ->
        if (this.currentItem == item && this.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            // Resuming inside the suspendCoroutine block is allowed; the function returns without
            // suspending.
            cont.resume(Unit)
            return@suspendCoroutine
        }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    cont.resume(Unit)
                    post { unregisterOnPageChangeCallback(this) }
                }
            }
        }
        this.registerOnPageChangeCallback(callback)
        // The callback is registered before the item is set, so the idle transition after the
        // scroll is not missed.
        this.currentItem = item
    }
}

// Context
val Context.hasStoragePermission: Boolean
    get() = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
/**
 * Checks only the read permission; hasStoragePermission above checks the write permission.
 */
val Context.hasStorageReadPermission: Boolean
    get() = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

val Context.sandboxFolder: File
    get() {
        // Falls back to internal storage when external storage is unavailable, so the result is
        // always a directory.
        val root = getExternalFilesDir(null) ?: filesDir
        val result = File(root, getString(R.string.full_app_name))
        // mkdirs runs on every read; its result is ignored, and if the directory already exists it
        // is a no-op.
        result.mkdirs()
        return result
    }

val Context.sandboxFolderUri: Uri
    get() = Uri.parse("/${Constants_proto.Constants.getDefaultInstance().localFileSystemId}${sandboxFolder.absolutePath}")
val Context.isTablet: Boolean
    get() = resources.isTablet

val Context.isBigTablet: Boolean
    get() = resources.isBigTablet

val Context.isCurrentOrientationLandscape: Boolean
    get() = resources.isCurrentOrientationLandscape

fun Configuration.isLandscapeOrientation(): Boolean = orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Example: a smallest width of 640 dp makes the device a tablet but not a big tablet, which needs
 * at least 720.
 */
val Configuration.isTablet: Boolean
    get() = smallestScreenWidthDp >= 600

val Configuration.isBigTablet: Boolean
    get() = smallestScreenWidthDp >= 720

val Context.lifecycleOwner: LifecycleOwner?
    get() {
        // Walks down ContextWrapper base contexts and returns the first one that is a
        // LifecycleOwner, such as a ComponentActivity.
        var innerContext: Context? = this

        while (innerContext != null) {
            if (innerContext is LifecycleOwner) return innerContext

            innerContext = (innerContext as? ContextWrapper)?.baseContext
        }

        return null
    }

/**
 * Unwraps ContextWrapper layers until an Activity is found; returns null at the first non-wrapper
 * or a wrapper with a null base.
 */
fun Context.activity() : Activity? {
    var innerContext: Context = this
    while (innerContext !is Activity) {
        innerContext = when (innerContext) {
            is ContextWrapper -> innerContext.baseContext ?: return null
            else -> return null
        }
    }
    return innerContext
}

val Resources.isTablet: Boolean
    get() = configuration.isTablet

val Resources.isBigTablet: Boolean
    get() = configuration.isBigTablet

val Resources.isCurrentOrientationLandscape: Boolean
    get() = configuration.isLandscapeOrientation()

// Activity

val Activity.isInFreeFormMode: Boolean
    get() = isInMultiWindowMode && !isInSplitScreenMode

// Samsung DeX is detected through the vendor-specific configuration fields
val Context.isInDeXMode: Boolean
    get() {
        // Any reflection failure, such as a missing field, falls back to false.
        return try {
            val configuration = resources.configuration
            val configurationClass = configuration.javaClass
            configurationClass.getField("SEM_DESKTOP_MODE_ENABLED").getInt(configurationClass) ==
                configurationClass.getField("semDesktopModeEnabled").getInt(configuration)
        } catch (e: Exception) {
            false
        }
    }

/**
 * Compares the current window bounds with the maximum bounds and treats a window sharing the full
 * width and the top or bottom edge, or the full height and the left or right edge, as split
 * screen.
 */
val Context.isInSplitScreenMode: Boolean
    get() {
        val windowMetricsCalculator = WindowMetricsCalculator.getOrCreate()
        val currentWindowMetrics = windowMetricsCalculator.computeCurrentWindowMetrics(this).bounds
        val maxWindowMetrics = windowMetricsCalculator.computeMaximumWindowMetrics(this).bounds
        // Example: maximum 1080x2400 and current 1080x1200 at top 0: the widths match and the tops
        // match, so the result is true; equal bounds mean full screen and give false.
        return if (currentWindowMetrics != maxWindowMetrics) {
            currentWindowMetrics.width() == maxWindowMetrics.width()
                    && (currentWindowMetrics.top == maxWindowMetrics.top || currentWindowMetrics.bottom == maxWindowMetrics.bottom)
                    || currentWindowMetrics.height() == maxWindowMetrics.height()
                    && (currentWindowMetrics.left == maxWindowMetrics.left || currentWindowMetrics.right == maxWindowMetrics.right)
        } else {
            false
        }
    }

/**
 * Throws NullPointerException when the intent has no such extra.
 */
inline fun <T : AbstractMessage> Activity.getParcelableProtobuffer(key: String): T = intent.getParcelableProtobuffer(key)

val View.isInDeXMode: Boolean
    get() {
        // False when the view's context does not lead to an Activity.
        return this.context?.activity()?.isInDeXMode ?: false
    }

/**
 * Delegates to the SystemBarsController for this activity.
 */
fun Activity.setSystemUiTransparent(lightStatusBar: Boolean, lightNavigationBar: Boolean, stableLayout: Boolean = true) {
    SystemBarsController.get(this).setSystemUiTransparent(lightStatusBar, lightNavigationBar, stableLayout)
}

/**
 * With no list, the bottom inset pads the action bar root; with a list, the root gets no bottom
 * inset and the list is padded instead, so its content can scroll under the bar.
 */
fun Activity.applyWindowInsets(list: ViewGroup?, resetPaddings: Boolean = false) {
    applyWindowInsets(list == null, resetPaddings)
    if (list != null) {
        list.applyBottomListWindowInset()
    }
}

@Suppress("DEPRECATION")
fun Activity.applyWindowInsets(applyBottom: Boolean, resetPaddings: Boolean = false) {
    // The !! and findViewById both require a layout that has action_bar_root; otherwise this
    // throws.
    val actionBarRoot = findViewById<View>(R.id.action_bar_root)!!
    // Zeroing happens before applyWindowInsets snapshots the padding, so the insets are added to
    // zero instead of any padding already set.
    if (resetPaddings) {
        actionBarRoot.updatePaddings(0, 0, 0, 0)
    }
    actionBarRoot.applyWindowInsets(true, true, true, applyBottom)
}

@Suppress("DEPRECATION")
fun Activity.resetStatusBarColor() {
    // Reads the theme's statusBarColor attribute, with transparent as the default, and recycles
    // the TypedArray after use.
    val attr = obtainStyledAttributes(intArrayOf(android.R.attr.statusBarColor))
    val color = attr.getColor(0, Color.TRANSPARENT)
    window.statusBarColor = color
    attr.recycle()
}

// Intent
fun <T : AbstractMessage> Intent.getParcelableProtobuffer(key: String): T = getParcelableProtobufferOrNull<T>(key)!!

@Suppress("UNCHECKED_CAST")
fun <T : AbstractMessage> Intent.getParcelableProtobufferOrNull(key: String): T? {
    // The cast is unchecked, so a message of another type fails only where the caller uses it.
    val parcelable = IntentCompat.getParcelableExtra(this, key, ParcelableProtobuffer::class.java)
    return parcelable?.message as T?
}

// Bundle
fun <T : AbstractMessage> ProtobufHolder<T>.restoreFromBundle(bundle: Bundle, key: String) {
    // The !! throws when the bundle has no parcelable under key.
    this.set(BundleCompat.getParcelable(bundle, key, Parcelable::class.java)!!)
}

/**
 * Returns the value of the first key that matches ignoring case, in keySet order; getString gives
 * null when that value is not a String.
 */
fun Bundle.getStringCaseInsensitive(key: String) : String? {
    for (innerKey in keySet()) {
        if (innerKey.lowercase() == key.lowercase()) {
            return getString(innerKey)
        }
    }
    return null
}

/**
 * Same contract as the Intent version: throws when the entry is absent.
 */
inline fun <T : AbstractMessage> Bundle.getParcelableProtobuffer(key: String): T = getParcelableProtobufferOrNull<T>(key)!!

@Suppress("UNCHECKED_CAST")
inline fun <T : AbstractMessage> Bundle.getParcelableProtobufferOrNull(key: String): T? {
    val parcelable = BundleCompat.getParcelable(this, key, ParcelableProtobuffer::class.java)
    return parcelable?.message as T?
}

fun View.doOnReceiveFocus(block: () -> Unit) {
    this.setOnFocusChangeListener { view, receiveFocus ->
        if (receiveFocus) {
            // The block runs 250 ms after focus arrives and only if the view still has focus then,
            // so a brief focus pass does nothing.
            postDelayed( {
                if (view.hasFocus()) block.invoke()
            }, 250)
        }
    }
}

suspend fun View.waitLayoutFinished() =
    suspendCoroutine<Unit> { cont ->
        val layoutListener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                // The listener removes itself on its first call, so the coroutine resumes only
                // once.
                removeOnLayoutChangeListener(this)
                cont.resume(Unit)
            }
        }
        // When no layout is pending the coroutine resumes at once; otherwise it waits for the next
        // layout pass.
        if (isLayoutRequested)
            addOnLayoutChangeListener(layoutListener)
        else
            cont.resume(Unit)

    }

@Suppress("DEPRECATION")
fun Canvas.saveLayerCompat(bounds: RectF, paint: Paint, saveFlags: Int): Int {
    // From API 26 the flags are ignored and the two-argument saveLayer is used; before that,
    // saveFlags go to the older overload.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        saveLayer(bounds, paint)
    } else {
        saveLayer(bounds, paint, saveFlags)
    }
}

var WebSettings.saveFormDataCompat: Boolean
    get() {
        // From API 26 the getter always reports false and the setter does nothing; older APIs read
        // and write the WebSettings value.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            false
        } else {
            @Suppress("DEPRECATION")
            saveFormData
        }
    }
    set(value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return
        } else {
            @Suppress("DEPRECATION")
            saveFormData = value
        }
    }

/**
 * True when that bit is set in the event's flags.
 */
fun MotionEvent.isTwoFingersDexTouchPadEvent(): Boolean {
    return (flags and 0x10000000) != 0
}

fun View.setHardwareMousePointerIconVisible(isVisible: Boolean) {
    // A null icon restores the default pointer; hiding swaps in the shared transparent icon.
    pointerIcon = if (isVisible) {
        null
    } else {
        emptyPointerIcon
    }
}

private val View.paddings: Rect
    get() {
        return Rect(this.paddingLeft, this.paddingTop, this.paddingRight, this.paddingBottom)
    }

fun View.applyWindowInsets(
    applyLeft: Boolean = false,
    applyTop: Boolean = false,
    applyRight: Boolean = false,
    applyBottom: Boolean = false
) {
    // Each side uses the larger of the system bar and IME insets. Example: top padding 16, status
    // bar 60, IME 0 gives 76; because the base is the snapshot, repeated dispatches do not keep
    // adding.
    doOnApplyWindowInsets { view, insets, initialPadding ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val maxInsets = Insets.max(systemBarsInsets, imeInsets)
            view.setPadding(
                initialPadding.left + (if (applyLeft) maxInsets.left else 0),
                initialPadding.top + (if (applyTop) maxInsets.top else 0),
                initialPadding.right + (if (applyRight) maxInsets.right else 0),
                initialPadding.bottom + (if (applyBottom) maxInsets.bottom else 0))

            // The insets are returned unconsumed, so child views still receive them.
            return@doOnApplyWindowInsets insets
        }
}

fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    // Create a snapshot of the view's padding state
    val initialPadding = paddings
    // Set an actual OnApplyWindowInsetsListener which proxies to the given
    // lambda, also passing in the original padding state
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        block(v, insets, initialPadding)
    }
    // Request some insets
    requestApplyInsetsWhenAttached()
}

/**
 * Insets are only dispatched to attached views, so a detached view defers the request until it
 * attaches.
 */
private fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        // We're already attached, just request as normal
        requestApplyInsets()
    } else {
        // We're not attached to the hierarchy, add a listener to
        // request when we are
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself so the request runs on the first attach only.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * Pads only the bottom edge, keeping the view's other paddings.
 */
fun View.applyBottomWindowInset() {
    applyWindowInsets(applyBottom = true)
}

fun ViewGroup.applyBottomListWindowInset() {
    // With clipToPadding off, list content scrolls into the bottom padding instead of being
    // clipped there.
    clipToPadding = false
    applyBottomWindowInset()
}

/**
 * Yields only leaf views: ViewGroups are expanded but not yielded, unlike findChildren.
 */
fun ViewGroup.allChildrenSequence(): Sequence<View> {
    return childrenSequence().flatMap {
        if (it is ViewGroup) {
            it
                .allChildrenSequence()
        } else {
            sequenceOf(it)
        }
    }
}

fun View.isInMultiWindowMode(): Boolean {
    // False when the context does not lead to an Activity.
    return context?.activity()?.isInMultiWindowMode == true
}

/**
 * From API 26 this returns the literal "unknown" instead of reading Build.SERIAL.
 */
val buildSerialCompat: String
    @SuppressLint("MissingPermission")
    get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        @Suppress("DEPRECATION")
        Build.SERIAL
    } else {
        "unknown"
    }

fun Activity.reflectRequestMetaKeyEvent(request: Boolean) {
    try {
        // Looks up the window manager class and its singleton by reflection; any missing class or
        // method ends in the catch.
        val cls = Class.forName("com.samsung.android.view.SemWindowManager")
        val instance = cls.getMethod("getInstance").invoke(null)
        cls.getDeclaredMethod("requestMetaKeyEvent", ComponentName::class.java, Boolean::class.javaPrimitiveType)
            .invoke(instance, componentName, request)
    } catch (e: Exception) {
        // The window manager extension is not available on this device
    }
}

/**
 * Scrolls so that the bottom of view lines up with the bottom of the scroll view's padded area.
 */
fun ScrollView.ensureViewIsVisible(view: View) {
    val scrollBounds = Rect()

    getHitRect(scrollBounds)
    // Example: view at window y 900, scroll view at 100, view height 50, hit rect bottom 700,
    // bottom padding 20: offset 800, height 850, bound 680, so the scroll moves by 850 - 680 = 170
    // from scrollY.
    val viewWithErrorOffset = view.locationInWindow.y - locationInWindow.y
    val theBottomBound = scrollBounds.bottom - paddingBottom
    val viewHeight = view.height + viewWithErrorOffset

    smoothScrollTo(0, scrollY + viewHeight - theBottomBound)
}

/**
 * From API 26 a request is built from the same stream type and duration hint; before that the
 * older call takes them directly.
 */
@Suppress("DEPRECATION")
fun AudioManager.requestAudioFocusCompat(listener: AudioManager.OnAudioFocusChangeListener,
                                         streamType : Int,
                                         durationHint : Int) : Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val r = buildAudioFocusRequest(listener, streamType, durationHint)
        requestAudioFocus(r)
    } else {
        requestAudioFocus(listener, streamType, durationHint)
    }
}

/**
 * From API 26 a new request is built from the arguments and abandoned; before that only the
 * listener is used and the other arguments are ignored.
 */
@Suppress("DEPRECATION")
fun AudioManager.abandonAudioFocusCompat(listener: AudioManager.OnAudioFocusChangeListener,
                                         streamType : Int,
                                         durationHint : Int) : Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val r = buildAudioFocusRequest(listener, streamType, durationHint)
        abandonAudioFocusRequest(r)
    } else {
        abandonAudioFocus(listener)
    }
}

@RequiresApi(Build.VERSION_CODES.O)
private fun buildAudioFocusRequest(listener: AudioManager.OnAudioFocusChangeListener,
                                   streamType : Int,
                                   durationHint : Int): AudioFocusRequest {
    // The legacy stream type is turned into audio attributes, and durationHint becomes the focus
    // gain type of the request.
    val a = AudioAttributes.Builder()
        .setLegacyStreamType(streamType)
        .build()
    val r = AudioFocusRequest.Builder(durationHint)
        .setAudioAttributes(a)
        .setOnAudioFocusChangeListener(listener)
        .build()
    return r
}

/**
 * Recycles the array even when block throws, so it must not be used after this returns.
 */
inline fun <R> TypedArray.use(block: (TypedArray)-> R) : R{
    try {
        return block(this)
    } finally {
        this.recycle()
    }
}

/**
 * Tries a direct child first, then searches nested groups depth-first and stops at the first
 * removal; false when no group holds the preference.
 */
fun PreferenceGroup.removePreferenceRecursive(preference: Preference) : Boolean {
    return if (removePreference(preference)) {
        true
    } else {
        val count = preferenceCount
        repeat(count) {
            val p = getPreference(it)
            if (p is PreferenceGroup) {
                if (p.removePreferenceRecursive(preference)) return true
            }
        }
        false
    }

}

/**
 * Returns early when the presence of an error already matches whether text is non-empty; an empty
 * text clears a shown error.
 */
fun TextInputLayout.setErrorIfRequired(text: String) {
    val error = error
    val hasError = error.isNullOrEmpty().not()
    val errorNeeded = text.isEmpty().not()
    if (hasError == errorNeeded) return

    this.error = text
}

/**
 * Sets the text only when it differs from the current one.
 */
fun TextView.setTextIfRequired(text: String)
    = if (text != this.text.toString()) {
        this.text = text
        Unit
    } else {
        Unit
    }

@Suppress("DEPRECATION")
fun Activity.setStatusBarColor(@ColorRes colorRes: Int) {
    window.statusBarColor = ResourcesCompat.getColor(resources, colorRes, theme)
}

/**
 * The !! throws NullPointerException when the content resolver returns null; a missing file throws
 * FileNotFoundException from openInputStream.
 */
@Throws(FileNotFoundException::class)
inline fun Context.openInputStream(uri: Uri): InputStream {
    val input = contentResolver.openInputStream(uri)
    return input!!
}
