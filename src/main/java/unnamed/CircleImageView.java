/*
 * Gives an image view a filled circular background whose color comes from a themed attribute, with
 * a fixed fallback color. Because isShadowNotSupported returns true, the constructor takes the
 * plain oval-plus-elevation branch. The ShadowShape branch is reached only if that method returns
 * false. That branch paints its own radial shadow ring, pads the view and grows the measured size
 * by twice the shadow radius. Animation start and end callbacks are passed on to an optional
 * listener after the superclass handles them.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.animation.Animation;
import android.widget.ImageView;

public class CircleImageView extends ImageView
{
    public int shadowRadius;
    public int backgroundColor;
    public Animation.AnimationListener animationListener;

    public CircleImageView(Context context)
    {
        super(context);

        // Density turns dp into pixels with truncation. At density 2 the offsets become 0 and 3
        // (3.5 truncated) and the shadow radius becomes 7.
        final float density = getContext().getResources().getDisplayMetrics().density;
        final int shadowXOffset = (int)(0.0f * density);
        final int shadowYOffset = (int)(1.75f * density);
        shadowRadius = (int)(3.5f * density);

        TypedArray typedArray = getContext().obtainStyledAttributes(SwipeRefreshStyleables.SwipeRefreshLayout);
        backgroundColor = typedArray.getColor(SwipeRefreshStyleables.SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor, 0xFFFAFAFA);
        typedArray.recycle();

        ShapeDrawable circle;
        // This is always true here, so the view gets an elevation shadow and no padding.
        if (isShadowNotSupported())
        {
            circle = new ShapeDrawable(new OvalShape());
            ViewSupport.setElevation(this, density * 4f);
        }
        else
        {
            // The shape draws the shadow ring itself, using the same shadowRadius that the padding
            // and measuring rely on.
            circle = new ShapeDrawable(new ShadowShape(this, shadowRadius));
            // Software layer, so that the paint's shadow layer gets drawn
            setLayerType(1, circle.getPaint());
            circle.getPaint().setShadowLayer(shadowRadius, shadowXOffset, shadowYOffset, Color.argb(0x1E, 0x00, 0x00, 0x00));
            // Padding on every side keeps the image inside the inner circle and clear of the ring.
            setPadding(shadowRadius, shadowRadius, shadowRadius, shadowRadius);
        }
        circle.getPaint().setColor(backgroundColor);
        ViewSupport.setBackground(this, circle);
    }

    public final boolean isShadowNotSupported()
    {
        return true;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        animationListener = listener;
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Extra size is added only in the shadow-shape branch. For example, a 40x40 measurement
        // with radius 7 becomes 54x54.
        if (!isShadowNotSupported())
        {
            setMeasuredDimension(getMeasuredWidth() + (shadowRadius * 2), getMeasuredHeight() + (shadowRadius * 2));
        }
    }

    @Override
    public void setBackgroundColor(int bgColor)
    {
        // The background is recolored only when it is a ShapeDrawable. Otherwise the call does
        // nothing: super is not called and the field keeps its old value.
        if (getBackground() instanceof ShapeDrawable)
        {
            ((ShapeDrawable)getBackground()).getPaint().setColor(bgColor);
            backgroundColor = bgColor;
        }
    }

    /**
     * An oval that draws a soft shadow disk and then the filled circle inset by the shadow radius.
     */
    public static class ShadowShape extends OvalShape
    {
        public Paint shadowPaint;
        public int shadowRadius;
        public CircleImageView circleView;

        public ShadowShape(CircleImageView circleView, int shadowRadius)
        {
            this.circleView = circleView;
            shadowPaint = new Paint();
            this.shadowRadius = shadowRadius;
            // The shape has no real bounds yet at construction, so onResize rebuilds the shader
            // once the size is known.
            updateShader((int)rect().width());
        }

        public final void updateShader(int circleDiameter)
        {
            // Integer division truncates the center, so a diameter of 41 gives 20.0. The gradient
            // fades from translucent black to transparent over shadowRadius pixels.
            float shadowXY = circleDiameter / 2;
            float shadowZ = shadowRadius;
            shadowPaint.setShader(new RadialGradient(
                    shadowXY, shadowXY, shadowZ, new int[] { 0x3D000000, Color.TRANSPARENT }, null, Shader.TileMode.CLAMP));
        }

        @Override
        public void draw(Canvas canvas, Paint paint)
        {
            // Sizes come from the host view, not from the shape bounds. With width 54 and radius
            // 7, both circles are centered at 27: the shadow disk has radius 27 and the fill has
            // radius 20.
            final int viewWidth = circleView.getWidth();
            final int viewHeight = circleView.getHeight();

            final float circleX = viewWidth / 2;
            final float circleY = viewHeight / 2;
            final float circleR = viewWidth / 2;
            canvas.drawCircle(circleX, circleY, circleR, shadowPaint);
            canvas.drawCircle(circleX, circleY, circleX - shadowRadius, paint);
        }

        @Override
        public void onResize(float width, float height)
        {
            super.onResize(width, height);
            // Rebuilds the gradient so its center follows the new width.
            updateShader((int)width);
        }
    }
}
