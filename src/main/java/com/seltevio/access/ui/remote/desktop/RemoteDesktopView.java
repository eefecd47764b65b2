/*
 * Shows a remote screen on a SurfaceView through an EditorSession renderer and turns local touch,
 * scroll, zoom and keyboard input into events for registered listeners. Once the surface exists, a
 * main-thread loop re-posts itself every REFRESH_RATE milliseconds, syncs the gesture handler's
 * scroll into the view and renders a frame. Scroll state is held twice: as normalized offsets in
 * the renderer, and as content-pixel fields (scroll offset, content and viewport sizes, min and
 * max scroll) that updateScrollMetrics recomputes from the renderer's video rectangle and scale.
 * Coordinates convert between view pixels, the renderer's normalized space and host pixels inside
 * screenRect. The renderer exists only between onAttachedToWindow and onDetachedFromWindow, so
 * methods that read it without a null check need the view to be attached.
 */
package com.seltevio.access.ui.remote.desktop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PixelCopy;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import unnamed.ArrayUtils2;
import unnamed.Assertions;
import unnamed.CharacterUtils;
import unnamed.AppComponentHolder;
import unnamed.DesktopOverlay;
import unnamed.DimenIds;
import unnamed.EditorSession;
import unnamed.GestureHandler;
import unnamed.KeyboardSettings;
import unnamed.Logger;
import unnamed.ObserverBase;
import unnamed.OverlayManager;
import unnamed.RcVideoHolder;
import unnamed.RouteMode;
import unnamed.ServiceLocator;
import unnamed.SetFactory;
import unnamed.WindowModeKt;

/**
 * The view's own scrollTo and scrollBy are overridden to route through the gesture handler, so the
 * inherited View scroll position is not what moves the picture; the renderer offset is.
 */
public class RemoteDesktopView extends SurfaceView {
	/**
	 * Drives the frame loop from the surface lifecycle and tracks whether the first surfaceChanged
	 * has happened, which is when the surface listener first hears about the view.
	 */
	public class SurfaceCallback implements SurfaceHolder.Callback {
		/**
		 * Self-scheduling frame tick: started by surfaceCreated and stopped by surfaceDestroyed
		 * through the same handler.
		 */
		public final Runnable frameRunnable = new Runnable() {
			@Override
			public void run() {
				// The next tick is queued before rendering, so the cadence is REFRESH_RATE
				// milliseconds from the start of each tick, not from its end.
				handler.postDelayed(frameRunnable, REFRESH_RATE);

				refreshRenderer();
			}
		};
		/**
		 * Main-looper handler, so ticks run on the UI thread alongside touch handling and the
		 * scroll fields they share need no locking.
		 */
		public final Handler handler = new Handler(Looper.getMainLooper());

		/**
		 * False until the first surfaceChanged and reset on destroy; resizeSurface checks it so
		 * the listener gets onSurfaceReady once and onSurfaceResized only for later size changes.
		 */
		public boolean surfaceReady;

		/**
		 * Resizes the renderer first, then reports readiness, so a listener woken by
		 * onSurfaceReady already sees the new scroll metrics.
		 */
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, final int width, final int height) {
			Logger.e(TAG, "[surfaceChanged]");

			resizeSurface(holder, width, height);

			if (!surfaceReady) {
				surfaceReady = true;
				if (surfaceListener != null) {
					surfaceListener.onSurfaceReady(RemoteDesktopView.this);
				}
			}
		}

		/**
		 * The renderer gets the new surface before the first tick runs, because the tick calls
		 * render straight away.
		 */
		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			Logger.e(TAG, "[surfaceCreated]");

			renderer.onSurfaceCreated();

