package stubs.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.protobuf.ByteString;
import com.seltevio.access.utils.protobuffers.ClickEvent_proto.ClickEvent;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.PrintJob_proto.PrintJob;
import com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto.RdpSessionInfo;
import com.seltevio.access.utils.protobuffers.Pasteboard_proto.PasteboardBuffer;
import com.seltevio.access.utils.protobuffers.Pasteboard_proto.PasteboardFlavor;
import com.seltevio.access.utils.protobuffers.Pasteboard_proto.PasteboardFlavors;
import com.seltevio.access.utils.protobuffers.ScrollEvent_proto.ScrollEvent;
import com.seltevio.access.utils.protobuffers.SessionState_proto.SessionState;
import com.seltevio.access.utils.protobuffers.Thumbnail_proto.Thumbnail;
import com.seltevio.access.utils.protobuffers.VideoFrameInfo_proto.VideoFrameInfo;
import com.seltevio.access.utils.protobuffers.WindowGroup_proto.WindowGroup;
import com.seltevio.access.utils.protobuffers.WindowGroupsOrder_proto.WindowGroupsOrder;
import com.seltevio.access.utils.protobuffers.Window_proto.Window;
import com.seltevio.access.utils.protobuffers.ZoomEvent_proto.ZoomEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.UrlRouter;

/**
 * Stand-in for the core's remote session of a server (RAS: desktopId == serverId): the desktop and
 * its state, the windows the session's apps open (each app's windows form one window group, the
 * groups' order is the z-order), the pointer that mouse and click events move (a press focuses the
 * window under it), scroll offset, the last zoom (a pinch), the session's pasteboard, window thumbnails, log-off and collapse,
 * and the picture of the session that the renderer stand-in draws (Natives.nativeRender).
 */
public class SessionArea {
    /** The remote screen. */
    public static final int WIDTH = 1280;
    public static final int HEIGHT = 800;
    private static final int WINDOW_WIDTH = 640;
    private static final int WINDOW_HEIGHT = 400;
    private static final long RECONNECT_MS = 1000;
    /** A wheel's line, in remote pixels. */
    private static final int LINE_HEIGHT = 20;

    private final StandInCore core;
    private final Constants_proto.Constants constants = Constants_proto.Constants.getDefaultInstance();
    private final Map<String, Desktop> desktops = new LinkedHashMap<>();
    /** Windows in z-order, the topmost last. */
    private final Map<String, Window> windows = new LinkedHashMap<>();
    private final Map<String, Rect> frames = new LinkedHashMap<>();
    private String focusedWindowId;
    private int pointerX;
    private int pointerY;
    private int clicks;
    private int scrollX;
    private int scrollY;
    private ZoomEvent zoom;
    private String pasteboardText = "";
    private final Map<String, PrintJob> printJobs = new LinkedHashMap<>();
    private final Map<String, DesktopSettings> desktopSettings = new LinkedHashMap<>();

    SessionArea(StandInCore core) {
        this.core = core;
        core.register("closeApp", this::closeApp);
        core.register("activateWindow", r -> {
            activate(r.field("windowId"));
            return ok();
        });
        core.register("closeWindow", r -> {
            close(r.field("windowId"));
            return ok();
        });
        core.register("queryThumbnail", this::queryThumbnail);
        core.register("sendMouseEvents", this::sendMouseEvents);
        core.register("sendClickEvent", this::sendClickEvent);
        core.register("sendScrollEvent", this::sendScrollEvent);
        core.register("sendZoomEvent", r -> {
            synchronized (this) {
                zoom = r.objects(ZoomEvent.class).get(0);
            }
            return ok();
        });
        core.register("sendPenEvents", r -> ok());
        core.register("setDesktopSettings", r -> {
            DesktopSettings settings = r.objects(DesktopSettings.class).get(0);
            synchronized (this) {
                desktopSettings.put(r.field("desktopId"), settings);
            }
            // the session follows them (its input mode)
            core.push(constants.getEventDataChanged(), settings);
            return ok();
        });
        core.register("logOff", r -> {
            end(r.field("desktopId"), DisconnectRequest.DisconnectReason.Logoff);
            return ok();
        });
        core.register("collapseContext", r -> {
            String url = r.field("contextUrl");
            if (url != null) {
                end(UrlRouter.idOf(android.net.Uri.parse(url), "serverId"), DisconnectRequest.DisconnectReason.NoError);
            }
            return ok();
        });
        core.register("notifyPasteboardUpdated", r -> {
            core.push("PasteboardBufferRequired", r.objects(PasteboardFlavors.class).get(0));
            return ok();
        });
        core.register("postPasteboardBuffer", this::postPasteboardBuffer);
        core.register("pasteboardBuffer", r -> StandInCore.reply(false, Collections.singletonList(pasteboardBuffer())));
        core.register("rdpSessionInfo", this::rdpSessionInfo);
        core.register("desktop", r -> {
            Desktop desktop = desktop(r.field("desktopId"));
            return StandInCore.reply(false, desktop == null ? Collections.emptyList() : Collections.singletonList(desktop));
        });
        core.register("desktopSettings", r -> {
            DesktopSettings settings = desktopSettings(r.field("desktopId"));
            return StandInCore.reply(false, settings == null ? Collections.emptyList() : Collections.singletonList(settings));
        });
        core.register("removePrintJob", r -> {
            removePrintJob(r.field("printJobId"));
            return ok();
        });
    }

