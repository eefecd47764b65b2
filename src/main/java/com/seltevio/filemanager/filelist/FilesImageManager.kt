/*
 * Builds the list icons for file-manager entries and serves them through an ImageCache keyed by
 * path or id. Navigation-up items and folders get fixed drawables. Other files get a thumbnail
 * fetched from the repository, drawn onto a square background at half its width, covered by a
 * corner bitmap and labelled underneath with the uppercased file type. useLargeIcons picks the
 * small or large icon set for every icon this instance produces.
 */
package com.seltevio.filemanager.filelist

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextPaint
import android.text.TextUtils
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.seltevio.filemanager.model.FsEntry
import java.util.Locale
import kotlinx.coroutines.withContext
import unnamed.DispatcherHolder
import unnamed.FileRepository
import unnamed.FileUtils
import unnamed.ImageCache
import unnamed.Logger
import unnamed.Product
import unnamed.R
import unnamed.checkState
import unnamed.getColor
import unnamed.getDrawable
import unnamed.toUri

class FilesImageManager(
    private val context: Context,
    private val rcc: FileRepository,
    private val fileUtils: FileUtils,
    private val bitmapUtils: Product,
    private val useLargeIcons: Boolean,
) : ImageCache<String, FileItem>() {

    /**
     * Both sets decode their bitmaps when the manager is constructed, even though useLargeIcons
     * means only one of them is ever used.
     */
    private val smallIconSet = IconResources(
        context = context,
        attributes = IconAttributeSet(
            backgroundId = R.drawable.files_file_small,
            cornerId = R.drawable.files_file_small_corner,
            textColorId = R.color.files_list_image_text_small,
            textSize = 7f,
            textPadding = 2,
            textScaleX = 1f,
        )
    )

    private val largeIconSet = IconResources(
        context = context,
        attributes = IconAttributeSet(
            backgroundId = R.drawable.files_file_large,
            cornerId = R.drawable.files_file_large_corner,
            textColorId = R.color.files_list_image_text_large,
            textSize = 24f,
            textPadding = 4,
            textScaleX = 1.07f,
        )
    )

    override suspend fun load(obj: FileItem): Drawable? {
        // All icon work, including the repository fetch and bitmap decoding, runs on the tertiary
        // dispatcher rather than the caller's context.
        return withContext(DispatcherHolder.Instance.tertiaryDispatcher) {
            when (obj) {
                is FileItem.NavigationUpItem -> {
                    getDrawable(
                        context,
                        if (useLargeIcons) R.drawable.files_up_large else R.drawable.files_up_small
                    )
                }

                is FileItem.FsEntryFileItem -> {
                    createDrawable(obj.entry)
                }
            }
        }
    }

    suspend fun createDrawable(entry: FsEntry): Drawable? {
        if (entry.type == FsEntry.Type.Folder) {
            return getDrawable(
                context,
                if (useLargeIcons) R.drawable.files_folder_large else R.drawable.files_folder_small
            )
        }
        // A failed fetch is logged and turned into a null drawable, so the cache receives no icon
        // instead of an exception.
        val iconResult = try {
            rcc.fetchIcon(entry.storageId, entry.path)
        } catch (e: Exception) {
            Logger.error(tag = TAG, message = "Error in createDrawable: ${e.message}")
            return null
        }
        val fileUri = iconResult.uri.toUri()

        val fileType = fileUtils.getFileType(entry.name).uppercase(Locale.getDefault())
        return composeIcon(fileUri, fileType)
    }

    fun composeIcon(fileImageUri: Uri, fileType: String): Drawable? {
        val iconSet = if (useLargeIcons) largeIconSet else smallIconSet
        val background = iconSet.background
        val corner = iconSet.corner
        val textSize = iconSet.scaledTextSize
        val textPadding = iconSet.scaledTextPadding
        val textColor = iconSet.textColor
        val textScaleX = iconSet.attributes.textScaleX

        // The background is square, so its width serves as both dimensions. For example, a width
        // of 96 px gives an image size of 48 px.
        val viewSize = background.width

        val imageSize = viewSize / 2

        // A null thumbnail means the file gets no icon at all.
        val imageBitmap = bitmapUtils.loadBitmap(
            context = context,
            imageUri = fileImageUri,
            outMaxSize = imageSize
        ) ?: return null

        // The decoded background is shared by every icon, so each icon draws on its own mutable
        // copy. If the copy fails, the thumbnail is recycled before returning.
        val bitmap = background.copy(Bitmap.Config.ARGB_8888, true)
        if (bitmap == null) {
            imageBitmap.recycle()
            return null
        }

        val canvas = Canvas(bitmap)

        val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        val src = Rect(0, 0, imageBitmap.width, imageBitmap.height)
        val dst = RectF()
        // With a 96 px view, the destination rectangle is left 24, top 16, right 72, bottom 64.
        // This centres the image horizontally and places its top at one sixth of the height.
        dst.left = imageSize.toFloat() / 2
        dst.top = imageSize.toFloat() / 3
        dst.right = dst.left + imageSize
        dst.bottom = dst.top + imageSize

        // Draw image to the icon
        canvas.drawBitmap(imageBitmap, src, dst, bitmapPaint)

        // Draw image corner to the icon
        canvas.drawBitmap(corner, 0f, 0f, bitmapPaint)

        // The thumbnail is no longer needed once it is drawn. The shared corner and background
        // bitmaps are kept.
        imageBitmap.recycle()

        // With a 96 px view and 4 px padding, the text is centred at y = 64 + (96 − 64 − 4) / 2 =
        // 78. Subtracting half of (descent + ascent) moves the baseline so the glyphs, not the
        // baseline, sit on that point.
        val textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            this.textSize = textSize
            this.color = textColor
            this.isFakeBoldText = true
            this.textAlign = Paint.Align.CENTER
            this.textScaleX = textScaleX
        }

        // Calc Text Y Position: centered in the space between the image and the bottom padding
        val textYCenter =
            dst.bottom + (viewSize.toFloat() - dst.bottom - textPadding) / 2 - (textPaint.descent() + textPaint.ascent()) / 2

        // Long type labels are cut in the middle so they fit within the drawn image's width.
        val ellipsizedText = TextUtils.ellipsize(
            fileType,
            textPaint,
            dst.width(),
            TextUtils.TruncateAt.MIDDLE
        )
        // Because the paint uses Align.CENTER, the x coordinate is the middle of the text.
        val textCenter = viewSize.toFloat() / 2.0f
        canvas.drawText(ellipsizedText, 0, ellipsizedText.length, textCenter, textYCenter, textPaint)

        return BitmapDrawable(context.resources, bitmap)
    }

    /**
     * File entries are keyed by path and other items by their id.
     */
    override fun getKey(obj: FileItem): String = (obj as? FileItem.FsEntryFileItem)?.entry?.path ?: obj.id

    companion object {
        private const val TAG = "FilesImageManager"
    }

    /**
     * textSize and textPadding are unscaled values that IconResources multiplies by screen
     * density. textScaleX is used as given.
     */
    private data class IconAttributeSet(
        @param:DrawableRes val backgroundId: Int,
        @param:DrawableRes val cornerId: Int,
        @param:ColorRes val textColorId: Int,
        val textSize: Float,
        val textPadding: Int,
        val textScaleX: Float,
    )

    private class IconResources(
        context: Context,
        val attributes: IconAttributeSet,
    ) {

        private val density = context.resources.displayMetrics.density

        val background: Bitmap = BitmapFactory.decodeResource(context.resources, attributes.backgroundId)
        val corner: Bitmap = BitmapFactory.decodeResource(context.resources, attributes.cornerId)

        val textColor: Int = getColor(context, attributes.textColorId)

        /**
         * At density 2, the small set gets 14 px text and 4 px padding.
         */
        val scaledTextSize = attributes.textSize * density
        val scaledTextPadding = attributes.textPadding * density

        init {
            // composeIcon depends on these checks: it treats the background width as its height
            // and draws the corner unscaled at the origin, so the corner must match the background
            // size.
            checkState(background.width == background.height)
            checkState(corner.width == corner.height)
            checkState(background.width == corner.width)
        }
    }
}
