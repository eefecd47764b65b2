/*
 * Draws an on-screen keyboard where a key whose label holds a space shows two labels: the first
 * token in the top-left corner and the second in the bottom-right corner, with the shift state
 * deciding which of the two is drawn in the active color. setKeyboard splits each key's label into
 * tokens and caches them, and onDraw reads that cache to choose between two labels, one label or
 * the key's icon. Sizes, colors and the key background are read once at construction, from the
 * view's XML attributes and from app resources. Shift is a plain flag in this view; setting it
 * changes only how labels are colored and cased.
 */
package com.seltevio.scancodekeyboard.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.seltevio.scancodekeyboard.R;

import java.util.HashMap;
import java.util.Map;

import androidx.core.content.ContextCompat;

class DoubleLabelKeyKeyboardView extends KeyboardView {
    /**
     * Padding of the key background drawable, filled in by initAttributes; every label and icon
     * position is inset by it.
     */
    private Rect padding;
    private Drawable keyBackground;
    private Paint textPaint;
    private int textColor;
    private int inactiveTextColor;
    private int doubleKeyTextSize;
    private int keyTextSize;
    private int labelTextSize;
    private int keyHeight;
    private int keyPaddingTop;
    private int keyPaddingBottom;
    private int keyPaddingLeft;
    private int keyPaddingRight;
    private boolean shifted = false;

    /**
     * Label tokens for each key of the current keyboard, built by setKeyboard; onDraw iterates
     * these keys, so nothing is drawn until a keyboard has been set.
     */
    private Map<Keyboard.Key, String[]> keyLabels;


    public DoubleLabelKeyKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public DoubleLabelKeyKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    /**
     * Exposed so a subclass can place its own popups relative to the keys.
     */
    protected int getKeyHeight() {
        return keyHeight;
    }

    protected int getKeyPaddingTop() {
        return keyPaddingTop;
    }

    protected int getKeyPaddingBottom() {
        return keyPaddingBottom;
    }

    protected Drawable getKeyBackground() {
        return keyBackground;
    }

    @Override
    public void setKeyboard(Keyboard keyboard) {
        // The label cache must be rebuilt before the base class takes the keyboard, so that any
        // later draw sees tokens for the new keys.
        keyLabels = new HashMap<>(keyboard.getKeys().size());
        for (Keyboard.Key key : keyboard.getKeys()) {
            if (TextUtils.isEmpty(key.label)) {
                keyLabels.put(key, new String[0]);
            } else {
                // A label such as "1 !" gives two tokens and is drawn as a double label; tokens
                // after the second are never drawn. A label made only of spaces splits to an empty
                // array and falls back to the icon.
                keyLabels.put(key, key.label.toString().split(" "));
            }
        }
        super.setKeyboard(keyboard);
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (Keyboard.Key key : keyLabels.keySet()) {
            // Moves the origin to the key's top-left corner so the background, labels and icon can
            // be drawn in key-local coordinates; the translate at the end of the loop undoes it.
            canvas.translate(key.x, key.y);
            // One drawable is shared by all keys, so its bounds are reset only when this key's
            // size differs from the last one drawn.
            if (key.width != keyBackground.getBounds().right ||
                    key.height != keyBackground.getBounds().bottom) {
                keyBackground.setBounds(0, 0, key.width, key.height);
            }
            // Copies the key's pressed state onto the background so a pressed key is drawn
            // differently.
            keyBackground.setState(key.getCurrentDrawableState());
            keyBackground.draw(canvas);
            String[] keyLabels = this.keyLabels.get(key);
            if (keyLabels.length > 0) {
                drawKeyLabels(canvas, key, keyLabels);
            } else if (key.icon != null) {
                drawKeyIcon(canvas, key);
            }
            canvas.translate(-key.x, -key.y);
        }
    }

    @Override
    public boolean isShifted() {
        return shifted;
    }

    @Override
    public boolean setShifted(boolean shifted) {
        // Returns the new value, not whether it changed.
        return this.shifted = shifted;
    }

    private void drawKeyLabels(Canvas canvas, Keyboard.Key key, String[] labels) {
        if (labels.length > 1) {
            drawDoubleLabels(canvas, key, labels);
        } else {
            drawSingleLabel(canvas, key);
        }
    }

