/*
 * Shows a vertical group whose title row toggles whether its other children are visible. A click
 * on the title flips the `checked` flag. `updateState` then restyles the title and shows each
 * other child only while the group is expanded and `CollapseHelper.isHidden` does not report that
 * child. Child add and remove events, and the `showChild`/`hideChild` calls, go to the same
 * `CollapseHelper`. The flag survives state saving through `SavedState`. The title text is read
 * from the `android:title` attribute at construction but can only be applied in `onFinishInflate`,
 * once the title view exists.
 */
package com.seltevio.ras.ui.settings

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.CategoryUpdater
import unnamed.ChildViewListener
import unnamed.CollapseHelper
import androidx.core.content.ContextCompat
import unnamed.R
import unnamed.childrenSequence

class RasExpandablePreferenceCategory constructor(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet), CategoryUpdater, ChildViewListener, View.OnClickListener {
    /**
     * Expanded state: false means every child except the title is set to GONE by `updateState`;
     * true shows the children that `collapseHelper` does not report as hidden.
     */
    private var checked: Boolean = false
    private val collapseHelper: CollapseHelper
    private var titleView: CheckedTextView?
    private var title: String

    /**
     * Parcels the expanded flag as a single int written after the superclass state, so the reading
     * constructor must consume the fields in that same order.
     */
    class SavedState : View.BaseSavedState {
        private var checked: Boolean = false

        private constructor(parcel: Parcel) : super(parcel) {
            // Any positive int reads as expanded, matching the 1/0 written by `writeToParcel`.
            this.checked = parcel.readInt() > 0
        }

        constructor(superState: Parcelable) : super(superState)

        fun isChecked(): Boolean {
            return this.checked
        }

        fun setChecked(checked: Boolean) {
            this.checked = checked
        }

        public override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(if (this.checked) 1 else 0)
        }

        /**
         * Naming the companion `CREATOR` yields the static `CREATOR` field that Android's
         * Parcelable machinery looks up when it rebuilds a `SavedState`.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun onChildViewAdded(child: View) {
        this.collapseHelper.onChildViewAdded(child)
    }

    override fun onChildViewRemoved(child: View) {
        this.collapseHelper.onChildViewRemoved(child)
    }

    fun showChild(view: View) = collapseHelper.show(view)

    fun hideChild(view: View) = collapseHelper.hide(view)

    /**
     * Each click inverts the flag, so two clicks restore the original layout.
     */
    override fun onClick(view: View?) {
        this.checked = !this.checked
        updateState()
    }

    /**
     * The title view can only be found after the XML children are inflated, so the click listener
     * and the title text read in `init` are attached here. The closing `updateState` applies the
     * initial collapsed state, hiding the children from the start.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        this.titleView = findViewById<CheckedTextView>(R.id.expandable_category_title)
        val checkedTextView: CheckedTextView? = this.titleView
        if (checkedTextView != null) {
            checkedTextView.setOnClickListener(this)
        }
        val textView: TextView? = this.titleView
        if (textView != null) {
            textView.text = this.title
        }
        updateState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState: SavedState = state as SavedState
        // The superclass state is restored first; the expanded flag is then reapplied through
        // `updateState`.
        super.onRestoreInstanceState(savedState.superState)
        this.checked = savedState.isChecked()
        updateState()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val dispatchSaveInstanceState: Parcelable? = super.onSaveInstanceState()
        // When the superclass has no state, nothing is saved, and the expanded flag is lost.
        if (dispatchSaveInstanceState == null) {
            return null
        }
        val savedState: SavedState = SavedState(dispatchSaveInstanceState)
        savedState.setChecked(this.checked)
        return savedState
    }

    /**
     * Does nothing until `onFinishInflate` has found the title view. Example: `checked` true and a
     * child not hidden gives 0 (VISIBLE); `checked` false gives 8 (GONE) for every non-title
     * child, regardless of the helper.
     */
    override fun updateState() {
        val checkedTextView = this.titleView
        if (checkedTextView != null) {
            checkedTextView.isChecked = this.checked
            if (this.checked) {
                checkedTextView.setTextAppearance(R.style.PaxTextAppearance_Small)
                checkedTextView.setTextColor(ContextCompat.getColor(context, R.color.black_20))
            } else {
                checkedTextView.setTextAppearance(R.style.PaxTextAppearance_Medium)
                checkedTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            // The title view is excluded by identity, so it stays visible and clickable in both
            // states.
            val filter: Sequence<View> = childrenSequence(this).filter { view -> view !== checkedTextView }
            for (view in filter) {
                view.visibility = if (this.checked && !this.collapseHelper.isHidden(view)) 0 else 8
            }
        }
    }

    init {
        this.titleView = null
        this.title = ""
        this.collapseHelper = CollapseHelper(this)
        // Orientation 1 is `LinearLayout.VERTICAL`.
        this.orientation = 1
        var obtainStyledAttributes : android.content.res.TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RasExpandablePreferenceCategory)
        var stringExtra : String? = obtainStyledAttributes.getString(R.styleable.RasExpandablePreferenceCategory_android_title)
        // The `!!` makes `android:title` mandatory: inflating without it throws a
        // NullPointerException.
        this.title = stringExtra!!
        obtainStyledAttributes.recycle()
    }
}
