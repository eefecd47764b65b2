/*
 * A custom Android view that draws one page of a keyboard description and turns touches into key
 * presses on a keyboard model. Outside code sets `keyboard`, `desc`, `contentOverride` and
 * `currentPageIndex`, and each setter runs a handler that ends in `rebuildRenderer`, which
 * re-measures and redraws the view. A touch-down presses the key under the finger, or the nearest
 * key within the hit slop, and a touch-up releases the first pressed key. Releasing a key whose
 * code matches a page's code switches the shown page, so the keyboard's event listener and the
 * page-index setter together handle page navigation.
 */
package com.seltevio.pckeyboard.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.seltevio.pckeyboard.model.PcKeyboard
import kotlin.math.min
import kotlin.properties.Delegates
import unnamed.KeyMapping
import unnamed.KeyboardRenderer
import unnamed.LayoutParent
import unnamed.PcKeyboardDesc
import unnamed.R
import unnamed.Vec
import unnamed.changeObservable
import unnamed.ifAllNotNull
import unnamed.keyLabel
import unnamed.nullableChangeObservable

open class PcKeyboardView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    var theme: KeyStyle = KeyStyle.fromAttributes(context, attrs)
        private set
    /**
     * Converted to whole pixels by truncation; findNearestKey compares against its square.
     */
    private val keyHitSlop: Int by lazy {
        context.resources.getDimension(R.dimen.kb_key_hit_slop).toInt()
    }

    /**
     * Built from the current desc in handleDescChange and kept here so the same object can later
     * be removed from whichever keyboard's mapping it was added to.
     */
    private var labelOverrides: KeyMapping.Overrides? = null

    // Drawing cache.
    private var renderer: KeyboardRenderer? = null

    /**
     * Called after the base View has handled the size change; by default it does nothing.
     */
    var onSizeChangedListener: (Int, Int, Int, Int) -> Unit = { _, _, _, _ -> }

    // Properties set by external code. Should rebuild renderer on change.
    var keyboard: PcKeyboard? by Delegates.nullableChangeObservable { _, old, keyboard ->
        handleKeyboardChange(old, keyboard)
    }
    var desc: PcKeyboardDesc? by Delegates.nullableChangeObservable { _, old, desc ->
        handleDescChange(old, desc)
    }
    var contentOverride: Map<Int, PcKeyboardDesc.Content> by Delegates.changeObservable(emptyMap()) { _, _, _ ->
        rebuildRenderer()
    }

    var currentPageIndex: Int by Delegates.changeObservable(0) { _, old, new ->
        onPageIndexChanged(old, new)
    }

    val backKey: Int?
        get() = currentPage?.backCode

    /**
     * Simulates a full tap of the current page's back code with a press followed by a release;
     * returns false, sending nothing, when there is no keyboard or the page has no back code.
     */
    open fun updateBackKey(): Boolean {
        if (keyboard == null || backKey == null) {
            return false
        }

        keyboard!!.press(PcKeyboard.Key.of(backKey!!))
        keyboard!!.release(PcKeyboard.Key.of(backKey!!))
        return true
    }

    // Current page state.
    val currentPage: PcKeyboardDesc.PageDesc?
        get() = desc?.pages?.get(currentPageIndex)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val horizontalPadding = paddingLeft + paddingRight
        val verticalPadding = paddingTop + paddingBottom

        if (desc == null || keyboard == null) {
            setMeasuredDimension(horizontalPadding, verticalPadding)
            return
        }

        val page = currentPage!!
        val layout = page.layout
        val lockedWidth = layout.frame.bounds.width + horizontalPadding
        val minimumHeight = layout.frame.bounds.height + verticalPadding

        // Width honours the parent's spec, e.g. AT_MOST 500 with a locked width of 620 gives 500,
        // while height always comes from the layout frame plus padding, whatever the height spec
        // says.
        val measuredWidth: Int = when (MeasureSpec.getMode(widthMeasureSpec)) {
            // Use the locked width if it's smaller.
            MeasureSpec.AT_MOST -> min(lockedWidth, MeasureSpec.getSize(widthMeasureSpec))
            // Must be this size.
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            // Can be whatever we need.
            else -> lockedWidth
        }

        setMeasuredDimension(measuredWidth, minimumHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        onSizeChangedListener(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        currentPage?.let { page -> renderer?.drawPage(canvas, page) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (currentPage == null || keyboard == null) {
            return super.onTouchEvent(event)
        }

        // Translate touch event into gesture.
        val position = Vec(event.x.toInt(), event.y.toInt())
        val layout = currentPage!!.layout

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A direct hit needs both the row's and the key's resolved layouts to contain the
                // point; only when that fails is the nearest key within the slop tried.
                val activeKey = findDirectKeyAt(currentPage!!, layout, position)
                        ?: findNearestKey(currentPage!!, layout, position, keyHitSlop)
                activeKey?.let { keyboard!!.press(PcKeyboard.Key.of(it.code)) }
            }

            // Only one key is released per ACTION_UP; other actions such as MOVE or CANCEL press
            // nothing, yet the event is still consumed by returning true.
            MotionEvent.ACTION_UP -> {
                // Release the first pressed key.
                keyboard!!.state.pressedKeys.firstOrNull()?.let {
                    keyboard!!.release(PcKeyboard.Key.of(it.code))
                }
            }
        }

        return true
    }

    private fun findDirectKeyAt(
        page: PcKeyboardDesc.PageDesc,
        layout: LayoutParent,
        position: Vec
    ): PcKeyboardDesc.KeyDesc? =
        page.rows.find { row -> row.layout.resolve(layout).contains(position) }
            ?.keys?.find { key -> key.layout.resolve(layout).contains(position) }

    /**
     * Flattens every key of every row, pairs it with the squared distance from its resolved bounds
     * to the touch point, and keeps the closest. With a slop of 10 the limit is 100, so a squared
     * distance of 81 matches and 144 gives null, as does a page with no keys.
     */
    private fun findNearestKey(
        page: PcKeyboardDesc.PageDesc,
        layout: LayoutParent,
        position: Vec,
        hitSlop: Int
    ) =
        sequence { page.rows.forEach { yield(it) } }
            .flatMap { row -> sequence { row.keys.forEach { yield(it) } } }
            .map { it to it.layout.resolve(layout).bounds.distanceSquaredTo(position) }
            .minByOrNull { it.second }
            ?.takeIf { it.second <= hitSlop * hitSlop }
            ?.first

    /**
     * Moves the listeners and the label overrides from the old keyboard to the new one, so that
     * only the current keyboard drives redraws and page switches.
     */
    open fun handleKeyboardChange(old: PcKeyboard?, keyboard: PcKeyboard?) {
        old?.let {
            it.events.removeListener(this::onKeyboardEvent)
            it.stateChanges.removeListener(this::onKeyboardStateChanged)

            labelOverrides?.let { m -> it.keyMapping.removeOverrides(m) }
        }
        keyboard?.let {
            it.events.addListener(this::onKeyboardEvent)
            it.stateChanges.addListener(this::onKeyboardStateChanged)

            labelOverrides?.let { m -> it.keyMapping.addOverrides(m) }
        }

        rebuildRenderer()
    }

    /**
     * Returns no renderer when the desc has no pages; otherwise draws with the current page's
     * layout and the set of page-switch codes.
     */
    private fun createRenderer(view: PcKeyboardView) = view.desc!!.let {
        if (it.pages.isEmpty()) {
            null
        } else {
            KeyboardRenderer(
                    view.theme,
                    view.currentPage!!.layout,
                    view.keyboard!!,
                    collectPageCodes(view.desc!!),
                    view.contentOverride
            )
        }
    }

    /**
     * Overrides from the previous desc are removed from the keyboard before new ones are built, so
     * overrides from two descs are never registered at the same time.
     */
    open fun handleDescChange(old: PcKeyboardDesc?, desc: PcKeyboardDesc?) {
        if (old != null) {
            labelOverrides?.let {
                keyboard?.keyMapping?.removeOverrides(it)
            }

            labelOverrides = null
        }

        // This code constructs a KeyMapping.Overrides from the desc.
        if (desc != null) {
            val multiLabels = desc.keysByCode()
                    .filter { it.value.content is PcKeyboardDesc.Content.MultiLabel }
                    .mapValues {
                        (it.value.content as PcKeyboardDesc.Content.MultiLabel).multiLabel
                    }

            // Keys whose codes switch pages are left out of the single-label overrides.
            val singleLabels = desc.keysByCode()
                    .filter { it.value.content is PcKeyboardDesc.Content.SingleLabel }
                    .filter { !collectPageCodes(desc).contains(it.value.code) }
                    .mapValues {
                        keyLabel((it.value.content as PcKeyboardDesc.Content.SingleLabel).label, 0)
                    }

            labelOverrides = KeyMapping.Overrides(multiLabels = multiLabels,
                    singleLabels = singleLabels)

            keyboard?.keyMapping?.addOverrides(labelOverrides!!)
        }

        // Reset to the first page if the current one no longer exists.
        val previousPageIndex = currentPageIndex
        // With a null desc this is 0. If the previous index was 3 and the new desc has 2 pages,
        // the last index is 1, so the index resets to 0.
        val lastPageIndex = desc?.pages?.size?.minus(1) ?: 0
        currentPageIndex = if (previousPageIndex <= lastPageIndex) previousPageIndex else 0

        // When the index did not change, the page-index handler does not run, so the renderer is
        // rebuilt here instead.
        if (currentPageIndex == previousPageIndex) {
            rebuildRenderer()
        }
    }

    /**
     * Any change in keyboard state only causes a redraw; the renderer is not rebuilt.
     */
    open fun onKeyboardStateChanged(old: PcKeyboard.State, new: PcKeyboard.State) {
        invalidate()
    }

    open fun onKeyboardEvent(event: PcKeyboard.Event) {
        // Page switching happens on release rather than press; the first page whose code equals
        // the released key's code becomes current.
        if (event.action == PcKeyboard.KeyAction.RELEASE) {
            // Find page.
            desc?.let {
                val page = it.pages.firstOrNull { page ->
                    page.code == event.key.code
                }
                page?.let { currentPageIndex = desc!!.pages.indexOf(it) }
            }
        }
    }

    open fun onPageIndexChanged(old: Int, i: Int) {
        rebuildRenderer()
    }

    /**
     * The renderer is rebuilt only when both desc and keyboard are set. requestLayout is needed
     * because a new page can have a different frame size, which changes onMeasure's result.
     */
    fun rebuildRenderer() {
        renderer = ifAllNotNull(desc, keyboard) { createRenderer(this) }
        requestLayout()
        invalidate()
    }

    /**
     * Pages without a code are skipped.
     */
    fun collectPageCodes(desc: PcKeyboardDesc) = desc.pages.mapNotNull { it.code }.toSet()
}