    private static PackageBody_proto.PackageBody.Builder ok() {
        return PackageBody_proto.PackageBody.newBuilder();
    }

    /** Starts the session of a connected server: its desktop, settings, state and screen are pushed. */
    public synchronized Desktop open(String serverId) {
        Desktop desktop = Desktop.newBuilder()
                .setServerId(serverId)
                .setDesktopId(serverId)
                .setName(serverId)
                .setConnectionInfo(Desktop.ConnectionInfo.newBuilder().setState(Desktop.ConnectionInfo.State.Connected))
                .build();
        desktops.put(serverId, desktop);
        core.push(constants.getEventDataAdded(), desktop);
        core.push(constants.getEventDataAdded(), SessionState.newBuilder()
                .setDesktopId(serverId)
                .setIsDesktop(true)
                .setIsReadyToShowScreen(true)
                .setTelemetrySessionId(UUID.randomUUID().toString())
                .build());
        core.push(constants.getEventDataAdded(), VideoFrameInfo.newBuilder()
                .setDesktopId(serverId)
                .setWidth(WIDTH)
                .setHeight(HEIGHT)
                .build());
        // the session's settings as the core keeps them (the input mode it starts with)
        core.push(constants.getEventDataAdded(), desktopSettings.computeIfAbsent(serverId, id -> DesktopSettings.newBuilder()
                .setServerId(serverId).setDesktopId(id).setInputMode(DesktopSettings.InputMode.TouchMode).build()));
        core.keyboard.pushQuickpad(serverId);
        return desktop;
    }

    /** The session prints a document: its file (a one-page PDF) is handed to the app as a print job. */
    public synchronized PrintJob print(String name, boolean color, int paperSize) {
        String id = UUID.randomUUID().toString();
        File file = new File(new File(core.dataDir, "printjobs"), id + ".pdf");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                    + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        PrintJob job = PrintJob.newBuilder().setPrintJobId(id).setPrintFilePath(file.getPath())
                .setParams(PrintJob.Params.newBuilder().setName(name).setIsColor(color).setPaperSize(paperSize)
                        .setHorizontalResolution(600).setVerticalResolution(600))
                .build();
        printJobs.put(id, job);
        core.push(constants.getEventDataAdded(), job);
        return job;
    }

    /** The app is done with a print job: its file is deleted. */
    private synchronized void removePrintJob(String printJobId) {
        PrintJob job = printJobs.remove(printJobId);
        if (job != null) {
            new File(job.getPrintFilePath()).delete();
            core.push(constants.getEventDataRemoved(), job);
        }
    }

    /** The desktop's RDP session: a session host behind the server (its gateway), the remote screen. */
    private synchronized PackageBody_proto.PackageBody.Builder rdpSessionInfo(StandInCore.Request r) {
        Desktop desktop = desktops.get(r.field("desktopId"));
        if (desktop == null) {
            throw new StandInCore.CoreError(StandInCore.E_FAIL, "No desktop " + r.field("desktopId"));
        }
        return StandInCore.reply(false, Collections.singletonList(RdpSessionInfo.newBuilder()
                .setAddress("rdsh1." + desktop.getServerId()).setPort(3389)
                .setDesktopWidth(WIDTH).setDesktopHeight(HEIGHT).setColorDepth(32)
                .setSecurityProtocol("TLS 1.2").setCodec("H.264").setRasVersion("19.4")
                .setGatewayAddress(desktop.getServerId()).setGatewayPort(443).build()));
    }

