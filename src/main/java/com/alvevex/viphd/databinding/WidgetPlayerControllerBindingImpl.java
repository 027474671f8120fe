/*
 * Binds the video player's control overlay. mapBindings fills a 24-slot array with the root, three
 * included gesture-overlay bindings and twenty id-marked views, and the private constructor hands
 * them to the base class. The included light, progress and volume bindings are registered as
 * contained bindings, so their whole-object changes come back through onFieldChange and set one
 * dirty bit each. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass the same call on to all three children, so the overlay and its includes rebind together.
 */
package com.alvevex.viphd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No variables or expressions: the controller drives every view itself. The three gesture
 * overlays are included layouts hosted by the root.
 */
public class WidgetPlayerControllerBindingImpl extends WidgetPlayerControllerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the slot count: the root, three includes, and twenty ids in slots 4 to 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Index 0 means the included layouts sit directly under the root; the three names map in
        // order to slots 1, 2 and 3 and to the layout resources used to bind them.
        sIncludes.setIncludes(0, 
            new String[] {"widget_player_controller_light", "widget_player_controller_progress", "widget_player_controller_volume"},
            new int[] {1, 2, 3},
            new int[] {com.alvevex.viphd.R.layout.widget_player_controller_light, com.alvevex.viphd.R.layout.widget_player_controller_progress, com.alvevex.viphd.R.layout.widget_player_controller_volume});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.viphd.R.id.cl_top, 4);
        sViewsWithIds.put(com.alvevex.viphd.R.id.tv_title, 5);
        sViewsWithIds.put(com.alvevex.viphd.R.id.tv_background, 6);
        sViewsWithIds.put(com.alvevex.viphd.R.id.ll_left, 7);
        sViewsWithIds.put(com.alvevex.viphd.R.id.iv_lock_status, 8);
        sViewsWithIds.put(com.alvevex.viphd.R.id.ll_right, 9);
        sViewsWithIds.put(com.alvevex.viphd.R.id.iv_back15, 10);
        sViewsWithIds.put(com.alvevex.viphd.R.id.iv_forward15, 11);
        sViewsWithIds.put(com.alvevex.viphd.R.id.cl_bottom, 12);
        sViewsWithIds.put(com.alvevex.viphd.R.id.iv_play_status, 13);
        sViewsWithIds.put(com.alvevex.viphd.R.id.sb_bar, 14);
        sViewsWithIds.put(com.alvevex.viphd.R.id.tv_time, 15);
        sViewsWithIds.put(com.alvevex.viphd.R.id.ll_menu, 16);
        sViewsWithIds.put(com.alvevex.viphd.R.id.iv_speed, 17);
        sViewsWithIds.put(com.alvevex.viphd.R.id.iv_section_list, 18);
        sViewsWithIds.put(com.alvevex.viphd.R.id.loading_layout, 19);
        sViewsWithIds.put(com.alvevex.viphd.R.id.error_view, 20);
        sViewsWithIds.put(com.alvevex.viphd.R.id.plvec_marquee_view, 21);
        sViewsWithIds.put(com.alvevex.viphd.R.id.group_controller, 22);
        sViewsWithIds.put(com.alvevex.viphd.R.id.group_parent, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WidgetPlayerControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private WidgetPlayerControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one observed slot each for the light, progress and
        // volume bindings, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.alvevex.viphd.ui.palyer.widget.PolyvPlayerPlayErrorView) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (com.alvevex.viphd.databinding.WidgetPlayerControllerLightBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (com.alvevex.viphd.ui.palyer.widget.LoadingLayout) bindings[19]
            , (com.easefun.polyv.livecommon.module.modules.marquee.PLVMarqueeView) bindings[21]
            , (com.alvevex.viphd.databinding.WidgetPlayerControllerProgressBinding) bindings[2]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.alvevex.viphd.databinding.WidgetPlayerControllerVolumeBinding) bindings[3]
            );
        // Registers the include binding built by mapBindings as a child of this one; the base
        // constructor has already set lightView, progress and volume, so they are non-null here.
        setContainedBinding(this.lightView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.progress);
        setContainedBinding(this.volume);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3 (0x8), the whole-binding flag, then asks each child to
                // invalidate itself before scheduling this binding's own rebind.
                mDirtyFlags = 0x8L;
        }
        lightView.invalidateAll();
        progress.invalidateAll();
        volume.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; otherwise one pending child is enough, so a progress
        // binding with its flag set makes this return true even when mDirtyFlags is 0.
        if (lightView.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        if (volume.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to each include so all four bindings share one lifecycle.
        lightView.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
        volume.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the contained bindings, with 0 for light, 1 for
        // progress and 2 for volume; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLightView((com.alvevex.viphd.databinding.WidgetPlayerControllerLightBinding) object, fieldId);
            case 1 :
                return onChangeProgress((com.alvevex.viphd.databinding.WidgetPlayerControllerProgressBinding) object, fieldId);
            case 2 :
                return onChangeVolume((com.alvevex.viphd.databinding.WidgetPlayerControllerVolumeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLightView(com.alvevex.viphd.databinding.WidgetPlayerControllerLightBinding LightView, int fieldId) {
        // fieldId 0 is the data binding whole-object id, so only a full change of the light
        // binding sets bit 0 (0x1); other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(com.alvevex.viphd.databinding.WidgetPlayerControllerProgressBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as the light change, with bit 1 (0x2) for the progress binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVolume(com.alvevex.viphd.databinding.WidgetPlayerControllerVolumeBinding Volume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 (0x4) marks the volume binding.
                    mDirtyFlags |= 0x4L;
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
            // Flags are cleared under the lock before the children run, so changes raised while
            // they execute schedule a fresh pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn applies each child's pending bindings within this pass, in light,
        // progress, volume order.
        executeBindingsOn(lightView);
        executeBindingsOn(progress);
        executeBindingsOn(volume);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lightView
        flag 1 (0x2L): progress
        flag 2 (0x4L): volume
        flag 3 (0x8L): null
    flag mapping end*/
}
