/*
 * Holds typed references to the views of the mfa_registration_dialog_view layout: a root
 * LinearLayout, a fragment container, and header and footer dividers. inflate creates the layout
 * and hands it to bind, which looks up each child by id and either builds the holder or fails,
 * naming the missing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

public final class MfaRegistrationDialogBinding {
    public final LinearLayout rootView;

    public final View footerDivider;

    public final FragmentContainerView fragmentContainer;

    public final View headerDivider;

    public MfaRegistrationDialogBinding(LinearLayout rootView, View footerDivider,
            FragmentContainerView fragmentContainer, View headerDivider) {
        this.rootView = rootView;
        this.footerDivider = footerDivider;
        this.fragmentContainer = fragmentContainer;
        this.headerDivider = headerDivider;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static MfaRegistrationDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off and adding the view afterwards means the inflated root is
        // returned, which bind needs; with attachment on, inflate would return the parent instead.
        // When attachToParent is true, parent must not be null.
        View view = inflater.inflate(LayoutResources.mfa_registration_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MfaRegistrationDialogBinding bind(View rootView) {
        // id holds the last id looked up, so after a failed lookup it names the view that was
        // missing.
        int id;
        id = ResourceIds.view_footer_divider;
        View footerDivider = ViewBindings.findChildViewById(rootView, id);
        if (footerDivider != null) {
            id = ResourceIds.view_fragment_container;
            FragmentContainerView fragmentContainer =
                    (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = ResourceIds.view_header_divider;
                View headerDivider = ViewBindings.findChildViewById(rootView, id);
                if (headerDivider != null) {
                    // The cast assumes the layout's root is a LinearLayout; any other root type
                    // throws ClassCastException.
                    return new MfaRegistrationDialogBinding((LinearLayout) rootView, footerDivider,
                            fragmentContainer, headerDivider);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
