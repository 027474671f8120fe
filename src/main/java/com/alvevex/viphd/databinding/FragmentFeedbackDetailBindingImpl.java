/*
 * Fills the feedback detail screen from the viewmodel's mFeedbackDetailInfo LiveData. Setting the
 * viewmodel, a change in that LiveData or a change in the included toolbar ORs bits into
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, reads the
 * FeedbackDetail value with a null check at each step, then writes texts, an avatar and the
 * visibility of a reply block. The reply block is shown only when the status is 3 or 4.
 * updateLiveDataRegistration keeps this binding subscribed to whichever LiveData the current
 * viewmodel exposes, so later value changes trigger a rebind.
 */
package com.alvevex.viphd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.viphd.BR;
import com.alvevex.viphd.R;

import osp.leobert.android.davinci.DaVinCiExpression;
import osp.leobert.android.davinci.DaVinCiExtKt;

public class FragmentFeedbackDetailBindingImpl extends FragmentFeedbackDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 12 slots in total. The root, slot 0, includes the toolbar layout, whose
        // binding goes to slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {10},
            new int[] {R.layout.toolbar});
        // cl_content has no expression, so it is found only by id and placed in slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views exist only for binding expressions. mboundView5 is the reply block, whose
     * visibility follows the status and which gets a rounded background. mboundView9 shows the
     * resolution text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView9;
    // flags: 0x1 toolbar, 0x2 viewmodel.mFeedbackDetailInfo, 0x4 viewmodel, 0x8 initial binding,
    // 0x10/0x20 status == 3 false/true, 0x40/0x80 status is 3 or 4 false/true
    private long mDirtyFlags = -1L;
    public FragmentFeedbackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the toolbar include and id 1 is
        // the mFeedbackDetailInfo LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.alvevex.viphd.widgets.CircleImageView) bindings[6]
            , (com.alvevex.viphd.databinding.ToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvHead.setTag(null);
        // Registers the toolbar so that its whole-object changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbar);
        this.tvBackTime.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvSub.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are replaced with 0x8, which lies inside the 0xe mask, so the next pass reads all
     * data and also reapplies the reply block's background. The toolbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewmodel is accepted. Any other id returns false, and a value of the wrong type
     * fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.alvevex.viphd.ui.mine.feedback.FeedbackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which is inside the 0xe mask. The next pass therefore rereads the detail from
     * the new viewmodel and moves the LiveData observer to that viewmodel's LiveData.
     */
    public void setViewmodel(@Nullable com.alvevex.viphd.ui.mine.feedback.FeedbackListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar and 1 is the LiveData. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.alvevex.viphd.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelMFeedbackDetailInfo((androidx.lifecycle.MutableLiveData<com.alvevex.viphd.data.bean.FeedbackDetail>) object, fieldId);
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
    /**
     * fieldId 0 is a change of the LiveData value. It sets 0x2 so the next pass rereads every
     * field of the detail.
     */
    private boolean onChangeViewmodelMFeedbackDetailInfo(androidx.lifecycle.MutableLiveData<com.alvevex.viphd.data.bean.FeedbackDetail> ViewmodelMFeedbackDetailInfo, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMFeedbackDetailInfoAlvevexName = null;
        java.lang.String viewmodelMFeedbackDetailInfoGetFeedbackTpDisplay = null;
        java.lang.String viewmodelMFeedbackDetailInfoSuggestion = null;
        int viewmodelMFeedbackDetailInfoStatus = 0;
        boolean viewmodelMFeedbackDetailInfoStatus3 = false;
        boolean viewmodelMFeedbackDetailInfoStatus4 = false;
        boolean viewmodelMFeedbackDetailInfoStatus3Status4 = false;
        int viewmodelMFeedbackDetailInfoStatus3Status4ViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelMFeedbackDetailInfoAlvevexLogo = null;
        com.alvevex.viphd.ui.mine.feedback.FeedbackListViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelMFeedbackDetailInfoResolution = null;
        com.alvevex.viphd.data.bean.FeedbackDetail viewmodelMFeedbackDetailInfoValue = null;
        java.lang.Integer viewmodelMFeedbackDetailInfoStatus1 = null;
        java.lang.String viewmodelMFeedbackDetailInfoGetStatusTips = null;
        androidx.lifecycle.MutableLiveData<com.alvevex.viphd.data.bean.FeedbackDetail> viewmodelMFeedbackDetailInfo = null;
        java.lang.String viewmodelMFeedbackDetailInfoGetBackTimeTips = null;
        java.lang.String viewmodelMFeedbackDetailInfoGetTimeTips = null;

        // The mask 0xe covers 0x2 (LiveData changed), 0x4 (viewmodel set) and 0x8 (initial
        // binding). When only the toolbar bit 0x1 is dirty, every read and view write here is
        // skipped and just the toolbar is executed.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.mFeedbackDetailInfo
                    viewmodelMFeedbackDetailInfo = viewmodel.getMFeedbackDetailInfo();
                }

                // Moves observer slot 1 to the current LiveData. When the viewmodel is null, null
                // is passed, which drops any observer held on an earlier LiveData.
                updateLiveDataRegistration(1, viewmodelMFeedbackDetailInfo);


                if (viewmodelMFeedbackDetailInfo != null) {
                    // read viewmodel.mFeedbackDetailInfo.value
                    viewmodelMFeedbackDetailInfoValue = viewmodelMFeedbackDetailInfo.getValue();
                }


                // With no value present, every string stays null and the boxed status stays null.
                if (viewmodelMFeedbackDetailInfoValue != null) {
                    // read viewmodel.mFeedbackDetailInfo.value.alvevex_name
                    viewmodelMFeedbackDetailInfoAlvevexName = viewmodelMFeedbackDetailInfoValue.getAlvevex_name();
                    // read viewmodel.mFeedbackDetailInfo.value.get_feedback_tp_display
                    viewmodelMFeedbackDetailInfoGetFeedbackTpDisplay = viewmodelMFeedbackDetailInfoValue.getGet_feedback_tp_display();
                    // read viewmodel.mFeedbackDetailInfo.value.getTimeTips
                    viewmodelMFeedbackDetailInfoGetTimeTips = viewmodelMFeedbackDetailInfoValue.getTimeTips();
                    // read viewmodel.mFeedbackDetailInfo.value.alvevex_logo
                    viewmodelMFeedbackDetailInfoAlvevexLogo = viewmodelMFeedbackDetailInfoValue.getAlvevex_logo();
                    // read viewmodel.mFeedbackDetailInfo.value.resolution
                    viewmodelMFeedbackDetailInfoResolution = viewmodelMFeedbackDetailInfoValue.getResolution();
                    // read viewmodel.mFeedbackDetailInfo.value.status
                    viewmodelMFeedbackDetailInfoStatus1 = viewmodelMFeedbackDetailInfoValue.getStatus();
                    // read viewmodel.mFeedbackDetailInfo.value.suggestion
                    viewmodelMFeedbackDetailInfoSuggestion = viewmodelMFeedbackDetailInfoValue.getSuggestion();
                    // read viewmodel.mFeedbackDetailInfo.value.getStatusTips
                    viewmodelMFeedbackDetailInfoGetStatusTips = viewmodelMFeedbackDetailInfoValue.getStatusTips();
                    // read viewmodel.mFeedbackDetailInfo.value.getBackTimeTips
                    viewmodelMFeedbackDetailInfoGetBackTimeTips = viewmodelMFeedbackDetailInfoValue.getBackTimeTips();
                }


                // safeUnbox turns a null status into 0, so a missing detail counts as neither 3
                // nor 4.
                viewmodelMFeedbackDetailInfoStatus = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMFeedbackDetailInfoStatus1);


                // read viewmodel.mFeedbackDetailInfo.value.status == 3
                viewmodelMFeedbackDetailInfoStatus3 = (viewmodelMFeedbackDetailInfoStatus) == (3);
                // The 0x20 and 0x10 bits go only into the local copy, since mDirtyFlags was
                // already cleared. They record whether status equals 3 so the test below compares
                // with 4 only when it does not.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewmodelMFeedbackDetailInfoStatus3) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // read viewmodel.mFeedbackDetailInfo.value.status == 4, only needed when status != 3
        viewmodelMFeedbackDetailInfoStatus4 = ((dirtyFlags & 0x10L) != 0) && (viewmodelMFeedbackDetailInfoStatus) == (4);

        if ((dirtyFlags & 0xeL) != 0) {

                // read status == 3 ? true : status == 4
                viewmodelMFeedbackDetailInfoStatus3Status4 = ((viewmodelMFeedbackDetailInfoStatus3) ? (true) : (viewmodelMFeedbackDetailInfoStatus4));
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewmodelMFeedbackDetailInfoStatus3Status4) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read status == 3 || status == 4 ? View.VISIBLE : View.GONE
                viewmodelMFeedbackDetailInfoStatus3Status4ViewVISIBLEViewGONE = ((viewmodelMFeedbackDetailInfoStatus3Status4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All data-driven views are written together on any data-related change. Null strings from
        // a missing detail are passed to the text adapter as they are.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView5.setVisibility(viewmodelMFeedbackDetailInfoStatus3Status4ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelMFeedbackDetailInfoResolution);
            // The avatar is loaded from alvevex_logo, which may be null when no detail is present.
            com.alvevex.viphd.utils.ImageLoader.adapterLoadAvatar(this.rvHead, viewmodelMFeedbackDetailInfoAlvevexLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBackTime, viewmodelMFeedbackDetailInfoGetBackTimeTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewmodelMFeedbackDetailInfoSuggestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewmodelMFeedbackDetailInfoAlvevexName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewmodelMFeedbackDetailInfoGetStatusTips);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSub, viewmodelMFeedbackDetailInfoGetFeedbackTpDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewmodelMFeedbackDetailInfoGetTimeTips);
        }
        // The rounded background does not depend on data, so it is applied only on a pass that
        // carries the 0x8 bit set by invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            DaVinCiExtKt.daVinCi(this.mboundView5, DaVinCiExpression.shape().solid("rc/color_theme_trans_6").corner("5dp"), (DaVinCiExpression) null, (DaVinCiExpression) null, (DaVinCiExpression) null, (DaVinCiExpression) null, (DaVinCiExpression) null, (DaVinCiExpression) null);
        }
        // The toolbar binding is executed on every pass, including one where only the toolbar bit
        // 0x1 was dirty.
        executeBindingsOn(toolbar);
    }
}
