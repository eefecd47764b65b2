/*
 * Maps this module's data-binding layouts, named through R.layout, to their generated binding
 * classes. view_password_expiration has three tag strings, for its land, sw600dp and default
 * files, and each builds its own binding class. view_cert_ext_values is the only layout that
 * getDataBinderForViews binds from several root views. Unknown layout ids return null and unknown
 * tags return 0. collectDependencies lists two further mappers.
 */
package com.seltevio.ras;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltevio.client.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivitySessionInfoBindingImpl;
import unnamed.BinderMapper;
import unnamed.BindingComponent;
import unnamed.FragmentChangePasswordBindingImpl;
import unnamed.ViewCertExtValuesBindingImpl;
import unnamed.ViewCertificateViewerBindingImpl;
import unnamed.ViewPasswordExpirationBindingImpl;
import unnamed.ViewPasswordExpirationBindingLandImpl;
import unnamed.ViewPasswordExpirationBindingSw600dpImpl;
import unnamed.ViewPasswordExpirationHorizontalBindingImpl;
import unnamed.ViewPasswordExpirationVerticalBindingImpl;
import unnamed.ViewPasswordRequirementsBindingImpl;

public class DataBinderMapperImpl extends BinderMapper {
    /**
     * Eight layouts with indexes 1 to 8. SparseIntArray.get gives 0 for an absent id. All three
     * view_password_expiration variants share one resource id, so they share index 5.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(8);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_session_info, 1);
        layoutIds.put(R.layout.fragment_change_password, 2);
        layoutIds.put(R.layout.view_cert_ext_values, 3);
        layoutIds.put(R.layout.view_certificate_viewer, 4);
        layoutIds.put(R.layout.view_password_expiration, 5);
        layoutIds.put(R.layout.view_password_expiration_horizontal, 6);
        layoutIds.put(R.layout.view_password_expiration_vertical, 7);
        layoutIds.put(R.layout.view_password_requirements, 8);
    }

    /**
     * Adds the com.seltevio.access mapper, so layouts declared there still resolve when this
     * mapper is the entry point.
     */
    @Override // unnamed.BinderMapper
    public List<BinderMapper> collectDependencies() {
        // A new list is built on each call, with the base adapters mapper first and the access
        // mapper second.
        ArrayList<BinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.seltevio.access.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(BindingComponent component, View view, int layoutId) {
        int index = layoutIds.get(layoutId);
        if (index > 0) {
            // A known layout's root must carry a tag; without one the call throws instead of
            // returning null.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (index) {
                case 1:
                    if ("layout/activity_session_info_0".equals(tag)) {
                        return new ActivitySessionInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_session_info is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_change_password_0".equals(tag)) {
                        return new FragmentChangePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
                case 3:
                    if ("layout/view_cert_ext_values_0".equals(tag)) {
                        // This layout's binding takes a View array, so the single root is wrapped
                        // in a one-element array.
                        return new ViewCertExtValuesBindingImpl(component, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_cert_ext_values is invalid. Received: " + tag);
                case 4:
                    if ("layout/view_certificate_viewer_0".equals(tag)) {
                        return new ViewCertificateViewerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_certificate_viewer is invalid. Received: " + tag);
                case 5:
                    // The tag names the folder the inflated file came from, so it picks the
                    // variant class. For example, "layout-sw600dp/view_password_expiration_0"
                    // builds ViewPasswordExpirationBindingSw600dpImpl. Tags are compared by exact
                    // equality, so the order of the three checks does not change the result, and
                    // any other tag throws.
                    if ("layout-land/view_password_expiration_0".equals(tag)) {
                        return new ViewPasswordExpirationBindingLandImpl(component, view);
                    }
                    if ("layout-sw600dp/view_password_expiration_0".equals(tag)) {
                        return new ViewPasswordExpirationBindingSw600dpImpl(component, view);
                    }
                    if ("layout/view_password_expiration_0".equals(tag)) {
                        return new ViewPasswordExpirationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_password_expiration is invalid. Received: " + tag);
                case 6:
                    if ("layout/view_password_expiration_horizontal_0".equals(tag)) {
                        return new ViewPasswordExpirationHorizontalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_password_expiration_horizontal is invalid. Received: " + tag);
                case 7:
                    if ("layout/view_password_expiration_vertical_0".equals(tag)) {
                        return new ViewPasswordExpirationVerticalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_password_expiration_vertical is invalid. Received: " + tag);
                case 8:
                    if ("layout/view_password_requirements_0".equals(tag)) {
                        return new ViewPasswordRequirementsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_password_requirements is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(BindingComponent component, View[] views, int layoutId) {
        // An absent or empty array is rejected first, so views[0] is never read out of range.
        if (views == null || views.length == 0) {
            return null;
        }
        int index = layoutIds.get(layoutId);
        if (index > 0) {
            Object tag = views[0].getTag();
            // Only the first view's tag is read. The tag test comes before the index test, so a
            // known layout with an untagged first view throws even when it is not
            // view_cert_ext_values. Tagged views of the other known layouts return null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else if (index != 3) {
                return null;
            } else {
                // Traced: R.layout.view_cert_ext_values gives index 3, and the tag
                // "layout/view_cert_ext_values_0" builds ViewCertExtValuesBindingImpl over every
                // view in the array.
                if ("layout/view_cert_ext_values_0".equals(tag)) {
                    return new ViewCertExtValuesBindingImpl(component, views);
                }
                throw new IllegalArgumentException("The tag for view_cert_ext_values is invalid. Received: " + tag);
            }
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId;
        // A null or unknown tag gives 0. All three view_password_expiration tags give the same
        // R.layout.view_password_expiration, so this direction cannot tell the variants apart.
        if (tag == null || (layoutId = TagLayoutMap.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    /**
     * Class initialization builds this map the first time tagToLayoutId is read. It holds ten tags
     * for eight layouts because of the three view_password_expiration variants, and each key must
     * equal a string getDataBinder accepts.
     */
    public static class TagLayoutMap {
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(10);
            tagToLayoutId = hashMap;
            hashMap.put("layout/activity_session_info_0", Integer.valueOf((int) R.layout.activity_session_info));
            tagToLayoutId.put("layout/fragment_change_password_0", Integer.valueOf((int) R.layout.fragment_change_password));
            tagToLayoutId.put("layout/view_cert_ext_values_0", Integer.valueOf((int) R.layout.view_cert_ext_values));
            tagToLayoutId.put("layout/view_certificate_viewer_0", Integer.valueOf((int) R.layout.view_certificate_viewer));
            // One boxed value shared by the three variant tags, since they all name one layout
            // resource.
            Integer passwordExpirationLayout = Integer.valueOf((int) R.layout.view_password_expiration);
            tagToLayoutId.put("layout-land/view_password_expiration_0", passwordExpirationLayout);
            tagToLayoutId.put("layout-sw600dp/view_password_expiration_0", passwordExpirationLayout);
            tagToLayoutId.put("layout/view_password_expiration_0", passwordExpirationLayout);
            tagToLayoutId.put("layout/view_password_expiration_horizontal_0", Integer.valueOf((int) R.layout.view_password_expiration_horizontal));
            tagToLayoutId.put("layout/view_password_expiration_vertical_0", Integer.valueOf((int) R.layout.view_password_expiration_vertical));
            tagToLayoutId.put("layout/view_password_requirements_0", Integer.valueOf((int) R.layout.view_password_requirements));
        }
    }
}
