/*
 * Confirmation dialog for removing a server. newInstance stores the id, the list position and the
 * message text in the arguments Bundle, and the getters read them back, so these values are tied
 * to the fragment's arguments. The content view shows the message, hides the title and labels the
 * positive button. Cancelling and the negative button both report onDismissed, while the positive
 * button reports onConfirmed with the stored position. The listener is a plain field outside the
 * Bundle and is called without a check, so it must be set before any button or cancel event.
 */
package com.seltevio.access.ui.servers;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.LayoutResources;
import unnamed.Logger;
import unnamed.PaxDialog;
import unnamed.ResourceIds;
import unnamed.StringResourceIds;

/**
 * Confirmation dialog for removing a server; id, position and message live in the arguments Bundle
 * and are read back through requireArguments().
 */
public class ServersRemoveDialog extends PaxDialog {
    /**
     * Keys are prefixed with the class name, to keep them apart from other entries in the Bundle.
     */
    private static final String KEY_SERVER_ID = "ServersRemoveDialog.KEY_SERVER_ID";
    private static final String KEY_SERVER_POSITION = "ServersRemoveDialog.KEY_SERVER_POSITION";
    private static final String KEY_MESSAGE = "ServersRemoveDialog.KEY_MESSAGE";

    public RemoveDialogListener listener;

    public static ServersRemoveDialog newInstance(String serverId, int serverPosition, String message) {
        ServersRemoveDialog dialog = new ServersRemoveDialog();
        Bundle args = new Bundle();
        args.putString(KEY_SERVER_ID, serverId);
        args.putInt(KEY_SERVER_POSITION, serverPosition);
        args.putString(KEY_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    public String getServerId() {
        return requireArguments().getString(KEY_SERVER_ID);
    }


    public final int getServerPosition() {
        return requireArguments().getInt(KEY_SERVER_POSITION);
    }

    public String getMessage() {
        return requireArguments().getString(KEY_MESSAGE);
    }

    public void setListener(RemoveDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(LayoutResources.servers_remove_dialog_view, container, false);
        // Only the message is shown; the title is hidden.
        setTitleVisible(false);
        setPositiveText(getString(StringResourceIds.view_server_remove_remove));
        String message = getMessage();
        TextView text = contentView.findViewById(ResourceIds.view_server_remove_text);
        text.setText(message);
        return contentView;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling the dialog is reported the same way as the negative button.
        super.onCancel(dialog);
        Logger.e(TAG, "onCancel");
        listener.onDismissed(this);
    }

    @Override
    public void onNegativeButtonClick() {
        Logger.e(TAG, "onNegativeButtonClick");
        listener.onDismissed(this);
    }

    @Override
    public void onPositiveButtonClick() {
        Logger.e(TAG, "onPositiveButtonClick");
        // Only the position is passed; the server id stays reachable through getServerId.
        listener.onConfirmed(this, getServerPosition());
    }

    private static final String TAG = "ServersRemoveDialog";

    public interface RemoveDialogListener {
        void onDismissed(ServersRemoveDialog dialog);
        void onConfirmed(ServersRemoveDialog dialog, int position);
    }
}