    /** The settings the app last set for the desktop's session, or null. */
    public synchronized DesktopSettings desktopSettings(String desktopId) {
        return desktopSettings.get(desktopId);
    }

    public synchronized Desktop desktop(String desktopId) {
        return desktops.get(desktopId);
    }

    synchronized List<Desktop> desktops() {
        return new ArrayList<>(desktops.values());
    }

    /** A lost connection: the desktop reconnects (Reconnecting, its first attempt; Connected again a second later). */
    public void dropConnection(String desktopId) {
        setState(desktopId, Desktop.ConnectionInfo.State.Reconnecting, 1);
        Thread reconnect = new Thread(() -> {
            try {
                Thread.sleep(RECONNECT_MS);
            } catch (InterruptedException e) {
                return;
            }
            setState(desktopId, Desktop.ConnectionInfo.State.Connected);
        }, "stand-in reconnect");
        reconnect.setDaemon(true);
        reconnect.start();
    }

    private void setState(String desktopId, Desktop.ConnectionInfo.State state) {
        setState(desktopId, state, 0);
    }

    private synchronized void setState(String desktopId, Desktop.ConnectionInfo.State state, int attempt) {
        Desktop desktop = desktops.get(desktopId);
        if (desktop == null) {
            return;
        }
        desktop = desktop.toBuilder().setConnectionInfo(desktop.getConnectionInfo().toBuilder().setState(state)
                .setCurrentReconnectionAttempt(attempt)).build();
        desktops.put(desktopId, desktop);
        core.push(constants.getEventDataChanged(), desktop);
    }

    /** Ends the session: the desktop is disconnected (and gone) and the app is asked to close it. */
    private synchronized void end(String desktopId, DisconnectRequest.DisconnectReason reason) {
        Desktop desktop = desktops.get(desktopId);
        if (desktop == null || desktop.getConnectionInfo().getState() == Desktop.ConnectionInfo.State.Disconnected) {
            return;
        }
        for (String windowId : new ArrayList<>(windows.keySet())) {
            if (windows.get(windowId).getDesktopId().equals(desktopId)) {
                close(windowId);
            }
        }
        setState(desktopId, Desktop.ConnectionInfo.State.Disconnected);
        // the desktop lives as long as its session: a new session's screen finds none until it connects
        desktops.remove(desktopId);
        core.connect.closed(desktop.getServerId());
        core.media.sessionClosed();
        core.push(constants.getEventDataAdded(), DisconnectRequest.newBuilder()
                .setDesktopId(desktopId)
                .setServerId(desktop.getServerId())
                .setReason(reason)
                .build());
    }

    /** Opens a window of the app (its window group has the app's id) on top, focused. */
    public synchronized Window openWindow(String serverId, String desktopId, String appId, String title) {
        Window window = Window.newBuilder()
                .setWindowId(UUID.randomUUID().toString())
                .setServerId(serverId)
                .setDesktopId(desktopId)
                .setAppId(appId)
                .setTitle(title)
                .build();
        int n = 0;
        for (Window other : windows.values()) {
            if (other.getDesktopId().equals(desktopId)) {
                n++;
            }
        }
        int left = 40 + (n * 80) % (WIDTH - WINDOW_WIDTH - 40);
        int top = 40 + (n * 60) % (HEIGHT - WINDOW_HEIGHT - 40);
        windows.put(window.getWindowId(), window);
        frames.put(window.getWindowId(), new Rect(left, top, left + WINDOW_WIDTH, top + WINDOW_HEIGHT));
        core.push(constants.getEventDataAdded(), window);
        pushGroup(desktopId, appId, false);
        focus(window.getWindowId());
        return window;
    }

    private PackageBody_proto.PackageBody.Builder closeApp(StandInCore.Request r) {
        synchronized (this) {
            for (Window window : new ArrayList<>(windows.values())) {
                if (window.getAppId().equals(r.field("appId"))) {
                    close(window.getWindowId());
                }
            }
        }
        return ok();
    }

    private synchronized void close(String windowId) {
        Window window = windows.remove(windowId);
        if (window == null) {
            return;
        }
        frames.remove(windowId);
        core.push(constants.getEventDataRemoved(), window);
        pushGroup(window.getDesktopId(), window.getAppId(), true);
        if (windowId.equals(focusedWindowId)) {
            focusedWindowId = null;
            if (!windows.isEmpty()) {
                focus(new ArrayList<>(windows.keySet()).get(windows.size() - 1));
            }
        }
    }

