/*
 * Data binding implementation for the identity-authentication layout. It maps fifteen views into
 * an index array and hands them to the generated base class, keeping the root frame here. It
 * accepts a view model variable but binds no expressions, so the dirty flags only record that a
 * rebind is pending, and executeBindings just clears them.
 */
package com.galtavo.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtavo.agent.R;
import com.galtavo.agent.auth.IdentityCardAuthViewModel;

public class ActivityIdentityAuthBindingImpl extends ActivityIdentityAuthBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id is mapped to its slot in the array that mapBindings fills. Slot 0 is the root
        // frame, so the ids use slots 1 through 14, and the count 15 passed below sizes the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.skip, 2);
        sViewsWithIds.put(R.id.auth_status_layout, 3);
        sViewsWithIds.put(R.id.auth_status_icon, 4);
        sViewsWithIds.put(R.id.auth_status_result, 5);
        sViewsWithIds.put(R.id.reminder, 6);
        sViewsWithIds.put(R.id.id_card_front, 7);
        sViewsWithIds.put(R.id.id_card_back, 8);
        sViewsWithIds.put(R.id.id_card_hold, 9);
        sViewsWithIds.put(R.id.nameInput, 10);
        sViewsWithIds.put(R.id.idInput, 11);
        sViewsWithIds.put(R.id.submit_layout, 12);
        sViewsWithIds.put(R.id.submit, 13);
        sViewsWithIds.put(R.id.tv_logout, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public ActivityIdentityAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityIdentityAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor declares its view parameters, not in
        // index order; for example, slot 4, the status icon, comes first. The 0 is the count of
        // observed local fields, which matches onFieldChange tracking nothing.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[14]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the layout marker from the root frame, and setRootTag then ties
        // this binding to the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending; requestRebind schedules executeBindings, which resets the
            // flags to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted, and its value is cast, so a value of another type passed
        // for that id throws ClassCastException. Other ids return false.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((IdentityCardAuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IdentityCardAuthViewModel viewModel) {
        // The view model is only stored. No dirty bit is set and no rebind is requested, because
        // executeBindings never reads it.
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
