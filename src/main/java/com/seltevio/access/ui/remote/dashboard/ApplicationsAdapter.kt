/*
 * A RecyclerView adapter base that shows app items. Rows come from the subclass's applications
 * list, or from the search results while a search text is set. The built-in Filter matches on a
 * worker thread and publishes on the UI thread, then calls the subclass's refresh() to rebuild
 * rows. onAttachedToWindow and onDetachedFromWindow must be called in pairs to subscribe to, and
 * leave, the repository and remote image updates.
 */
package com.seltevio.access.ui.remote.dashboard

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import unnamed.AppItem
import com.seltevio.access.utils.protobuffers.Image_proto
import java.util.Locale
import kotlin.properties.Delegates
import unnamed.AppItemUtils
import unnamed.ApplicationIconManager
import unnamed.ConfigProvider2
import unnamed.ContextResources
import unnamed.DrawableLoader
import unnamed.DrawableResources
import unnamed.ModelProvider2
import unnamed.RemoteImageSource
import unnamed.StringResourceIds
import unnamed.load
import unnamed.remoteImages

abstract class ApplicationsAdapter(
    val context: Context,
    val desktopModel: ModelProvider2,
    val applicationsSource: DashboardRepository,
    val applicationIconManager: ApplicationIconManager
) : RecyclerView.Adapter<ApplicationsAdapter.ApplicationViewHolder>(), Filterable,
    DashboardRepository.Observer,
    RemoteImageSource.Listener {
    private val filter = ApplicationFilter()
    private val remoteImages = ConfigProvider2.of(context).component.remoteImages
    private val defaultIcon: Drawable = ContextResources.getDrawable(context, android.R.drawable.sym_def_app_icon)

    fun indexOfApplication(id: String) = currentApplications.indexOfFirst { it.id == id }

    protected abstract val applications: List<AppItem>

    override fun getItemCount(): Int = currentApplications.size

    /**
     * Positions outside 0 until itemCount give 0 instead of throwing. For example, an item whose
     * hashCode is 5 and whose id hashes to 1 gives (1 shl 32) or 5 = 4294967301.
     */
    override fun getItemId(position: Int): Long {
        return if (position < 0 || position >= itemCount) 0L
        else {
            val application = getApplicationAt(position)
            // The id's hash goes into the upper 32 bits
            application.hashCode().toLong() or (application.id.hashCode().toLong() shl 32)
        }
    }

    override fun getFilter(): Filter = filter

    fun getApplicationAt(position: Int) = currentApplications[position]

    abstract fun refresh()

    /**
     * Searching is decided by whether the filter holds a list, not by that list's size, so a
     * search with no matches shows an empty adapter rather than the full list. Matches come from
     * allApplications, which can differ from applications.
     */
    protected val currentApplications get() = if (isFiltering) filteredApplications else applications

    protected abstract val allApplications: List<AppItem>

    val isFiltering get() = filter.hasItems

    /**
     * Valid only while isFiltering is true; otherwise the !! in itemList throws
     * NullPointerException.
     */
    val filteredApplications get() = filter.itemList

    /**
     * Scans every bound position and rebinds only the rows whose icon uses the changed image id.
     */
    override fun onImageChanged(remoteImages: RemoteImageSource, image: Image_proto.Image) {
        for (i in 0 until itemCount) {
            val application = getApplicationAt(i)
            if (applicationIconManager.hasImageId(application, image.imageId)) {
                notifyItemChanged(i)
            }
        }
    }

    open fun onAttachedToWindow() {
        applicationsSource.addObserver(this)
        remoteImages.addListener(this)
    }

    /**
     * Must mirror onAttachedToWindow so the repository and image source keep no reference to a
     * detached adapter.
     */
    open fun onDetachedFromWindow() {
        applicationsSource.removeObserver(this)
        remoteImages.removeListener(this)
    }

    override fun onBindViewHolder(holder: ApplicationViewHolder, position: Int) {
        val view = holder.itemView as ApplicationView
        val application = getApplicationAt(position)
        holder.application = application

        view.setDescription(application.description)
        // Views are recycled, so the old row's drawable is cleared before the icon manager
        // supplies this item's icon.
        view.iconView.setImageDrawable(null)
        view.setBadgeLabel(application.badgeLabel)
        val label: String
        val alpha: Float
        val iconView = view.iconView
        // Items in maintenance get the formatted label, half opacity and a zero-saturation
        // (greyscale) filter. Other items set a null filter and full alpha, which undoes the
        // dimming a recycled view may still carry.
        val filter = if (application.isInMaintenance) {
            label = context.getString(StringResourceIds.maintenance_mode_postfix, application.name)
            alpha = 0.5f
            ColorMatrix().apply { setSaturation(0f) }.let(::ColorMatrixColorFilter)
        } else {
            label = application.name
            alpha = 1.0f
            null
        }

        iconView.colorFilter = filter
        iconView.alpha = alpha

        view.setLabel(label)

        // Folders get a folder background chosen by how dark the item's background is; the !!
        // throws if that drawable can't be loaded.
        val defaultIcon = if (application.isFolder) {
            val folderIconId = if (AppItemUtils.isDarkBackground(application)) {
                DrawableResources.ic_folder_background
            } else {
                DrawableResources.ic_folder_background_white
            }

            DrawableLoader.getDrawable(context, folderIconId)!!
        } else {
            this.defaultIcon
        }

        applicationIconManager.load(view.iconView, application, defaultIcon)
    }

    class ApplicationViewHolder(view: ApplicationView) : RecyclerView.ViewHolder(view) {
        /**
         * Reading this before onBindViewHolder has set it throws IllegalStateException.
         */
        var application: AppItem by Delegates.notNull()
    }

    private inner class ApplicationFilter : Filter() {
        var items: List<AppItem>? = null
        private set

        val itemList: List<AppItem> get() = items!!

        val hasItems get() = items != null

        private val comparator =
            Comparator<AppItem> { first, second -> first.name.compareTo(second.name, ignoreCase = true) }

        /**
         * Returns null for any result that isn't an AppItem.
         */
        override fun convertResultToString(resultValue: Any?): CharSequence? =
            (resultValue as? AppItem)?.name

        /**
         * A null or empty constraint yields null, which ends searching. Otherwise a match needs
         * the lower-cased (default locale) text inside the name or the description, and matches
         * are sorted by name ignoring case; "Mail" matches a name "Gmail" or a description "Send
         * mail".
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val items = if (constraint == null || constraint.isEmpty()) {
                null
            } else {
                val lowerCaseConstraint = constraint.toString().lowercase(Locale.getDefault())
                allApplications
                    .filter { app ->
                        (app.name.lowercase(Locale.getDefault()).contains(lowerCaseConstraint)
                            || app.description.lowercase(Locale.getDefault())
                            .contains(lowerCaseConstraint))
                    }
                    .sortedWith(comparator)
            }

            val result = FilterResults()
            result.values = items
            result.count = items?.size ?: 0
            return result
        }

        /**
         * Values that aren't a List become null, which also ends searching; refresh() then lets
         * the subclass redraw.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            this.items = results?.values as? List<AppItem>
            refresh()
        }
    }
}
