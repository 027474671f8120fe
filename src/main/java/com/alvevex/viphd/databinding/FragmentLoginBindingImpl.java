/*
 * Binds the login screen's views to an AbsLoginViewModel and a ProxyClick handler, in both
 * directions. Setters, observable changes and invalidateAll each OR a bit into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and pushes only the affected
 * values into the views. Typed text and the checkbox state travel back through three inverse
 * listeners that write into the viewmodel's account, password and checked fields. Clicks on eight
 * views go through numbered callback listeners into _internalCallbackOnClick, which reads the
 * current click handler at click time, so replacing the handler needs no view update.
 */
package com.alvevex.viphd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.alvevex.viphd.BR;
import com.alvevex.viphd.R;

/**
 * Implements the generated callback Listener interface so each numbered OnClickListener built in
 * the constructor can route back here with its source id.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.alvevex.viphd.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; each id maps to its slot in the bindings
     * array (13 to 16), after the bound views at slots 0 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_title, 13);
        sViewsWithIds.put(R.id.login_mobile_container, 14);
        sViewsWithIds.put(R.id.login_verify_code_container, 15);
        sViewsWithIds.put(R.id.login_protocol_text, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound view at slot 10 with no id, so it is held only here; its click runs callback 8.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slot 2: hidden while the account text is empty, and its click runs callback 1, which calls
     * clearAccount.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Slot 9; its click runs callback 7.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener loginMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text back to viewmodel.account
            String account = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginMobile);
            // localize variables for thread safety
            // viewmodel
            com.alvevex.viphd.ui.account.login.fragment.abs.AbsLoginViewModel viewmodel = mViewmodel;
            // viewmodel.account
            com.alvevex.viphd.base.arch.callback.databind.StringObservableField viewmodelAccount = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.account != null
            boolean viewmodelAccountJavaLangObjectNull = false;

            // If the viewmodel or its account field is null, the typed text is dropped rather than
            // stored; any change notification the field sends back arrives in onFieldChange as
            // local field 0.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelAccount = viewmodel.getAccount();

                viewmodelAccountJavaLangObjectNull = (viewmodelAccount) != (null);
                if (viewmodelAccountJavaLangObjectNull) {




                    viewmodelAccount.set(((java.lang.String) (account)));
                }
            }
        }
    };
    /**
     * The same write-back as the account listener, for the password field, which is registered as
     * local field 1.
     */
    private InverseBindingListener loginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the typed text back to viewmodel.password
            String password = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPassword);
            // localize variables for thread safety
            // viewmodel.password
            com.alvevex.viphd.base.arch.callback.databind.StringObservableField viewmodelPassword = null;
            // viewmodel
            com.alvevex.viphd.ui.account.login.fragment.abs.AbsLoginViewModel viewmodel = mViewmodel;
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // Nothing is written while the viewmodel or its password field is null.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPassword = viewmodel.getPassword();

                viewmodelPasswordJavaLangObjectNull = (viewmodelPassword) != (null);
                if (viewmodelPasswordJavaLangObjectNull) {




                    viewmodelPassword.set(((java.lang.String) (password)));
                }
            }
        }
    };
    /**
     * Write-back for the protocol checkbox into the checked LiveData.
     */
    private InverseBindingListener loginProtocolCheckedandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back to viewmodel.checked
            boolean callbackArg_0 = loginProtocolChecked.isChecked();
            // localize variables for thread safety
            // viewmodel.checked != null
            boolean viewmodelCheckedJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.alvevex.viphd.ui.account.login.fragment.abs.AbsLoginViewModel viewmodel = mViewmodel;
            // viewmodel.checked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelChecked = null;



            // A null viewmodel or checked LiveData drops the new state; otherwise setValue boxes
            // the boolean, and as LiveData requires this runs on the main thread, where checkbox
            // listeners fire.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelChecked = viewmodel.getChecked();

                viewmodelCheckedJavaLangObjectNull = (viewmodelChecked) != (null);
                if (viewmodelCheckedJavaLangObjectNull) {




                    viewmodelChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array: slots 0 to 16, matching the casts below and the
        // entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one slot for each observable registered in executeBindings:
        // 0 account, 1 password, 2 sendMsgIng, 3 checked.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (com.alvevex.viphd.widgets.PhoneEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each bound view; views at slots 13 to 16
        // only needed their ids.
        this.ivPswStatus.setTag(null);
        this.loginBtn.setTag(null);
        this.loginMobile.setTag(null);
        this.loginPassword.setTag(null);
        this.loginProtocolChecked.setTag(null);
        this.loginProtocolContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvChangeLoginMode.setTag(null);
        this.tvForgetPsw.setTag(null);
        this.tvSendMsg.setTag(null);
        // Links the root view back to this binding instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 6);
        // The source ids given here are the case labels in _internalCallbackOnClick: 1
        // mboundView2, 2 tvSendMsg, 3 ivPswStatus, 4 loginBtn, 5 tvChangeLoginMode, 6 tvForgetPsw,
        // 7 mboundView9, 8 mboundView10.
        mCallback2 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 3);
        // Runs last, so the full bind it requests finds every view and callback already assigned;
        // it replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, because every mask tested in
                // executeBindings (0x6f, 0x65, 0x61, 0x62, 0x68, 0x40) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one just set by an observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click and viewmodel ids are accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.click == variableId) {
            setClick((com.alvevex.viphd.ui.account.login.fragment.abs.AbsLoginFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.alvevex.viphd.ui.account.login.fragment.abs.AbsLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.alvevex.viphd.ui.account.login.fragment.abs.AbsLoginFragment.ProxyClick Click) {
        // Flag 0x10 is in no mask tested by executeBindings, so a new handler updates no view;
        // clicks still pick it up because _internalCallbackOnClick reads mClick on each click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.alvevex.viphd.ui.account.login.fragment.abs.AbsLoginViewModel Viewmodel) {
        // Flag 0x20 is in every data mask, so a new viewmodel makes the next bind re-read account,
        // password and checked (and sendMsgIng when the account passes the regex check) and move
        // the observer registrations onto the new objects.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings; an unknown id returns false, and the change is treated as irrelevant.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAccount((com.alvevex.viphd.base.arch.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelPassword((com.alvevex.viphd.base.arch.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelSendMsgIng((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAccount(com.alvevex.viphd.base.arch.callback.databind.StringObservableField ViewmodelAccount, int fieldId) {
        // Only fieldId 0 sets the flag; any other property id on the field returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(com.alvevex.viphd.base.arch.callback.databind.StringObservableField ViewmodelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelSendMsgIng(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSendMsgIng, int fieldId) {
        // Flag 0x4 belongs only to mask 0x65, so a sendMsgIng change recomputes tvSendMsg's
        // enabled state and, because 0x65 covers the account group, re-reads the account too, but
        // leaves password and checked alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelChecked, int fieldId) {
        switch (fieldId) {
            // Flag 0x8 reaches only the checkbox group under mask 0x68.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAccountAccount = null;
        com.alvevex.viphd.ui.account.login.fragment.abs.AbsLoginViewModel viewmodel = mViewmodel;
        com.alvevex.viphd.base.arch.callback.databind.StringObservableField viewmodelAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSendMsgIng = null;
        java.lang.Boolean viewmodelSendMsgIngValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelChecked = null;
        boolean viewmodelSendMsgIngBoolValueViewModel1 = false;
        com.alvevex.viphd.base.arch.callback.databind.StringObservableField viewmodelPassword = null;
        java.lang.String viewmodelPasswordPassword = null;
        java.lang.Boolean viewmodelCheckedValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelCheckedValue1 = false;
        int viewmodelAccountAccountEmptyViewGONEViewVISIBLE = 0;
        boolean viewmodelAccountAccountEmpty = false;
        boolean RegexUtilsIsMobileSimpleBeforeTrimViewmodelAccountAccount = false;
        boolean tvSendMsgEnabled = false;

        // 0x6f covers every flag except click (0x10), so a change of handler alone skips all data
        // reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Example: editing the account sets only 0x1, so 0x65 and 0x61 match and the text, the
            // slot-2 visibility and the regex result are recomputed, while 0x62 and 0x68 do not
            // match and password and checked are not re-read.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.account
                        viewmodelAccount = viewmodel.getAccount();
                    }
                    // Registers the account field as local field 0 even when it is null; passing a
                    // different object replaces the earlier registration, so only the current
                    // field is observed.
                    updateRegistration(0, viewmodelAccount);

                    if (viewmodelAccount != null) {
                        // read viewmodel.account.get()
                        viewmodelAccountAccount = viewmodelAccount.get();
                    }
                // TextUtils.isEmpty treats null and zero length alike: an empty account gives
                // View.GONE for mboundView2, and one character is enough for VISIBLE.
                if ((dirtyFlags & 0x61L) != 0) {

                        // read TextUtils.isEmpty(viewmodel.account.get())
                        viewmodelAccountAccountEmpty = android.text.TextUtils.isEmpty(viewmodelAccountAccount);
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewmodelAccountAccountEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read TextUtils.isEmpty(viewmodel.account.get()) ? View.GONE : View.VISIBLE
                        viewmodelAccountAccountEmptyViewGONEViewVISIBLE = viewmodelAccountAccountEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                // read RegexUtils.isMobileSimpleBeforeTrim(viewmodel.account.get())
                RegexUtilsIsMobileSimpleBeforeTrimViewmodelAccountAccount = com.alvevex.viphd.utils.RegexUtils.isMobileSimpleBeforeTrim(viewmodelAccountAccount);
            // The regex outcome is recorded in the local dirtyFlags copy, 0x400 on a match and
            // 0x200 otherwise, and only 0x400 opens the sendMsgIng block below.
            if((dirtyFlags & 0x65L) != 0) {
                if(RegexUtilsIsMobileSimpleBeforeTrimViewmodelAccountAccount) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.getPassword();
                    }
                    // Registered as local field 1 so later password changes come back through
                    // onFieldChange.
                    updateRegistration(1, viewmodelPassword);

                    if (viewmodelPassword != null) {
                        // read viewmodel.password.get()
                        viewmodelPasswordPassword = viewmodelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.checked
                        viewmodelChecked = viewmodel.getChecked();
                    }
                    // LiveData is registered as local field 3 and is observed through the
                    // lifecycle owner set on this binding; without one, its updates do not arrive.
                    updateLiveDataRegistration(3, viewmodelChecked);

                    if (viewmodelChecked != null) {
                        // read viewmodel.checked.value
                        viewmodelCheckedValue1 = viewmodelChecked.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.checked.value)
                androidxDatabindingViewDataBindingSafeUnboxViewmodelCheckedValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCheckedValue1);
            }
        }
        // sendMsgIng is only read while the account looks like a mobile number
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.sendMsgIng
                    viewmodelSendMsgIng = viewmodel.getSendMsgIng();
                }
                updateLiveDataRegistration(2, viewmodelSendMsgIng);

                // Both a null LiveData and a null value end as false after safeUnbox, so the
                // negation gives true and counts as not sending.
                if (viewmodelSendMsgIng != null) {
                    // read viewmodel.sendMsgIng.value
                    viewmodelSendMsgIngValue = viewmodelSendMsgIng.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.sendMsgIng.value)
                viewmodelSendMsgIngBoolValueViewModel1 = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSendMsgIngValue);
        }

        // Example: the regex check passes and sendMsgIng holds true, giving false (disabled); the
        // regex check fails, giving false whatever sendMsgIng holds; it passes with sendMsgIng
        // null, giving true.
        if ((dirtyFlags & 0x65L) != 0) {

                // read RegexUtils.isMobileSimpleBeforeTrim(viewmodel.account.get()) ? !safeUnbox(viewmodel.sendMsgIng.value) : false
                tvSendMsgEnabled = RegexUtilsIsMobileSimpleBeforeTrimViewmodelAccountAccount ? viewmodelSendMsgIngBoolValueViewModel1 : false;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Click callbacks, inverse listeners and the background shape depend on no data, so
            // they are attached only on a full invalidation.
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.ivPswStatus, mCallback3);
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.loginBtn, mCallback4);
            // Passing the inverse listener as a text watcher is what feeds typed text back into
            // viewmodel.account; the null before, on and after handlers leave it as the only hook.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
            // Attaches the checkbox's write-back listener, with no separate change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.loginProtocolChecked, (android.widget.CompoundButton.OnCheckedChangeListener)null, loginProtocolCheckedandroidCheckedAttrChanged);
            // Gives the protocol container a shape background using the color_bg_tips resource and
            // 4dp corners; the remaining expression arguments are passed as null.
            osp.leobert.android.davinci.DaVinCiExtKt.daVinCi(this.loginProtocolContainer,
                        osp.leobert.android.davinci.DaVinCiExpression.shape().solid("rc/color_bg_tips").corner("4dp"),
                        (osp.leobert.android.davinci.DaVinCiExpression)null, (osp.leobert.android.davinci.DaVinCiExpression)null, (osp.leobert.android.davinci.DaVinCiExpression)null, (osp.leobert.android.davinci.DaVinCiExpression)null, (osp.leobert.android.davinci.DaVinCiExpression)null, (osp.leobert.android.davinci.DaVinCiExpression)null);
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.mboundView10, mCallback8);
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.mboundView2, mCallback1);
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.mboundView9, mCallback7);
            // tvChangeLoginMode and tvSendMsg take their callbacks through setOnClickListener
            // directly, while the other clickable views go through ViewBindingKt.setClicked.
            this.tvChangeLoginMode.setOnClickListener(mCallback5);
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.tvForgetPsw, mCallback6);
            this.tvSendMsg.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text before writing, so
            // a value that came from typing is not written back over the caret.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginMobile, viewmodelAccountAccount);
            this.mboundView2.setVisibility(viewmodelAccountAccountEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null password leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassword, viewmodelPasswordPassword);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Unboxed first, so a checked LiveData with no value unticks the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.loginProtocolChecked, androidxDatabindingViewDataBindingSafeUnboxViewmodelCheckedValue1);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // Recomputed together with the account group because both inputs of tvSendMsgEnabled
            // share mask 0x65.
            this.tvSendMsg.setEnabled(tvSendMsgEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.alvevex.viphd.ui.account.login.fragment.abs.AbsLoginFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = (click) != (null);



        // mClick is read once into a local before the switch; with no handler set, every click is
        // ignored.
        switch(sourceId) {
            case 6: {
                // click.forget()
                if (clickJavaLangObjectNull) {
                            click.forget();
                }
                break;
            }
            case 2: {
                // click.sendMsg()
                if (clickJavaLangObjectNull) {
                            click.sendMsg();
                }
                break;
            }
            case 5: {
                // click.changeLoginMode()
                if (clickJavaLangObjectNull) {
                            click.changeLoginMode();
                }
                break;
            }
            case 1: {
                // click.clearAccount()
                if (clickJavaLangObjectNull) {
                            click.clearAccount();
                }
                break;
            }
            // Ids 8 and 7 come from the no-id views at slots 10 and 9.
            case 8: {
                // click.QQLogin()
                if (clickJavaLangObjectNull) {
                            click.QQLogin();
                }
                break;
            }
            case 4: {
                // click.login()
                if (clickJavaLangObjectNull) {
                            click.login();
                }
                break;
            }
            case 7: {
                // click.weChatLogin()
                if (clickJavaLangObjectNull) {
                            click.weChatLogin();
                }
                break;
            }
            case 3: {
                // click.changePswStatus()
                if (clickJavaLangObjectNull) {
                            click.changePswStatus();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.account
        flag 1 (0x2L): viewmodel.password
        flag 2 (0x4L): viewmodel.sendMsgIng
        flag 3 (0x8L): viewmodel.checked
        flag 4 (0x10L): click
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
