/*
 * An adapter that lists the children of one folder. Repository changes, desktop updates and
 * finished searches all go through refresh(), which only runs a debouncer. The debouncer's block,
 * reloadApplications, fetches the folder and the visible apps again. It then compares the new rows
 * with a saved snapshot of rows, selection ids and icon cache keys, and sends either a full change
 * or DiffUtil updates.
 */
package com.seltevio.access.ui.remote.dashboard

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import unnamed.AppItem
import com.seltevio.access.utils.protobuffers.Desktop_proto
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.AppItemUtils
import unnamed.ApplicationDiffCallback
import unnamed.ApplicationIconManager
import unnamed.ApplicationViewInflater
import unnamed.ConfigProvider2
import unnamed.DesktopModelListener
import unnamed.FontLoader2
import unnamed.FontLoader2.RobotoWeight
import unnamed.ModelProvider2

abstract class FolderApplicationsAdapter(
    context: Context,
    private val layoutInflater: ApplicationViewInflater,
    desktopModel: ModelProvider2,
    applicationsSource: DashboardRepository,
    applicationIconManager: ApplicationIconManager,
    var folder: AppItem
) : ApplicationsAdapter(
    context,
    desktopModel,
    applicationsSource,
    applicationIconManager
) {
    private val scheduler = ConfigProvider2.of(context).scheduler

    @Volatile
    private var cachedApplications: List<AppItem> = applicationsSource.getVisibleApps()

    /**
     * These three fields are the state last sent to RecyclerView; an empty list means a full
     * notify is still needed.
     */
    private var previousApplications = emptyList<AppItem>()
    private var previousSelection = emptySet<String>()
    private var previousIds = emptyList<String>()

    /**
     * Built with a 200 ms initial delay and a 200 ms delay, and started in init. Its block is the
     * only place rows are reloaded.
     */
    private val debouncer = scheduler.debounce(
        initialDelay = DEBOUNCE_MS,
        delay = DEBOUNCE_MS,
        block = { reloadApplications() }
    )

    /**
     * This follows the folder field, which reloadApplications swaps for the repository's latest
     * instance.
     */
    override val applications: List<AppItem>
        get() = AppItemUtils.children(folder)

    override val allApplications: List<AppItem>
        get() = cachedApplications

    private val desktopSource = desktopModel.dashboardModel

    var labelColor = Color.WHITE

    override fun onItemsChanged(source: DashboardRepository) {
        refresh()
    }

    override fun onReordered(source: DashboardRepository) {
        refresh()
    }

    override fun refresh() {
        debouncer.run()
    }

    private val desktopListener = object : DesktopModelListener() {
        override fun onDesktopUpdated(desktop: Desktop_proto.Desktop) {
            refresh()
        }
    }

    init {
        debouncer.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        desktopModel.addListener(desktopListener)
    }

    /**
     * The desktop listener is removed before super removes the repository and image subscriptions,
     * the reverse of the attach order.
     */
    override fun onDetachedFromWindow() {
        desktopModel.removeListener(desktopListener)
        super.onDetachedFromWindow()
    }

    private fun reloadApplications() {
        // If the repository no longer has this folder id, the previous folder object and its
        // children are kept.
        applicationsSource.getApp(folder.id)?.let { folder = it }
        cachedApplications = applicationsSource.getVisibleApps().toList()
        val oldApplications = previousApplications
        val oldSelection = previousSelection
        val oldIds = previousIds
        // Search results while searching, otherwise the folder's children.
        val newApplications = currentApplications
        // When the desktop model's dashboard is this same repository, the selection is left empty.
        // Otherwise it holds that dashboard's app ids, which go to the diff callback alongside the
        // rows.
        val newSelection = if (desktopSource == applicationsSource) {
            emptySet<String>()
        } else {
            desktopSource.getAppIds().toSet()
        }
        // Icon cache keys go into the diff as well, so it can tell rows whose icon key changed.
        val newIds = newApplications.map(applicationIconManager::buildCacheKey)

        // The snapshot is saved before dispatching, so the next reload diffs against what is about
        // to be shown.
        previousApplications = newApplications
        previousSelection = newSelection
        previousIds = newIds
        // The first load, and any load after an empty list, uses notifyDataSetChanged, because
        // there is nothing to diff against.
        if (oldApplications.isEmpty()) {
            notifyDataSetChanged()
        } else {
            val callback = ApplicationDiffCallback(
                oldApplications,
                oldSelection,
                oldIds,
                newApplications,
                newSelection,
                newIds
            )
            DiffUtil.calculateDiff(callback).dispatchUpdatesTo(this)
        }
    }

    /**
     * labelColor is applied only when a view is created, so later changes reach only newly
     * inflated rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicationViewHolder {
        val applicationView = layoutInflater.inflate(parent)
        FontLoader2.applyFont(applicationView, RobotoWeight.REGULAR)
        applicationView.labelView.setTextColor(labelColor)
        return ApplicationViewHolder(applicationView)
    }

    companion object {
        val DEBOUNCE_MS = 200.toDuration(DurationUnit.MILLISECONDS)
    }
}
