package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps views in step with a model: refresh() runs when the owner starts and on every change of
 * the model while it is started.
 */
abstract class ModelBinder(
    private val model: ObservableSignal,
    lifecycleOwner: LifecycleOwner,
) : DefaultLifecycleObserver {

    private val onChanged: () -> Unit = { refresh() }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    abstract fun refresh()

    override fun onStart(owner: LifecycleOwner) {
        model.addObserver(onChanged)
        refresh()
    }

    override fun onStop(owner: LifecycleOwner) {
        model.removeObserver(onChanged)
    }
}
