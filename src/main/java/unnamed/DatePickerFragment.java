/*
 * Fragment that hosts the view of a Material DateSelector and forwards every selection to the
 * listeners it inherits. newInstance stores the theme, the selector and the calendar constraints
 * in a Bundle handed to w2. I1 writes the same three keys into a bundle, and m1 reads them back
 * from its argument or, when that is null, from e0(). q1 builds the selector's view from those
 * fields, so m1 must have set dateSelector before q1 runs.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;

public final class DatePickerFragment<S> extends SelectionFragment<S> {

    public int themeResId;
    public DateSelector<S> dateSelector;
    public CalendarConstraints calendarConstraints;

    public static <T> DatePickerFragment<T> newInstance(DateSelector<T> dateSelector, int i, CalendarConstraints calendarConstraints) {
        DatePickerFragment<T> datePickerFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        // These three keys are shared with I1 and m1, so a key renamed in one place reads back as
        // 0 or null in the others.
        bundle.putInt("THEME_RES_ID_KEY", i);
        bundle.putParcelable("DATE_SELECTOR_KEY", dateSelector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints);
        datePickerFragment.w2(bundle);
        return datePickerFragment;
    }

    @Override
    public void I1(Bundle bundle) {
        super.I1(bundle);
        bundle.putInt("THEME_RES_ID_KEY", this.themeResId);
        bundle.putParcelable("DATE_SELECTOR_KEY", this.dateSelector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", this.calendarConstraints);
    }

    @Override
    public void m1(Bundle bundle) {
        super.m1(bundle);
        // A non-null bundle wins, so saved values replace the ones given to newInstance, and a
        // missing key yields 0 for the theme and null for the others.
        Bundle bundle2 = bundle == null ? this.e0() : bundle;
        this.themeResId = bundle2.getInt("THEME_RES_ID_KEY");
        this.dateSelector = bundle2.getParcelable("DATE_SELECTOR_KEY");
        this.calendarConstraints = bundle2.getParcelable("CALENDAR_CONSTRAINTS_KEY");
    }

    @Override
    public View q1(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Cloning the inflater with a ContextThemeWrapper applies themeResId to every view the
        // selector inflates, and the host's own theme stays unchanged.
        LayoutInflater layoutInflater2 = layoutInflater.cloneInContext(new ContextThemeWrapper(this.i0(), this.themeResId));
        return this.dateSelector.h(layoutInflater2, viewGroup, bundle, this.calendarConstraints, new ValueHandler<S>() {

            @Override
            public void accept(S object) {
                // Each selected value goes to every handler in selectionListeners, in list order,
                // and an empty list drops it.
                for (ValueHandler<S> valueHandler : DatePickerFragment.this.selectionListeners) {
                    valueHandler.accept(object);
                }
            }
        });
    }
}
