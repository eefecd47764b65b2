/*
 * Maps this module's data-binding layouts to their generated binding classes. A static
 * SparseIntArray turns a layout resource id into an index from 1 to 9. getDataBinder switches on
 * that index, checks the root view's tag string and builds the matching binding. The nested
 * TagLayoutMap gives the reverse lookup from tag string to layout id for getLayoutId. Layouts this
 * mapper does not know yield null or 0, and collectDependencies names one further mapper.
 */
package com.seltevio.access;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityPinLockBindingImpl;
import unnamed.BinderMapper;
import unnamed.BindingComponent;
import unnamed.FragmentEnterPinBindingImpl;
import unnamed.FragmentGesturesTutorialDragBindingImpl;
import unnamed.FragmentGesturesTutorialHoldBindingImpl;
import unnamed.FragmentGesturesTutorialMouseBindingImpl;
import unnamed.FragmentGesturesTutorialTapBindingImpl;
import unnamed.FragmentGesturesTutorialTextBindingImpl;
import unnamed.FragmentGesturesTutorialToolbarBindingImpl;
import unnamed.Layouts;
import unnamed.ViewPinKeyboardBindingImpl;

public class DataBinderMapperImpl extends BinderMapper {
    /**
     * Maps a layout resource id to its switch index. SparseIntArray.get returns 0 for an absent
     * key, so the indexes start at 1 and callers test index > 0. Adding a layout needs an entry
     * here, a case in getDataBinder and a tag in TagLayoutMap. The argument 9 is an initial
     * capacity, not a limit.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(9);
        layoutIds = sparseIntArray;
        sparseIntArray.put(Layouts.activity_pin_lock, 1);
        layoutIds.put(Layouts.fragment_enter_pin, 2);
        layoutIds.put(Layouts.fragment_gestures_tutorial_drag, 3);
        layoutIds.put(Layouts.fragment_gestures_tutorial_hold, 4);
        layoutIds.put(Layouts.fragment_gestures_tutorial_mouse, 5);
        layoutIds.put(Layouts.fragment_gestures_tutorial_tap, 6);
        layoutIds.put(Layouts.fragment_gestures_tutorial_text, 7);
        layoutIds.put(Layouts.fragment_gestures_tutorial_toolbar, 8);
        layoutIds.put(Layouts.view_pin_keyboard, 9);
    }

    @Override // unnamed.BinderMapper
    public List<BinderMapper> collectDependencies() {
        // A new one-element list is built on each call, so no two callers share a list.
        ArrayList<BinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(BindingComponent component, View view, int layoutId) {
        // An unknown layout id gives index 0 and skips to return null; for example,
        // Layouts.fragment_gestures_tutorial_tap gives 6.
        int index = layoutIds.get(layoutId);
        if (index > 0) {
            Object tag = view.getTag();
            // The root view's tag is what tells the layout files apart, so a known layout whose
            // root has no tag fails at once rather than returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag of the form "layout/<name>_0" and throws on any
            // other value. Traced: index 6 with tag "layout/fragment_gestures_tutorial_tap_0"
            // builds FragmentGesturesTutorialTapBindingImpl, while
            // "layout-land/fragment_gestures_tutorial_tap_0" throws IllegalArgumentException.
            switch (index) {
                case 1:
                    if ("layout/activity_pin_lock_0".equals(tag)) {
                        return new ActivityPinLockBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pin_lock is invalid. Received: " + tag);
                case 2:
                    if ("layout/fragment_enter_pin_0".equals(tag)) {
                        return new FragmentEnterPinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_enter_pin is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_gestures_tutorial_drag_0".equals(tag)) {
                        return new FragmentGesturesTutorialDragBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gestures_tutorial_drag is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_gestures_tutorial_hold_0".equals(tag)) {
                        return new FragmentGesturesTutorialHoldBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gestures_tutorial_hold is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_gestures_tutorial_mouse_0".equals(tag)) {
                        return new FragmentGesturesTutorialMouseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gestures_tutorial_mouse is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_gestures_tutorial_tap_0".equals(tag)) {
                        return new FragmentGesturesTutorialTapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gestures_tutorial_tap is invalid. Received: " + tag);
                case 7:
                    if ("layout/fragment_gestures_tutorial_text_0".equals(tag)) {
                        return new FragmentGesturesTutorialTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gestures_tutorial_text is invalid. Received: " + tag);
                case 8:
                    if ("layout/fragment_gestures_tutorial_toolbar_0".equals(tag)) {
                        return new FragmentGesturesTutorialToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gestures_tutorial_toolbar is invalid. Received: " + tag);
                case 9:
                    if ("layout/view_pin_keyboard_0".equals(tag)) {
                        return new ViewPinKeyboardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_pin_keyboard is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinderForViews(BindingComponent component, View[] views, int layoutId) {
        // The conditions are tested left to right, so views[0] is read only after the length
        // check. Every case that does not throw returns null. The method throws only when the
        // layout is known and the first view has no tag.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId;
        // The assignment inside the condition fetches the boxed value and null-tests it before
        // unboxing. A null or unknown tag gives 0; for example, "layout/view_pin_keyboard_0" gives
        // Layouts.view_pin_keyboard.
        if (tag == null || (layoutId = TagLayoutMap.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    /**
     * Java class initialization builds this map on the first access to tagToLayoutId, not when the
     * outer mapper loads. Each key must equal the string the matching case in getDataBinder
     * accepts.
     */
    public static class TagLayoutMap {
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(9);
            tagToLayoutId = hashMap;
            hashMap.put("layout/activity_pin_lock_0", Layouts.activity_pin_lock);
            tagToLayoutId.put("layout/fragment_enter_pin_0", Layouts.fragment_enter_pin);
            tagToLayoutId.put("layout/fragment_gestures_tutorial_drag_0", Layouts.fragment_gestures_tutorial_drag);
            tagToLayoutId.put("layout/fragment_gestures_tutorial_hold_0", Layouts.fragment_gestures_tutorial_hold);
            tagToLayoutId.put("layout/fragment_gestures_tutorial_mouse_0", Layouts.fragment_gestures_tutorial_mouse);
            tagToLayoutId.put("layout/fragment_gestures_tutorial_tap_0", Layouts.fragment_gestures_tutorial_tap);
            tagToLayoutId.put("layout/fragment_gestures_tutorial_text_0", Layouts.fragment_gestures_tutorial_text);
            tagToLayoutId.put("layout/fragment_gestures_tutorial_toolbar_0", Layouts.fragment_gestures_tutorial_toolbar);
            tagToLayoutId.put("layout/view_pin_keyboard_0", Layouts.view_pin_keyboard);
        }
    }
}
