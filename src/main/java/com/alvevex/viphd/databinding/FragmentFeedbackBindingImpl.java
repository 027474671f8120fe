/*
 * Binds the feedback form layout by mapping 15 view slots from the inflated tree, passing them to
 * the superclass, styling the content field and wiring click listeners onto the history and submit
 * views. Shared state is mDirtyFlags, a bit set guarded by synchronized(this). Setters and change
 * callbacks OR bits into it, and executeBindings takes and clears it in one step before acting.
 * Clicks travel through two callback objects, with ids 1 and 2, back into
 * _internalCallbackOnClick, which reads the current click handler at the moment of the click. The
 * included success widget binding is invalidated, checked and executed together with this one.
 */
package com.alvevex.viphd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.viphd.BR;
import com.alvevex.viphd.R;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExtKt;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements com.alvevex.viphd.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 15 must match the count passed to mapBindings in the public constructor.
        // Slot 1, the container, includes the widget_success layout, whose binding lands in slot
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"widget_success"},
            new int[] {5},
            new int[] {R.layout.widget_success});
        // These views have ids but no binding expressions, so mapBindings finds them by id and
        // places them in slots 6 to 14 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedback, 6);
        sViewsWithIds.put(R.id.ll_type, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.fl_contract, 9);
        sViewsWithIds.put(R.id.tv_contract_type, 10);
        sViewsWithIds.put(R.id.et_contract, 11);
        sViewsWithIds.put(R.id.rl_content, 12);
        sViewsWithIds.put(R.id.tv_contract_title, 13);
        sViewsWithIds.put(R.id.tv_count, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Both listeners are built once in the constructor, with ids 1 and 2. The id is what
     * _internalCallbackOnClick switches on to pick the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    // flags: 0x1 success, 0x2 click, 0x4 initial binding
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a 15-slot array, placing each view at its index
     * from the include table and the id table.
     */
    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observed local fields. The only one is the success include, which
     * onFieldChange sees as local field id 0. Each cast depends on the slot numbering set up in
     * the static block.
     */
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[9]
            , (com.flyco.roundview.RoundLinearLayout) bindings[7]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[12]
            , (com.alvevex.viphd.databinding.WidgetSuccessBinding) bindings[5]
            , (com.alvevex.viphd.widgets.YTTabLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            );
        // The tags that mapBindings used to locate these views are cleared once the views are
        // found.
        this.clParent.setTag(null);
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the include makes its whole-object changes arrive in onFieldChange with
        // local field id 0.
        setContainedBinding(this.success);
        this.tvHistory.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * The flags are replaced, not ORed, with 0x4, which clears the initial -1. The next
     * executeBindings then redoes the one-time styling and listener wiring, and the included
     * success binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        success.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit set or if the included success binding still
     * has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (success.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.click is accepted. Any other id returns false so the caller can tell the variable
     * was not taken. A value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.alvevex.viphd.ui.mine.feedback.FeedBackFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind, but executeBindings ties no view to that bit. The
     * listeners read mClick only when a click happens, so a new handler takes effect on the next
     * click without the views being rebound.
     */
    public void setClick(@Nullable com.alvevex.viphd.ui.mine.feedback.FeedBackFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        success.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSuccess((com.alvevex.viphd.databinding.WidgetSuccessBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks 0x1 and returns true so that a rebind
     * follows. Other property ids are ignored.
     */
    private boolean onChangeSuccess(com.alvevex.viphd.databinding.WidgetSuccessBinding Success, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so any update arriving during this pass sets
     * fresh bits for the next pass. Only the 0x4 branch touches this layout's own views. For
     * example, after construction the flags are 0x4 and the branch runs, while a later setClick
     * leaves only 0x2 and the branch is skipped. The success binding is executed on every pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.viphd.ui.mine.feedback.FeedBackFragment.ProxyClick click = mClick;
        if ((dirtyFlags & 0x4L) != 0) {
            DaVinCiExtKt.daVinCi(this.etContent, DaVinCiExpression.shape().solid("rc/color_bg_tips").corner("6dp"), (DaVinCiExpression) null, (DaVinCiExpression) null, (DaVinCiExpression) null, (DaVinCiExpression) null, (DaVinCiExpression) null, (DaVinCiExpression) null);
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.tvHistory, this.mCallback23);
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.tvSubmit, this.mCallback24);
        }
        executeBindingsOn(success);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the history view's listener and calls toHistory. Source 2 is the submit
        // view's listener and calls commit. If no handler is set the click does nothing, and any
        // other id falls through with no action.
        switch(sourceId) {
            case 1: {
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
            case 2: {
                // localize variables for thread safety
                // click
                com.alvevex.viphd.ui.mine.feedback.FeedBackFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.commit();
                }
                break;
            }
        }
    }
}
