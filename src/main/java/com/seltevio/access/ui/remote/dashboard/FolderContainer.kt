/*
 * Hosts a paged folder grid in a BaseFolderView: a NestedRecyclerView laid out by a
 * DashboardGridLayoutManager, a page indicator, an editable name field and an optional back icon.
 * The adapter setter requires a FolderAdapter and passes window attach and detach on to it, while
 * the layout manager's page-count flow sets the indicator's visibility. commitFolderName sends the
 * edited name to the adapter. It runs on the done or enter action, the back key, a touch outside
 * the field while editing, hide and detach. Dragging over the back icon drives a timer that
 * refreshes the folder, and createShowAnimator builds the opening reveal from the view's current
 * pivot.
 */
package com.seltevio.access.ui.remote.dashboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.DragEvent
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.seltevio.access.ui.common.PagedScrollIndicatorAdapter
import com.seltevio.access.ui.common.PagedScrollStrategy
import com.viewpagerindicator.IconPageIndicator

import unnamed.DelayedTask
import unnamed.EaseInterpolator
import unnamed.AppComponentHolder
import unnamed.FontLoader2
import unnamed.IntegerResources
import unnamed.PlatformUtils
import unnamed.R
import unnamed.ResDrawables
import unnamed.findViewLazy
import kotlin.time.Duration.Companion.seconds

