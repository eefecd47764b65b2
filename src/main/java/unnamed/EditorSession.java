package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.Surface;

import com.seltevio.access.video.RCVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * The renderer of one session view: it draws the video handle's frames into the view's surface.
 * The video fills contentRect (fractions of the surface) at scale 1; scale enlarges it and the
 * offset (fractions of the remote screen) gives the remote point at the content's top left.
 */
public class EditorSession {
    private final OverlayManager video;
    private final int backgroundColor;
    private final List<Integer> overlays = new ArrayList<>();
    private Surface surface;
    private final RectF surfaceRect = new RectF();
    private final RectF videoRect = new RectF(0, 0, 1, 1);
    private float scale = 1f;
    private float offsetX;
    private float offsetY;
    private boolean surfaceCreated;
    private RenderSettings renderSettings;
    private int sessionType;
    private String sessionName = "";
    private Bitmap cursor;
    private int cursorX;
    private int cursorY;

    public EditorSession(Context context, OverlayManager video, int backgroundColor) {
        this.video = video;
        this.backgroundColor = backgroundColor;
    }

    public OverlayManager getVideo() {
        return video;
    }

    public void setSessionInfo(int sessionType, String sessionName) {
        this.sessionType = sessionType;
        this.sessionName = sessionName;
    }

    public void applySettings(RenderSettings settings) {
        this.renderSettings = settings;
    }

    public void onSurfaceCreated() {
        surfaceCreated = true;
    }

    public void onSurfaceDestroyed() {
        surfaceCreated = false;
        surface = null;
    }

    public void setSurface(Surface surface, RectF surfaceRect, RectF contentRect) {
        this.surface = surface;
        this.surfaceRect.set(surfaceRect);
        this.videoRect.set(contentRect);
    }

    /** Draws the current frame: the remote screen at (0, 0)..(1, 1) mapped as normalizedXToView does. */
    public void render() {
        if (!surfaceCreated || surfaceRect.isEmpty()) {
            return;
        }
        float width = surfaceRect.width();
        float height = surfaceRect.height();
        RectF dst = new RectF(
                width * ((0 - offsetX) * scale * videoRect.width() + videoRect.left),
                height * ((0 - offsetY) * scale * videoRect.height() + videoRect.top),
                width * ((1 - offsetX) * scale * videoRect.width() + videoRect.left),
                height * ((1 - offsetY) * scale * videoRect.height() + videoRect.top));
        ((RCVideo) video).render(surface, Math.round(width), Math.round(height), dst);
    }

    public RectF getVideoRect() {
        return videoRect;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public void setOffset(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public void addOverlay(int layer) {
        overlays.add(layer);
    }

    public void attachOverlay(int layer) {
        if (!overlays.contains(layer)) {
            overlays.add(layer);
        }
    }

    public void removeOverlay(int layer) {
        overlays.remove((Integer) layer);
    }

    /** The pointer image and its hot spot; false when there is no image to show. */
    public boolean setCursor(Bitmap image, int x, int y) {
        cursor = image;
        cursorX = x;
        cursorY = y;
        return image != null;
    }
}
