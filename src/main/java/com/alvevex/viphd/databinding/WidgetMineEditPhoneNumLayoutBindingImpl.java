/*
 * Implements the binding for widget_mine_edit_phone_num_layout. A static id-to-slot table drives
 * mapBindings, which fills an array with the root and its eight id'd children. The private
 * constructor then passes those entries up in the parent's parameter order. With no variables or
 * observed fields, the long flag only marks whether a rebind is pending, and executeBindings has
 * nothing to do but clear it.
 */
package com.alvevex.viphd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.viphd.R;

public class WidgetMineEditPhoneNumLayoutBindingImpl extends WidgetMineEditPhoneNumLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 8, and slot 0 belongs to the root. Adding an id
        // means extending this table and the array size passed to mapBindings together.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.et_new_phone_num, 3);
        sViewsWithIds.put(R.id.et_msg, 4);
        sViewsWithIds.put(R.id.tv_send_msg, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetMineEditPhoneNumLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is eight id slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WidgetMineEditPhoneNumLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by id, not by position: etMsg reads slot 4 (et_msg) and etNewPhoneNum
        // reads slot 3 (et_new_phone_num), though they are the first two parameters.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.alvevex.viphd.widgets.PhoneEditText) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.flyco.roundview.RoundLinearLayout) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag left on the inflated root before setRootTag records this binding on root
        // for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 1 replaces the all-ones starting value; hasPendingBindings only
                // checks for nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value without keeping either.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the parent was given 0 local fields, so this never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here. It is done under the lock so it cannot
            // interleave with invalidateAll setting it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
