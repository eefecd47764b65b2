/*
 * An image view that can draw a solid color overlay on top of its image and that notifies a
 * listener when its drawable is replaced. The overlay uses one Paint: color and alpha are set
 * separately, and onDraw fills the view's drawing rectangle only when the alpha is non-zero.
 * setImageDrawable compares the old and new drawables to decide whether to notify.
 */
package com.seltevio.access.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PaxImageView extends AppCompatImageView {

    public OnDrawableChangedListener mOnDrawableChangedListener;

    public final Paint mOverlayPaint = new Paint();
    public final Rect mDrawingRect = new Rect();

    public interface OnAnimationEndListener {

    }

    public interface OnDrawableChangedListener {

        void onDrawableChanged(PaxImageView view);

    }

    public PaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The overlay starts fully transparent, so onDraw skips it until a non-zero alpha is set.
        mOverlayPaint.setStyle(Paint.Style.FILL);
        mOverlayPaint.setColor(0);
        mOverlayPaint.setAlpha(0);
    }

    /**
     * Paint.setColor also replaces the alpha with the color's own alpha byte. Call order matters:
     * setOverlayAlpha(128) followed by setOverlayColor(0xFF000000) leaves the alpha at 255, so set
     * the color first and the alpha second.
     */
    public void setOverlayColor(int overlayColor) {
        mOverlayPaint.setColor(overlayColor);
    }

    public void setOverlayAlpha(int alpha) {
        mOverlayPaint.setAlpha(alpha);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mOverlayPaint.getAlpha() != 0) {
            // getDrawingRect includes the scroll offset, so the overlay covers the visible area
            // even when the view is scrolled.
            getDrawingRect(mDrawingRect);
            canvas.drawRect(mDrawingRect, mOverlayPaint);
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
    }

    public void setOnAnimationEndListener(OnAnimationEndListener listener) {
    }

    public void setOnDrawableChangedListener(OnDrawableChangedListener listener) {
        mOnDrawableChangedListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        Drawable old;

        old = getDrawable();
        super.setImageDrawable(drawable);
        // The check is by reference. Setting the same drawable again, or null over null, sends no
        // notification.
        if (drawable != old && mOnDrawableChangedListener != null) {
            mOnDrawableChangedListener.onDrawableChanged(this);
        }
    }
}