    /** Brings the window to the top and focuses it. */
    private synchronized void activate(String windowId) {
        Window window = windows.remove(windowId);
        if (window == null) {
            return;
        }
        windows.put(windowId, window);
        frames.put(windowId, frames.remove(windowId));
        focus(windowId);
        pushOrder(window.getDesktopId());
    }

    private void focus(String windowId) {
        focusedWindowId = windowId;
        core.push("ActiveWindowChanged", windows.get(windowId));
    }

    /** The app's window group (changed, or removed with its last window) and the groups' order. */
    private void pushGroup(String desktopId, String appId, boolean removed) {
        WindowGroup.Builder group = WindowGroup.newBuilder().setWindowGroupId(appId).setDesktopId(desktopId);
        for (Window window : windows.values()) {
            if (window.getAppId().equals(appId) && window.getDesktopId().equals(desktopId)) {
                group.setServerId(window.getServerId()).addWindowIds(window.getWindowId());
            }
        }
        if (group.getWindowIdsCount() == 0) {
            core.push(constants.getEventDataRemoved(), group.build());
        } else {
            core.push(removed ? constants.getEventDataChanged() : constants.getEventDataAdded(), group.build());
        }
        pushOrder(desktopId);
    }

    /** The groups from the topmost window's down. */
    private void pushOrder(String desktopId) {
        WindowGroupsOrder.Builder order = WindowGroupsOrder.newBuilder().setDesktopId(desktopId);
        List<Window> z = new ArrayList<>(windows.values());
        Collections.reverse(z);
        for (Window window : z) {
            if (window.getDesktopId().equals(desktopId) && !order.getWindowGroupIdsList().contains(window.getAppId())) {
                order.addWindowGroupIds(window.getAppId());
            }
        }
        core.push(constants.getEventDataChanged(), order.build());
    }

    private PackageBody_proto.PackageBody.Builder sendMouseEvents(StandInCore.Request r) {
        for (MouseEvent event : r.objects(MouseEvent.class)) {
            pointer(r.field("desktopId"), event, 0);
        }
        return ok();
    }

    private PackageBody_proto.PackageBody.Builder sendClickEvent(StandInCore.Request r) {
        ClickEvent click = r.objects(ClickEvent.class).get(0);
        pointer(r.field("desktopId"), click.getMouseEvent().toBuilder().addPressedButtons(MouseEvent.Button.LEFT).build(), Math.max(1, click.getNumClicks()));
        return ok();
    }

    /** Moves the pointer; a press focuses (and raises) the desktop's topmost window under it. */
    private synchronized void pointer(String desktopId, MouseEvent event, int clickCount) {
        pointerX = event.getX();
        pointerY = event.getY();
        if (event.getPressedButtonsCount() == 0) {
            return;
        }
        clicks += clickCount == 0 ? 1 : clickCount;
        String hit = null;
        for (Map.Entry<String, Rect> e : frames.entrySet()) {
            if (windows.get(e.getKey()).getDesktopId().equals(desktopId) && e.getValue().contains(pointerX, pointerY)) {
                hit = e.getKey();
            }
        }
        if (hit != null && !hit.equals(focusedWindowId)) {
            activate(hit);
        }
    }

    private synchronized PackageBody_proto.PackageBody.Builder sendScrollEvent(StandInCore.Request r) {
        ScrollEvent scroll = r.objects(ScrollEvent.class).get(0);
        int unit = scroll.getUnits() == ScrollEvent.Units.LINES ? LINE_HEIGHT : 1;
        scrollX += scroll.getDx() * unit;
        scrollY += scroll.getDy() * unit;
        return ok();
    }

    public synchronized int pointerX() {
        return pointerX;
    }

    public synchronized int pointerY() {
        return pointerY;
    }

    /** Presses and clicks received so far. */
    public synchronized int clicks() {
        return clicks;
    }

    public synchronized int scrollY() {
        return scrollY;
    }

    /** The last zoom event the desktop was given (its state, place and scale), or null. */
    public synchronized ZoomEvent zoom() {
        return zoom;
    }

    public synchronized Window focusedWindow() {
        return focusedWindowId == null ? null : windows.get(focusedWindowId);
    }

