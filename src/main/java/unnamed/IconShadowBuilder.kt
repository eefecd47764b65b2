package unnamed

import android.view.View

/** The drag shadow of a dashboard item: its icon alone. */
class IconShadowBuilder(iconView: View) : View.DragShadowBuilder(iconView)
