/*
 * Reads three launch arguments, builds a TaskAdapter over the core store and maps the TaskSwitcher
 * view's callbacks to RemoteClient commands. A touch-down on the root view, or the adapter
 * emptying, closes the switcher as cancelled. Thumbnails are sized to fit inside the border
 * drawable before the adapter is handed to the view, and the provider is released in onDestroy.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.ui.remote.tasks.TaskAdapter
import com.seltevio.access.ui.remote.tasks.TaskSwitcher
import com.seltevio.access.ui.remote.tasks.TaskView
import com.seltevio.access.utils.protobuffers.App_proto
import com.seltevio.access.utils.protobuffers.Window_proto

/**
 * Overlay listing remote tasks. It reports dismissal and dashboard requests to the host through
 * Listener.
 */
class TaskSwitcherFragment: Fragment() {
  companion object {
    private const val TAG = "TaskSwitcherFragment"
    private const val ARG_DESKTOP_URI = "desktop-uri"
    private const val ARG_SHOW_DASHBOARD_BUTTON = "show-dashboard-button"
    private const val ARG_SHOW_EXPANDED_TASK_TITLE = "show-expanded-task-title"

    /**
     * This is where the arguments Bundle is filled; onViewCreated calls requireArguments, so a
     * fragment built without it fails there.
     */
    fun newInstance(
        desktopUri: Uri,
        showDashboardButton: Boolean,
        showExpandedTaskTitle: Boolean,
    ): TaskSwitcherFragment =
        TaskSwitcherFragment().apply {
          arguments = Bundle().apply {
            putParcelable(ARG_DESKTOP_URI, desktopUri)
            putBoolean(ARG_SHOW_DASHBOARD_BUTTON, showDashboardButton)
            putBoolean(ARG_SHOW_EXPANDED_TASK_TITLE, showExpandedTaskTitle)
          }
        }
  }

  /**
   * isCancelled is true for a dismissal without a choice (a background touch or an empty list) and
   * false after a window or task was activated.
   */
  interface Listener {
    fun onDashboardSelected(fragment: TaskSwitcherFragment)
    fun onTaskSwitcherClosed(fragment: TaskSwitcherFragment, isCancelled: Boolean)
  }

  /**
   * These lazy lookups call requireContext, so the first read of each must happen while the
   * fragment is attached.
   */
  private val remoteClient: RemoteClient by lazy { RemoteClientLocator.from(requireContext()).getRemoteClient() }

  private val model: RemoteClientModel by lazy { AppComponentHolder.from(requireContext()).getCoreStore() }
  private val thumbnailProvider: ThumbnailProvider by lazy {
    AppComponentHolder.from(requireContext()).getThumbnailProvider()
  }

  /**
   * The block given to fragmentLifecycleProperty undoes both registrations that onViewCreated
   * makes on the adapter.
   */
  private var taskSwitcherAdapter: TaskAdapter by fragmentLifecycleProperty {
    unregisterObservers()
    unregisterAdapterDataObserver(emptyObserver)
  }

  private val emptyObserver = EmptyStateObserver()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    Logger.debug(TAG, "[onViewCreated]")
    val args = requireArguments()
    val desktopUri: Uri? = args.getParcelableCompat(ARG_DESKTOP_URI, Uri::class.java)
    val showDashboardButton = args.getBoolean(ARG_SHOW_DASHBOARD_BUTTON)
    val showExpandedTaskTitle = args.getBoolean(ARG_SHOW_EXPANDED_TASK_TITLE)
    taskSwitcherAdapter =
        TaskAdapter(requireActivity(), model, desktopUri, showDashboardButton, showExpandedTaskTitle)
    // Observers are registered only after the adapter is stored, because EmptyStateObserver reads
    // taskSwitcherAdapter.
    taskSwitcherAdapter.apply {
      registerAdapterDataObserver(emptyObserver)
      registerObservers()
    }

    // Returning true consumes every touch that reaches the root view; only ACTION_DOWN closes the
    // switcher.
    view.setOnTouchListener { _, event ->
      if (event.actionMasked == MotionEvent.ACTION_DOWN) {
        listener?.onTaskSwitcherClosed(this, isCancelled = true)
      }
      true
    }

    // The provider gets its size and default image before the adapter is handed to the view.
    prepareThumbnails()
    val taskSwitcher = view.findViewById<View>(R.id.view_task_switcher) as TaskSwitcher
    taskSwitcher.setAdapter(taskSwitcherAdapter)
    // clearTaskHolder resets each holder that the decoration passes in.
    taskSwitcher.attachItemDecoration { holder -> clearTaskHolder(holder) }

