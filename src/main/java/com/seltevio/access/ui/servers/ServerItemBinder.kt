package com.seltevio.access.ui.servers

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import unnamed.ServerModel

/**
 * Loads the servers' icons into their image views: one plain round icon for each icon size, kept
 * until clear().
 */
class ServerItemBinder(private val context: Context) {

    /** What an image view shows: a server's icon at one size. */
    data class ItemListener(val server: ServerModel, val iconSize: ItemCallback) {
        enum class ItemCallback(val sizeDp: Int) { TINY(32), SMALL(48), BIG(72) }
    }

    private val icons = HashMap<ItemListener.ItemCallback, Drawable>()

    fun load(view: ImageView, item: ItemListener, onLoaded: Runnable?) {
        view.setImageDrawable(icons.getOrPut(item.iconSize) {
            val size = (item.iconSize.sizeDp * context.resources.displayMetrics.density).toInt()
            GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.rgb(0x1e, 0x88, 0xe5))
                setSize(size, size)
            }
        })
        onLoaded?.run()
    }

    fun clear() {
        icons.clear()
    }
}
