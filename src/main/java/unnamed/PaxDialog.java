package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

/**
 * The app's dialog: a title, a content view and up to three buttons. Subclasses give the content
 * through createContentView and react through onPositiveButtonClick / onNegativeButtonClick; a
 * dialog made by the builder shows a message and calls the listeners it is given. Each button
 * click dismisses the dialog unless setCancelOnButtonClick(false).
 */
public class PaxDialog extends DialogFragment implements TextInputBase {
    private static final String KEY_TITLE = "PaxDialog.KEY_TITLE";
    private static final String KEY_MESSAGE = "PaxDialog.KEY_MESSAGE";
    private static final String KEY_POSITIVE = "PaxDialog.KEY_POSITIVE";
    private static final String KEY_NEGATIVE = "PaxDialog.KEY_NEGATIVE";
    private static final String KEY_NEUTRAL = "PaxDialog.KEY_NEUTRAL";
    private static final String KEY_POSITIVE_VISIBLE = "PaxDialog.KEY_POSITIVE_VISIBLE";
    private static final String KEY_NEGATIVE_VISIBLE = "PaxDialog.KEY_NEGATIVE_VISIBLE";
    private static final String KEY_CANCEL_ON_BUTTON_CLICK = "PaxDialog.KEY_CANCEL_ON_BUTTON_CLICK";
    private static final String KEY_DATA = "PaxDialog.KEY_DATA";

    private CharSequence title;
    private boolean titleVisible = true;
    private CharSequence message;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private CharSequence neutralText;
    private boolean positiveVisible = true;
    private boolean negativeVisible = true;
    private boolean neutralVisible = true;
    private boolean positiveEnabled = true;
    private boolean progressVisible = false;
    private boolean cancelOnButtonClick = true;
    private boolean canceledOnTouchOutside = true;

    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener neutralListener;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnDismissListener dismissListener;

