/*
 * Stores a TextView after passing it through Checks.checkNotNull; the field stays public and
 * mutable.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder {
    public TextView textView;

    public TextViewHolder(TextView view) {
        textView = Checks.checkNotNull(view);
    }
}
