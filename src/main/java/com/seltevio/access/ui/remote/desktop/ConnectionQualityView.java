/*
 * Shows a notice when the desktop model reports no connection and hides it for the other handled
 * quality values, fading the view in and out. The anonymous model listener feeds updateQuality. It
 * is registered only while the view is both attached to a window and given a model, so attach,
 * detach and setDesktopModel each re-check those two conditions through addListener and
 * removeListener. Visibility survives instance-state saving through the nested SavedState parcel.
 * onFinishInflate must have run before any update arrives, since it looks up the text view and
 * loads both animations.
 */
package com.seltevio.access.ui.remote.desktop;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltevio.access.utils.protobuffers.Desktop_proto;

import unnamed.DesktopModelListener;
import unnamed.FontLoader2;
import unnamed.FontLoader2.RobotoWeight;
import unnamed.Logger;
import unnamed.ModelProvider2;
import unnamed.StringResourceIds;
import unnamed.ViewIds2;

public class ConnectionQualityView extends LinearLayout {

    /**
     * Kept in a field so that removal passes the exact object that was added to the model.
     */
    private final ModelProvider2.Listener desktopListener = new DesktopModelListener() {
        @Override
        public void onDesktopUpdated(Desktop_proto.Desktop desktop) {
            updateQuality(desktop);
        }
    };
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private TextView qualityText;
    private ModelProvider2 desktopModel;
    private boolean attached;

    public ConnectionQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The visibility guard keeps a repeated hide from restarting the fade, and the animation is
     * started before the view is switched to GONE.
     */
    private void hide() {
        if (getVisibility() != View.VISIBLE)
            return;

        clearAnimation();
        startAnimation(fadeOutAnimation);
        setVisibility(View.GONE);
    }

    private void show() {
        if (getVisibility() == View.VISIBLE)
            return;

        clearAnimation();
        startAnimation(fadeInAnimation);
        setVisibility(View.VISIBLE);
    }

    /**
     * NormalConnection and BadConnection both hide the view, while NoConnection sets the message
     * and shows it. A quality not matched by any case leaves the view as it is.
     */
    private void updateQuality(Desktop_proto.Desktop desktop) {
        Desktop_proto.Desktop.ConnectionInfo.Quality quality = desktop.getConnectionInfo().getQuality();
        Logger.e("ConnectionQualityView", "onChanged: " + quality);
        switch (quality) {
            case NormalConnection:
                hide();
                break;
            case BadConnection:
                hide();
                break;
            case NoConnection:
                qualityText.setText(StringResourceIds.view_connection_quality_no_connection);
                show();
                break;
        }
    }

    /**
     * Registers only when both conditions hold. A call made before attach or before a model is set
     * does nothing, and registration then happens in whichever of onAttachedToWindow or
     * setDesktopModel completes the pair.
     */
    private void addListener() {
        if (attached && desktopModel != null) {
            desktopModel.addListener(desktopListener);
        }
    }

    private void removeListener() {
        if (attached && desktopModel != null) {
            desktopModel.removeListener(desktopListener);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips a repeated attach so the listener is not added twice.
        if (attached)
            return;

        attached = true;
        addListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removal runs before attached is cleared, because removeListener checks that flag and
        // would otherwise do nothing.
        removeListener();
        attached = false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        qualityText = findViewById(ViewIds2.view_connection_quality_text);
        FontLoader2.applyFont(qualityText, RobotoWeight.LIGHT);
        fadeInAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
        // Tapping the notice dismisses it; a later NoConnection update shows it again, since show
        // only acts when the view is not visible.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The restored visibility is applied directly, without the fade animations.
        setVisibility(savedState.savedVisibility);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        state.savedVisibility = getVisibility();
        return state;
    }

    public void setDesktopModel(ModelProvider2 desktopModel) {
        // Passing the same model again is a no-op. Otherwise the listener is detached from the old
        // model before the field is replaced, since removeListener acts on the current field.
        if (this.desktopModel == desktopModel)
            return;

        removeListener();
        this.desktopModel = desktopModel;
        addListener();
    }

    /**
     * Parcelable state that carries the view's visibility after the superclass state;
     * writeToParcel and the Parcel constructor must write and read the extra int in the same
     * order.
     */
    private static class SavedState extends View.BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        int savedVisibility;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            savedVisibility = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(savedVisibility);
        }
    }
}
