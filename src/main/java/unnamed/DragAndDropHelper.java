/*
 * Handles content dropped onto views and pastes into text views, but only below Android S and only
 * for views that report content MIME types through ViewSupport. Both paths wrap the incoming
 * ClipData in a ReceivedContent and pass it to ViewSupport.performReceiveContent. findActivity
 * walks the context chain to find the Activity that a drop needs so it can request drag
 * permissions.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class DragAndDropHelper {

    /**
     * Returns true only when this helper consumes the event. Returning false leaves the event to
     * the view's own drag handling.
     */
    public static boolean handleDragEvent(View v, DragEvent event) {
        // Only drags with no local state are taken. A drag that carries an in-process local state
        // object is left alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                && event.getLocalState() == null
                && ViewSupport.getReceiveContentMimeTypes(v) != null) {
            Activity activity = findActivity(v);
            if (activity == null) {
                Objects.toString(v);
                return false;
            }
            // Returning false for a TextView at start lets the TextView's own drag logic track the
            // drag.
            if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
                // Accept the drag here only for views that are not text views.
                return !(v instanceof TextView);
            }
            if (event.getAction() == DragEvent.ACTION_DROP) {
                if (v instanceof TextView) {
                    return DropHandler.dropOnTextView(event, (TextView) v, activity);
                }
                return DropHandler.dropOnView(event, v, activity);
            }
        }
        return false;
    }

    public static boolean handlePasteAction(TextView textView, int menuItemId) {
        // Both the plain paste item and the paste-as-plain-text item are intercepted, and any
        // other menu item falls through to false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                && ViewSupport.getReceiveContentMimeTypes(textView) != null
                && (menuItemId == android.R.id.paste || menuItemId == android.R.id.pasteAsPlainText)) {
            ClipboardManager clipboard =
                    (ClipboardManager) textView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData =
                    clipboard != null ? clipboard.getPrimaryClip() : null;
            if (clipData != null && clipData.getItemCount() > 0) {
                // Plain paste passes flags 0 and paste-as-plain-text passes flags 1. The source
                // argument is 1 here, while drops pass 3.
                final ReceivedContent.Builder builder = new ReceivedContent.Builder(clipData, 1);
                ViewSupport.performReceiveContent(textView,
                        builder.setFlags(menuItemId != android.R.id.paste ? 1 : 0).build());
            }
            // Returns true even when the clipboard is empty, so the menu item counts as handled
            // either way.
            return true;
        }
        return false;
    }

    /**
     * Unwraps nested ContextWrappers until it reaches an Activity. It returns null once the chain
     * reaches a context that is not a wrapper.
     */
    public static Activity findActivity(View v) {
        Context context = v.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static final class DropHandler {

        public static boolean dropOnTextView(DragEvent event, TextView textView, Activity activity) {
            // Permissions are requested before getClipData is read, so URIs from another app can
            // be accessed.
            activity.requestDragAndDropPermissions(event);
            final int offset = textView.getOffsetForPosition(event.getX(), event.getY());
            // Batch editing groups the cursor move and the insert into one edit, and the finally
            // block ends the batch even if either step throws.
            textView.beginBatchEdit();
            try {
                // Places the cursor at the drop point so the content is inserted there. The text
                // must be Spannable or this cast throws.
                Selection.setSelection((Spannable) textView.getText(), offset);
                final ReceivedContent.Builder builder = new ReceivedContent.Builder(event.getClipData(), 3);
                ViewSupport.performReceiveContent(textView, builder.build());
            } finally {
                textView.endBatchEdit();
            }
            return true;
        }

        public static boolean dropOnView(DragEvent event, View v, Activity activity) {
            activity.requestDragAndDropPermissions(event);
            final ReceivedContent.Builder builder = new ReceivedContent.Builder(event.getClipData(), 3);
            ViewSupport.performReceiveContent(v, builder.build());
            return true;
        }

    }

}
