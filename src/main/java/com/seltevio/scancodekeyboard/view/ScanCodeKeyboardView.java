/*
 * Turns taps on the keyboard into scan codes for a ScanCodeListener, keeping the shift, layout and
 * language state that decides which keyboard is shown. A normal key is sent as one PressAndRelease
 * and then clears a one-shot shift; the shift key toggles the shift flag and the listener is sent
 * a separate Press or Release for it. Each keyboard change passes through updateKeyboard, which
 * picks the chars or symbols layout of the current language, writes the language name onto the
 * locale key and then calls setKeyboard, which re-syncs the shift key. A long press on the locale
 * key opens a popup listing the available languages, and choosing one calls setLanguage.
 */
package com.seltevio.scancodekeyboard.view;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seltevio.scancodekeyboard.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent.Mode;
import unnamed.Language;
import unnamed.KeyboardType;
import unnamed.LanguageKeyboards;
import unnamed.LanguageManager;
import unnamed.ScanCodeListener;

public class ScanCodeKeyboardView extends DoubleLabelKeyKeyboardView implements KeyboardView.OnKeyboardActionListener {
    // Key codes used by the keyboard layouts
    private static final int KEYCODE_SHIFT = 42;
    private static final int KEYCODE_LOCALE_SWITCH = 57;
    private static final int KEYCODE_SYMBOLS = 259;
    private static final int KEYCODE_CHARS = 260;

    /**
     * Backs the popup's list adapter; it is filled with every Language value at construction and
     * can be replaced with setAvailableLanguages.
     */
    private final ArrayList<Language> availableLanguages = new ArrayList<>();

    private ScanCodeListener listener;
    private LanguageKeyboards languageKeyboards;
    private KeyboardType keyboardType;
    private LanguageManager languageManager;
    private PopupWindow popup;