    taskSwitcher.setTaskSwitcherListener(object : TaskSwitcherCallbacks {
      override fun onDashboardClick(taskSwitcher: TaskSwitcher) {
        Logger.info(TAG, "onShowDashboard")
        listener?.onDashboardSelected(this@TaskSwitcherFragment)
      }

      override fun onWindowClose(taskSwitcher: TaskSwitcher, window: Window_proto.Window) {
        Logger.info(TAG, "onCloseWindow: $window")
        remoteClient.closeWindow(window)
      }

      override fun onTaskClose(taskSwitcher: TaskSwitcher, application: App_proto.App) {
        Logger.info(TAG, "onCloseApplication: $application")
        remoteClient.closeApplication(application)
      }

      // Activating a window closes the switcher as not cancelled, while closing a window or an app
      // leaves it open.
      override fun onWindowActivate(taskSwitcher: TaskSwitcher, window: Window_proto.Window) {
        Logger.info(TAG, "onActivateWindow: $window")
        remoteClient.activateWindow(window)
        listener?.onTaskSwitcherClosed(this@TaskSwitcherFragment, isCancelled = false)
      }

      override fun onTaskActivate(taskSwitcher: TaskSwitcher, task: Task) {
        Logger.info(TAG, "onActivateTask")
        // A task with no windows sends nothing to the remote but still closes the switcher.
        if (task.windows.isNotEmpty()) {
          val window = task.windows[0]
          remoteClient.activateWindow(window)
        }
        listener?.onTaskSwitcherClosed(this@TaskSwitcherFragment, isCancelled = false)
      }
    })

    // The list is padded at the bottom by the system-bar inset, and its height becomes
    // toolbar_height plus that inset; for example, a 56px toolbar with a 48px inset gives a height
    // of 104px. The same insets are returned.
    val taskSwitcherList = view.findViewById<View>(R.id.view_task_list)!!
    taskSwitcherList.installInsetsListener { v, insets, _ ->
      val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
      v.setPadding(0, 0, 0, bottomInset)
      v.setLayoutSize(
          ViewGroup.LayoutParams.MATCH_PARENT,
          (resources.getDimension(R.dimen.toolbar_height) + bottomInset).toInt()
      )
      insets
    }
  }

  /**
   * Only TaskView items are reset: the task is dropped and the badge is emptied.
   */
  private fun clearTaskHolder(holder: RecyclerView.ViewHolder) {
    holder.itemView.let { view ->
      if (view is TaskView) {
        view.task = null
        view.setBadgeLabel("")
      }
    }
  }

  private fun prepareThumbnails() {
    val context = requireContext()
    // Border padding is subtracted so the image fits inside the frame; for example, 200x120 with
    // 8px padding on every side becomes 184x104.
    var width = resources.getDimensionPixelSize(R.dimen.window_thumbnail_width)
    var height = resources.getDimensionPixelSize(R.dimen.window_thumbnail_height)
    val thumbnailBorder = ContextResources.getDrawable(
        context,
        R.drawable.window_thumbnail_border
    )!!

    val padding = Rect()
    if (thumbnailBorder.getPadding(padding)) {
      width -= padding.left + padding.right
      height -= padding.top + padding.bottom
    }

    thumbnailProvider.setSize(width, height)

    // default thumbnail: the application icon centred on an empty bitmap
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val src = BitmapFactory.decodeResource(resources, R.drawable.application)
    val canvas = Canvas(bitmap)
    val paint = Paint()
    // The icon is centred by halving the leftover space; an icon larger than the bitmap gets a
    // negative offset and is clipped.
    canvas.drawBitmap(src,
        (width - src.width) / 2f, (height - src.height) / 2f,
        paint)

    thumbnailProvider.setDefaultThumbnail(BitmapDrawable(resources, bitmap))
  }

  /**
   * Null when the host does not implement Listener. Every callback then does nothing.
   */
  private var listener: Listener? = null

  /**
   * Only the attach context is checked for Listener; a parent fragment is not consulted.
   */
  override fun onAttach(context: Context) {
    Logger.debug(TAG, "[onAttach]")
    super.onAttach(context)
    listener = context as? Listener
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? {
    Logger.debug(TAG, "[onCreateView]")
    return inflater.inflate(R.layout.fragment_task_switcher, container, false)
  }

  /**
   * The provider is released when the fragment is destroyed, not when its view is, so it survives
   * view recreation.
   */
  override fun onDestroy() {
    Logger.debug(TAG, "[onDestroy]")
    super.onDestroy()
    thumbnailProvider.release()
  }

  /**
   * Only full onChanged notifications are handled here; item-range notifications do not trigger
   * the empty check.
   */
  private inner class EmptyStateObserver: RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
      if (taskSwitcherAdapter.itemCount == 0) {
        listener?.onTaskSwitcherClosed(this@TaskSwitcherFragment, true)
      }
    }
  }
}
