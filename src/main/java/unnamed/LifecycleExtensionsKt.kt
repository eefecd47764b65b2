/*
 * Extension helpers that tie work and stored values to Android lifecycles. The launch helpers
 * start a coroutine in the owner's lifecycleScope and either rerun a block each time a state is
 * reached (repeatOnLifecycle) or run it once when the state is first reached (withStateAtLeast).
 * The property helpers build a LifecycleProperty with doOnDestroy and name the lifecycle it
 * follows; the fragment variant uses the view lifecycle rather than the fragment's own.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.properties.ReadWriteProperty

/**
 * Peels ContextWrapper layers through tail recursion until one is a LifecycleOwner; returns null
 * at the first context that is neither, or when a baseContext is null.
 */
internal tailrec fun Context.findLifecycleOwner(): LifecycleOwner? {
        return when (this) {
            is LifecycleOwner -> this
            is ContextWrapper -> baseContext?.findLifecycleOwner()
            else -> { return null }
        }
}

public fun LifecycleOwner.isStarted(): Boolean =
    lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

/**
 * Precondition: the fragment must currently have a view, since reading viewLifecycleOwner outside
 * that window throws instead of returning false.
 */
internal val Fragment.isViewCreated: Boolean
    get() = viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

/**
 * repeatOnLifecycle starts block each time the state is reached and cancels it when the lifecycle
 * drops below that state; the outer coroutine ends with lifecycleScope.
 */
public fun LifecycleOwner.launchAndRepeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
        lifecycleScope.launch {
            this@launchAndRepeatOnLifecycle.lifecycle.repeatOnLifecycle(state, block)
        }
}

public fun LifecycleOwner.launchAndRepeatWhenCreated(block: suspend CoroutineScope.() -> Unit) {
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED, block)
}

/**
 * Runs [block] once, as soon as the lifecycle is at least CREATED.
 */
public fun LifecycleOwner.launchOnceWhenCreated(block: () -> Unit) {
        lifecycleScope.launch {
            // block is not suspending because withStateAtLeast runs it directly while the
            // lifecycle is held at or above the state.
            this@launchOnceWhenCreated.lifecycle.withStateAtLeast(Lifecycle.State.CREATED) { block() }
        }
}

/**
 * Runs [block] once, as soon as the lifecycle is at least STARTED.
 */
public fun LifecycleOwner.launchOnceWhenStarted(block: () -> Unit) {
        lifecycleScope.launch {
            this@launchOnceWhenStarted.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) { block() }
        }
}

/**
 * The lifecycle is read from the object the delegated property belongs to, not from the receiver
 * of this call.
 */
public fun <T> LifecycleOwner.lifecycleProperty(doOnDestroy: (T).() -> Unit = {}):
        ReadWriteProperty<LifecycleOwner, T> = object : LifecycleProperty<LifecycleOwner, T>(doOnDestroy) {
    override fun lifecycleOf(obj: LifecycleOwner) = obj.lifecycle
}

/** [lifecycleProperty] whose clean-up takes the value as its argument. */
public fun <T> LifecycleOwner.lifecyclePropertyWithCleanup(doOnDestroy: (T) -> Unit):
        ReadWriteProperty<LifecycleOwner, T> = lifecycleProperty(doOnDestroy)

public fun <T> Fragment.fragmentLifecycleProperty(doOnDestroy: (T).() -> Unit = {}):
        ReadWriteProperty<Fragment, T> = object : LifecycleProperty<Fragment, T>(doOnDestroy) {
    // Binds the value to the fragment's view lifecycle, which ends before the fragment's own
    // lifecycle does.
    override fun lifecycleOf(obj: Fragment) = obj.viewLifecycleOwner.lifecycle
}
