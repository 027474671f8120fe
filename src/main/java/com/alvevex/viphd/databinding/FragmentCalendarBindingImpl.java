/*
 * Binds the calendar screen: two arrow text views whose taps reach a settable
 * CalendarChangeListener, an included toolbar, and views found by id. The constructor maps nine
 * slots, creates one click callback per arrow and invalidates. executeBindings hands those
 * callbacks to setClicked on a full rebind and then runs the toolbar's bindings. The listener is
 * held in mOnCalendarChangeListener and fetched inside _internalCallbackOnClick, so replacing it
 * needs no re-attachment. mDirtyFlags is shared under this object's lock, with 0x1 for a toolbar
 * change, 0x2 for a new listener and 0x4 for a full invalidation.
 */
package com.alvevex.viphd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.viphd.BR;

/**
 * The two month arrows (source ids 1 and 2) call the current listener's onLeftMonth and
 * onRightMonth.
 */
public class FragmentCalendarBindingImpl extends FragmentCalendarBinding implements com.alvevex.viphd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 0 (the root) includes the toolbar layout, whose binding goes to slot 3; slots 1 and
        // 2 are the tagged arrow views.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.alvevex.viphd.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.viphd.R.id.tv_data, 4);
        sViewsWithIds.put(com.alvevex.viphd.R.id.calendar, 5);
        sViewsWithIds.put(com.alvevex.viphd.R.id.tv_course_section_count, 6);
        sViewsWithIds.put(com.alvevex.viphd.R.id.smart_refresh, 7);
        // The id map fills slots 4 to 8, so together with slots 0 to 3 the array needs nine
        // entries, the count passed to mapBindings.
        sViewsWithIds.put(com.alvevex.viphd.R.id.rv_list, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public FragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.haibin.calendarview.CalendarView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.alvevex.viphd.databinding.ToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback12 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 2);
        // This runs last, after the callbacks exist, so the first executeBindings sees bit 0x4 and
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets 0x4 alone, dropping any 0x1 or 0x2 already set; the
                // toolbar is invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, because executeBindingsOn in this binding's pass is
        // what runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the listener id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.onCalendarChangeListener == variableId) {
            setOnCalendarChangeListener((com.alvevex.viphd.ui.main.fragments.CalendarChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnCalendarChangeListener(@Nullable com.alvevex.viphd.ui.main.fragments.CalendarChangeListener OnCalendarChangeListener) {
        this.mOnCalendarChangeListener = OnCalendarChangeListener;
        synchronized(this) {
            // Bit 0x2 marks a pass as needed, but executeBindings tests only 0x4, so this change
            // triggers no view update of its own.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding's listener property are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.onCalendarChangeListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included toolbar observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding, the only observed field, since
                // the local field count is 1.
                return onChangeToolbar((com.alvevex.viphd.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alvevex.viphd.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Field id 0 means all properties changed; only that case sets bit 0x1, while a change to
        // any single toolbar property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        if ((dirtyFlags & 0x4L) != 0) {

            // Worked case: after invalidateAll the captured bits are 0x4, and 0x4 & 0x4 is
            // nonzero, so both arrows are wired. After only setOnCalendarChangeListener the bits
            // are 0x2, and 0x2 & 0x4 is 0, so this block is skipped.
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.mboundView1, this.mCallback12);
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.mboundView2, this.mCallback13);
        }
        // Runs the toolbar's bindings on every pass, whatever bits were captured.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onCalendarChangeListener
                com.alvevex.viphd.ui.main.fragments.CalendarChangeListener onCalendarChangeListener = mOnCalendarChangeListener;
                // onCalendarChangeListener != null
                boolean onCalendarChangeListenerJavaLangObjectNull = false;

                // With no listener set, the tap is ignored. The check runs on the local copy, so a
                // concurrent setOnCalendarChangeListener(null) cannot lead to a call on null.
                onCalendarChangeListenerJavaLangObjectNull = (onCalendarChangeListener) != (null);
                if (onCalendarChangeListenerJavaLangObjectNull) {
                    onCalendarChangeListener.onLeftMonth();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onCalendarChangeListener
                com.alvevex.viphd.ui.main.fragments.CalendarChangeListener onCalendarChangeListener = mOnCalendarChangeListener;
                // onCalendarChangeListener != null
                boolean onCalendarChangeListenerJavaLangObjectNull = false;

                // This is the same guard as for the left arrow; a null listener makes the
                // right-arrow tap a no-op.
                onCalendarChangeListenerJavaLangObjectNull = (onCalendarChangeListener) != (null);
                if (onCalendarChangeListenerJavaLangObjectNull) {
                    onCalendarChangeListener.onRightMonth();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): onCalendarChangeListener
        flag 2 (0x4L): null
    flag mapping end*/
}