    private void drawSingleLabel(Canvas canvas, Keyboard.Key key) {
        // A multi-character label on a key with fewer than two codes is drawn smaller and bold
        // with labelTextSize; single characters and multi-code keys use keyTextSize.
        if (key.label.length() > 1 && key.codes.length < 2) {
            textPaint.setTextSize(labelTextSize);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textPaint.setTextSize(keyTextSize);
            textPaint.setTypeface(Typeface.DEFAULT);
        }
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Centers within the padded area. The inner width is divided as an int before the float
        // conversion: width 101 with padding 10 and 10 gives 81 / 2 = 40, plus 10 = 50.
        float x = (key.width - padding.left - padding.right) / 2 + padding.left;
        // Baseline sits at the padded vertical center, moved down by half of (text size minus
        // descent) so the glyphs look centered. With height 80, no padding, size 30 and descent 6,
        // this gives 40 + 12 = 52.
        float y = (key.height - padding.top - padding.bottom) / 2
                + (textPaint.getTextSize() - textPaint.descent()) / 2 + padding.top;
        canvas.drawText(applyShiftCase(key.label).toString(), x, y, textPaint);
    }

    private void drawDoubleLabels(Canvas canvas, Keyboard.Key key, String[] labels) {
        textPaint.setTextSize(doubleKeyTextSize);
        textPaint.setTypeface(Typeface.DEFAULT);
        // While shifted, the first (top-left) label is drawn in the inactive color and the second
        // in the normal color; without shift it is the reverse.
        textPaint.setColor(isShifted() ? inactiveTextColor : textColor);
        textPaint.setTextAlign(Paint.Align.LEFT);
        // The first label's baseline is one text height, less the descent, below the padded top
        // inset.
        canvas.drawText(labels[0], padding.left + keyPaddingLeft,
                padding.top + keyPaddingTop + (textPaint.getTextSize() - textPaint.descent()), textPaint);

        textPaint.setColor(isShifted() ? textColor : inactiveTextColor);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // The second label is right-aligned to the padded right edge, with its baseline on the
        // padded bottom inset.
        canvas.drawText(labels[1], key.width - padding.right - keyPaddingRight,
                key.height - padding.bottom - keyPaddingBottom, textPaint);
    }

    private void drawKeyIcon(Canvas canvas, Keyboard.Key key) {
        // Centers the icon at its intrinsic size inside the padded area; an icon larger than that
        // area gets a negative offset and extends past the padding.
        int drawableX = (key.width - padding.left - padding.right - key.icon.getIntrinsicWidth()) / 2 + padding.left;
        int drawableY = (key.height - padding.top - padding.bottom - key.icon.getIntrinsicHeight()) / 2 + padding.top;
        key.icon.setBounds(drawableX, drawableY,
                drawableX + key.icon.getIntrinsicWidth(), drawableY + key.icon.getIntrinsicHeight());
        key.icon.draw(canvas);
    }

    private CharSequence applyShiftCase(CharSequence label) {
        // Uppercases only labels of one or two characters whose first character is lowercase, and
        // only while shifted; longer labels such as a word stay as they are. Callers only pass
        // non-empty labels, so charAt(0) has a character to read.
        return isShifted() && label != null && label.length() < 3 &&
                Character.isLowerCase(label.charAt(0)) ? label.toString().toUpperCase() : label;
    }

    private void initAttributes(AttributeSet attrs) {
        // The position of each attribute in this array is the index used below: 0 background, 1
        // text size, 2 text color, 3 label text size.
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                new int[]{
                        android.R.attr.keyBackground,
                        android.R.attr.keyTextSize,
                        android.R.attr.keyTextColor,
                        android.R.attr.labelTextSize
                });

        keyBackground = a.getDrawable(0);
        textColor = a.getColor(2, Color.BLACK);
        keyTextSize = a.getDimensionPixelSize(1, (int) getResources().getDimension(R.dimen.default_key_text_size));
        labelTextSize = a.getDimensionPixelSize(3, (int) getResources().getDimension(R.dimen.default_key_label_text_size));
        // Recycled once all four values are read; the TypedArray must not be used after this.
        a.recycle();

        doubleKeyTextSize = (int) getResources().getDimension(R.dimen.default_double_key_text_size);
        keyHeight = (int) getResources().getDimension(R.dimen.key_height);
        keyPaddingTop = (int) getResources().getDimension(R.dimen.double_key_padding_top);
        keyPaddingLeft = (int) getResources().getDimension(R.dimen.double_key_padding_left);
        keyPaddingRight = (int) getResources().getDimension(R.dimen.double_key_padding_right);
        keyPaddingBottom = (int) getResources().getDimension(R.dimen.double_key_padding_bottom);
        inactiveTextColor = ContextCompat.getColor(getContext(), R.color.double_key_inactive_color);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setAlpha(255);
        // getPadding writes the background's padding into this rect, leaving it at zero if the
        // drawable reports none.
        padding = new Rect(0, 0, 0, 0);
        keyBackground.getPadding(padding);
    }

}