    private TextView titleView;
    private Button positiveButton;
    private Button negativeButton;
    private Button neutralButton;
    private ProgressBar progressBar;

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(KEY_TITLE)) title = args.getCharSequence(KEY_TITLE);
            if (args.containsKey(KEY_MESSAGE)) message = args.getCharSequence(KEY_MESSAGE);
            if (args.containsKey(KEY_POSITIVE)) positiveText = args.getCharSequence(KEY_POSITIVE);
            if (args.containsKey(KEY_NEGATIVE)) negativeText = args.getCharSequence(KEY_NEGATIVE);
            if (args.containsKey(KEY_NEUTRAL)) neutralText = args.getCharSequence(KEY_NEUTRAL);
            positiveVisible = args.getBoolean(KEY_POSITIVE_VISIBLE, positiveVisible);
            negativeVisible = args.getBoolean(KEY_NEGATIVE_VISIBLE, negativeVisible);
            cancelOnButtonClick = args.getBoolean(KEY_CANCEL_ON_BUTTON_CLICK, cancelOnButtonClick);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout frame = new LinearLayout(context);
        frame.setOrientation(LinearLayout.VERTICAL);
        frame.setPadding(padding, padding, padding, padding / 2);

        titleView = new TextView(context);
        titleView.setTextAppearance(android.R.style.TextAppearance_Large);
        titleView.setPadding(0, 0, 0, padding / 2);
        frame.addView(titleView);

        ViewGroup root = createRootView(inflater, frame, savedInstanceState);
        View content = createContentView(inflater, root, savedInstanceState);
        if (content != null) root.addView(content);
        frame.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL);
        progressBar = new ProgressBar(context);
        buttons.addView(progressBar);
        neutralButton = addButton(buttons, v -> onNeutralButtonClick());
        negativeButton = addButton(buttons, v -> onNegativeButtonClick());
        positiveButton = addButton(buttons, v -> onPositiveButtonClick());
        frame.addView(buttons);
        updateViews();
        return frame;
    }

    private Button addButton(LinearLayout bar, View.OnClickListener listener) {
        Button button = new Button(bar.getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setOnClickListener(listener);
        bar.addView(button);
        return button;
    }

    private void updateViews() {
        if (positiveButton == null) return; // the views are made; onCreateView updates them at its end
        titleView.setText(title);
        titleView.setVisibility(titleVisible && title != null ? View.VISIBLE : View.GONE);
        positiveButton.setText(positiveText != null ? positiveText : getString(android.R.string.ok));
        positiveButton.setVisibility(positiveVisible ? View.VISIBLE : View.GONE);
        positiveButton.setEnabled(positiveEnabled);
        negativeButton.setText(negativeText != null ? negativeText : getString(android.R.string.cancel));
        negativeButton.setVisibility(negativeVisible ? View.VISIBLE : View.GONE);
        neutralButton.setText(neutralText);
        neutralButton.setVisibility(neutralVisible && neutralText != null ? View.VISIBLE : View.GONE);
        progressBar.setVisibility(progressVisible ? View.VISIBLE : View.GONE);
    }

    /** The group the content view goes into. */
    public ViewGroup createRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** The dialog's content; by default the message text. */
    @Nullable
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (message == null) return null;
        TextView text = new TextView(inflater.getContext());
        text.setText(message);
        return text;
    }

    public void onPositiveButtonClick() {
        onButtonClick(positiveListener, DialogInterface.BUTTON_POSITIVE);
    }

    /** With no listener of its own the negative button cancels the dialog (its onCancel reports the answer). */
    public void onNegativeButtonClick() {
        if (negativeListener == null) {
            cancel();
            return;
        }
        onButtonClick(negativeListener, DialogInterface.BUTTON_NEGATIVE);
    }

    public void onNeutralButtonClick() {
        onButtonClick(neutralListener, DialogInterface.BUTTON_NEUTRAL);
    }

    /** Tells the neutral listener of a click, the dialog staying open. */
    public void notifyNeutralClick() {
        if (neutralListener != null) neutralListener.onClick(getDialog(), DialogInterface.BUTTON_NEUTRAL);
    }

    private void onButtonClick(DialogInterface.OnClickListener listener, int which) {
        if (listener != null) listener.onClick(getDialog(), which);
        if (cancelOnButtonClick) dismiss();
    }

    /** Cancels the dialog, which reaches onCancel and the cancel listener. */
    public void cancel() {
        Dialog dialog = getDialog();
        if (dialog != null) dialog.cancel();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) cancelListener.onCancel(dialog);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }

    /** The context, the settings and the message display of the app that shows this dialog. */
    public Context getDialogContext() { return requireContext(); }

    public Context getHostContext() { return requireContext(); }

    public SharedPreferences getHostPreferences() { return PreferenceManager.getDefaultSharedPreferences(requireContext()); }

    public UserMessageUtils getNotifier() { return new UserMessageUtils(requireContext()); }

    public CharSequence getTitle() { return title; }

    /** Data of the dialog's owner, kept in the arguments so a recreated dialog has it too. */
    @Nullable
    public Bundle getData() { return getArguments() != null ? getArguments().getBundle(KEY_DATA) : null; }

    public void setData(Bundle data) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putBundle(KEY_DATA, data);
        setArguments(args);
    }

    public void setTitle(CharSequence title) { this.title = title; updateViews(); }

    public void setTitleVisible(boolean visible) { titleVisible = visible; updateViews(); }

    public boolean getTitleVisible() { return titleVisible; }

    public void setMessage(CharSequence message) { this.message = message; }

    public void setNeutralText(CharSequence text) { neutralText = text; updateViews(); }

    public void setPositiveText(CharSequence text) { positiveText = text; updateViews(); }

    public void setNegativeText(CharSequence text) { negativeText = text; updateViews(); }

    public void setPositiveButtonEnabled(boolean enabled) { setPositiveEnabled(enabled); }

    public boolean getPositiveEnabled() { return positiveEnabled; }

    public void setPositiveEnabled(boolean enabled) { positiveEnabled = enabled; updateViews(); }

    public CharSequence getPositiveText() { return positiveText; }

    public CharSequence getNeutralText() { return neutralText; }

    public boolean getPositiveVisible() { return positiveVisible; }

    public void setPositiveVisible(boolean visible) { positiveVisible = visible; updateViews(); }

    public boolean getNegativeVisible() { return negativeVisible; }

    public void setNegativeVisible(boolean visible) { negativeVisible = visible; updateViews(); }

    public boolean getNeutralVisible() { return neutralVisible; }

    public void setNeutralVisible(boolean visible) { neutralVisible = visible; updateViews(); }

    public boolean isProgressVisible() { return progressVisible; }

    public boolean getProgressVisible() { return progressVisible; }

    public CharSequence getPositiveButtonText() { return positiveText; }

    public void setPositiveButtonText(CharSequence text) { setPositiveText(text); }

    public void setProgressVisible(boolean visible) { progressVisible = visible; updateViews(); }

    public void setCancelOnButtonClick(boolean cancel) { cancelOnButtonClick = cancel; }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        if (getDialog() != null) getDialog().setCanceledOnTouchOutside(cancel);
    }

    public void setOnPositiveClickListener(DialogInterface.OnClickListener listener) { positiveListener = listener; }

    public void setOnNegativeClickListener(DialogInterface.OnClickListener listener) { negativeListener = listener; }

    public void setOnNeutralClickListener(DialogInterface.OnClickListener listener) { neutralListener = listener; }

    public void setPositiveListener(DialogInterface.OnClickListener listener) { positiveListener = listener; }

    public void setNegativeListener(DialogInterface.OnClickListener listener) { negativeListener = listener; }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) { cancelListener = listener; }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) { dismissListener = listener; }

    public void setDismissListener(DialogInterface.OnDismissListener listener) { dismissListener = listener; }

    /** Builds a message dialog; what it is given goes into the arguments, so a recreated dialog keeps it. */
    public static class Builder {
        private final Context context;
        private final Bundle args = new Bundle();
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener neutralListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) { args.putCharSequence(KEY_TITLE, context.getText(titleRes)); return this; }

        public Builder setTitle(int titleRes) { return title(titleRes); }

        public Builder message(CharSequence message) { args.putCharSequence(KEY_MESSAGE, message); return this; }

        public Builder messageRes(int messageRes) { return message(context.getText(messageRes)); }

        public Builder setMessage(int messageRes) { return messageRes(messageRes); }

        public Builder showPositiveButton(boolean show) { args.putBoolean(KEY_POSITIVE_VISIBLE, show); return this; }

        public Builder showNegativeButton(boolean show) { args.putBoolean(KEY_NEGATIVE_VISIBLE, show); return this; }

        public Builder positiveListener(DialogInterface.OnClickListener listener) { positiveListener = listener; return this; }

        public Builder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
            args.putCharSequence(KEY_POSITIVE, context.getText(textRes));
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
            args.putCharSequence(KEY_NEGATIVE, context.getText(textRes));
            negativeListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textRes, DialogInterface.OnClickListener listener) {
            args.putCharSequence(KEY_NEUTRAL, context.getText(textRes));
            neutralListener = listener;
            return this;
        }

        public Builder cancelOnButtonClick(boolean cancel) { args.putBoolean(KEY_CANCEL_ON_BUTTON_CLICK, cancel); return this; }

        public Builder arguments(Bundle arguments) { args.putAll(arguments); return this; }

        public PaxDialog build() {
            PaxDialog dialog = new PaxDialog();
            dialog.setArguments(args);
            dialog.positiveListener = positiveListener;
            dialog.negativeListener = negativeListener;
            dialog.neutralListener = neutralListener;
            return dialog;
        }
    }
}
