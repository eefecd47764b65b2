/*
 * Grid-cell form of a server view: an arrow icon, a cancel icon, a status text and a label,
 * positioned by hand in onLayout around a square image. onFinishInflate looks up these children
 * and loads the two arrow/cross animations and the white circle, so every other method depends on
 * it having run. startCancelAnimation and reverseCancelAnimation swap between those animations on
 * the cancel icon, and onRestoreInstanceState shows the cross statically for a restored connecting
 * state. copyFrom lets one grid view take on another's text, alpha and arrow, and setState changes
 * visibility and dimming only when the state actually changes.
 */
package com.seltevio.access.ui.servers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltevio.access.ui.common.PaxImageView;

import unnamed.AnimatedIconDrawable;
import unnamed.ContextResources;
import unnamed.DimenIds;
import unnamed.DrawableIds2;
import unnamed.ResourceIds;
import unnamed.ServerModel;

public class ServerGridView extends ServerView {

    public ImageView arrow;
    public PaxImageView cancelIcon;
    public TextView statusText;
    public View label;
    public Drawable whiteCircle;
    public AnimatedIconDrawable arrowToCrossAnim;
    public AnimatedIconDrawable crossToArrowAnim;

    public ServerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void animateAlpha(float value, long duration) {
        arrow.animate().alpha(value).setDuration(duration).start();
    }

    @Override
    public int getBaseline() {
        // The baseline lies a fifth of the arrow's height below the arrow's top.
        getLocationInWindow(location);
        // Keeps the view's top before the second call overwrites the shared location buffer.
        // Example: view top 100, arrow top 140, arrow height 50 gives 40 + 100/10 = 50.
        int top = location[1];
        arrow.getLocationInWindow(location);
        return location[1] - top + arrow.getHeight() * 2/10;
    }

    @Override
    public void startCancelAnimation() {
        // The cross is drawn on the white circle, and its container is made visible before the
        // arrow-to-cross animation starts.
        cancelIcon.setImageDrawable(arrowToCrossAnim);
        cancelIcon.setBackground(whiteCircle);
        getCancelIconContainer().setVisibility(View.VISIBLE);
        arrowToCrossAnim.start();
    }

    @Override
    public void reverseCancelAnimation() {
        // Only the drawable is swapped; the circle background and the visible container are left
        // as they are.
        cancelIcon.setImageDrawable(crossToArrowAnim);
        crossToArrowAnim.start();
    }

    @Override
    public void bind(ServerModel server, ServerItemBinder binder, ServerItemBinder.ItemListener.ItemCallback listener, int rightOffset) {
        super.bind(server, binder, listener, rightOffset);

        setClickable(true);
        setSoundEffectsEnabled(true);

        statusText.setVisibility(INVISIBLE);

        // Same padding on all sides, with rightOffset added on the left. Example: p = 8,
        // rightOffset = 4 gives left 12 and 8 elsewhere.
        int p = getResources().getDimensionPixelOffset(DimenIds.universal_padding);

        getImage().setPadding(rightOffset + p, p, p, p);

    }

