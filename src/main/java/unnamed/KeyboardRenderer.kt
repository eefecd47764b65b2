/*
 * Draws one keyboard page onto an Android Canvas: the page is shifted to its resolved offset, each
 * row is clipped to its bounds and shifted again, and each key gets a themed background and then
 * its content. A key's content comes from contentOverride when that map has its code, otherwise
 * from the key itself. One Paint object is reused for all text, so each label path first resets
 * its size, colour, typeface and alignment. Keyboard state (armed, locked, active) and the set of
 * page-switch codes pick the colours, drawable states and background filters.
 */
package unnamed

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import com.seltevio.pckeyboard.view.KeyStyle

class KeyboardRenderer(
    private val theme: KeyStyle,
    private val layout: LayoutParent,
    private val keyboard: KeyboardState,
    private val pagesCodes: Set<Int>,
    private val contentOverride: Map<Int, PcKeyboardDesc.Content>
) {

    /**
     * Shared by every text draw; applyLabelPaint or applyCenteredPaint must run right before each
     * drawText call.
     */
    private val paint = Paint()


    init {
        paint.isAntiAlias = true
        paint.alpha = 255
        paint.typeface = Typeface.DEFAULT
    }

    fun drawPage(canvas: Canvas, page: PcKeyboardDesc.PageDesc) {
                drawPageContents(canvas, page)
            }

    /**
     * The icon keeps its intrinsic size and is placed at the key's top-left corner without
     * scaling. Drawables that report no intrinsic size, such as a ColorDrawable's -1, fail the
     * check with an IllegalStateException.
     */
    private fun drawIcon(canvas: Canvas, key: PcKeyboardDesc.KeyDesc, icon: Drawable) {
        val effectiveIntrinsicIconSize = Vec(icon.intrinsicWidth, icon.intrinsicHeight)
        check(effectiveIntrinsicIconSize.horizontalValue > 0 && effectiveIntrinsicIconSize.verticalValue > 0) { iconNotSupportedMessage() }
        val box = key.layout.placement().bounds()
        val bounds = Bounds.of(box.topLeft, effectiveIntrinsicIconSize)
        icon.setBounds(bounds.left, bounds.top, bounds.bottomRight.horizontalValue, bounds.bottomRight.verticalValue)
        // The armed colour is used only for keys that are armed but not locked; MODULATE then
        // multiplies the icon's pixels by that colour.
        val color = if (keyboard.isArmed(key.code) && !keyboard.isLocked(key.code)) theme.textColorArmed else theme.textColorActive
        icon.colorFilter = BlendModeColorFilter(color, BlendMode.MODULATE)
        icon.draw(canvas)
    }

    /**
     * The background is drawn before the content so the label or icon lands on top of it.
     */
    private fun drawKey(canvas: Canvas, key: PcKeyboardDesc.KeyDesc) {
        drawKeyBackground(canvas, key)
        val content = contentOverride[key.code] ?: key.content
        drawKeyContent(canvas, key, content)
    }

    /**
     * theme.background is one Drawable shared by all keys, so its bounds, state and filter are
     * reset for each key just before it is drawn.
     */
    private fun drawKeyBackground(canvas: Canvas, key: PcKeyboardDesc.KeyDesc) {
        val background = theme.background
        updateIconState(background, key, keyboard.isLocked(key.code))
        background.draw(canvas)
    }

    private fun drawKeyContent(canvas: Canvas, key: PcKeyboardDesc.KeyDesc, content: PcKeyboardDesc.Content) {
        when (content) {
            is PcKeyboardDesc.Content.Blank -> {}
            is PcKeyboardDesc.Content.Icon -> drawIcon(canvas, key, content.icon)
            is PcKeyboardDesc.Content.SingleLabel -> drawLabel(canvas, key, content.label)
            is PcKeyboardDesc.Content.MultiLabel -> drawMultiLabel(canvas, key, content.multiLabel)
        }
    }

    /**
     * Each label's corner comes from its modifiers: ALT_GR puts it on the right edge with right
     * alignment (otherwise left), and SHIFT puts it in the top half (otherwise bottom). A label is
     * coloured active only when its modifier set exactly equals the modifiers of the keyboard's
     * current active mapping.
     */
    private fun drawMultiLabel(canvas: Canvas, key: PcKeyboardDesc.KeyDesc, multiLabel: KeyMapping.MultiLabel) {
        val box = key.layout.placement().bounds()
        for ((kbdMapping, text) in multiLabel.labels) {
            val useAltGr = kbdMapping.modifiers.contains(KeyMapping.ModifierKey.ALT_GR)
            val topHalf = kbdMapping.modifiers.contains(KeyMapping.ModifierKey.SHIFT)
            val active = kbdMapping.modifiers == keyboard.state().activeKeyMapping().modifiers
            applyLabelPaint(paint, useAltGr, active)
            val x = if (useAltGr) box.bottomRight.horizontalValue else box.left
            val y = if (topHalf) box.top - getFontFrame(paint).height.start else box.bottomRight.verticalValue - getFontFrame(paint).descent.end
            canvas.drawText(text, x.toFloat(), y.toFloat(), paint)
        }
    }

    /**
     * save and restore keep the page translation from affecting later drawing on the same canvas.
     */
    private fun drawPageContents(canvas: Canvas, page: PcKeyboardDesc.PageDesc) {
        canvas.save()
        applyOffset(canvas, page.layout.resolve(layout).bounds().offset)
        page.rows.forEach { row -> drawRow(canvas, row) }
        canvas.restore()
    }

    /**
     * The clip is set before the translate, so it uses the row bounds in page coordinates, while
     * the keys then draw in coordinates relative to the row.
     */
    private fun drawRow(canvas: Canvas, row: PcKeyboardDesc.RowDesc) {
        canvas.save()
        val bounds = row.layout.resolve(layout).bounds()
        canvas.clipRect(bounds.toRect())
        applyOffset(canvas, bounds.offset)
        row.keys.forEach { drawKey(canvas, it) }
        canvas.restore()
    }

    private fun drawLabel(canvas: Canvas, key: PcKeyboardDesc.KeyDesc, text: String) {
        applyCenteredPaint(paint, key)
        val bounds = key.layout.placement().bounds()
        // The paint is centre-aligned, so the label is drawn at the key's centre; the baseline
        // moves down from it by half the font height.
        canvas.drawText(text, bounds.center.horizontalValue.toFloat(), (bounds.center.verticalValue + getFontFrame(paint).height.length / 2).toFloat(), paint)
    }

    /**
     * Reads integer font metrics into two extents: one starts at top with length bottom minus top,
     * the other starts at ascent with length descent minus ascent. For example top -22, ascent
     * -19, descent 5 and bottom 6 give Extent(-22, 28) and Extent(-19, 24).
     */
    private fun getFontFrame(fontYFrame: Paint): FontFrame {
        val metrics = fontYFrame.fontMetricsInt
        val fontTop = metrics.top
        val fontAscent = metrics.ascent
        val fontHeight = metrics.bottom - fontTop
        val descent = metrics.descent - fontAscent
        val ascent = fontAscent
        return FontFrame(Extent(fontTop, fontHeight), Extent(ascent, descent))
    }

    private fun updateIconState(icon: Drawable, key: PcKeyboardDesc.KeyDesc, pressed: Boolean) {
        // The bounds come from the key's size, not its position, shrunk by backgroundPadding.
        icon.setBounds(key.layout.placement().size().inset(key.backgroundPadding).toRect())
        icon.getPadding(Rect())
        // The only caller passes the key's locked state as pressed, so locked keys draw in the
        // pressed state.
        icon.state = if (pressed) theme.statePressed else theme.stateNormal
        val highlighted = keyboard.isActive(key.code) && !keyboard.isLocked(key.code)
        val pageSwitch = pagesCodes.contains(key.code)
        // Page-switch keys and navigating icon keys get the navigating filter unless pressed.
        // Otherwise an active, unlocked, unpressed key gets the locked filter. For example, an
        // active key that is not locked and is not a page key ends up with backgroundFilterLocked.
        icon.colorFilter = when {
            pageSwitch || (key.content as? PcKeyboardDesc.Content.Icon)?.navigating == true -> if (pressed) null else theme.backgroundFilterNavigating
            highlighted && !pressed -> theme.backgroundFilterLocked
            else -> null
        }
    }

    /**
     * right selects right alignment so the x passed by drawMultiLabel is the label's right end.
     */
    private fun applyLabelPaint(paint: Paint, right: Boolean, active: Boolean) {
        paint.textSize = theme.textSizeMulti.toFloat()
        paint.color = if (active) theme.textColorActive else theme.textColorInactive
        paint.typeface = Typeface.DEFAULT
        paint.textAlign = if (right) Paint.Align.RIGHT else Paint.Align.LEFT
    }

    /**
     * Centre alignment lets drawLabel pass the key's centre x directly.
     */
    private fun applyCenteredPaint(paint: Paint, key: PcKeyboardDesc.KeyDesc) {
        val armed = keyboard.isArmed(key.code) && !keyboard.isLocked(key.code)
        paint.color = if (armed) theme.textColorArmed else theme.textColorActive
        paint.textSize = theme.textSizeSingle.toFloat()
        paint.typeface = Typeface.DEFAULT
        paint.textAlign = Paint.Align.CENTER
    }

    /**
     * Translations add up inside each save/restore pair, so row offsets stack on top of the page
     * offset.
     */
    private fun applyOffset(canvas: Canvas, pos: Vec) {
        canvas.translate(pos.horizontalValue.toFloat(), pos.verticalValue.toFloat())
    }

    companion object {
        private fun iconNotSupportedMessage(): String =
            "Color drawables are not supported as icons for keys"
    }
}
