/*
 * A SeekBar that hands its tinting work to a SeekBarTintHelper. The constructor loads tint
 * attributes into the helper, and each drawable-state, jump and draw callback runs the SeekBar
 * behaviour first and then the helper's matching step.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TintSeekBar extends SeekBar {
    public final SeekBarTintHelper helper;

    public TintSeekBar(Context context, AttributeSet attrs) {
        // With no style given, it uses the seekBarStyle attribute as the default style.
        this(context, attrs, AttrResources.seekBarStyle);
    }

    public TintSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ThemeColorUtils.warnIfNotAppCompatTheme(this, getContext());
        this.helper = new SeekBarTintHelper(this);
        // Reads with the same defStyleAttr given to super, so the helper sees the same style
        // defaults.
        this.helper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        this.helper.onDrawableStateChanged();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        this.helper.onJumpDrawablesToCurrentState();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The helper draws after the seek bar, so its output appears on top.
        this.helper.onDraw(canvas);
    }
}
