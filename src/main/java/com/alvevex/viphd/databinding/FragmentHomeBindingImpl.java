/*
 * Concrete binding for fragment_home that holds no variables of its own and mostly coordinates its
 * two included bindings, toolbar and watchHistory. mapBindings fills a five-slot array: slot 0
 * holds the root ConstraintLayout, slots 1 and 2 the included bindings, and slots 3 and 4 the
 * refresh layout and the list. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to both children after handling this binding's own flags.
 */
package com.alvevex.viphd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.viphd.R;

@SuppressWarnings("unchecked")
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) records that both layouts are included under the root at slot 0 and
        // that their bindings go to slots 1 and 2. The size 5 matches the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "widget_watch_history"},
            new int[] {1, 2},
            new int[] {com.alvevex.viphd.R.layout.toolbar,
                com.alvevex.viphd.R.layout.widget_watch_history});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches onFieldChange's ids 0 (toolbar) and 1 (watchHistory).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.alvevex.viphd.databinding.ToolbarBinding) bindings[1]
            , (com.alvevex.viphd.databinding.WidgetWatchHistoryBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding makes this binding the parent of each child, so a child's rebind
        // request is routed through this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.watchHistory);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit. The children are invalidated explicitly because this class
                // sets none of their views itself.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        watchHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so the answer covers the whole tree.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (watchHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // no variables to set; every id is accepted
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        watchHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alvevex.viphd.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeWatchHistory((com.alvevex.viphd.databinding.WidgetWatchHistoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.alvevex.viphd.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWatchHistory(com.alvevex.viphd.databinding.WidgetWatchHistoryBinding WatchHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared, because no view in this layout takes a value. The pass
            // then runs any pending bindings of the two children in order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(watchHistory);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): watchHistory
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
