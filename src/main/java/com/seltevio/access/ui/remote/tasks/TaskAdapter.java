/*
 * Feeds a RecyclerView with the session's desktops as task items, optionally preceded by one
 * dashboard item at position 0 that shifts every task down by one. The view holders forward
 * TaskView events to the listeners set through the setters, looking up the task at the holder's
 * current position when the event happens. selectedTaskId and selectedView track which task has
 * its windows expanded, so that state survives rebinds. After registerObservers, any change to the
 * desktop list or the connection state rebinds the whole list; unregisterObservers detaches both.
 */
package com.seltevio.access.ui.remote.tasks;

import android.content.Context;
import android.database.DataSetObserver;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.Task;
import unnamed.ConnectionStateSource;
import unnamed.DesktopList;
import unnamed.ListLayouts;
import unnamed.ModelProvider2;
import unnamed.RemoteClientModel;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final DesktopList tasks;
    public final LayoutInflater inflater;
    public final boolean showExpandedTitle;
    public final boolean showDashboard;
    public final ConnectionStateSource taskSettings;
    /**
     * Id of the task whose windows are expanded, or null; it is matched by id rather than by
     * position, so it follows the task when the list shifts.
     */
    public String selectedTaskId;

    public TaskView.OnExpandWindowsListener expandListener;
    public TaskView.OnCollapseWindowsListener collapseListener;
    public TaskAdapter.OnTaskActivateListener activateListener;
    public TaskAdapter.OnTaskCloseListener closeListener;
    public TaskAdapter.OnDashboardClickListener dashboardListener;
    /**
     * View currently showing the expanded task; it is refreshed on bind because recycled views
     * change what they show.
     */
    public TaskView selectedView;

    /**
     * Invalidation is treated the same as a change: both rebind every item.
     */
    public final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            TaskAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };
    public final ConnectionStateSource.Listener taskChangeListener = new ConnectionStateSource.Listener() {
        @Override
        public void onChanged(ConnectionStateSource source) {
            TaskAdapter.this.notifyDataSetChanged();
        }
    };


    public TaskAdapter(Context context, RemoteClientModel modelProvider, Uri session,
                       boolean showDashboard, boolean showExpandedTitle) {
        // The desktop list and connection state are taken once here; later changes arrive through
        // registerObservers.
        final ModelProvider2 remoteSession = modelProvider.getSession(session);

        this.tasks = remoteSession.getDesktops();
        this.taskSettings = remoteSession.getEvents().getConnectionState();
        this.showDashboard = showDashboard;
        this.showExpandedTitle = showExpandedTitle;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Example: with the dashboard shown and three tasks this returns 4; without it, 3.
        return isDashboardShown() ? tasks.size() + 1 : tasks.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a task gets a new id when an item is inserted before it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the dashboard item and type 1 a task; onCreateViewHolder and onBindViewHolder
        // rely on these values.
        return isDashboardShown() && position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        // The dashboard item has no per-position data to bind.
        if (type == 0) return;

        final TaskView taskView = (TaskView) holder.itemView;
        final Task app = getTask(position);

        // Expanded state comes from the id match, so while no task is selected every item binds
        // collapsed.
        final boolean isExpanded = TextUtils.equals(selectedTaskId, app.getId());
        if (isExpanded) {
            selectedView = taskView;
            selectedTaskId = app.getId();
        }

        taskView.setTask(app);
        taskView.setBadgeLabel(app.getApp().getBadgeLabel());
        taskView.setExpanded(isExpanded);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            final View view = inflater.inflate(ListLayouts.view_dashboard_task, parent, false);
            return new DashboardViewHolder(view);
        } else {
            final TaskView view = (TaskView) inflater.inflate(ListLayouts.list_item_task, parent, false);
            return new TaskViewHolder(view);
        }
    }

    public void onTaskRemoved(Task task) {
        // Collapses only when the removed task is the one recorded as expanded and a view for it
        // is known.
        if (selectedView != null && TextUtils.equals(task.getId(), selectedTaskId)) {
            selectedView.collapse();
        }
    }

    public final Task getTask(int position) {
        // Example: with the dashboard shown, position 0 gives null and position 2 gives
        // tasks.get(1); without it, position 2 gives tasks.get(2).
        if (isDashboardShown()) {
            if (position < 1) return null;
            else return tasks.get(position - 1);
        } else {
            return tasks.get(position);
        }
    }

    public void setOnTaskActivateListener(TaskAdapter.OnTaskActivateListener listener) {
        this.activateListener = listener;
    }

    public void setOnTaskCloseListener(TaskAdapter.OnTaskCloseListener listener) {
        this.closeListener = listener;
    }

    public void setOnCollapseWindowsListener(TaskView.OnCollapseWindowsListener listener) {
        this.collapseListener = listener;
    }

    public void setOnExpandWindowsListener(TaskView.OnExpandWindowsListener listener) {
        this.expandListener = listener;
    }

    public void setOnDashboardClickListener(OnDashboardClickListener listener) {
        this.dashboardListener = listener;
    }

    public final boolean isDashboardShown() {
        return showDashboard;
    }

    public void registerObservers() {
        // Must be paired with unregisterObservers, or the adapter stays registered on the
        // session's sources.
        tasks.registerObserver(dataObserver);
        taskSettings.addListener(taskChangeListener);
    }

    public void unregisterObservers() {
        tasks.unregisterObserver(dataObserver);
        taskSettings.removeListener(taskChangeListener);
    }

    public class TaskViewHolder extends RecyclerView.ViewHolder {

        public TaskViewHolder(TaskView view) {
            // Each holder wires its TaskView once at creation; the task is resolved per event
            // rather than captured, because the holder is later rebound to other positions.
            super(view);

            view.setShowExpandedTaskTitle(showExpandedTitle);
            view.setOnExpandWindowsListener(view1 -> {
                onExpandWindows(view1);
            });

            view.setOnCollapseWindowsListener(view1 -> {
                onCollapseWindows(view1);
            });

            view.setOnActivateTaskListener(view1 -> {
                onActivateTask(view1);
            });

            view.setOnCloseTaskListener(view1 -> {
                onCloseTask(view1);
            });

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (activateListener != null) {
                        // The position from getBindingAdapterPosition() goes through getTask, so the dashboard offset
                        // applies. Listeners may receive null.
                        int position = getBindingAdapterPosition();
                        // NO_POSITION occurs while the holder is being removed or awaiting layout;
                        // the click is ignored then.
                        if (position == RecyclerView.NO_POSITION) return;
                        Task app = getTask(position);
                        activateListener.onTaskActivate(TaskAdapter.this, app);
                    }
                }
            });
        }

        public final void onExpandWindows(TaskView taskView) {
            // The selection is recorded before expandListener runs, so a rebind during that
            // callback still binds this task as expanded.
            selectedView = taskView;
            selectedTaskId = taskView.getTask().getId();
            if (expandListener != null) {
                expandListener.onExpand(taskView);
            }
        }

        public final void onCollapseWindows(TaskView taskView) {
            // Collapsing a task other than the selected one leaves the selection alone; the
            // collapse listener is told either way.
            if (TextUtils.equals(selectedTaskId, taskView.getTask().getId())) {
                selectedView = taskView;
                selectedTaskId = null;
            }
            if (collapseListener != null) {
                collapseListener.onCollapse(taskView);
            }
        }

        public final void onActivateTask(TaskView taskView) {
            if (activateListener != null) {
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Task app = getTask(position);
                activateListener.onTaskActivate(TaskAdapter.this, app);
            }
        }

        public final void onCloseTask(TaskView taskView) {
            if (closeListener != null) {
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                Task app = getTask(position);
                closeListener.onTaskClose(TaskAdapter.this, app);
            }
        }

    }

    /**
     * The dashboard item reports its clicks without a task.
     */
    public class DashboardViewHolder extends RecyclerView.ViewHolder {

        public DashboardViewHolder(View view) {
            super(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dashboardListener != null) {
                        dashboardListener.onDashboardClick(TaskAdapter.this);
                    }
                }
            });
        }

    }

    public interface OnTaskActivateListener {
        void onTaskActivate(TaskAdapter adapter, Task app);
    }

    public interface OnTaskCloseListener {
        void onTaskClose(TaskAdapter adapter, Task app);
    }

    public interface OnDashboardClickListener {
        void onDashboardClick(TaskAdapter adapter);
    }
}
