/*
 * Builds dashboard icon drawables for remote apps and folders and caches them by a key made from
 * each item's ids. An app icon comes from the shared image cache or, if it is missing there, from
 * the remote client, and is scaled to the dashboard icon size. A folder icon is drawn as a
 * background with up to six child icons in a two-row, three-column grid. A listener added at
 * construction invalidates cached icons when an arriving image matches a visible app or one of its
 * first six children. createDrawable is the entry point: it sends each item through createIcon to
 * the app or folder path and turns failures other than cancellation into null.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import kotlin.coroutines.cancellation.CancellationException
import com.seltevio.access.client.RemoteClient
import kotlin.math.max

class ApplicationIconManager2(
    private val context: Context,
    private val rcc: RemoteClient,
    private val remoteClientModel: RemoteClientModel,
    private val bitmapUtils: Product,
    private val crashLogger: CrashLogger
) : AbstractIconCache<String, AppItem>(), ApplicationIconManager {

    private val imageCache: RemoteImageSource = remoteClientModel.imageCache

    /**
     * Images whose desktop cannot be found are ignored; otherwise each visible app whose key
     * covers the image id is invalidated so its icon is rebuilt.
     */
    private val imageListener: RemoteImageSource.Listener =
        RemoteImageSource.Listener { _, image ->
            val dashboard = remoteClientModel.findDesktop(image.desktopId)?.dashboardModel ?: return@Listener
            dashboard.getVisibleApps().forEach { app ->
                if (hasImageId(app, image.imageId)) {
                    invalidate(app)
                }
            }
        }

    init {
        // This runs after imageCache and imageListener are set, because property initializers and
        // init blocks run in declaration order.
        imageCache.addListener(imageListener)
    }

    private suspend fun createAppIcon(
        context: Context,
        app: AppItem,
        iconSize: Int
    ): Bitmap? {
        val imageId = app.appId
        // A cached image is preferred; only on a miss does the call suspend on the remote fetch.
        val image = imageCache.getImage(imageId) ?: run {
            val appModel = app.app
            rcc.getImage(appModel, imageId).await()
        }
        val uri = image.cacheUrl.toUri()
        val bitmapDrawable = bitmapUtils.loadBitmap(context, uri, iconSize)
        // The loaded bitmap is forced to a square of iconSize by iconSize, so a non-square image
        // is stretched; a null load gives a null icon.
        return bitmapDrawable?.run { Bitmap.createScaledBitmap(this, iconSize, iconSize, true) }
    }

    override suspend fun createDrawable(application: AppItem): Drawable? {
        val resources = context.resources
        val iconSize = resources.getDimensionPixelSize(ResDimens.dashboard_icon_size)
        return try {
            val bitmap = createIcon(context, application, iconSize)
            if (bitmap != null) {
                BitmapDrawable(resources, bitmap)
            } else {
                Logger.warn(TAG, "Failed to load icon: {$application}, getIcon returns null")
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            crashLogger.log("Failed to load icon: {$application}", e)
            ThrowableHelper.report(e)
            null
        }
    }

    private suspend fun createFolderIcon(context: Context, folder: AppItem): Bitmap {
        // If the background cannot be loaded, the !! throws; createDrawable catches this and
        // returns null.
        val folderBackground = ContextCompat.getDrawable(
            context, if (AppItemUtils.isDarkBackground(folder)) {
                ResDrawables.ic_folder_background
            } else {
                ResDrawables.ic_folder_background_white
            }
        )!!
        val bitmapFolder = Bitmap.createBitmap(
            folderBackground.intrinsicWidth,
            folderBackground.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmapFolder)
        folderBackground.setBounds(0, 0, canvas.width, canvas.height)
        folderBackground.draw(canvas)

        val resources = context.resources
        val marginVertical = resources.getDimension(ResDimens.dashboard_folder_margin_top)
        val marginHorizontal = resources.getDimension(ResDimens.dashboard_folder_margin_left)
        val cellMargin = resources.getDimension(ResDimens.dashboard_folder_child_margin)

        // Example: a background 120 by 100, a horizontal margin of 12 and a child margin of 3 give
        // cellWidth 36 and iconSize 30. A vertical margin of 10 gives availableHeight 90 and
        // cellOffsetY (90 - 60) / 2 + 10 = 25.
        val cellWidth =
            (folderBackground.intrinsicWidth.toFloat() - marginHorizontal) / 3
        val iconSize = cellWidth - 2 * cellMargin

        val availableHeight = folderBackground.intrinsicHeight.toFloat() - marginVertical
        val cellOffsetY = (availableHeight - iconSize * 2) / 2 + marginVertical
        val cellOffsetX = marginHorizontal

        val folderChildren = folder.children
        val dashboard = remoteClientModel.findDesktop(folder.app.desktopId)!!.dashboardModel
        var childIndex = 0
        // Children are drawn into a grid of two rows and three columns
        for (row in 0 until 2) {
            for (column in 0 until 3) {
                // Once the children run out, the remaining cells stay empty; children past the
                // sixth are never drawn.
                if (childIndex >= folderChildren.size) {
                    continue
                }
                try {
                    val child = dashboard.getApp(folderChildren[childIndex])!!
                    // Rows step by cellWidth as well, so the cells are square.
                    val cellY = row * cellWidth + cellOffsetY
                    val cellX = column * cellWidth + cellOffsetX
                    if (child.kind == AppItem.Kind.FOLDER) {
                        val icon = ContextCompat.getDrawable(context, ResDrawables.ic_folderinfolder)!!
                        // The placeholder's longer side is scaled to iconSize and the image is
                        // centred in the cell. A 40 by 20 drawable with iconSize 30 gives factor
                        // 0.75, a size of 30 by 15 and a y inset of 7.5.
                        val factor = iconSize / max(icon.intrinsicWidth, icon.intrinsicHeight)
                        val w = icon.intrinsicWidth * factor
                        val h = icon.intrinsicHeight * factor
                        val x = cellX + (iconSize - w) / 2f
                        val y = cellY + (iconSize - h) / 2f
                        icon.setBounds(x.toInt(), y.toInt(), (x + w).toInt(), (y + h).toInt())
                        icon.draw(canvas)
                    } else {
                        val bitmap = createAppIcon(context, child, iconSize.toInt())
                        if (bitmap != null) {
                            canvas.drawBitmap(bitmap, cellX, cellY, null)
                            // The child bitmap is already copied onto the folder canvas, so it is
                            // recycled right away.
                            bitmap.recycle()
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failing child leaves its cell blank, but childIndex still advances so the
                    // next child takes the next cell.
                    Logger.error(TAG, "Error loading icon for child: $childIndex", e)
                }
                childIndex++
            }
        }
        return bitmapFolder
    }

    private suspend fun createIcon(context: Context, application: AppItem, iconSize: Int): Bitmap? {
        return when (application.kind) {
            // iconSize is not used here; a folder bitmap keeps the background's intrinsic size.
            AppItem.Kind.FOLDER -> createFolderIcon(context, application)
            else -> createAppIcon(context, application, iconSize)
        }
    }

    override fun getCacheKey(obj: AppItem): String {
        return buildCacheKey(obj)
    }

    // The key covers the item itself and its first six children
    override fun buildCacheKey(appItem: AppItem): String {
        // Example: appId "a", children "b" and "c", and suffix "s" give "a, b, cs". Reordering or
        // replacing any of the first six children changes the key.
        return (listOf(appItem.appId)
            .plus(AppItemUtils.children(appItem)
                .take(6)
                .map { child -> child.appId }))
            .joinToString() + appItem.suffix
    }

    override fun hasImageId(appItem: AppItem, imageId: String): Boolean {
        // The same six-child limit as in the key, so an image for any drawn child triggers
        // invalidation.
        return appItem.appId == imageId ||
            AppItemUtils.children(appItem).take(6).any { child -> child.appId == imageId }
    }

    companion object {
        private const val TAG = "ApplicationIconManager"
    }
}