			frameRunnable.run();
		}

		/**
		 * The listener is told before the loop stops and the renderer drops the surface, so it can
		 * still act while the renderer holds the surface.
		 */
		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			Logger.e(TAG, "[surfaceDestroyed]");

			if (surfaceListener != null) {
				surfaceListener.onSurfaceLost(RemoteDesktopView.this);
			}

			surfaceReady = false;

			handler.removeCallbacks(frameRunnable);

			renderer.onSurfaceDestroyed();
		}

		public boolean isSurfaceReady() {
			return surfaceReady;
		}
	}

	/**
	 * Installed in the constructor so hardware key presses on this view reach the same key
	 * listeners as keys synthesized from IME text.
	 */
	public class KeyForwarder implements OnKeyListener {
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			return handleKeyEvent(event);
		}
	}

	/**
	 * onKey2 reports whether the listener consumed a key event; onText receives committed text
	 * that is not replayed as keys.
	 */
	public static interface RemoteKeyListener {
		boolean onKey2(KeyEvent event);
		void onText(String text);
	}

	public static interface ScaleListener {
		void onScaled(RemoteDesktopView view, float scale);
	}

	public static interface ScrollListener {
		void onOffsetChanged(RemoteDesktopView view, int dx, int dy);

		void onPan(RemoteDesktopView view, float dx, float dy);

		void onScrollChanged(RemoteDesktopView view, int dx, int dy);

		void onScrollStart(RemoteDesktopView view);

		void onScrollStop(RemoteDesktopView view);
	}

	public static interface SurfaceListener {
		void onSurfaceLost(RemoteDesktopView view);

		void onSurfaceReady(RemoteDesktopView view);

		void onSurfaceResized(RemoteDesktopView view);
	}

	/**
	 * Fans each callback out to every observer ObserverBase holds; the dispatchers keep no state
	 * of their own.
	 */
	public static final class ScaleDispatcher extends ObserverBase<ScaleListener> {
		public void dispatchScale(RemoteDesktopView view, float scale) {
			for(ScaleListener l: getObservers()) {
				l.onScaled(view, scale);
			}
		}
	}

	public static final class ScrollDispatcher extends ObserverBase<ScrollListener> {
		public void dispatchScrollChanged(RemoteDesktopView view, int dx, int dy) {
			for(ScrollListener l: getObservers()) {
				l.onScrollChanged(view, dx, dy);
			}
		}

		public void dispatchOffsetChanged(RemoteDesktopView view, int dx, int dy) {
			for(ScrollListener l: getObservers()) {
				l.onOffsetChanged(view, dx, dy);
			}
		}

		public void dispatchScrollStart(RemoteDesktopView view) {
			for(ScrollListener l: getObservers()) {
				l.onScrollStart(view);
			}
		}

		public void dispatchScrollStop(RemoteDesktopView view) {
			for(ScrollListener l: getObservers()) {
				l.onScrollStop(view);
			}
		}

		public void dispatchPan(RemoteDesktopView view, float dx, float dy) {
			for(ScrollListener l: getObservers()) {
				l.onPan(view, dx, dy);
			}
		}
	}

	/**
	 * Turns IME text edits into either synthesized key events or plain text for the key listeners.
	 */
	public class RemoteInputConnection extends BaseInputConnection {
		/**
		 * Matches events carrying any meta state, such as the shift press KeyCharacterMap adds for
		 * an upper-case letter.
		 */
		public final Function1<KeyEvent, Boolean> modifierFilter = new Function1<KeyEvent, Boolean>() {
			@Override
			public Boolean invoke(KeyEvent event) {
				return !event.hasNoModifiers();
			}
		};
		/**
		 * Matches events that produce a printable character.
		 */
		public final Function1<KeyEvent, Boolean> unicodeFilter = new Function1<KeyEvent, Boolean>() {
			@Override
			public Boolean invoke(KeyEvent event) {
				return event.getUnicodeChar() != 0;
			}
		};

		public RemoteInputConnection() {
			// Passing true makes BaseInputConnection act as a full editor bound to this view.
			super(RemoteDesktopView.this, true);
		}

		/**
		 * True only when ArrayUtils2.any accepts the events for both filters; for example "A" maps
		 * to shift-modified events with a unicode char, so it goes out as text, while "a" maps to
		 * plain events and is replayed as keys.
		 */
		public final boolean passesFilters(KeyEvent[] events) {
			return ArrayUtils2.any(events, modifierFilter)
			    && ArrayUtils2.any(events, unicodeFilter)
			;
		}

		/**
		 * Returns null when the character map cannot build events, which commitText then treats as
		 * plain text.
		 */
		public final KeyEvent[] toKeyEvents(String str) {
			try {
				KeyCharacterMap keyMap = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
				return keyMap.getEvents(str.toCharArray());
			} catch (Throwable t) {
				return null;
			}
		}

		/**
		 * Each delete is a DEL down/up pair with flags 0, so these synthetic deletes never trigger
		 * the soft-keyboard restartInput in handleKeyEvent; a count of 0 sends nothing.
		 */
		public final void sendDeletes(int count) {
			for(int i = 0; i < count; i++) {
				long now = SystemClock.uptimeMillis();
				handleKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0));
				handleKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL, 0));
			}
		}

		/**
		 * Sends the smallest edit that turns oldText into newText: keep the common prefix, delete
		 * the rest of the old text, type the rest of the new. Example: "hello" to "help" keeps
		 * "hel", sends two deletes for "lo", then commits "p".
		 */
		public void replaceText(String oldText, String newText) {
			int length = Math.min(oldText.length(), newText.length());
			int index = 0;
			while(index < length && oldText.charAt(index) == newText.charAt(index)) {
				++index;
			}

			// Deletes are counted in code points so a surrogate pair costs one remote backspace,
			// not two.
			sendDeletes(oldText.codePointCount(index, oldText.length()));

			String tail = newText.substring(index);
			if(!tail.isEmpty()) {
				commitText(tail);
			}
		}

		/**
		 * Only a single character is tried as key events; longer text, unmappable characters and
		 * modifier-plus-character sequences go to onText as a whole string.
		 */
		public final void commitText(String text) {
			KeyEvent[] events = null;
			if (CharacterUtils.count(text) == 1) {
				String firstChar = CharacterUtils.getCharacter(text, 0);

				events = toKeyEvents(firstChar);
			}

			if (events == null || passesFilters(events)) {
				notifyTextListeners(text);
			} else {
				for (KeyEvent event : events) {
					handleKeyEvent(event);
				}
			}
		}
	}

	private static final String TAG = "RemoteDesktopView";

	/**
	 * Delay in milliseconds between frame ticks, about 60 frames per second.
	 */
	private static final int REFRESH_RATE = 16;

	public final SurfaceCallback cb = new SurfaceCallback();
	public final ServiceLocator appComponent = AppComponentHolder.from(getContext());
	public final KeyboardSettings settings = appComponent.getSettingsReader();

	public final RcVideoHolder rcVideoPool = appComponent.getRouter();
	/** Remote screen rectangle in host coordinates */
	public final RectF screenRect = new RectF();

	public final InputMethodManager inputMethodManager;

	/**
	 * Kept here so onAttachedToWindow can hand them to a renderer created after setSessionInfo was
	 * called.
	 */
	public String sessionName = "";
	public int sessionType;
	public int inputType = InputType.TYPE_CLASS_TEXT;
	public int imeOptions = EditorInfo.IME_ACTION_NONE;

	/**
	 * Null while detached; created in onAttachedToWindow and handed back through rcVideoPool on
	 * detach.
	 */
	public EditorSession renderer;

	public final Set<DesktopOverlay> overlays = SetFactory.create();
	/**
	 * Shared scratch point returned by viewToRect and rectToView; a caller must copy its x and y
	 * before the next conversion, which overwrites it.
	 */
	public final PointF tmpPoint = new PointF();
	public final RectF visibleHostRect = new RectF();
	public final GestureHandler gestureHandler;

	/**
	 * Scroll position in content pixels.
	 */
	public int scrollOffsetX = 0, scrollOffsetY = 0;
	/**
	 * Padding plus scroll offset; used as the scroll bar offset and as the left and top of the
	 * visible content region in ensureVisible.
	 */
	public int contentLeft, contentTop;
	public int contentWidth, contentHeight;

	/**
	 * When content fits the viewport both bounds are 0, otherwise the range starts at minus the
	 * padding so content can scroll under the padded edge.
	 */
	public int minScrollX, minScrollY;
	public int maxScrollX, maxScrollY;
	/**
	 * Visible content size in pixels: the padded view size, further capped by the video
	 * rectangle's share of the view when that share is below 1.
	 */
	public int viewportWidth, viewportHeight;

	public final ScrollDispatcher scrollDispatcher = new ScrollDispatcher();
	public final ScaleDispatcher scaleDispatcher = new ScaleDispatcher();

	/**
	 * Every listener sees each event; HashSet iteration order is unspecified, so listeners can't
	 * rely on running first.
	 */
	public final Set<RemoteKeyListener> keyListeners = new HashSet<RemoteKeyListener>();
	/**
	 * Copy-on-write, so a listener added during a hover dispatch does not disturb the loop running
	 * over the current list.
	 */
	public final CopyOnWriteArrayList<OnHoverListener> hoverListeners = new CopyOnWriteArrayList<OnHoverListener>();

	public final RemoteInputConnection inputConnection = new RemoteInputConnection();

	public boolean inputAllowed;
	/**
	 * Attached as a span to each EditText made in onCreateInputConnection; beforeTextChanged
	 * stores the old text so afterTextChanged can diff it against the new text.
	 */
	public final TextWatcher textWatcher = new TextWatcher() {
		private String previousText = "";

		@Override
		public void afterTextChanged(Editable s) {
			inputConnection.replaceText(previousText, s.toString());
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			previousText = s.toString();
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// unused
		}
	};
	/**
	 * Read only by computeSurfaceRect, so a change takes effect on the next surface resize,
	 * screen-rect change or padding change.
	 */
	public boolean fitToView;
	public boolean paused;
	public boolean gestureActive;

	public SurfaceListener surfaceListener;

	/**
	 * Stored by startVideo; nothing in this view reads them.
	 */
	public int videoScreenId;
	public String videoUrl;

	public RemoteDesktopView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RemoteDesktopView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// super is called directly because this class overrides no setOnKeyListener of its own
		// here, and the forwarder must always be the view's key listener.
		super.setOnKeyListener(new KeyForwarder());
		gestureHandler = new GestureHandler(context);
		inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	/**
	 * gestureHandler.scroll receives the current offset, the requested values and the clamp
	 * bounds; when it returns true the result is applied at once as a finished action instead of
	 * waiting for the next frame tick.
	 */
	public final void applyScroll(int targetScrollX, int targetScrollY, RouteMode routeMode) {
		boolean notifyListeners = gestureHandler.scroll(scrollOffsetX, scrollOffsetY, targetScrollX, targetScrollY, getMinScrollX(), getMaxScrollX(), getMinScrollY(), getMaxScrollY(), routeMode);
		if (notifyListeners) {
			updateGesture(true);
		}
	}

	/**
	 * Takes a content-pixel position and stores the clamped result, so the deltas sent to
	 * listeners are what actually changed, not what was asked for.
	 */
	public final void applyScrollPosition(int x, int y) {
		int prevScrollOffsetX = scrollOffsetX;
		int prevScrollOffsetY = scrollOffsetY;

		// Converted relative to minScroll because setNormalizedScroll adds minScroll back; for
		// example with minScrollX -20, x 100 and contentWidth 2000, the offset 0.06 becomes 0.05
		// normalized, which rounds back to scrollOffsetX 100.
		float offsetX = x - minScrollX;
		float offsetY = y - minScrollY;

		setNormalizedScroll(offsetX / contentWidth, offsetY / contentHeight);

		if (x != prevScrollOffsetX || y != prevScrollOffsetY) {
			scrollDispatcher.dispatchScrollChanged(this, scrollOffsetX - prevScrollOffsetX, scrollOffsetY - prevScrollOffsetY);
		}
	}

	/**
	 * Re-runs the surface layout with the current frame size without waiting for a surfaceChanged
	 * callback.
	 */
	public final void applySurfaceFrame() {
		SurfaceHolder holder = getHolder();
		final Rect rect = holder != null ? holder.getSurfaceFrame() : null;

		if (rect == null) {
			return;
		}

		// An empty frame means the surface has no size yet; the first surfaceChanged will lay it
		// out instead.
		if (rect.isEmpty()) {
			return;
		}

		resizeSurface(holder, rect.width(), rect.height());
	}

	/**
	 * Computes the host screen rectangle within the surface, according to host aspect ratio and {@code fitToView} flag.
	 */
	public final RectF computeSurfaceRect(int frameWidth, int frameHeight) {
		float hostWidth = screenRect.width();
		float hostHeight = screenRect.height();

		// In multi-window mode the view's own size is the container; otherwise the root view's
		// size is used, so content is sized against the whole window.
		View v = WindowModeKt.isInMultiWindowMode(this)? this : getRootView();

		float containerWidth = v.getWidth();
		float containerHeight = v.getHeight();

		float realXRatio = hostWidth / containerWidth;
		float realYRatio = hostHeight / containerHeight;

		// Fitting picks the larger host-to-container ratio so the whole host fits; otherwise the
		// smaller one so the host fills the container and overflows on one axis.
		float minRatio = fitToView? Math.max(realXRatio, realYRatio) : Math.min(realXRatio, realYRatio);

		float adjMaxXRatio = realXRatio / minRatio;
		float adjMaxYRatio = realYRatio / minRatio;

		// Converts the fitted size into a fraction of the surface frame. Example: host 1920x1080,
		// container and frame 1000x1000 with fitting gives widths 1 and 0.5625.
		float adjMinXRatio = containerWidth * adjMaxXRatio / frameWidth;
		float adjMinYRatio = containerHeight * adjMaxYRatio / frameHeight;

		RectF result = new RectF();

		// An axis at or above 1 starts at 0 and overflows to the right or bottom for scrolling; a
		// smaller axis is centred, so height 0.5625 gives top 0.21875 and bottom 0.78125.
		result.left = Float.compare(adjMinXRatio, 1) >= 0 ? 0 : (1 - adjMinXRatio) / 2;
		result.top = Float.compare(adjMinYRatio, 1) >= 0 ? 0 : (1 - adjMinYRatio) / 2;

		result.right = result.left + adjMinXRatio;
		result.bottom = result.top + adjMinYRatio;

		return result;
	}

	/**
	 * Dispatches key event to all key listeners.
	 */
	public final boolean handleKeyEvent(KeyEvent event) {
		boolean handled = false;

		// No short-circuit: every listener gets the event even after one has handled it, and the
		// result is true if any did.
		for(RemoteKeyListener l: keyListeners) {
			if(l.onKey2(event)) {
				handled = true;
			}
		}

		// After Enter, and after a soft-keyboard delete, the IME connection is rebuilt so the next
		// edit starts from a fresh empty EditText and replaceText diffs against empty text.
		if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
			restartInput();
		}

		if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
			// 6 = KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE
			if ((event.getFlags() & 6) != 0) {
				restartInput();
			}
		}

		return handled;
	}

	public final void notifyTextListeners(String text) {
		for(RemoteKeyListener l: keyListeners) {
			l.onText(text);
		}
	}

	/**
	 * Updates gesture state and renders the next frame.
	 */
	public final void refreshRenderer() {
		updateGesture(false);
		renderer.render();
	}

	/**
	 * Needs the renderer; called from surfaceChanged and from applySurfaceFrame with the holder's
	 * frame size.
	 */
	public final void resizeSurface(final SurfaceHolder holder, final int width, final int height) {
		renderer.applySettings(settings.getRenderSettings());

		RectF surfaceRect = new RectF(0, 0, width, height);
		RectF contentRect = computeSurfaceRect(width, height);

		renderer.setSurface(holder.getSurface(), surfaceRect, contentRect);

		updateScrollMetrics();
		// With a scrollable axis minScroll plus contentLeft equals the current scroll offset, so
		// this re-applies the same position under the new metrics, clamping it to the new range.
		applyScrollPosition(minScrollX + contentLeft, minScrollY + contentTop);

		if (surfaceListener != null && cb.isSurfaceReady()) {
			surfaceListener.onSurfaceResized(RemoteDesktopView.this);
		}
	}

	public void restartInput() {
		inputMethodManager.restartInput(this);
	}

	/**
	 * Syncs the scroll position with the gesture handler and notifies scroll listeners.
	 * @param isActionFinished {@code true} if the action associated with the gesture is finished.
	 */
	public final void updateGesture(boolean isActionFinished) {
		// Order matters: gestureActive is updated before stopScrollUpdates or startScrollUpdates
		// run, because both read it.
		boolean wasGestureActive = gestureActive;

		gestureActive = gestureHandler.isActive();
		if (wasGestureActive != gestureActive) {
			if (gestureActive) {
				stopScrollUpdates();
			} else {
				startScrollUpdates();
			}
		}

		// While a gesture or scroll is running, the handler's position is copied into the renderer
		// each call and listeners get the offset change.
		if (gestureActive) {
			applyScrollPosition(gestureHandler.getScrollX(), gestureHandler.getScrollY());

			int dx = gestureHandler.getDeltaX();
			int dy = gestureHandler.getDeltaY();

			if (dx != 0 || dy != 0) {
				if (isActionFinished) {
					// rounding may put the two points on different pixels
					PointF lastNormalized = viewToRect(new PointF(gestureHandler.getLastTouchX(), gestureHandler.getLastTouchY()));
					// Copied out now because the next viewToRect call overwrites the shared point
					// that lastNormalized refers to.
					float xLast = lastNormalized.x;
					float yLast = lastNormalized.y;

					// A finished action reports the touch movement in host pixels, taken from the
					// two touch points, instead of the handler's view deltas.
					PointF current = viewToRect(new PointF(gestureHandler.getTouchX(), gestureHandler.getTouchY()));
					scrollDispatcher.dispatchOffsetChanged(this, Math.round(current.x - xLast), Math.round(current.y - yLast));
				} else {
					scrollDispatcher.dispatchOffsetChanged(this, dx, dy);
				}
			}

			// Redraws once more when scroll bars are not being shown, so the frame reflects the
			// new offset.
			if (!awakenScrollBars()) {
				postInvalidateOnAnimation();
			}
		}

		if (isActionFinished && gestureActive) {
			// the finished action ends the gesture
			gestureActive = false;

			startScrollUpdates();
		}
	}

	/**
	 * Inverse of viewXToRemote: subtracts the scroll offset, applies scale and the video
	 * rectangle, then converts the fraction to pixels; 0 when detached.
	 */
	public float normalizedXToView(float normalizedValue) {
		int width = getWidth();
		if (renderer == null) {
			return width * 0f;
		}
		RectF relativeRect = renderer.getVideoRect();

		float point = (normalizedValue - renderer.getOffsetX()) * getScale() * relativeRect.width() + relativeRect.left;
		return width * point;
	}

	public float normalizedYToView(float normalizedValue) {
		int height = getHeight();
		if (renderer == null) {
			return height * 0f;
		}
		RectF relativeRect = renderer.getVideoRect();

		float point = (normalizedValue - renderer.getOffsetY()) * getScale() * relativeRect.height() + relativeRect.top;
		return height * point;
	}

	/**
	 * Arguments are offsets from minScroll in normalized units; each axis becomes clamp(delta +
	 * min/content, min/content, max/content), and an axis with zero content size stays at 0.
	 */
	public final void setNormalizedScroll(float deltaX, float deltaY) {
		float scrollNormalizedX = 0, scrollNormalizedY = 0;
		if(contentWidth > 0) {
			scrollNormalizedX = getMinScrollX()/(float)contentWidth;
			scrollNormalizedX = Math.max(scrollNormalizedX, Math.min(getMaxScrollX()/(float)contentWidth, deltaX + scrollNormalizedX));
		}

		if(contentHeight > 0) {
			scrollNormalizedY = getMinScrollY()/(float)contentHeight;
			scrollNormalizedY = Math.max(scrollNormalizedY, Math.min(getMaxScrollY()/(float)contentHeight, deltaY + scrollNormalizedY));
		}

		renderer.setOffset(scrollNormalizedX, scrollNormalizedY);
		// The pixel offset is derived from the clamped normalized value, keeping both
		// representations in step.
		scrollOffsetX = Math.round(scrollNormalizedX*contentWidth);
		scrollOffsetY = Math.round(scrollNormalizedY*contentHeight);
		updateLayout();
	}

	/**
	 * Updates content size with overlays and scroll info.
	 */
	public final void updateLayout() {
		refreshOverlays();
		updateScrollMetrics();
	}
	public final void refreshOverlays() {
		for(DesktopOverlay o: overlays) {
			o.update();
			o.invalidate();
		}
	}
	/**
	 * Width and height use the same formulas. Example: view 1000 wide, no padding, video rectangle
	 * width 1, scale 2 gives contentWidth 2000, viewportWidth 1000 and a scroll range 0 to 1000.
	 */
	public final void updateScrollMetrics() {
		RectF size = renderer.getVideoRect();
		float xRatio = size.width();
		float yRatio = size.height();

		int renderWidth = getWidth();
		int renderHeight = getHeight();
		int viewWidth = renderWidth - getPaddingLeft() - getPaddingRight();
		int viewHeight = renderHeight - getPaddingTop() - getPaddingBottom();

		contentWidth = Math.round(renderWidth*xRatio*getScale());
		contentLeft = getPaddingLeft() + scrollOffsetX;
		// A video rectangle wider than the view is capped at the view width, so the viewport never
		// exceeds the view.
		viewportWidth = Math.min(viewWidth, Math.round(renderWidth*Math.min(xRatio, 1)));

		contentHeight = Math.round(renderHeight*yRatio*getScale());
		contentTop = getPaddingTop() + scrollOffsetY;
		viewportHeight = Math.min(viewHeight, Math.round(renderHeight*Math.min(yRatio, 1)));

		if(contentWidth > viewportWidth) {
			minScrollX = -getPaddingLeft();
			maxScrollX = contentWidth - viewportWidth + minScrollX;
		} else {
			minScrollX = maxScrollX = 0;
		}


		if(contentHeight > viewportHeight) {
			minScrollY = -getPaddingTop();
			maxScrollY = contentHeight - viewportHeight + minScrollY;
		} else {
			minScrollY = maxScrollY = 0;
		}
	}

	public void addKeyListener(RemoteKeyListener l) {
		keyListeners.add(l);
	}

	/**
	 * The overlay must belong to this view; it is both tracked for refreshOverlays and given to
	 * the renderer as a layer.
	 */
	public void addOverlay(DesktopOverlay o) {
		Assertions.check(o.getView() == this, "Overlay is bound to another view");

		overlays.add(o);

		renderer.addOverlay(o.getLayer());
	}

	/**
	 * Unlike addOverlay, this only hands the layer to the renderer, so refreshOverlays does not
	 * update it.
	 */
	public void attachOverlay(DesktopOverlay o) {
		Assertions.check(o.getView() == this, "Overlay is bound to another view");

		renderer.attachOverlay(o.getLayer());
	}

	/**
	 * Centres each axis in its range, for example min -20 and max 980 give 480, which is 0 when
	 * content fits.
	 */
	public void centerScroll() {
		int maxX = getMaxScrollX();
		int minX = getMinScrollX();

		int maxY = getMaxScrollY();
		int minY = getMinScrollY();

		scrollTo(minX + (maxX - minX)/2, minY + (maxY - minY)/2);
	}

	/**
	 * Scrolls so the host point (x, y) is in the middle of the viewport, as ensureVisible centres
	 * an axis.
	 */
	public void centerOn(float x, float y) {
		// Host pixels are scaled to content pixels, for example x 960 on a 1920-wide screen with
		// contentWidth 2000 gives 1000; half the viewport is then subtracted to centre it.
		int contentX = Math.round(x * contentWidth / screenRect.width());
		int contentY = Math.round(y * contentHeight / screenRect.height());
		scrollTo(contentX - viewportWidth / 2 + minScrollX, contentY - viewportHeight / 2 + minScrollY);
	}

	/** Shows the whole remote screen: the smallest scale, centred. */
	public void fitToScreen() {
		zoomAt(getMinScale(), 0, 0);
		centerScroll();
	}

	/** The stream this view shows: the session screen's id and its stream URL. */
	public void startVideo(int screenId, String url) {
		videoScreenId = screenId;
		videoUrl = url;
	}

	/** Copies the frame the surface shows into the bitmap at (left, top). */
	public void drawFrame(Bitmap bitmap, int left, int top) {
		// Nothing is copied when the view has no size or the surface is not valid, leaving the
		// bitmap untouched.
		if (getWidth() == 0 || getHeight() == 0 || !getHolder().getSurface().isValid()) {
			return;
		}
		Bitmap frame = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		// The copy callback runs on its own thread, because the calling thread blocks on the latch
		// and could not run it.
		HandlerThread thread = new HandlerThread(TAG);
		thread.start();
		CountDownLatch copied = new CountDownLatch(1);
		PixelCopy.request(this, frame, result -> copied.countDown(), new Handler(thread.getLooper()));
		try {
			// Waits at most one second; the copy result code is not checked, and after the wait
			// the frame bitmap is drawn either way.
			copied.await(1, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		thread.quitSafely();
		// The full view-size frame is drawn unscaled into the caller's bitmap at the given
		// position.
		new Canvas(bitmap).drawBitmap(frame, left, top, null);
	}

	public boolean setCursor(Bitmap image, int cursorX, int cursorY) {
		return renderer.setCursor(image, cursorX, cursorY);
	}

	/**
	 * The rectangle is in content pixels; nothing happens when neither axis can scroll or when it
	 * already lies fully inside the visible region.
	 */
	public void ensureVisible(int left, int top, int right, int bottom, boolean smoothScroll) {
		if(minScrollX == maxScrollX && minScrollY == maxScrollY) {
			return;
		}

		int currentLeft = contentLeft;
		int currentTop = contentTop;
		int currentRight = currentLeft + viewportWidth;
		int currentBottom = currentTop + viewportHeight;

		if(left >= currentLeft && right <= currentRight && top >= currentTop && bottom <= currentBottom) {
			return;
		}

		int adjustedX;
		// With smoothScroll an axis keeps its current offset when this condition holds, for
		// instance when the rectangle already fits between that axis's visible edges; otherwise
		// the axis is centred on the rectangle.
		if(smoothScroll && (right < currentLeft - getPaddingLeft() || (left >= currentLeft)) && (left > currentRight + getPaddingRight() || (right <= currentRight))) {
			adjustedX = scrollOffsetX;
		} else {
			// Centres the rectangle: left 1200, right 1400, viewport 1000 and minScrollX 0 give
			// 800.
			adjustedX = ((left + right - viewportWidth)/2) + minScrollX;
		}

		int adjustedY;
		if(smoothScroll && (bottom < currentTop - getPaddingTop() || (top >= currentTop)) && (top > currentBottom + getPaddingBottom() || (bottom <= currentBottom))) {
			adjustedY = scrollOffsetY;
		} else {
			adjustedY = ((top + bottom - viewportHeight)/2) + minScrollY;
		}

		// Scrolls only when an axis changed, so an unchanged target starts no scroll.
		if(adjustedX != scrollOffsetX || adjustedY != scrollOffsetY) {
			scrollTo(adjustedX, adjustedY);
		}
	}

	/**
	 * Converts a host-pixel rectangle to content pixels, for example factor 2000 / 1920 when
	 * content is 2000 wide and the screen 1920.
	 */
	public void ensureVisibleScaled(int left, int top, int right, int bottom, boolean smoothScroll) {
		float scaleX = contentWidth/screenRect.width();
		left = Math.round(left*scaleX);
		right = Math.round(right*scaleX);

		float scaleY = contentHeight/screenRect.height();
		top = Math.round(top*scaleY);
		bottom = Math.round(bottom*scaleY);

		ensureVisible(left, top, right, bottom, smoothScroll);
	}

	/**
	 * Converts a dimension in view pixels to a normalized remote width, then to host pixels,
	 * truncating the result.
	 */
	public int getAssistiveTapSearchSize() {
		return (int) (toRemoteDeltaX(getResources().getDimensionPixelSize(DimenIds.assistive_tap_search_size)) * screenRect.width());
	}

	public float getMaxScale() {
		return settings.getMaxViewScale();
	}

	private int getMaxScrollX() {
		return maxScrollX;
	}

	private int getMaxScrollY() {
		return maxScrollY;
	}

	public float getMinScale() {
		return 1f;
	}

	private int getMinScrollX() {
		return minScrollX;
	}

	private int getMinScrollY() {
		return minScrollY;
	}

	public OverlayManager getRcVideo() {
		return renderer.getVideo();
	}

	public float getScale() {
		return renderer != null ? renderer.getScale() : 1f;
	}

	public RectF getScreenRect() {
		return screenRect;
	}

	/**
	 * Returns visible host rect in host's coordinates.
	 */
	public RectF getVisibleHostRect() {
		// Each corner of the padded area is mapped to host coordinates and the result clamped to
		// screenRect; the returned rectangle is a shared field that the next call overwrites.
		tmpPoint.set(getPaddingLeft(), getPaddingTop());
		PointF tl = viewToRect(tmpPoint);
		// Copied because the second viewToRect call reuses tmpPoint.
		float left = tl.x;
		float top = tl.y;

		tmpPoint.set(
			getWidth() - getPaddingRight(),
			getHeight() - getPaddingBottom()
		);
		PointF br = viewToRect(tmpPoint);

		visibleHostRect.set(
			Math.max(left, screenRect.left),
			Math.max(top, screenRect.top),
			Math.min(br.x, screenRect.right),
			Math.min(br.y, screenRect.bottom)
		);

		return visibleHostRect;
	}

	/**
	 * Converts x coordinate within rectangle coordinate system in range of [0; 1] to host screen coordinates
	 * relative to screen rect.
	 */
	public float normalizedXToRect(float perc) {
		return screenRect.left + perc * screenRect.width();
	}

	/**
	 * Converts y coordinate within rectangle coordinate system in range of [0; 1] to host screen coordinates
	 * relative to screen rect.
	 */
	public float normalizedYToRect(float perc) {
		return screenRect.top + perc * screenRect.height();
	}

	/**
	 * Converts a normalized remote height to view pixels, scale applied.
	 */
	public float heightToPixels(float h) {
		// Unlike normalizedYToView, no scroll offset or video-rectangle origin is applied, so this
		// converts lengths rather than positions.
		RectF vr = renderer.getVideoRect();
		return h * getScale() * vr.height() * getHeight();
	}

	/**
	 * Converts a normalized remote width to view pixels, scale applied.
	 */
	public float widthToPixels(float w) {
		RectF vr = renderer.getVideoRect();
		return w * getScale() * vr.width() * getWidth();
	}

	/**
	 * The renderer is built before the surface callback is added, so the callback never runs
	 * without one.
	 */
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		OverlayManager video = rcVideoPool.getVideo();
		renderer = new EditorSession(getContext(), video, Color.BLACK);
		renderer.setSessionInfo(sessionType, sessionName);

		getHolder().addCallback(cb);
	}

	/**
	 * Returning null when input is not allowed gives the IME no connection to this view.
	 */
	@Override
	public InputConnection onCreateInputConnection(EditorInfo info) {
		if (!inputAllowed) {
			return null;
		}

		info.imeOptions = imeOptions;
		info.inputType = inputType;

		// A new EditText is built for each connection, so typed text starts empty after every
		// restartInput.
		EditText editText = new EditText(getContext());
		editText.setImeOptions(info.imeOptions);
		editText.setInputType(info.inputType);

		Editable text = editText.getText();
		// An inclusive-inclusive span over the whole text keeps covering inserted characters, so
		// the watcher sees every edit made through the returned connection.
		text.setSpan(textWatcher, 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

		return editText.onCreateInputConnection(info);
	}

	/**
	 * Mirror of onAttachedToWindow in reverse: the callback is removed before the renderer is
	 * released, and the video is returned to the pool for the next renderer.
	 */
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		getHolder().removeCallback(cb);

		rcVideoPool.setVideo(renderer.getVideo());

		renderer = null;
	}

	/**
	 * Scroll bars are drawn after children, using the content and viewport sizes the compute
	 * overrides return.
	 */
	@Override
	public void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		onDrawScrollBars(canvas);
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		updateLayout();
	}

	/**
	 * pause and resume only change whether scroll start and stop are announced; the frame loop
	 * keeps running while the surface exists.
	 */
	public void pause() {
		paused = true;

		stopScrollUpdates();
	}

	public void resume() {
		paused = false;

		startScrollUpdates();
	}

	public void releaseGestures() {
		gestureHandler.release();
	}

	public void resetGestures() {
		gestureHandler.reset();
	}

	public void stopGestures() {
		gestureHandler.stop();
	}

	/**
	 * Overrides View scrolling so callers moving the view actually move the remote picture, in
	 * local route mode.
	 */
	@Override
	public void scrollBy(int x, int y) {
		scrollByInMode(x, y, RouteMode.LOCAL);
	}

	public void scrollByInMode(int x, int y, RouteMode routeMode) {
		applyScroll(x, y, routeMode);
	}

	@Override
	public void scrollTo(int x, int y) {
		scrollToInMode(x, y, RouteMode.LOCAL);
	}

	/**
	 * Turns the absolute target into a delta from the current offset before passing it on.
	 */
	public void scrollToInMode(int x, int y, RouteMode routeMode) {
		scrollByInMode(x - scrollOffsetX, y - scrollOffsetY, routeMode);
	}

	/**
	 * Converts a horizontal delta in view pixels to remote's normalized coordinates.
	 */
	public float toRemoteDeltaX(float viewDeltaX) {
		// Subtracting the conversion of 0 cancels the scroll offset and video-rectangle origin,
		// leaving only the scaled length.
		return viewXToRemote(viewDeltaX) - viewXToRemote(0);
	}

	public void setFitRemoteScreenToView(boolean fitRemoteScreenToView) {
		this.fitToView = fitRemoteScreenToView;
	}

	public void setImeConfig(int inputType, int imeOptions) {
		this.inputType = inputType;
		this.imeOptions = imeOptions;

		restartInput();
	}

	/**
	 * The IME is restarted only on a real change, so onCreateInputConnection runs again with the
	 * new setting.
	 */
	public void setInputConnectionAllowed(boolean inputAllowed) {
		if (inputAllowed != this.inputAllowed) {
			this.inputAllowed = inputAllowed;
			restartInput();
		}
	}

	/**
	 * Listeners accumulate rather than replace each other; the single multiplexing listener is
	 * installed on the first add.
	 */
	@Override
	public void setOnHoverListener(OnHoverListener l) {
		hoverListeners.add(l);
		if (hoverListeners.size() == 1) {
			super.setOnHoverListener(new OnHoverListener() {
				@Override
				public boolean onHover(View v, MotionEvent event) {
					boolean dispatchToOthers = false;
					for (OnHoverListener l : hoverListeners) {
						// Every listener is called for each event, and the event counts as handled
						// if any of them handled it.
						dispatchToOthers |= l.onHover(v, event);
					}
					return dispatchToOthers;
				}
			});
		}
	}

	/**
	 * Padding changes the viewport, so the surface layout is recomputed at once.
	 */
	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		super.setPadding(left, top, right, bottom);

		applySurfaceFrame();
	}

	/**
	 * The layout is recomputed even when the rectangle is unchanged.
	 */
	public void setScreenRect(int x, int y, int width, int height) {
		if (screenRect.left != x || screenRect.top != y || screenRect.width() != width || screenRect.height() != height) {
			screenRect.set(x, y, x + width, y + height);
		}

		applySurfaceFrame();
	}

	public void setSurfaceListener(SurfaceListener surfaceListener) {
		this.surfaceListener = surfaceListener;
	}

	/**
	 * Computes view's coordinates (zoom applied) from host coordinates.
	 */
	public PointF rectToView(PointF p) {
		// Returns the shared tmpPoint, not a new point.
		float x = rectXToNormalized(p.x);
		float y = rectYToNormalized(p.y);

		tmpPoint.set(normalizedXToView(x), normalizedYToView(y));
		return tmpPoint;
	}

	/**
	 * Converts a host y coordinate to view pixels.
	 */
	public float rectYToPixels(float h) {
		// Measures from screenRect's top, so the result is a pixel length from the host screen's
		// edge with scale applied.
		return heightToPixels(rectYToNormalized(h));
	}

	/**
	 * Converts a host x coordinate to view pixels.
	 */
	public float rectXToPixels(float w) {
		return widthToPixels(rectXToNormalized(w));
	}

	/**
	 * Converts x coordinate in rectangle coordinate system relative to {@link RemoteDesktopView#getScreenRect()}
	 * to local range of [0; 1].
	 */
	public float rectXToNormalized(float hostX) {
		return (hostX - screenRect.left) / screenRect.width();
	}

	/**
	 * Converts y coordinate in rectangle coordinate system relative to {@link RemoteDesktopView#getScreenRect()}
	 * to local range of [0; 1].
	 */
	public float rectYToNormalized(float hostY) {
		return (hostY - screenRect.top) / screenRect.height();
	}

	public void removeScaleListener(ScaleListener l) {
		scaleDispatcher.removeObserver(l);
	}

	public void removeScrollListener(ScrollListener l) {
		scrollDispatcher.removeObserver(l);
	}

	public void removeOverlay(DesktopOverlay o) {
		Assertions.check(o.getView() == this, "Overlay is bound to another view");
		overlays.remove(o);
		renderer.removeOverlay(o.getLayer());
	}

	/**
	 * Stored even while detached so the next renderer gets the same session info.
	 */
	public void setSessionInfo(int sessionType, String sessionName) {
		this.sessionType = sessionType;
		this.sessionName = sessionName;
		if (renderer != null) {
			renderer.setSessionInfo(sessionType, sessionName);
		}
	}

	/**
	 * Starts from the current offset within the current bounds; the frame loop's updateGesture
	 * then applies each fling step.
	 */
	public void startFling(int velocityX, int velocityY, RouteMode routeMode) {
		gestureHandler.fling(
			scrollOffsetX,
			scrollOffsetY,
			velocityX,
			velocityY,
			getMinScrollX(),
			getMaxScrollX(),
			getMinScrollY(),
			getMaxScrollY(),
			routeMode
		);
	}

	/**
	 * Announces a scroll start only when neither a pause nor a gesture blocks it.
	 */
	public void startScrollUpdates() {
		if (!paused && !gestureActive) {
			scrollDispatcher.dispatchScrollStart(this);
		}
	}

	public void stopScrollUpdates() {
		// Announces a stop only when exactly one of paused or gestureActive is set, so entering
		// the second blocked state does not announce a second stop.
		if (paused && gestureActive || !paused && !gestureActive) {
			return;
		}

		scrollDispatcher.dispatchScrollStop(this);
	}

	/**
	 * Computes host coordinates (within {@link RemoteDesktopView#screenRect}) from view's coordinates.
	 */
	public PointF viewToRect(PointF p) {
		float xNormalized = viewXToRemote(p.x);
		float yNormalized = viewYToRemote(p.y);

		// Reuses tmpPoint, so callers must copy the result before another conversion.
		tmpPoint.set(
			normalizedXToRect(xNormalized),
			normalizedYToRect(yNormalized)
		);
		return tmpPoint;
	}

	/**
	 * Converts view's x to remote's normalized horizontal coordinate.
	 */
	public float viewXToRemote(float x) {
		RectF videoRect = renderer.getVideoRect();
		// Example: width 1000, video rectangle left 0 and width 1, scale 2, offset 0.25; x 500
		// gives 0.5 / 2 = 0.25, then 0.5 after the offset.
		float xNormalized = ((x/getWidth()) - videoRect.left)/getScale()/videoRect.width();
		// shift to screen offset
		return renderer.getOffsetX() + xNormalized;
	}

	/**
	 * Converts view's y to remote's normalized vertical coordinate.
	 */
	public float viewYToRemote(float y) {
		RectF videoRect = renderer.getVideoRect();
		float yNormalized = ((y/getHeight()) - videoRect.top)/getScale()/videoRect.height();
		// shift to screen offset
		return renderer.getOffsetY() + yNormalized;
	}

	/**
	 * These six overrides feed View's scroll bars with the content-pixel fields kept by
	 * updateScrollMetrics.
	 */
	@Override
	public int computeHorizontalScrollExtent() {
		return viewportWidth;
	}

	@Override
	public int computeHorizontalScrollOffset() {
		return contentLeft;
	}

	@Override
	public int computeHorizontalScrollRange() {
		return contentWidth;
	}

	@Override
	public int computeVerticalScrollExtent() {
		return viewportHeight;
	}

	@Override
	public int computeVerticalScrollOffset() {
		return contentTop;
	}

	@Override
	public int computeVerticalScrollRange() {
		return contentHeight;
	}

	public void addScaleListener(ScaleListener l) {
		scaleDispatcher.addObserver(l);

		// A new listener gets the current scale at once instead of waiting for the next zoom.
		l.onScaled(this, getScale());
	}

	public void addScrollListener(ScrollListener l) {
		scrollDispatcher.addObserver(l);
	}

	/**
	 * Only notifies listeners; the local scroll position is not changed.
	 */
	public void panBy(float dx, float dy) {
		scrollDispatcher.dispatchPan(this, dx, dy);
	}

	public void zoomAt(float factor, float x, float y) {
		float prevXOffset = renderer.getOffsetX();
		float prevYOffset = renderer.getOffsetY();
		float prevScale = getScale();

		// The scale is clamped between getMinScale, which is 1, and the maximum from settings.
		float scale = Math.min(Math.max(factor, getMinScale()), getMaxScale());

		// The focus point is converted before the scale changes, so it refers to what was under
		// the finger.
		float xNormalized = viewXToRemote(x);
		float yNormalized = viewYToRemote(y);

		// Scroll metrics must be recomputed for the new scale before the offset is clamped against
		// them.
		renderer.setScale(scale);
		updateScrollMetrics();

		float scaleOffset = prevScale/scale;

		// Keeps the focus point fixed on screen: new offset = focus - (focus - old offset) * old
		// scale / new scale; focus 0.5, offset 0, scale 1 to 2 gives 0.25.
		xNormalized = xNormalized - ((xNormalized - prevXOffset)*(scaleOffset));
		yNormalized = yNormalized - ((yNormalized - prevYOffset)*(scaleOffset));

		// minScroll is removed here because setNormalizedScroll adds it back.
		xNormalized -= getMinScrollX()/(float)contentWidth;
		yNormalized -= getMinScrollY()/(float)contentHeight;

		setNormalizedScroll(xNormalized, yNormalized);

		// Listeners receive the factor as passed, before clamping; getScale gives the applied
		// value.
		scaleDispatcher.dispatchScale(this, factor);
	}

	/**
	 * Zooms out fully when zoomed in at all, otherwise to the maximum, keeping the point (x, y) in
	 * place.
	 */
	public void toggleZoom(float x, float y) {
		zoomAt(getScale() > getMinScale()? getMinScale() : getMaxScale(), x, y);
	}
}
