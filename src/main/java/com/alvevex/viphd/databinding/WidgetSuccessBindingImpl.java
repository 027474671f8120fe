/*
 * Connects widget_success to a click handler. None of its views has an id, so mapBindings fills
 * the root ConstraintLayout and the two buttons into slots 0 to 2. Each button gets an
 * OnClickListener made once in the constructor with a source id, and a tap comes back through
 * _internalCallbackOnClick, which reads mClick at that moment. mDirtyFlags, guarded by
 * synchronized(this), uses 0x1 for a new handler and 0x2 for a full invalidation, and only 0x2
 * makes executeBindings attach the listeners.
 */
package com.alvevex.viphd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.viphd.BR;

/**
 * The two buttons (source ids 1 and 2) call the current handler's back and toHistory.
 */
public class WidgetSuccessBindingImpl extends WidgetSuccessBinding implements com.alvevex.viphd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is looked up by id; all three bound views are reached through the
     * layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView1;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public WidgetSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WidgetSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so clSuccess is the root view itself.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.clSuccess.setTag(null);
        this.mboundView1 = (com.flyco.roundview.RoundTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.flyco.roundview.RoundTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 1);
        // These source ids must match the case labels in _internalCallbackOnClick, or a tap
        // reaches no handler.
        mCallback26 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 2);
        // Sets 0x2, so the first executeBindings pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by the full-invalidation
                // flag.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout.
        if (BR.click == variableId) {
            // A null value is accepted. A value that is not a ProxyClick fails the cast with
            // ClassCastException.
            setClick((com.alvevex.viphd.ui.mine.feedback.FeedBackFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.alvevex.viphd.ui.mine.feedback.FeedBackFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Worked case: with dirty flags 0x1 alone, (0x1 & 0x2) is 0, so executeBindings skips
            // the listener block and only the stored mClick changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // Schedules an executeBindings pass through the base class.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners read the variable when tapped, so they are attached once, on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.mboundView1, this.mCallback25);
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.mboundView2, this.mCallback26);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.alvevex.viphd.ui.mine.feedback.FeedBackFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                // A tap before setClick, or after setClick(null), does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.alvevex.viphd.ui.mine.feedback.FeedBackFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
