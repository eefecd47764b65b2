/*
 * Keeps the Android clipboard and a remote desktop's pasteboard in step through a RemoteClient.
 * start registers with the listener and hooks clipboard-change callbacks. Each local change not
 * made by this class is announced to the server as a set of flavors, and server requests for the
 * data are answered by encoding the current primary clip. Server announcements of new data are
 * stored in flavors; syncLocalClipboard later fetches the preferred flavor and writes it locally,
 * tagged with a private marker MIME type so that change is not echoed back. The local-change and
 * sync paths act only after setDesktop has supplied a desktop with server and desktop ids.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.seltevio.access.client.RemoteClient;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.Pasteboard_proto;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public class RemoteClipboard {

    public final Context context;
    public final RemoteClient client;
    public final RemoteClient2 listener;
    public final ClipboardManager2 clipboardManager;
    /**
     * Starts as the protobuf default instance, whose string fields are empty, so the id checks
     * fail until setDesktop supplies a real desktop.
     */
    public Desktop_proto.Desktop desktop = Desktop_proto.Desktop.getDefaultInstance();
    /**
     * Stays null until the first PasteboardServerHasNewData event, and syncLocalClipboard returns
     * early while it is null.
     */
    public Pasteboard_proto.PasteboardFlavors flavors;

    public RemoteClipboard(Context context, RemoteClient client, RemoteClient2 listener, ClipboardManager2 c) {
        // Keeps the application context rather than the context that was passed in.
        this.context = context.getApplicationContext();
        this.client = client;
        this.listener = listener;
        this.clipboardManager = c;
    }

    /**
     * Plain text and URI lists map to UnicodeText only, while HTML maps to both UnicodeText and
     * Html. Any other MIME type, including null, maps to the empty set.
     */
    public final Set<Pasteboard_proto.PasteboardFlavor> flavorsForMimeType(String mime) {
        if (ClipDescription.MIMETYPE_TEXT_PLAIN.equals(mime) || ClipDescription.MIMETYPE_TEXT_URILIST.equals(mime)) {
            return EnumSet.of(Pasteboard_proto.PasteboardFlavor.UnicodeText);
        } else if (ClipDescription.MIMETYPE_TEXT_HTML.equals(mime)) {
            return EnumSet.of(Pasteboard_proto.PasteboardFlavor.UnicodeText, Pasteboard_proto.PasteboardFlavor.Html);
        } else {
            return Collections.emptySet();
        }
    }

    /**
     * Takes the union over every MIME type in the description; for example, text/plain plus
     * text/html gives {UnicodeText, Html}, and the EnumSet drops duplicates. A null description
     * gives an empty set.
     */
    public final Set<Pasteboard_proto.PasteboardFlavor> flavorsOf(ClipDescription desc) {
        final Set<Pasteboard_proto.PasteboardFlavor> r = EnumSet.noneOf(Pasteboard_proto.PasteboardFlavor.class);

        if (desc != null) {
            for (int i = 0, count = desc.getMimeTypeCount(); i < count; i++) {
                r.addAll(flavorsForMimeType(desc.getMimeType(i)));
            }
        }

        return r;
    }

    public void start() {
        // Registers with the listener first, then installs the callback, and only then starts the
        // manager; stop undoes these steps in the same order.
        this.listener.register(this);

        RemoteClipboard  self = this;
        clipboardManager.setCallback(desc -> self.handlePrimaryClipChanged(desc));

        this.clipboardManager.start();
    }

    public void stop() {
        this.listener.unregister(this);

        clipboardManager.setCallback(null);

        this.clipboardManager.stop();
    }

    /**
     * Only the flavor list is sent here, never the clip data; the data leaves the device only in
     * onPasteboardBufferRequired.
     */
    public final void handlePrimaryClipChanged(ClipDescription desc) {
        Logger.d("RemoteClipboard", "[handlePrimaryClipChanged]");

        if (!TextUtils.isEmpty(this.desktop.getServerId())
                && !TextUtils.isEmpty(this.desktop.getDesktopId())) {
            // Skips clips carrying the marker type, which setLocalClip adds, so a clip received
            // from the server is not announced back to it.
            if (!isOwnClip(desc)) {
                final Set<Pasteboard_proto.PasteboardFlavor> flavors = flavorsOf(desc);

                // If none of the clip's MIME types map to a flavor, the notification still goes
                // out with an empty flavor list.
                Pasteboard_proto.PasteboardFlavors value = Pasteboard_proto.PasteboardFlavors.newBuilder().addAllFlavors(flavors).build();

                this.client.notifyPasteboardUpdated(this.desktop, value);
            }
        } else {
            Logger.d("RemoteClipboard", "No current desktop");
        }
    }

    public void setDesktop(Desktop_proto.Desktop newDesktop) {
        this.desktop = newDesktop;
    }

    public void syncLocalClipboard() {
        Logger.d("RemoteClipboard", "[syncLocalClipboard]");
        if (!TextUtils.isEmpty(this.desktop.getServerId())
                && !TextUtils.isEmpty(this.desktop.getDesktopId())) {

            // Html is preferred over plain text
            final Pasteboard_proto.PasteboardFlavor flavor;
            // Html wins over UnicodeText. For example, announced flavors [Text, Html] select Html,
            // while [Text] alone ends with "No acceptable flavor".
            if (this.flavors == null || this.flavors.getFlavorsCount() == 0) {
                Logger.d("RemoteClipboard", "No flavors");
                return;
            } else if (this.flavors.getFlavorsList().contains(Pasteboard_proto.PasteboardFlavor.Html)) {
                flavor = Pasteboard_proto.PasteboardFlavor.Html;
            } else if (this.flavors.getFlavorsList().contains(Pasteboard_proto.PasteboardFlavor.UnicodeText)) {
                flavor = Pasteboard_proto.PasteboardFlavor.UnicodeText;
            } else {
                Logger.d("RemoteClipboard", "No acceptable flavor");
                return;
            }

            // The query is asynchronous. On success the buffer reaches updateLocalClipboard
            // through applyBuffer; on failure the error is only logged and the clipboard is left
            // unchanged.
            this.client.queryPasteboardBuffer(this.desktop, flavor, new ResponseCallback<Pasteboard_proto.PasteboardBuffer>() {
                @Override
                public void onSuccess(Pasteboard_proto.PasteboardBuffer buffer) {
                    RemoteClipboard.applyBuffer(RemoteClipboard.this, buffer);
                }

                @Override
                public void onError(Throwable err) {
                    Logger.e("RemoteClipboard", "Failed to query clipboard data", err);
                }
            });

        } else {
            Logger.d("RemoteClipboard", "No current desktop");
        }
    }

    public final boolean isOwnClip(ClipDescription desc) {
        // True only for a non-null description for which ClipDataUtils.findMimeType does not
        // return -1 for the marker type.
        return desc != null
                && ClipDataUtils.findMimeType(desc, "vnd.com.example.remote/vnd.com.example.remote.clipboard") != -1;
    }

    /**
     * Updating local clipboard with remote server clipboard content
     */
    public final void updateLocalClipboard(final Pasteboard_proto.PasteboardBuffer remoteBuffer) {
        // UnicodeText and Text entries are decoded as UTF-16LE and Html entries as UTF-8, and
        // other flavors are skipped. Each converted entry replaces the primary clip, so for a
        // buffer [UnicodeText, Html] the clipboard ends up holding the HTML clip.
        Logger.d("RemoteClipboard", "[updateLocalClipboard]: size = " + remoteBuffer.getPasteboardDataCount());

        for (Pasteboard_proto.PasteboardBuffer.PasteboardData data : remoteBuffer.getPasteboardDataList()) {
            Logger.d("RemoteClipboard", "Converting data [type: " + data.getFlavor() + ", size: " + data.getBuffer().size() + "]");
            switch (data.getFlavor()) {
                case UnicodeText:
                case Text:
                    try {
                        // If decoding fails, the error is logged and this entry is skipped while
                        // the loop continues with the next one.
                        setLocalClip(data.getBuffer().toString("UTF-16LE"), false);
                    } catch (UnsupportedEncodingException e) {
                        Logger.e("RemoteClipboard", "Failed to convert pasteboard data", e);
                    }
                    break;
                case Html:
                    try {
                        setLocalClip(data.getBuffer().toString("UTF-8"), true);
                    } catch (UnsupportedEncodingException e) {
                        Logger.e("RemoteClipboard", "Failed to convert pasteboard data", e);
                    }
                    break;
            }
        }
    }

    public final void setLocalClip(final String text, boolean html) {
        /* Longer text is truncated before it is put on the clipboard. */
        final int limit = 1024 * 1024 / 2 - 10 * 1024;
        // The limit works out to 524,288 − 10,240 = 514,048 chars, so a 600,000-char string keeps
        // only its first 514,048 chars.
        final String clipData = text.substring(0, Math.min(text.length(), limit));
        final String mimeType;
        final ClipData.Item clipItem;
        final String label;

        if (html) {
            // For HTML, a plain-text rendering is produced with Html.fromHtml. The clip item
            // carries both the plain and the HTML text, and the label is taken from the plain
            // text.
            final String plainText = Html.fromHtml(clipData, 0, null, null).toString();

            mimeType = ClipDescription.MIMETYPE_TEXT_HTML;
            clipItem = new ClipData.Item(plainText, clipData);
            label = plainText.substring(0, Math.min(plainText.length(), 20)) // truncated label
            ;
        } else {
            mimeType = ClipDescription.MIMETYPE_TEXT_PLAIN;
            clipItem = new ClipData.Item(clipData);
            label = clipData.substring(0, Math.min(clipData.length(), 20)) // truncated label
            ;
        }

        // Besides the real MIME type, the marker type is listed, which is what lets isOwnClip
        // recognise this clip when the change callback fires.
        final ClipData newClip = new ClipData(label, new String[]{mimeType, "vnd.com.example.remote/vnd.com.example.remote.clipboard"}, clipItem);

        try {
            // A NullPointerException thrown by the clipboard manager is caught and logged, so a
            // failed write does not propagate to the caller.
            this.clipboardManager.setPrimaryClip(newClip);
        } catch (NullPointerException e) {
            Logger.e("RemoteClipboard", "NullPointerException in ClipboardManager.setPrimaryClip()", e);
        }
    }

    /**
     * Called from the anonymous callback in syncLocalClipboard; it only forwards to
     * updateLocalClipboard.
     */
    public static void applyBuffer(RemoteClipboard clipboard, Pasteboard_proto.PasteboardBuffer buffer) {
        clipboard.updateLocalClipboard(buffer);
    }

    /**
     * Builds one data entry per requested flavor, in request order, from the current primary clip.
     * The result is posted to the current desktop without the id check used on the other paths.
     */
    @ServerEvent("PasteboardBufferRequired")
    public void onPasteboardBufferRequired(final Pasteboard_proto.PasteboardFlavors flavors) {
        Logger.d("RemoteClipboard", "[onPasteboardBufferRequired]: " + flavors);
        Assertions.check(flavors.getFlavorsCount() > 0, "PasteboardFlavors must contain at least one element");
        final Pasteboard_proto.PasteboardBuffer.Builder buffer = Pasteboard_proto.PasteboardBuffer.newBuilder();

        for (int i = 0; i < flavors.getFlavorsCount(); i++) {
            Pasteboard_proto.PasteboardBuffer.PasteboardData data = buildData(flavors.getFlavors(i));
            buffer.addPasteboardData(data);
        }
        this.client.postPasteboardBuffer(this.desktop, buffer.build());
    }

    public final Pasteboard_proto.PasteboardBuffer.PasteboardData buildData(final Pasteboard_proto.PasteboardFlavor flavor) {
        return Pasteboard_proto.PasteboardBuffer.PasteboardData.newBuilder().setFlavor(flavor).setBuffer(getBufferBytes(flavor)).build();
    }

    /**
     * The encodings mirror updateLocalClipboard: Html becomes UTF-8 HTML text, and Text or
     * UnicodeText become UTF-16LE plain text, so "hi" turns into 4 bytes. Other flavors and a null
     * text give ByteString.EMPTY, while an encoding failure is logged and returns null.
     */
    public final ByteString getBufferBytes(final Pasteboard_proto.PasteboardFlavor flavor) {
        final ClipData primaryClip = this.clipboardManager.getPrimaryClip();

        String str;
        String encoding;

        switch (flavor) {
            case Html:
                str = ClipDataUtils.getText(this.context, primaryClip, true);
                encoding = "UTF-8";
                break;
            case Text:
            case UnicodeText:
                str = ClipDataUtils.getText(this.context, primaryClip, false);
                encoding = "UTF-16LE";
                break;
            default:
                return ByteString.EMPTY;
        }

        if (str == null) return ByteString.EMPTY;

        try {
            return ByteString.copyFrom(str, encoding);
        } catch (UnsupportedEncodingException e) {
            Logger.e("RemoteClipboard", "Failed to retrieve clipboard text", e);
            return null;
        }
    }

    @ServerEvent("PasteboardServerHasNewData")
    public void onPasteboardServerHasNewData(final Pasteboard_proto.PasteboardFlavors flavors) {
        Logger.d("RemoteClipboard", "[PasteboardServerHasNewData]: " + flavors);
        this.flavors = flavors;
    }
}
