/*
 * Slides a view off to the left by its measured width plus its left margin, applied as a negative
 * X translation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class LeftSlideAdapter extends SlideAdapterBase {

    @Override
    public <V extends View> int measureOffset(V view, ViewGroup.MarginLayoutParams margins) {
        // For example, a 200px-wide view with a 16px left margin gets offset 216, so setSlide
        // moves it to translationX -216.
        return view.getMeasuredWidth() + margins.leftMargin;
    }

    @Override
    public <V extends View> void setSlide(V view, int offset) {
        view.setTranslationX(-offset);
    }

    @Override
    public <V extends View> ViewPropertyAnimator animateSlide(V view, int offset) {
        return view.animate().translationX(-offset);
    }

    @Override
    public int getSlideDirection() {
        return 2;
    }

    @Override
    public int getStartPosition() {
        return 0;
    }
}
