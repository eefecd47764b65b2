/*
 * Shows one remote task as a card with an app icon, label, badge, close button and up to three
 * window thumbnails, plus a button that expands or collapses the task's windows. Assigning task
 * resets the view, then refreshes it, and updateExpandUi uses the window count to decide whether
 * thumbnails are bound and the button shown. Expand state lives in _expanded and a single
 * ValueAnimator that resizes the button, and a new animation starts from wherever an interrupted
 * one stopped. User actions leave the view only through the four listener interfaces.
 */
package com.seltevio.access.ui.remote.tasks

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.seltevio.access.ui.remote.dashboard.DashboardRepository
import com.seltevio.access.utils.protobuffers.Window_proto
import unnamed.ApplicationIconManager
import unnamed.DimenIds
import unnamed.RemoteClient2
import unnamed.RemoteClientLocator
import unnamed.RemoteClientModel
import unnamed.Task
import unnamed.ViewIds
import unnamed.appComponent
import unnamed.createAppItem
import unnamed.findViewLazy
import unnamed.load
import unnamed.toVisibilityOrInvisible
import unnamed.ThumbnailProvider
import kotlin.math.abs
import kotlin.math.min

class TaskView : FrameLayout {
  /**
   * Every assignment first clears the previous content and expand state, so a reused view keeps
   * nothing from the earlier task, and null leaves it in that reset state.
   */
  var task: Task? = null
    set(value) {
      reset()
      field = value
      refreshTaskContent()
    }

  var expanded: Boolean
    get() = _expanded
    set(value) {
      if (_expanded == value) {
        return
      }

      _expanded = value

      updateExpandUi()
      updateExpandButtonHeight(_expanded, false)
    }

  /**
   * When false, the label fades out while the task is expanded.
   */
  var showExpandedTaskTitle: Boolean = true

  var onExpandWindowsListener: OnExpandWindowsListener? = null
  var onCollapseWindowsListener: OnCollapseWindowsListener? = null
  var onActivateTaskListener: OnActivateTaskListener? = null
  var onCloseTaskListener: OnCloseTaskListener? = null

  private val thumbnailLoader: ThumbnailProvider
  private val appUriResolver: RemoteClient2
  private val dashboardFactory: RemoteClientModel
  private val imageLoader: ApplicationIconManager

  private var _expanded: Boolean = false
  private val thumbnailViews: MutableList<ImageView> = mutableListOf()
  private val iconView by findViewLazy<ImageView>(ViewIds.view_task_icon)
  private val labelView by findViewLazy<TextView>(ViewIds.view_task_label)
  private val badgeLabelView by findViewLazy<TextView>(ViewIds.view_badge_label)
  private val closeButton by findViewLazy<View>(ViewIds.view_close_task_button)

  private val expandButtonContainer by findViewLazy<View>(ViewIds.view_expand_button_container)
  private val expandButton by findViewLazy<View>(ViewIds.view_expand_button)
  private val expandButtonArrow by findViewLazy<TextView>(ViewIds.view_expand_arrow)
  private val collapseButtonArrow by findViewLazy<View>(ViewIds.view_collapse_arrow)

