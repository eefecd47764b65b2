/*
 * Shows the session's tasks in a horizontal list and, for an expanded task, a popup that lists its
 * windows. setAdapter routes the adapter's expand and collapse events to showWindowsPopup and
 * hideWindowsPopup, and its activate, close and dashboard events to the TaskSwitcherCallbacks
 * listener. taskList is looked up in onFinishInflate, so setAdapter, attachItemDecoration and
 * postTaskChange need the layout inflated first. When the popup closes, its dismiss listener posts
 * a task change that collapses the expanded task view through the adapter.
 */
package com.seltevio.access.ui.remote.tasks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltevio.access.utils.protobuffers.App_proto;
import com.seltevio.access.utils.protobuffers.Window_proto;

import unnamed.Task;
import unnamed.TaskSwitcherCallbacks;
import unnamed.ViewIds2;

public class TaskSwitcher extends FrameLayout {

    /**
     * Set by setAdapter; removeTask does nothing while it is null.
     */
    public TaskAdapter adapter;

    /**
     * At most one popup exists at a time; it is created on expand and cleared on collapse.
     */
    public TaskWindowsPopup popup;
    public RecyclerView taskList;

    public TaskSwitcherCallbacks switcherListener;

    /**
     * Posted from onInterceptTouchEvent, so the popup is dismissed after the current touch has
     * been dispatched.
     */
    public final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (popup != null) {
                popup.dismiss();
            }
        }
    };

    public TaskSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachItemDecoration(RecyclerView.RecyclerListener decor) {
        taskList.addRecyclerListener(decor);
    }

    public final void removeTask(Task app) {
        if (adapter != null) {
            adapter.onTaskRemoved(app);
        }
    }

    public final void showWindowsPopup(TaskView view) {
        // An existing popup is reused as it is, and show returns early if it is already visible.
        if (popup == null) {
            popup = new TaskWindowsPopup(view);
        }
        popup.show();
    }

    public final void hideWindowsPopup(TaskView view) {
        if (popup != null) {
            popup.dismiss();
            // Clearing the field lets the next expand build a popup for its own anchor task.
            popup = null;
        }
    }

    public final void postTaskChange(final Task app) {
        // Posting defers the collapse until the popup's dismiss callback has finished.
        taskList.post(new Runnable() {
            @Override
            public void run() {
                removeTask(app);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dismisses a popup still showing when its anchor leaves the window.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        taskList = (RecyclerView) findViewById(ViewIds2.view_task_list);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal, so the tasks line up side by side.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        taskList.setLayoutManager(layoutManager);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        final boolean cancelling;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a finger landing while the popup shows closes it; moves and releases pass
                // straight through.
                cancelling = popup != null && popup.isShowing();
                break;
            default:
                cancelling = false;
        }
        if (cancelling) {
            post(dismissRunnable);
        }
        // Never intercepts, so the tap still reaches the task list below.
        return false;
    }

    public void setAdapter(TaskAdapter adapter) {
        this.adapter = adapter;

        adapter.setOnExpandWindowsListener(view -> showWindowsPopup(view));
        adapter.setOnCollapseWindowsListener(view -> hideWindowsPopup(view));

        adapter.setOnTaskActivateListener(new TaskAdapter.OnTaskActivateListener() {
            @Override
            public void onTaskActivate(TaskAdapter adapter, Task app) {
                // The dashboard position yields a null task, which is dropped here.
                if (switcherListener != null && app != null) {
                    switcherListener.onTaskActivate(TaskSwitcher.this, app);
                }
            }
        });

        adapter.setOnTaskCloseListener(new TaskAdapter.OnTaskCloseListener() {
            @Override
            public void onTaskClose(TaskAdapter adapter, Task app) {
                if (switcherListener != null && app != null) {
                    App_proto.App appData = app.getApp();
                    // Tasks whose app has no id are ignored.
                    if (!appData.hasAppId()) return;
                    // Example: an app marked non-closable with two windows gets two onWindowClose
                    // calls and no onTaskClose; any other app is closed as a whole.
                    boolean nonClosable = appData.hasNonClosable() && appData.getNonClosable();
                    if (nonClosable) {
                        for (Window_proto.Window window : app.getWindows()) {
                            switcherListener.onWindowClose(TaskSwitcher.this, window);
                        }
                    } else {
                        switcherListener.onTaskClose(TaskSwitcher.this, app.getApp());
                    }
                }
            }
        });

        adapter.setOnDashboardClickListener(new TaskAdapter.OnDashboardClickListener() {
            @Override
            public void onDashboardClick(TaskAdapter adapter) {
                if (switcherListener != null) {
                    switcherListener.onDashboardClick(TaskSwitcher.this);
                }
            }
        });

        taskList.setAdapter(adapter);
    }

    public void setTaskSwitcherListener(TaskSwitcherCallbacks listener) {
        this.switcherListener = listener;
    }

    public class TaskWindowsPopup extends ListPopupWindow {

        public final Task task;
        public final Context context;

        public TaskWindowsPopup(TaskView anchor) {
            this(anchor.getContext(), anchor);
        }

        public TaskWindowsPopup(Context context, TaskView anchor) {
            super(context);

            this.context = context;
            this.task = anchor.getTask();

            setBackgroundDrawable(null);
            setAnchorView(anchor);
            // Example: a 200-pixel anchor gives an offset of -50, moving the popup up by a quarter
            // of the anchor's height.
            setVerticalOffset(-anchor.getHeight() / 4);
            setWidth(LayoutParams.WRAP_CONTENT);
            setInputMethodMode(INPUT_METHOD_NOT_NEEDED);
        }

        @Override
        public void show() {
            // Returning early keeps a visible popup from getting a second adapter and a second
            // dismiss listener.
            if (isShowing()) {
                return;
            }

            final WindowListAdapter listAdapter = new WindowListAdapter(context);
            listAdapter.setWindows(task);
            listAdapter.setActivateListener(new WindowListAdapter.ActivateListener() {
                @Override
                public void onActivate(WindowListAdapter adapter, Window_proto.Window window) {
                    if (switcherListener != null) {
                        switcherListener.onWindowActivate(TaskSwitcher.this, window);
                    }
                }
            });
            listAdapter.setCloseListener(new WindowListAdapter.CloseListener() {
                @Override
                public void onClose(WindowListAdapter adapter, Window_proto.Window window) {
                    if (switcherListener != null) {
                        switcherListener.onWindowClose(TaskSwitcher.this, window);
                    }
                }
            });

            setAdapter(listAdapter);

            setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Clearing the windows and then removing this listener means one dismiss
                    // triggers exactly one task change.
                    listAdapter.setWindows(null);
                    getOuter().postTaskChange(task);
                    setOnDismissListener(null);
                }
            });

            // getListView returns the list only after super.show has created it, so the list setup
            // has to follow this call.
            super.show();

            final ListView list = getListView();
            list.setStackFromBottom(true);
            list.setDivider(null);
            // Views moved to the scrap heap drop their window, which releases their thumbnail
            // binding.
            list.setRecyclerListener(new AbsListView.RecyclerListener() {
                @Override
                public void onMovedToScrapHeap(View view) {
                    if (view instanceof WindowView) {
                        ((WindowView)view).setWindow(null);
                    }
                }
            });
        }

        /**
         * Lets the anonymous dismiss listener reach the enclosing switcher.
         */
        final TaskSwitcher getOuter() {
            return TaskSwitcher.this;
        }
    }

}