    public ScanCodeKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLanguages(context);
    }

    public ScanCodeKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLanguages(context);
    }

    @Override
    public void setKeyboard(Keyboard keyboard) {
        super.setKeyboard(keyboard);
        // Any new layout starts with its shift key showing the current shift state, and the
        // listener is told that state again.
        updateShiftState();
    }

    @Override
    public boolean handleBack() {
        boolean handled = false;
        // A visible language popup takes the back press, so the first back only closes it.
        if(popup.isShowing()) {
            popup.dismiss();
            handled = true;
        } else {
            handled = super.handleBack();
        }
        return handled;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        switch (primaryCode) {
            case KEYCODE_SHIFT:
                handleShiftKey(primaryCode);
                break;
            case KEYCODE_SYMBOLS:
            case KEYCODE_CHARS:
                switchKeyboardType(primaryCode);
                break;
            default:
                // Every other code, including the locale key's own code on a short tap, is
                // forwarded to the listener as a scan code.
                handleCharKey(primaryCode);
                break;
        }
    }

    @Override
    protected boolean onLongPress(Keyboard.Key popupKey) {
        // Only the locale key has its own long-press action; any other key falls through to the
        // base class.
        return handleLongPressKey(popupKey) || super.onLongPress(popupKey);
    }


    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    public void setLanguage(Language language) {
        languageKeyboards = languageManager.getLanguageKeyboards(language);
        // A new language always starts on its character layout.
        keyboardType = KeyboardType.CHARS;
        updateKeyboard();

        if (listener != null) {
            // Not reached during construction, because no listener has been set yet at that point.
            listener.onLanguageChanged(languageKeyboards);
        }
    }

    public void setAvailableLanguages(Collection<Language> langs) {
        availableLanguages.clear();
        availableLanguages.addAll(langs);
        ((RecyclerView) popup.getContentView().findViewById(R.id.languages_view))
                .getAdapter().notifyDataSetChanged();

        // Redraws the current layout; the active language is left as it is even if it is no longer
        // in the list.
        updateKeyboard();
    }

    public void setScanCodeKeyboardListener(ScanCodeListener l) {
        listener = l;
    }

    private void initLanguages(Context context) {
        // Order matters: the popup must exist before setLanguage builds the first keyboard, and
        // setLanguage needs the language manager.
        languageManager = new LanguageManager(context);
        initPopup(context);
        setLanguage(LanguageManager.getDefaultLanguage());
        setOnKeyboardActionListener(this);
    }

    private void initPopup(Context context) {
        availableLanguages.addAll(Arrays.asList(Language.values()));
        popup = new PopupWindow(createPopupView(context));
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(getKeyBackground());
        popup.setOutsideTouchable(true);
    }

    private View createPopupView(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.language_popup_view, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.languages_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new LanguageAdapter(context));

        return view;
    }


    private void handleShiftKey(int primaryCode) {
        switch (primaryCode) {
            case KEYCODE_SHIFT:
                // Toggles: a second tap on shift turns it off again.
                setShifted(!isShifted());
                break;
        }
        // Reports the new shift state to the listener as a Press or a Release of the shift scan
        // code.
        updateShiftState();
    }

    private void switchKeyboardType(int primaryCode) {
        switch (primaryCode) {
            case KEYCODE_SYMBOLS:
                keyboardType = KeyboardType.SYMBOLS;
                break;
            case KEYCODE_CHARS:
                keyboardType = KeyboardType.CHARS;
                break;
        }
        updateKeyboard();
    }

    private void handleCharKey(int primaryCode) {
        if (listener != null) {
            listener.onScanCode(primaryCode, Mode.PressAndRelease);
        }
        // Makes shift one-shot: with shift on, a tap sends the character's PressAndRelease first
        // and then a Release of the shift code.
        resetShift();
    }

    private void updateKeyboard() {
        Keyboard keyboard = null;
        switch (keyboardType) {
            case CHARS:
                keyboard = languageKeyboards.getCharsKeyboard();
                break;
            case SYMBOLS:
                keyboard = languageKeyboards.getSymbolsKeyboard();
                break;
            default:
                // Reached only if keyboardType holds neither CHARS nor SYMBOLS; setLanguage sets
                // CHARS before the first call.
                throw new RuntimeException("ViewType not found");
        }
        // The label has to be changed before setKeyboard, because setKeyboard splits and caches
        // the labels.
        updateLanguageLabel(keyboard);
        setKeyboard(keyboard);
    }

    private void updateLanguageLabel(Keyboard keyboard) {
        Keyboard.Key locKey = null;
        for (Keyboard.Key key : keyboard.getKeys()) {
            // Only the first key with the locale code is relabeled.
            if (key.codes[0] == KEYCODE_LOCALE_SWITCH) {
                locKey = key;
                break;
            }
        }

        if (locKey != null) {
            // Whitespace becomes non-breaking spaces, so a name with several words is not split on
            // spaces and is drawn as one single label instead of a double label.
            locKey.label = getLanguageName(languageKeyboards.getLanguage())
                    .replaceAll("\\s", "\u00A0");
        }
    }

    private void updateShiftState() {
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            switch (key.codes[0]) {
                case KEYCODE_SHIFT:
                    // Keeps the shift key drawn as pressed while shift is on.
                    key.pressed = isShifted();
                    if (listener != null) {
                        // One event is sent for each shift key in the layout, each time the
                        // keyboard is set or the shift state changes.
                        listener.onScanCode(key.codes[0], isShifted() ? Mode.Press : Mode.Release);
                    }
                    break;
            }
        }
    }

    private void resetShift() {
        if (isShifted()) {
            setShifted(false);
            updateShiftState();
        }
    }

    private boolean handleLongPressKey(Keyboard.Key popupKey) {
        switch (popupKey.codes[0]) {
            case KEYCODE_LOCALE_SWITCH:
                showLanguagePopup(popupKey);
                return true;
            default:
                return false;
        }
    }

    private void showLanguagePopup(Keyboard.Key popupKey) {
        // The popup is as wide as the locale key and is shown at the bottom center of the window,
        // raised by one key height plus the double-key top padding.
        popup.setWidth(popupKey.width);
        popup.showAtLocation(this, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, getKeyHeight() + getKeyPaddingTop());
    }

    private String getLanguageName(Language language) {
        return getContext().getString(language.getNameResId());
    }

    class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
        private final LayoutInflater inflater;

        LanguageAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // Reads the outer view's list, so the popup reflects setAvailableLanguages once
            // notifyDataSetChanged has run.
            return availableLanguages.size();
        }

        @Override
        public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LanguageViewHolder vh = inflateItemView(parent, viewType);
            return vh;
        }

        public LanguageViewHolder inflateItemView(ViewGroup parent, int viewType) {
            return new LanguageViewHolder(inflater.inflate(R.layout.language_popup_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(LanguageViewHolder holder, int pos) {
            holder.bindLanguage(pos);
        }


        class LanguageViewHolder extends RecyclerView.ViewHolder {
            private final TextView textView;

            LanguageViewHolder(View itemView) {
                super(itemView);
                // The item layout's root must itself be a TextView, or this cast throws.
                textView = (TextView) itemView;
            }

            void bindLanguage(final int position) {
                textView.setText(getLanguageName(availableLanguages.get(position)));
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the position captured when the row was bound, then closes the popup
                        // once the keyboard has switched.
                        setLanguage(availableLanguages.get(position));
                        popup.dismiss();
                    }
                });
            }
        }
    }
}