class FolderContainer(context: Context, attrs: AttributeSet?) : BaseFolderView(context, attrs) {
    private val recyclerView: NestedRecyclerView by findViewLazy(R.id.view_dashboard_folder)
    private val indicatorView: IconPageIndicator by findViewLazy(R.id.view_dashboard_folder_indicator)
    private val backIcon: ImageView? by findViewLazy(R.id.view_dashboard_folder_back)
    private val nameView: ExtendedEditText by findViewLazy(R.id.view_dashboard_folder_name)
    private val inputMethodManager by lazy {
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    private val platformUtils: PlatformUtils by lazy { AppComponentHolder.from(context).getGestureState() }
    /**
     * Built lazily, so the timer exists only once a drag first reaches the back icon; both timer
     * arguments use DRAG_HOVER_DELAY.
     */
    private val onBackRunnable: DelayedTask by lazy {
        platformUtils.createTimer(DRAG_HOVER_DELAY, DRAG_HOVER_DELAY) { refreshFolder() }
    }

    /**
     * The old adapter is detached before the field changes, and the new one is attached right away
     * only if the view is already on a window; otherwise onAttachedToWindow does it later. The
     * scroll strategy is reset even when the same adapter is assigned again.
     */
    var adapter: RecyclerView.Adapter<*>? = null
        set(value) {
            recyclerView?.resetScrollStrategy();
            if (field == value) return

            // check throws IllegalStateException for any adapter that does not implement
            // FolderAdapter, so folderAdapter is null only when adapter is null.
            check(value == null || value is NestedRecyclerView.FolderAdapter) {
                "adapter must implement FolderAdapter"
            }

            if (isAttachedToWindow) {
                (field as? NestedRecyclerView.FolderAdapter)?.onDetachedFromWindow()
            }

            field = value

            if (isAttachedToWindow) {
                (field as? NestedRecyclerView.FolderAdapter)?.onAttachedToWindow()
            }

            recyclerView.adapter = field
        }

    private val folderAdapter: NestedRecyclerView.FolderAdapter?
        get() = adapter as? NestedRecyclerView.FolderAdapter

    /**
     * The cast throws ClassCastException if the recycler's strategy is not a PagedScrollStrategy.
     */
    fun getPagedScrollStrategy(recycler: NestedRecyclerView): PagedScrollStrategy {
        return recycler.scrollStrategy as PagedScrollStrategy
    }

    var name: String
        get() = nameView.text.toString()
        set(value) {
            nameView.setText(value)
        }

    fun setBackIconVisible(value: Boolean) {
        backIcon?.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setRenameFolderEnabled(value: Boolean) {
        nameView.isEnabled = value
    }

    /**
     * Moving focus to this view takes it from nameView, whose focus listener then hides the soft
     * keyboard. The rename is sent even when the text did not change.
     */
    fun commitFolderName() {
        if (nameView.hasFocus()) {
            requestFocus()
        }

        folderAdapter?.renameFolder(name)
    }

    fun getChildPosition(child: View): Int {
        // Returns -1 when the child has no adapter position.
        return recyclerView?.getChildAdapterPosition(child) ?: -1
    }

    fun isBackIconShown(): Boolean {
        return backIcon?.visibility == View.VISIBLE
    }

    /**
     * ENTERED starts the timer, EXITED and ENDED stop it, and each LOCATION event calls run.
     * Returning true keeps drag events coming to the back icon.
     */
    fun handleDrag(event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DRAG_ENTERED -> {
                onBackRunnable.start()
            }
            DragEvent.ACTION_DRAG_ENDED,
            DragEvent.ACTION_DRAG_EXITED -> {
                onBackRunnable.stop()
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                onBackRunnable.run()
            }
        }

        return true
    }

    fun refreshFolder() {
        folderAdapter?.refreshFolder()
    }

    fun updateIndicator() {
        val pageCount = getPagedScrollStrategy(recyclerView).pageCount.value
        // With zero or one page the indicator is INVISIBLE, not GONE, so it still takes its space
        // in the layout.
        indicatorView.visibility = if (pageCount > 1) View.VISIBLE else View.INVISIBLE
        indicatorView.notifyDataSetChanged()
    }

    override fun hide(withAnimation: Boolean) {
        // The name is committed before the parent hides the view.
        commitFolderName()
        super.hide(withAnimation)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        folderAdapter?.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        folderAdapter?.onDetachedFromWindow()
        commitFolderName()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val layoutManger = DashboardGridLayoutManager(context).apply {
            // The grid's row and column counts come from integer resources.
            setGridSize(resources.getInteger(IntegerResources.dashboard_folder_row_count),
                    resources.getInteger(IntegerResources.dashboard_folder_column_count))
        }
        recyclerView.layoutManager = layoutManger
        val strategy = getPagedScrollStrategy(recyclerView)
        val adapter = PagedScrollIndicatorAdapter(strategy, ResDrawables.pagecontrol_icon_light)
        indicatorView.setPager(adapter)
        // Each change in page count re-evaluates the indicator.
        layoutManger.getPageCountFlow().addObserver {
            updateIndicator()
        }

        backIcon?.setOnClickListener { refreshFolder() }
        backIcon?.setOnDragListener { _, event ->  handleDrag(event) }
        // Accepting every drag event keeps drags inside the content from falling through to views
        // beneath.
        contentView.setOnDragListener { _, _ ->  true }

        FontLoader2.applyFont(nameView, FontLoader2.RobotoWeight.REGULAR)
        // The flags are added to the inflated input type, not put in its place.
        nameView.inputType = nameView.inputType or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        nameView.setOnBackKeyListener {
            commitFolderName()
            // Returning false lets the back key go on to its normal handling after the commit.
            false
        }
        // The done action or an enter key event commits and consumes the event; other actions are
        // left to the field.
        nameView.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                commitFolderName()
                true
            } else {
                false
            }
        }
        nameView.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A down touch that reaches this view while the name has focus ends the edit and is
        // consumed, so it does nothing else.
        if (nameView.hasFocus() && event.actionMasked == MotionEvent.ACTION_DOWN) {
            commitFolderName()
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun createShowAnimator(): Animator {
        // Scale and alpha are reset so no state from an earlier hide animation carries into the
        // show.
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 1.0f;

        val duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        // The pivot is moved into contentView coordinates.
        val pivotx = pivotX - contentView.left
        val pivoty = pivotY - contentView.top
        // Width 400 with pivotx 100 gives (200 - 100) * -0.075 = -7.5, so the content starts 7.5
        // px toward the pivot and slides back to 0.
        contentView.translationX = (contentView.width / 2 - pivotx) * -0.075f
        contentView.translationY = (contentView.height / 2 - pivoty) * -0.075f

        val valuesHolders = arrayOf(
                PropertyValuesHolder.ofFloat("translationX", contentView.translationX, 0f),
                PropertyValuesHolder.ofFloat("translationY", contentView.translationY, 0f)
        )
        val translate = ObjectAnimator.ofPropertyValuesHolder(contentView, *valuesHolders)
        translate.duration = duration
        translate.startDelay = 60
        translate.interpolator = EaseInterpolator(100, 0)

        // Reveal radius reaches the farthest corner of the content from the pivot
        val dist = Math.hypot( Math.max(Math.max(contentView.width - pivotx, 0f), pivotx).toDouble(),
                Math.max(Math.max(contentView.height - pivoty, 0f), pivoty).toDouble()).toFloat()
        val reveal = ViewAnimationUtils.createCircularReveal(this, pivotX.toInt(), pivotY.toInt(), 0f, dist)
        reveal.duration = duration
        reveal.interpolator = EaseInterpolator(100, 0)


        recyclerView.alpha = 0.0f
        val alpha1 = ObjectAnimator.ofFloat(recyclerView, "alpha", 0f, 1.0f)
        alpha1.duration = duration
        // The fades start 60 ms after the reveal, which has no delay.
        alpha1.startDelay = 60
        alpha1.interpolator = AccelerateInterpolator(1.5f)


        nameView.alpha = 0.0f
        val alpha2 = ObjectAnimator.ofFloat(nameView, "alpha", 0f, 1.0f)
        alpha2.duration = duration
        alpha2.startDelay = 60
        alpha2.interpolator = AccelerateInterpolator(1.5f)

        // Hardware layers are used only while the fades run; the listener below removes them when
        // the set ends.
        recyclerView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        nameView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                recyclerView.setLayerType(View.LAYER_TYPE_NONE, null)
                nameView.setLayerType(View.LAYER_TYPE_NONE, null)
            }
        }


        val result = AnimatorSet()
        // Each animator is played on its own, so all start together apart from their start delays.
        result.play(translate)
        result.play(alpha1)
        result.play(alpha2)
        result.play(reveal)
        result.addListener(listener)

        return result
    }

    companion object {
        const val MAX_ROWS = 8
        private val DRAG_HOVER_DELAY = 1.seconds
    }
}
