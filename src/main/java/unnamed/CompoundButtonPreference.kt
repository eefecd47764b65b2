package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.CompoundButton
import com.seltevio.ras.ui.settings.CheckablePreference
import com.seltevio.ras.ui.settings.RasPreference

/**
 * A preference row with a two-state button in its widget frame. A tap asks the change listener and
 * flips the state when it agrees.
 */
abstract class CompoundButtonPreference(context: Context, attrs: AttributeSet?) : RasPreference(context, attrs),
    CheckablePreference {
    private var compoundButton: CompoundButton? = null

    override var isChecked: Boolean = false
        set(value) {
            field = value
            compoundButton?.isChecked = value
        }

    /** Whether what this row turns on is on: rows that depend on it show only then. */
    val dependencyMet: Boolean
        get() = isChecked

    abstract fun createCompoundButton(): CompoundButton

    override fun onFinishInflate() {
        super.onFinishInflate()
        val button = createCompoundButton()
        button.isChecked = isChecked
        findViewById<ViewGroup>(android.R.id.widget_frame)?.addView(button)
        compoundButton = button
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        compoundButton?.isEnabled = enabled
    }

    init {
        setOnClickListener {
            val newValue = !isChecked
            if (dispatchPreferenceChange(newValue)) isChecked = newValue
        }
    }
}