  private var animation: ValueAnimator? = null

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    val appComponent = appComponent(context)
    thumbnailLoader = appComponent.getThumbnailProvider()
    appUriResolver = RemoteClientLocator.from(context).getRemoteClient2()
    dashboardFactory = appComponent.getCoreStore()
    imageLoader = appComponent.getAudioController()
  }

  fun reset() {
    labelView.text = ""
    iconView.setImageBitmap(null)
    clearThumbnails()

    expandButtonContainer.visibility = View.INVISIBLE
    _expanded = false

    // The running height animation is dropped first, then the button is set at once to its
    // non-expanded height.
    animation?.cancel()
    animation = null
    updateExpandButtonHeight(expanded = false, withAnimation = false)
  }

  /**
   * collapse and expand return whether the state changed, and each animates the button and
   * notifies its listener only when it does.
   */
  fun collapse(): Boolean {
    if (!_expanded) {
      return false
    }

    _expanded = false

    updateExpandUi()
    updateExpandButtonHeight(expanded = false, withAnimation = true)

    notifyCollapseWindows()
    return true
  }

  fun expand(): Boolean {
    if (_expanded) {
      return false
    }

    _expanded = true

    updateExpandUi()
    updateExpandButtonHeight(expanded = true, withAnimation = true)

    notifyExpandWindows()
    return true
  }

  private fun updateExpandUi() {
    setLabelViewVisibility((!_expanded || showExpandedTaskTitle).toVisibilityOrInvisible())

    val windowsCount = task?.windows?.size ?: 0
    // With one window or none there is nothing to expand. An expanded view only signals collapse
    // to its listener and leaves _expanded unchanged, while a collapsed one hides the button and
    // shows the thumbnails.
    if (windowsCount <= 1) {
      if (_expanded) {
        notifyCollapseWindows()
      } else {
        expandButtonContainer.visibility = View.INVISIBLE
        bindThumbnails()
      }
    } else {
      // With several windows, thumbnails show only while collapsed, and the button shows the
      // window count, for example "4" for four windows.
      if (_expanded) {
        clearThumbnails()
      } else {
        bindThumbnails()
      }

      expandButtonContainer.visibility = View.VISIBLE
      expandButtonArrow.setText("$windowsCount", TextView.BufferType.NORMAL)
    }
  }

  /**
   * Sets the button to collapseHeight when expanded is true and to expandHeight otherwise. A
   * running animation is cancelled and its current value becomes the start, with 0 meaning there
   * was none. The duration is scaled by the share of the full gap still to cover. For example,
   * with heights 48 and 24 (deltaY 24), expanding from rest runs 48 to 24 at full length, while
   * reversing at 36 runs 36 to 48 at half length.
   */
  private fun updateExpandButtonHeight(expanded: Boolean, withAnimation: Boolean) {
    val expandHeight = resources.getDimensionPixelSize(DimenIds.expand_task_button_height)
    val collapseHeight = resources.getDimensionPixelSize(DimenIds.collapse_task_button_height)

    val deltaY = abs(expandHeight - collapseHeight)

    val lastHeight = animation?.let { oldAnimation ->
      val oldValue = oldAnimation.animatedValue as Int
      oldAnimation.cancel()
      animation = null
      oldValue
    } ?: 0

    if (withAnimation) {
      val newHeight = if (expanded) collapseHeight else expandHeight
      var currentHeight = if (lastHeight != 0) lastHeight else (if (expanded) expandHeight else collapseHeight)
      val scale = abs((newHeight - currentHeight).toFloat() / deltaY)

      ValueAnimator.ofInt(currentHeight, newHeight).let { newAnimation ->
        newAnimation.duration = (newAnimation.duration * scale).toLong()
        // At the start the arrow for the new state is hidden, and at the end the opposite arrow is
        // shown, so expanding replaces the count arrow with the collapse arrow.
        newAnimation.addListener(object : Animator.AnimatorListener {
          override fun onAnimationRepeat(animation: Animator) {}
          override fun onAnimationEnd(animation: Animator) {
            updateArrowVisibility(expanded.not(), true)
            this@TaskView.animation = null
          }

          override fun onAnimationCancel(animation: Animator) {
            this@TaskView.animation = null
          }

          override fun onAnimationStart(animation: Animator) {
            updateArrowVisibility(expanded, false)
          }
        })
        newAnimation.addUpdateListener {
          setExpandButtonHeight(it.animatedValue as Int)
        }
        newAnimation.start()
        animation = newAnimation
      }

    } else {
      // Without animation the same arrow swap happens at once.
      setExpandButtonHeight(if (expanded) collapseHeight else expandHeight)

      updateArrowVisibility(expanded, false)
      updateArrowVisibility(expanded.not(), true)
    }
  }

  private fun refreshTaskContent() {
    val task = this.task ?: return

    labelView.text = task.app.friendlyName

    // The icon request uses the dashboard model of the session that belongs to the app's URI.
    val iconRequest = createAppItem(resolveApplicationsSource(task), task.app)
    imageLoader.load(iconView, iconRequest, null)

    closeButton.visibility = task.isReady.toVisibilityOrInvisible()

    updateExpandUi()
  }

  private fun bindThumbnails() {
    val task = task ?: return

    // A task with no windows still refreshes the first slot, passing the default Window instance.
    if (task.windows.isEmpty() && thumbnailViews.isNotEmpty()) {
      thumbnailLoader.refresh(thumbnailViews.first(), Window_proto.Window.getDefaultInstance())
    } else {
      // Binds in pairs up to the shorter list, so five windows over three slots binds windows 0 to
      // 2 and leaves the rest without a thumbnail.
      val count = min(thumbnailViews.size, task.windows.size)
      for (i in 0 until count) {
        val thumbnail = task.windows[i]
        val thumbnailView = thumbnailViews[i]

        thumbnailLoader.bind(thumbnailView, thumbnail)
      }
    }
  }

  private fun clearThumbnails() {
    // Each slot is unbound from the loader before its image is cleared.
    thumbnailViews.forEach {
      thumbnailLoader.unbind(it)
      it.setImageDrawable(null)
    }
  }

  private fun resolveApplicationsSource(task: Task): DashboardRepository {
    val appsUri = appUriResolver.uriOf(task.app)

    return dashboardFactory.getSession(appsUri)
      .dashboardModel
  }

  fun setBadgeLabel(badgeLabel: CharSequence) {
    val badgeLabelView = badgeLabelView ?: return
    badgeLabelView.text = badgeLabel
    badgeLabelView.visibility = badgeLabel.isNotEmpty().toVisibilityOrInvisible()
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Tapping anywhere in the thumbnail area activates the task, and all three slot views must
    // exist or the !! throws.
    findViewById<View>(ViewIds.view_thumbnail_container)!!.apply {
      setOnClickListener { notifyActivate() }

      arrayListOf(ViewIds.view_thumbnail_image1, ViewIds.view_thumbnail_image2, ViewIds.view_thumbnail_image3)
        .map<Int, WindowThumbnailView> { findViewById(it)!! }
        .mapTo(thumbnailViews, WindowThumbnailView::getThumbnailView)
    }

    closeButton.setOnClickListener { notifyClose() }
    expandButtonContainer.setOnClickListener { onExpandClick(it) }
  }

  override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
    // While expanded, down events are taken from the children, so the thumbnails and the close
    // button get no taps, and onTouchEvent consumes them instead.
    if (expanded) {
      when (event.actionMasked) {
        MotionEvent.ACTION_DOWN,
        MotionEvent.ACTION_POINTER_DOWN -> {
          return true
        }
      }
    }

    return false
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // Consumes every touch, so touches never fall through to the parent.
    return true
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)

    // Don't let the badge label start to the right of the icon's horizontal center.
    val iconRightEdge = iconView.x + iconView.width / 2f
    if (badgeLabelView.x > iconRightEdge) {
      badgeLabelView.x = iconRightEdge
    }
  }

  private fun notifyCollapseWindows() {
    onCollapseWindowsListener?.onCollapse(this)
  }

  private fun notifyExpandWindows() {
    onExpandWindowsListener?.onExpand(this)
  }

  private fun notifyClose() {
    onCloseTaskListener?.onClose(this)
  }

  private fun notifyActivate() {
    onActivateTaskListener?.onActivate(this)
  }

  private fun onExpandClick(view: View) {
    if (expanded) {
      collapse()

    } else {
      expand()
    }
  }

  private fun setExpandButtonHeight(height: Int) {
    val expandButton = expandButton ?: return
    val layoutParams = expandButton.layoutParams
    layoutParams.height = height
    expandButton.layoutParams = layoutParams
  }

  private fun updateArrowVisibility(expandArrow: Boolean, isVisible: Boolean) {
    val view: View? = if (expandArrow) expandButtonArrow else collapseButtonArrow
    if (view != null) {
      view.visibility = isVisible.toVisibilityOrInvisible()
    }
  }

  private fun setLabelViewVisibility(visibility: Int) {
    // Returns early when the label is already at the target, so repeated calls do not restart the
    // fade.
    if (labelView.visibility == visibility) {
      return
    }

    // The label is made visible when the fade starts so a fade-in can be seen, and the final
    // visibility is applied only when the fade ends.
    val animationListener = object : Animator.AnimatorListener {
      override fun onAnimationRepeat(animation: Animator) {

      }

      override fun onAnimationEnd(animation: Animator) {

        labelView.visibility = visibility
      }

      override fun onAnimationCancel(animation: Animator) {

      }

      override fun onAnimationStart(animation: Animator) {
        labelView.visibility = View.VISIBLE
      }
    }

    val target = if (visibility == View.VISIBLE) 1 else 0


    labelView.apply {
      animate().cancel()
      animate()
        .alpha(target.toFloat())
        .setListener(animationListener)
        .start()
    }
  }

  /**
   * Each listener receives this TaskView, and a null listener turns the matching event into a
   * no-op.
   */
  interface OnExpandWindowsListener {
    fun onExpand(taskView: TaskView)
  }

  interface OnCollapseWindowsListener {
    fun onCollapse(taskView: TaskView)
  }

  interface OnActivateTaskListener {
    fun onActivate(taskView: TaskView)
  }

  interface OnCloseTaskListener {
    fun onClose(taskView: TaskView)
  }
}
