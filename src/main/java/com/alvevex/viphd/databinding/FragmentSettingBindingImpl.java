/*
 * Concrete binding for the settings screen: it locates 18 views, three of them containers that
 * hold eight included row layouts, wires click and long-click callbacks onto six rows and a round
 * text view, and forwards each event to the SettingFragment.ProxyClick held in mClick. State lives
 * in mDirtyFlags, guarded by synchronized(this): invalidateAll sets 0x200, setClick sets 0x100,
 * and row change notifications set 0x1 to 0x80. executeBindings takes and clears the mask,
 * attaches listeners only when 0x200 was set, then always runs the eight rows. Since callbacks
 * read mClick at event time, a new handler needs no rewiring.
 */
package com.alvevex.viphd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.viphd.BR;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements com.alvevex.viphd.generated.callback.OnClickListener.Listener, com.alvevex.viphd.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Include info is sized for all 18 binding slots, but only the three container slots below
        // carry includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Container slot 1 holds two item_mine_setting_tab includes placed in slots 5 and 6,
        // passed on as mobile and psw; the name, slot and layout arrays are read in parallel, so
        // they must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"item_mine_setting_tab", "item_mine_setting_tab"},
            new int[] {5, 6},
            new int[] {com.alvevex.viphd.R.layout.item_mine_setting_tab, com.alvevex.viphd.R.layout.item_mine_setting_tab});
        // Container slot 2 holds slots 7 and 8, which become wechat and qq.
        sIncludes.setIncludes(2, 
            new String[] {"item_mine_setting_tab", "item_mine_setting_tab"},
            new int[] {7, 8},
            new int[] {com.alvevex.viphd.R.layout.item_mine_setting_tab, com.alvevex.viphd.R.layout.item_mine_setting_tab});
        // Container slot 3 holds slots 9 to 12: the checkbox rows othersNetwork and
        // othersDownload, then the plain rows othersClear and othersVersion.
        sIncludes.setIncludes(3, 
            new String[] {"item_mine_setting_tab_checkbox", "item_mine_setting_tab_checkbox", "item_mine_setting_tab", "item_mine_setting_tab"},
            new int[] {9, 10, 11, 12},
            new int[] {com.alvevex.viphd.R.layout.item_mine_setting_tab_checkbox, com.alvevex.viphd.R.layout.item_mine_setting_tab_checkbox, com.alvevex.viphd.R.layout.item_mine_setting_tab, com.alvevex.viphd.R.layout.item_mine_setting_tab});
        // Five id-bearing views take slots 13 to 17, after every include; slots 0 to 4 are the
        // root, the three containers and the round text view, which is why mapBindings is asked
        // for exactly 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.viphd.R.id.tv_account_setting, 13);
        sViewsWithIds.put(com.alvevex.viphd.R.id.tv_third_account_setting, 14);
        sViewsWithIds.put(com.alvevex.viphd.R.id.tv_others_setting, 15);
        sViewsWithIds.put(com.alvevex.viphd.R.id.edit_phone_num, 16);
        sViewsWithIds.put(com.alvevex.viphd.R.id.edit_login_psw, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * The round text view in slot 4 is the only view given both a click and a long-click callback.
     */
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnLongClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback18;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 18-slot array that the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 8 local fields, one per included row, numbered as in onFieldChange. Arguments
        // follow the superclass parameter order, not slot order: othersClear (slot 11) comes
        // before othersDownload (slot 10) and othersNetwork (slot 9).
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alvevex.viphd.ui.mine.widget.EditLoginPswNum) bindings[17]
            , (com.alvevex.viphd.ui.mine.widget.EditPhoneNum) bindings[16]
            , (com.alvevex.viphd.databinding.ItemMineSettingTabBinding) bindings[5]
            , (com.alvevex.viphd.databinding.ItemMineSettingTabBinding) bindings[11]
            , (com.alvevex.viphd.databinding.ItemMineSettingTabCheckboxBinding) bindings[10]
            , (com.alvevex.viphd.databinding.ItemMineSettingTabCheckboxBinding) bindings[9]
            , (com.alvevex.viphd.databinding.ItemMineSettingTabBinding) bindings[12]
            , (com.alvevex.viphd.databinding.ItemMineSettingTabBinding) bindings[6]
            , (com.alvevex.viphd.databinding.ItemMineSettingTabBinding) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.alvevex.viphd.databinding.ItemMineSettingTabBinding) bindings[7]
            );
        // Tags on the root and on slots 1 to 4 are cleared once those views are mapped.
        this.clParent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.flyco.roundview.RoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks each row as contained in this binding. The same eight rows recur in invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings, so adding or removing a row
        // means editing all of them.
        setContainedBinding(this.mobile);
        setContainedBinding(this.othersClear);
        setContainedBinding(this.othersDownload);
        setContainedBinding(this.othersNetwork);
        setContainedBinding(this.othersVersion);
        setContainedBinding(this.psw);
        setContainedBinding(this.qq);
        setContainedBinding(this.wechat);
        setRootTag(root);
        // listeners
        mCallback17 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 3);
        // Each callback carries a source id from 1 to 8 equal to its name's number minus 14
        // (mCallback15 is 1, mCallback22 is 8); that id selects the case in the dispatch methods.
        // They are assigned before invalidateAll, so the final fields exist before any pass reads
        // them.
        mCallback15 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.alvevex.viphd.generated.callback.OnLongClickListener(this, 8);
        mCallback18 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x200 rather than ORing it in, dropping earlier bits; from the
                // constructor this also replaces the all-ones initial mask. Each row is
                // invalidated on its own before the single requestRebind.
                mDirtyFlags = 0x200L;
        }
        mobile.invalidateAll();
        psw.invalidateAll();
        wechat.invalidateAll();
        qq.invalidateAll();
        othersNetwork.invalidateAll();
        othersDownload.invalidateAll();
        othersClear.invalidateAll();
        othersVersion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this mask is nonzero or some row still has work; the row checks stop
            // at the first one that does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mobile.hasPendingBindings()) {
            return true;
        }
        if (psw.hasPendingBindings()) {
            return true;
        }
        if (wechat.hasPendingBindings()) {
            return true;
        }
        if (qq.hasPendingBindings()) {
            return true;
        }
        if (othersNetwork.hasPendingBindings()) {
            return true;
        }
        if (othersDownload.hasPendingBindings()) {
            return true;
        }
        if (othersClear.hasPendingBindings()) {
            return true;
        }
        if (othersVersion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted and cast to ProxyClick; any other id returns false and leaves
        // state untouched.
        if (BR.click == variableId) {
            setClick((com.alvevex.viphd.ui.mine.setting.SettingFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets 0x100, notifies BR.click observers and schedules a pass.
     * executeBindings does not test 0x100, because callbacks read mClick on each event, so the new
     * handler, null included, applies from the next click.
     */
    public void setClick(@Nullable com.alvevex.viphd.ui.mine.setting.SettingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every included row observes with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mobile.setLifecycleOwner(lifecycleOwner);
        psw.setLifecycleOwner(lifecycleOwner);
        wechat.setLifecycleOwner(lifecycleOwner);
        qq.setLifecycleOwner(lifecycleOwner);
        othersNetwork.setLifecycleOwner(lifecycleOwner);
        othersDownload.setLifecycleOwner(lifecycleOwner);
        othersClear.setLifecycleOwner(lifecycleOwner);
        othersVersion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 7 name the rows in the order of the flag mapping, and each row's bit
        // is 1 shifted left by its id; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOthersDownload((com.alvevex.viphd.databinding.ItemMineSettingTabCheckboxBinding) object, fieldId);
            case 1 :
                return onChangeOthersVersion((com.alvevex.viphd.databinding.ItemMineSettingTabBinding) object, fieldId);
            case 2 :
                return onChangeMobile((com.alvevex.viphd.databinding.ItemMineSettingTabBinding) object, fieldId);
            case 3 :
                return onChangeOthersNetwork((com.alvevex.viphd.databinding.ItemMineSettingTabCheckboxBinding) object, fieldId);
            case 4 :
                return onChangeQq((com.alvevex.viphd.databinding.ItemMineSettingTabBinding) object, fieldId);
            case 5 :
                return onChangeOthersClear((com.alvevex.viphd.databinding.ItemMineSettingTabBinding) object, fieldId);
            case 6 :
                return onChangeWechat((com.alvevex.viphd.databinding.ItemMineSettingTabBinding) object, fieldId);
            case 7 :
                return onChangePsw((com.alvevex.viphd.databinding.ItemMineSettingTabBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each row handler reacts only to fieldId 0, ORing in its bit (0x1 here) and returning true;
     * other field ids return false. These bits only make the binding pending, as executeBindings
     * hands every row its turn whatever is set.
     */
    private boolean onChangeOthersDownload(com.alvevex.viphd.databinding.ItemMineSettingTabCheckboxBinding OthersDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOthersVersion(com.alvevex.viphd.databinding.ItemMineSettingTabBinding OthersVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobile(com.alvevex.viphd.databinding.ItemMineSettingTabBinding Mobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOthersNetwork(com.alvevex.viphd.databinding.ItemMineSettingTabCheckboxBinding OthersNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * qq is local field 4, so its bit is 1 << 4 = 0x10.
     */
    private boolean onChangeQq(com.alvevex.viphd.databinding.ItemMineSettingTabBinding Qq, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOthersClear(com.alvevex.viphd.databinding.ItemMineSettingTabBinding OthersClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWechat(com.alvevex.viphd.databinding.ItemMineSettingTabBinding Wechat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * psw has bit 0x80, the last row bit; 0x100 is click and 0x200 full invalidation.
     */
    private boolean onChangePsw(com.alvevex.viphd.databinding.ItemMineSettingTabBinding Psw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step so bits set during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.viphd.ui.mine.setting.SettingFragment.ProxyClick click = mClick;
        // Wiring runs only when 0x200 was set, after invalidateAll; row bits and the click bit
        // skip it, since the listener objects themselves do not change.
        if ((dirtyFlags & 0x200L) != 0) {

            // The round text view gets id 7 (logout) by click and id 8 (channel) by long click,
            // the latter set directly on the view.
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.mboundView4, this.mCallback21);
            this.mboundView4.setOnLongClickListener(mCallback22);
            // Row roots get ids mobile 1, psw 2, wechat 3, qq 4, othersClear 5 and othersVersion
            // 6; othersNetwork and othersDownload get no callback here.
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.mobile.getRoot(), this.mCallback15);
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.othersClear.getRoot(), this.mCallback19);
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.othersVersion.getRoot(), this.mCallback20);
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.psw.getRoot(), this.mCallback16);
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.qq.getRoot(), this.mCallback18);
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.wechat.getRoot(), this.mCallback17);
        }
        // Each pass gives all eight rows their turn, whichever bits were set, in the same order as
        // invalidateAll.
        executeBindingsOn(mobile);
        executeBindingsOn(psw);
        executeBindingsOn(wechat);
        executeBindingsOn(qq);
        executeBindingsOn(othersNetwork);
        executeBindingsOn(othersDownload);
        executeBindingsOn(othersClear);
        executeBindingsOn(othersVersion);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data  != null
        boolean dataJavaLangObjectNull = false;
        // Click ids 1 to 7 call the matching ProxyClick method. Reading mClick once keeps the null
        // check and the call on the same handler even if setClick runs meanwhile; a null handler
        // or unknown id does nothing, and the clicked view is not used.
        com.alvevex.viphd.ui.mine.setting.SettingFragment.ProxyClick data = mClick;



        switch(sourceId) {
            // Id 1 comes from the mobile row.
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.toEditMobile();
                }
                break;
            }
            // Id 2 comes from the psw row.
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.toPswLogin();
                }
                break;
            }
            // Id 3 comes from the wechat row.
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.toBindWeChat();
                }
                break;
            }
            // Id 4 comes from the qq row.
            case 4: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.toBindQQ();
                }
                break;
            }
            // Id 5 comes from the othersClear row.
            case 5: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.cleanWorkSpace();
                }
                break;
            }
            // Id 6 comes from the othersVersion row.
            case 6: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.versionUpdate();
                }
                break;
            }
            // Id 7 comes from the round text view.
            case 7: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.logout();
                }
                break;
            }
        }
    }
    /**
     * Only the round text view's long-click listener, id 8, is built against this method, so
     * sourceId is not inspected. channel()'s result is returned; with no handler it is false,
     * which leaves the long click unconsumed.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data  != null
        boolean dataJavaLangObjectNull = false;
        com.alvevex.viphd.ui.mine.setting.SettingFragment.ProxyClick data = mClick;



        {
            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                return data.channel();
            }
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): othersDownload
        flag 1 (0x2L): othersVersion
        flag 2 (0x4L): mobile
        flag 3 (0x8L): othersNetwork
        flag 4 (0x10L): qq
        flag 5 (0x20L): othersClear
        flag 6 (0x40L): wechat
        flag 7 (0x80L): psw
        flag 8 (0x100L): click
        flag 9 (0x200L): null
    flag mapping end*/
}