    public synchronized List<Window> windows() {
        return new ArrayList<>(windows.values());
    }

    /** The print jobs handed to the app that it has not removed yet. */
    public synchronized List<PrintJob> printJobs() {
        return new ArrayList<>(printJobs.values());
    }

    private synchronized PackageBody_proto.PackageBody.Builder postPasteboardBuffer(StandInCore.Request r) {
        for (PasteboardBuffer.PasteboardData data : r.objects(PasteboardBuffer.class).get(0).getPasteboardDataList()) {
            if (data.getFlavor() == PasteboardFlavor.UnicodeText) {
                pasteboardText = data.getBuffer().toString(StandardCharsets.UTF_16LE);
            }
        }
        return ok();
    }

    private synchronized PasteboardBuffer pasteboardBuffer() {
        return PasteboardBuffer.newBuilder()
                .addPasteboardData(PasteboardBuffer.PasteboardData.newBuilder()
                        .setFlavor(PasteboardFlavor.UnicodeText)
                        .setBuffer(ByteString.copyFrom(pasteboardText, StandardCharsets.UTF_16LE)))
                .build();
    }

    /** The text on the session's pasteboard. */
    public synchronized String pasteboardText() {
        return pasteboardText;
    }

    /** Text copied in the session: the app is told the pasteboard has new data. */
    public void copy(String text) {
        synchronized (this) {
            pasteboardText = text;
        }
        core.push("PasteboardServerHasNewData", PasteboardFlavors.newBuilder().addFlavors(PasteboardFlavor.UnicodeText).build());
    }

    /** A small PNG of the window in the data folder; its path is the thumbnail's cacheUrl. */
    private synchronized PackageBody_proto.PackageBody.Builder queryThumbnail(StandInCore.Request r) {
        Window window = windows.get(r.field("windowId"));
        if (window == null) {
            throw new StandInCore.CoreError(StandInCore.E_FAIL, "No window " + r.field("windowId"));
        }
        Bitmap bitmap = Bitmap.createBitmap(WINDOW_WIDTH / 4, WINDOW_HEIGHT / 4, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(0.25f, 0.25f);
        canvas.translate(-frames.get(window.getWindowId()).left, -frames.get(window.getWindowId()).top);
        drawWindow(canvas, window, new Paint(Paint.ANTI_ALIAS_FLAG));
        File file = new File(new File(core.dataDir, "thumbnails"), window.getWindowId() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new StandInCore.CoreError(StandInCore.E_FAIL, e.getMessage());
        }
        return StandInCore.reply(false, Collections.singletonList(Thumbnail.newBuilder()
                .setThumbnailId(window.getWindowId())
                .setServerId(window.getServerId())
                .setDesktopId(window.getDesktopId())
                .setCacheUrl(file.getAbsolutePath())
                .build()));
    }

    /**
     * The session's picture in remote screen pixels: the desktop, its windows bottom to top (the
     * focused one with a blue title bar and the text typed into it), and the pointer.
     */
    public synchronized void draw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawColor(Color.rgb(0, 96, 128));
        canvas.save();
        canvas.translate(-scrollX, -scrollY);
        for (Window window : windows.values()) {
            drawWindow(canvas, window, paint);
        }
        canvas.restore();
        paint.setColor(Color.WHITE);
        canvas.drawRect(pointerX - 1, pointerY - 8, pointerX + 2, pointerY + 9, paint);
        canvas.drawRect(pointerX - 8, pointerY - 1, pointerX + 9, pointerY + 2, paint);
    }

    private void drawWindow(Canvas canvas, Window window, Paint paint) {
        Rect frame = frames.get(window.getWindowId());
        boolean focused = window.getWindowId().equals(focusedWindowId);
        paint.setColor(Color.rgb(240, 240, 240));
        canvas.drawRect(frame, paint);
        paint.setColor(focused ? Color.rgb(0, 84, 166) : Color.GRAY);
        canvas.drawRect(frame.left, frame.top, frame.right, frame.top + 32, paint);
        paint.setTextSize(20);
        paint.setColor(Color.WHITE);
        canvas.drawText(window.getTitle(), frame.left + 10, frame.top + 23, paint);
        if (focused) {
            paint.setColor(Color.BLACK);
            canvas.drawText(core.keyboard.focusedText(), frame.left + 10, frame.top + 64, paint);
        }
    }
}
