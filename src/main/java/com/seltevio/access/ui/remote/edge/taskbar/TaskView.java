/*
 * Shows one task of a remote session: its app icon, its name, a list of its windows, a close
 * button and a sign that appears when the list is empty. setTaskSource looks up the task by id in
 * the session for the uri and builds a TaskWindowsAdapter for it. The WindowsObserver reruns
 * refresh whenever the adapter reports a change, and tells the TaskViewListener when no windows
 * are left. Window clicks and swipe dismissals arrive through SwipeDismissTouchListener, are
 * mapped back to the task's windows by position, and are forwarded to the listener, along with
 * close-app and task-updated events.
 */
package com.seltevio.access.ui.remote.edge.taskbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevio.access.utils.protobuffers.App_proto;
import com.seltevio.access.utils.protobuffers.Window_proto;

import unnamed.AppIconLoader;
import unnamed.AppIconModel;
import unnamed.AppIconModels;
import unnamed.ContextResources;
import unnamed.DimenIds;
import unnamed.DrawableIds;
import unnamed.Sessions;
import unnamed.Task;
import unnamed.ViewIds;
import unnamed.WindowPreviewLoader;

public class TaskView extends FrameLayout {
    /**
     * Non-null only between attachAdapter and detachAdapter. While it is set, it is observing its
     * data and has observer registered.
     */
    public TaskWindowsAdapter adapter;
    /**
     * Created in both constructors, so it exists before any adapter is attached. The same instance
     * is registered and unregistered, which lets detachAdapter remove it.
     */
    public WindowsObserver observer;
    public ImageButton closeButton;
    public ImageView iconView;
    /**
     * Taken from the swipe listener in attachTouchListener. It is added to the list only while
     * this view is attached to a window.
     */
    public RecyclerView.OnItemTouchListener touchListener;
    public TextView nameView;
    public View noWindowsSign;
    public RecyclerView windowList;
    public Uri uri;
    public Task task;
    public TaskViewListener listener;

    public interface TaskViewListener {
        void onCloseApp(App_proto.App app);

        void onTaskUpdated();

        void onWindowClicked(Window_proto.Window window);

        void onWindowSwiped(Window_proto.Window window);

        void onWindowsEmpty();
    }

