/*
 * Base drag listener that passes drops to onDrop and shows the view as pressed while a drag hovers
 * over it.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

public abstract class DragDropListener implements View.OnDragListener {

	public abstract void onDrop(View view, DragEvent event);

	@Override
	public boolean onDrag(View view, DragEvent event) {
		switch (event.getAction()) {
			case DragEvent.ACTION_DROP:
				onDrop(view, event);
				return true;
			case DragEvent.ACTION_DRAG_ENTERED:
				// Entering marks the view pressed, then falls through to accept the event like the
				// other in-progress actions.
				view.setPressed(true);
				// fall through
			case DragEvent.ACTION_DRAG_STARTED:
			case DragEvent.ACTION_DRAG_LOCATION:
			case DragEvent.ACTION_DRAG_ENDED:
				return true;
			case DragEvent.ACTION_DRAG_EXITED:
				view.setPressed(false);
				return true;
		}
		// Actions not listed return false, which reports the event as not handled.
		return false;
	}

}
