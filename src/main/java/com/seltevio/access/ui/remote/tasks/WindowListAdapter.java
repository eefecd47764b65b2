/*
 * Feeds a list widget with one row per window of a Task, in reverse order, so the Task's last
 * window sits at position 0. setWindows swaps the Task and moves one shared DataSetObserver from
 * the old Task to the new one, so each change the Task reports is passed on to this adapter's own
 * observers. Rows are WindowView instances whose buttons are wired once, at inflation, to
 * onActivate and onClose. Those methods look up whichever listener is set at click time and pass
 * it the window the clicked row currently shows.
 */
package com.seltevio.access.ui.remote.tasks;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.seltevio.access.utils.protobuffers.Window_proto.Window;

import java.util.List;

import unnamed.Task;
import unnamed.ListLayouts;

/**
 * Adapter over the windows of a Task; row buttons are forwarded to the optional activate
 * and close listeners.
 */
public class WindowListAdapter extends BaseAdapter {
    public interface ActivateListener {
        void onActivate(WindowListAdapter castedAdapter, Window window);
    }

    public interface CloseListener {
        void onClose(WindowListAdapter castedAdapter, Window window);
    }

    public final LayoutInflater inflater;
    /**
     * Relays the Task's change and invalidation events, so list widgets watching this adapter
     * refresh whenever the Task's window list changes.
     */
    public final DataSetObserver windowObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetInvalidated();
        }
    };

    public Task windows;
    public ActivateListener activateListener;
    public CloseListener closeListener;

    public WindowListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    // Items are listed in reverse order of the snapshot's windows.
    @Override
    public Window getItem(int position) {
        // Guard for a missing Task; getCount returns 0 in that case, so list widgets do not
        // normally ask for an item.
        if (windows == null) return Window.getDefaultInstance();
        List<Window> windowList = windows.getWindows();
        // Example with 3 windows: position 0 reads index 2 and position 2 reads index 0.
        return windowList.get(windowList.size() - 1 - position);
    }

    public void setActivateListener(ActivateListener activateListener) {
        this.activateListener = activateListener;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setWindows(Task windows) {
        // Passing the current Task again returns early, so the observer is never registered twice
        // on the same Task.
        if (this.windows == windows) return;

        // The old Task is detached before the swap so it stops notifying this adapter.
        if (this.windows != null) this.windows.unregisterObserver(windowObserver);
        this.windows = windows;
        if (this.windows != null) this.windows.registerObserver(windowObserver);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (windows == null) return 0;
        return windows.getWindows().size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable when the windows change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WindowView windowView;
        if (convertView == null) {
            windowView = (WindowView) inflater.inflate(ListLayouts.list_item_window, parent, false);
            // Listeners are attached only to freshly inflated rows; recycled rows keep theirs,
            // which still works because the window is read from the row at click time.
            windowView.setOnActivateWindowListener(this::onActivate);
            windowView.setOnCloseWindowListener(this::onClose);
        } else windowView = (WindowView) convertView;
        windowView.setWindow(getItem(position));
        return windowView;
    }

    private void onActivate(WindowView windowView) {
        // The field is read once into a local, so the null check and the call use the same
        // listener.
        ActivateListener listener = activateListener;
        if (listener != null) listener.onActivate(this, windowView.getRemoteWindow());
    }

    private void onClose(WindowView windowView) {
        CloseListener listener = closeListener;
        if (listener != null) listener.onClose(this, windowView.getRemoteWindow());
    }
}