    public TaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.observer = new WindowsObserver();
    }

    public TaskView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.observer = new WindowsObserver();
    }

    public void setListener(TaskViewListener listener) {
        this.listener = listener;
    }

    /**
     * Detaching first stops the old adapter and unregisters the observer, so changes to the
     * previous task no longer refresh this view. If the lookup yields null, attachAdapter does
     * nothing and no adapter is set.
     */
    public void setTaskSource(Uri uri, String taskId) {
        detachAdapter();
        this.uri = uri;
        this.task = Sessions.getInstance().get(uri).getTasks().find(taskId);
        attachAdapter();
    }

    public final void attachAdapter() {
        // The early return keeps a second call from creating another adapter or registering the
        // observer twice. It also waits until both the uri and the task are known.
        if (this.adapter != null || this.uri == null || this.task == null) {
            return;
        }
        this.adapter = new TaskWindowsAdapter(getContext(), this.uri, this.task.getId(), new TaskListener());
        this.adapter.startObserving();
        this.adapter.registerAdapterDataObserver(this.observer);
        // refresh installs the adapter into the list, but only once onFinishInflate has found the
        // list.
        refresh();
    }

    public final void detachAdapter() {
        RecyclerView.Adapter<?> adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        adapter.unregisterAdapterDataObserver(this.observer);
        this.adapter.stopObserving();
        // Clearing the field lets a later attachAdapter build a fresh adapter.
        this.adapter = null;
    }

    // Builds the preview placeholder: the application icon centred on a bitmap sized to the
    // preview area inside the thumbnail border.
    public final void createPlaceholder() {
        int width = getResources().getDimensionPixelSize(DimenIds.task_window_preview_width);
        int height = getResources().getDimensionPixelSize(DimenIds.task_window_preview_height);
        Drawable background = ContextResources.getDrawable(getContext(), DrawableIds.window_thumbnail_border);
        Rect padding = new Rect();
        // getPadding returns true only when the border drawable defines padding. For example, a
        // 200x120 preview with 4px padding on every side gives a 192x112 bitmap.
        if (background.getPadding(padding)) {
            width = (width - padding.left) - padding.right;
            height = (height - padding.top) - padding.bottom;
        }
        // The loader is a shared instance, so this size and the placeholder below apply to every
        // view that loads previews through it.
        WindowPreviewLoader.getInstance().setPreviewSize(width, height);
        Bitmap placeholder = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), DrawableIds.application);
        Canvas canvas = new Canvas(placeholder);
        Paint paint = new Paint();
        // Centres the icon with float offsets. A 48px icon in a 192px-wide bitmap starts at
        // (192-48)/2 = 72.0, and an icon larger than the area gets a negative offset and is
        // clipped.
        canvas.drawBitmap(icon, (width - icon.getWidth()) / 2.0f, (height - icon.getHeight()) / 2.0f, paint);
        BitmapDrawable drawable = new BitmapDrawable(getResources(), placeholder);
        WindowPreviewLoader.getInstance().setPlaceholder(drawable);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs before the child lookups because it needs only resources, not views.
        createPlaceholder();
        this.windowList = (RecyclerView) findViewById(ViewIds.view_task_windows_list);
        this.windowList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.closeButton = (ImageButton) findViewById(ViewIds.view_close_app_button);
        this.closeButton.setOnClickListener(new CloseClickListener());
        this.iconView = (ImageView) findViewById(ViewIds.view_task_icon);
        this.nameView = (TextView) findViewById(ViewIds.view_task_name);
        this.noWindowsSign = findViewById(ViewIds.view_task_no_windows_sign);
        // This covers a setTaskSource call made before inflation: the adapter already exists, but
        // the list was still null when attachAdapter called refresh.
        refresh();
        attachTouchListener();
    }

    public final void attachTouchListener() {
        SwipeDismissTouchListener action = new SwipeDismissTouchListener(this.windowList, new WindowListener());
        // The swipe listener handles raw touches on the list, and its item touch listener is kept
        // separately so that it can be added and removed with window attachment.
        this.windowList.setOnTouchListener(action);
        this.touchListener = action.getItemTouchListener();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Relies on onFinishInflate having set touchListener. It is removed again in
        // onDetachedFromWindow, so the list holds it only while attached.
        this.windowList.addOnItemTouchListener(this.touchListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.windowList.removeOnItemTouchListener(this.touchListener);
    }

    public final void refresh() {
        if (this.adapter == null || this.windowList == null) {
            return;
        }
        // setAdapter is called only when the adapter differs, so routine change notifications do
        // not reinstall the same adapter on the list.
        if (this.windowList.getAdapter() != this.adapter) {
            this.windowList.setAdapter(this.adapter);
        }
        boolean isEmpty = this.adapter.getItemCount() == 0;
        // 0 is VISIBLE and 4 is INVISIBLE, so the sign keeps its layout space even while hidden.
        this.noWindowsSign.setVisibility(isEmpty ? 0 : 4);
        this.nameView.setText(this.task.getName());
        AppIconModel t = AppIconModels.forApp(this.task.getApp());
        AppIconLoader.getInstance().load(this.iconView, t, null);
    }

    public final class CloseClickListener implements View.OnClickListener {
        public CloseClickListener() {
        }

        @Override
        public void onClick(View v) {
            if (TaskView.this.listener != null) {
                // The close event carries the task's app rather than a window.
                App_proto.App app = TaskView.this.task.getApp();
                TaskView.this.listener.onCloseApp(app);
            }
        }
    }

    public final class WindowListener implements SwipeDismissTouchListener.Callbacks {
        public WindowListener() {
        }

        @Override
        public void onItemClick(RecyclerView recyclerView, int position) {
            // The position indexes the task's window list directly, so adapter rows are expected
            // to follow the task's window order.
            Window_proto.Window window = TaskView.this.task.getWindows().get(position);
            if (TaskView.this.listener != null) {
                TaskView.this.listener.onWindowClicked(window);
            }
        }

        @Override
        public boolean canDismiss(int position) {
            // Every window row can be swiped away.
            return true;
        }

        @Override
        public void onDismiss(RecyclerView recyclerView, int[] positions) {
            for (int position : positions) {
                // Positions at or past the current window count are skipped. Each remaining swiped
                // window is reported to the listener separately.
                if (position < TaskView.this.task.getWindows().size()) {
                    Window_proto.Window window = TaskView.this.task.getWindows().get(position);
                    if (TaskView.this.listener != null) {
                        TaskView.this.listener.onWindowSwiped(window);
                    }
                }
            }
        }
    }

    public final class TaskListener implements TaskWindowsAdapter.Listener {
        public TaskListener() {
        }

        @Override
        public void onUpdated() {
            if (TaskView.this.listener != null) {
                // Relays the adapter's own update callback.
                TaskView.this.listener.onTaskUpdated();
            }
        }
    }

    public final class WindowsObserver extends RecyclerView.AdapterDataObserver {
        public WindowsObserver() {
        }

        /**
         * Only the whole-data-set change callback is overridden, so range-specific notifications
         * from the adapter do not trigger refresh.
         */
        @Override
        public void onChanged() {
            // Refreshing first updates the empty sign before the listener hears that the task has
            // no windows. The adapter is non-null here because the observer is registered only
            // while an adapter is attached.
            TaskView.this.refresh();
            if (TaskView.this.adapter.getItemCount() == 0 && TaskView.this.listener != null) {
                TaskView.this.listener.onWindowsEmpty();
            }
        }
    }
}
