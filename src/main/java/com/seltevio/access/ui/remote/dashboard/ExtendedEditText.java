/*
 * An edit text that intercepts the Back key before the input method handles it and lets a listener
 * decide whether to consume it.
 */
package com.seltevio.access.ui.remote.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ExtendedEditText extends AppCompatEditText {

    public interface OnBackKeyListener {

        public boolean onBackKey();

    }

    public OnBackKeyListener backKeyListener;

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of Back is routed to the listener. The press and all other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (backKeyListener != null) {
                return backKeyListener.onBackKey();
            }
            // Without a listener, false lets the input method or the system handle Back as usual,
            // for example by closing the keyboard.
            return false;
        } else {
            return super.onKeyPreIme(keyCode, event);
        }
    }

    public void setOnBackKeyListener(OnBackKeyListener listener) {
        this.backKeyListener = listener;
    }
}