    @Override
    public void copyFrom(ServerView view) {
        // Views of any other type are ignored entirely, before the superclass copy runs.
        if (!(view instanceof ServerGridView)) {
            return;
        }
        ServerGridView other = (ServerGridView) view;

        super.copyFrom(other);

        String text1 = statusText.getText().toString();
        String text2 = other.statusText.getText().toString();

        // setText is skipped when the text already matches.
        if (!text1.equals(text2)) {
            statusText.setText(text2);
        }

        statusText.setVisibility(other.statusText.getVisibility());

        getTextName().setAlpha(other.getTextName().getAlpha());

        arrow.setAlpha(other.arrow.getAlpha());
        arrow.setImageDrawable(other.arrow.getDrawable());
        arrow.setVisibility(other.arrow.getVisibility());
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        label = findViewById(ResourceIds.view_server_label);
        arrow = findViewById(ResourceIds.view_server_arrow);
        cancelIcon = findViewById(ResourceIds.view_server_cancel_connect);
        statusText = findViewById(ResourceIds.view_server_status);

        arrowToCrossAnim = AnimatedIconDrawable.create(getContext(), DrawableIds2.avd_arrow_to_cross);
        crossToArrowAnim = AnimatedIconDrawable.create(getContext(), DrawableIds2.avd_cross_to_arrow);
        whiteCircle = ContextResources.getDrawable(getContext(), DrawableIds2.white_circle);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int viewWidth = right - left;
        final int viewHeight = bottom - top;

        final int labelHeight = label.getMeasuredHeight();
        final int imageSize = Math.min(getImage().getMeasuredHeight(), getImage().getMeasuredWidth());

        // The image side is limited to the view width, then shrunk so image plus label fit the
        // height. Example: view 200x180, label 40, image 160 gives itemWidth 140, itemHeight 180,
        // itemTop 0, itemLeft 30.
        int itemWidth = imageSize > viewWidth ? viewWidth : imageSize;
        if (itemWidth + labelHeight > viewHeight) {
            itemWidth = viewHeight - labelHeight;
        }
        final int itemHeight = itemWidth + labelHeight;
        final int itemTop = (viewHeight - itemHeight) / 2;
        final int itemBottom = itemTop + itemHeight;
        final int itemLeft = (viewWidth - itemWidth) / 2;

        // layout image size itemWidth*itemWidth
        getImage().layout(itemLeft, itemTop, itemLeft + itemWidth, itemBottom - labelHeight);

        int left1 = (viewWidth - label.getMeasuredWidth())/2;
        int right1 = left1 + label.getMeasuredWidth();
        // The label sits directly under the image, centred horizontally on the view.
        label.layout(left1, itemBottom - labelHeight, right1, itemBottom);

        int left2 = 0;
        int right2 = viewWidth;
        // A status text that fits is centred horizontally. Otherwise it is re-measured to exactly
        // the view width and spans it.
        if (viewWidth > statusText.getMeasuredWidth()) {
            left2 = (viewWidth - statusText.getMeasuredWidth())/2;
            right2 = left2 + statusText.getMeasuredWidth();
        }
        else {
            int spec2 = MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY);
            int spec3 = MeasureSpec.makeMeasureSpec(statusText.getMeasuredHeight(), MeasureSpec.EXACTLY);
            statusText.measure(spec2, spec3);
        }
        // The status text is centred vertically in the whole view, over the image rather than
        // under the label.
        int top2 = (viewHeight - statusText.getMeasuredHeight())/2;
        int bottom2 = top2 + statusText.getMeasuredHeight();

        statusText.layout(left2, top2, right2, bottom2);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);

        // A restored connecting state shows a static cross with the arrow hidden, instead of
        // replaying the animation.
        if (getState() == ServerState.CONNECTING) {
            arrow.setVisibility(INVISIBLE);
            cancelIcon.setImageResource(DrawableIds2.ic_cross);
            cancelIcon.setBackground(whiteCircle);
            getCancelIconContainer().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setState(ServerState state) {
        // Repeating the current state does nothing, so the visibility and alpha changes below run
        // only on transitions.
        if (getState() == state) {
            return;
        }
        super.setState(state);

        switch (state) {
            case IDLE:
            case CONNECTING:
                arrow.setVisibility(VISIBLE);
                statusText.setAlpha(1.0f);
                break;
            case EDITING:
                arrow.setVisibility(INVISIBLE);
                getImageTrash().setVisibility(VISIBLE);
                statusText.setAlpha(1.0f);
                setAlpha(1.0f);
                break;
            case DRAGGING:
                arrow.setVisibility(INVISIBLE);
                getImageTrash().setVisibility(VISIBLE);
                // Dragging dims both the status text and the whole view to 30%, while editing
                // keeps both opaque.
                statusText.setAlpha(0.3f);
                setAlpha(0.3f);
                break;
        }
    }

    /**
     * Scratch buffer shared by the two getLocationInWindow calls in getBaseline.
     */
    public final int[] location = new int[2];
}
