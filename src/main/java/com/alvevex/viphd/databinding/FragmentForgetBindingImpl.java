/*
 * Keeps a forgot-password form in sync with a ForgetViewModel and routes the form's clicks to a
 * ForgetFragment.ProxyClick. Three EditTexts show the view model's code, account and password
 * fields, and three InverseBindingListeners write typed text back into those same fields. Setters
 * and field-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads just the view model parts whose bits
 * are set, and pushes them to the views. The account also decides whether the clear-account icon
 * is visible and, together with sendMsgIng, whether the send-message text is enabled.
 */
package com.alvevex.viphd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.viphd.BR;
import com.alvevex.viphd.R;

/**
 * Implements the callback Listener so that each of the three OnClickListener objects built in the
 * constructor, tagged with source id 1, 2 or 3, ends up in _internalCallbackOnClick.
 */
@SuppressWarnings("unchecked")
public class FragmentForgetBindingImpl extends FragmentForgetBinding implements com.alvevex.viphd.generated.callback.OnClickListener.Listener {

    /**
     * mapBindings receives null here, so no included-layout bindings are created for this form.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the bindings
     * array, so mapBindings places them at indexes 7, 8 and 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_title, 7);
        sViewsWithIds.put(R.id.login_mobile_container, 8);
        sViewsWithIds.put(R.id.login_verify_code_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The clear-account image at slot 2. Its visibility follows whether the account is empty, and
     * its click goes to clearAccount.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mCallback9 to mCallback11 are fixed for the binding's lifetime and are attached to views
     * only on a full rebind (bit 0x40). Their ids 1, 2 and 3 select clearAccount, sendMsg and
     * edit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text of etCode back into viewmodel.code
            java.lang.String etCodeText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // Reads mViewmodel at call time, so a later setViewmodel takes effect. With no view
            // model, or with a null code field, the typed text is dropped.
            com.alvevex.viphd.ui.account.forget.ForgetViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                com.alvevex.viphd.base.arch.callback.databind.StringObservableField viewmodelCode = viewmodel.getCode();
                if (viewmodelCode != null) {
                    viewmodelCode.set(etCodeText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text of etMobile back into viewmodel.account
            java.lang.String etMobileText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobile);
            // Same pattern as the code listener, but writing into account. The value stays
            // unchanged when either link is null.
            com.alvevex.viphd.ui.account.forget.ForgetViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                com.alvevex.viphd.base.arch.callback.databind.StringObservableField viewmodelAccount = viewmodel.getAccount();
                if (viewmodelAccount != null) {
                    viewmodelAccount.set(etMobileText);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text of etPassword back into viewmodel.password
            java.lang.String etPasswordText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // Same pattern again for password.
            com.alvevex.viphd.ui.account.forget.ForgetViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                com.alvevex.viphd.base.arch.callback.databind.StringObservableField viewmodelPassword = viewmodel.getPassword();
                if (viewmodelPassword != null) {
                    viewmodelPassword.set(etPasswordText);
                }
            }
        }
    };

    /**
     * mapBindings walks root into a 10-slot array, using sViewsWithIds for the views without
     * expressions, before the private constructor unpacks that array.
     */
    public FragmentForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the registration slots 0 to 3 used in executeBindings
        // (sendMsgIng, code, account, password). The cast order must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (com.alvevex.viphd.widgets.PhoneEditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared once the view has been located. setRootTag then stores
        // this binding on the root view so it can be found from that view.
        this.etCode.setTag(null);
        this.etMobile.setTag(null);
        this.etPassword.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSendMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.alvevex.viphd.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the text watchers and click
        // listeners and copies every view model value into the views.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask tested in executeBindings except 0x100, so this
                // single bit re-runs all of those branches. It replaces the flags rather than
                // ORing into them, because the finer bits are covered anyway.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, means executeBindings has not
            // yet consumed the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.click and BR.viewmodel, so the caller can tell
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.alvevex.viphd.ui.account.forget.fragmet.ForgetFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.alvevex.viphd.ui.account.forget.ForgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.alvevex.viphd.ui.account.forget.fragmet.ForgetFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No branch in executeBindings tests 0x10, because mClick is read only when a click
            // arrives in _internalCallbackOnClick.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.alvevex.viphd.ui.account.forget.ForgetViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is part of every view-model mask (0x62, 0x65, 0x64, 0x68). A new view model
            // therefore re-reads code, account and password, re-registers their observers and
            // rebinds their views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration: 0
        // is sendMsgIng, 1 is code, 2 is account and 3 is password. Each handler turns that slot
        // into the dirty bit 1 << localFieldId, for example slot 2 becomes 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSendMsgIng((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelCode((com.alvevex.viphd.base.arch.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelAccount((com.alvevex.viphd.base.arch.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelPassword((com.alvevex.viphd.base.arch.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSendMsgIng(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelSendMsgIng, int fieldId) {
        // fieldId 0 is the whole-object change id. Any other property id returns false and leaves
        // the flags alone, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCode(com.alvevex.viphd.base.arch.callback.databind.StringObservableField ViewmodelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAccount(com.alvevex.viphd.base.arch.callback.databind.StringObservableField ViewmodelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(com.alvevex.viphd.base.arch.callback.databind.StringObservableField ViewmodelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock, so changes that arrive while the views are
        // being updated set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCodeGet = null;
        com.alvevex.viphd.base.arch.callback.databind.StringObservableField viewmodelCode = null;
        java.lang.String viewmodelAccountGet = null;
        com.alvevex.viphd.base.arch.callback.databind.StringObservableField viewmodelAccount = null;
        boolean viewmodelAccountEmpty = false;
        int clearAccountVisibility = 0;
        boolean viewmodelAccountIsMobile = false;
        // Both variables are copied once, so the whole pass uses the same pair even if a setter
        // replaces them mid-pass.
        com.alvevex.viphd.ui.account.forget.fragmet.ForgetFragment.ProxyClick click = mClick;
        com.alvevex.viphd.ui.account.forget.ForgetViewModel viewmodel = mViewmodel;
        com.alvevex.viphd.base.arch.callback.databind.StringObservableField viewmodelPassword = null;
        java.lang.String viewmodelPasswordGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelSendMsgIng = null;
        boolean notSendMsgIng = false;
        boolean sendMsgEnabled = false;

        // 0x6f is the union of every input bit except click (0x10). When only 0x10 is set, the
        // whole read stage is skipped.
        if ((dirtyFlags & 0x6fL) != 0) {
            // 0x62 combines all (0x40), viewmodel (0x20) and code (0x2).
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.code
                    viewmodelCode = viewmodel.getCode();
                }
                // Registers slot 1 on the current code field even when it is null. Edits to a
                // replaced field then stop reaching this binding, and edits to the new field do
                // reach it.
                updateRegistration(1, viewmodelCode);

                if (viewmodelCode != null) {
                    // read viewmodel.code.get()
                    viewmodelCodeGet = viewmodelCode.get();
                }
            }
            // 0x65 adds sendMsgIng (0x1) to the account bits, because the send text's state needs
            // the account's isMobile result even when only sendMsgIng changed.
            if ((dirtyFlags & 0x65L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.account
                    viewmodelAccount = viewmodel.getAccount();
                }
                updateRegistration(2, viewmodelAccount);

                if (viewmodelAccount != null) {
                    // read viewmodel.account.get()
                    viewmodelAccountGet = viewmodelAccount.get();
                }
                // 0x64 leaves out sendMsgIng, so a change to sendMsgIng alone skips the emptiness
                // check and leaves the icon and mobile text as they are.
                if ((dirtyFlags & 0x64L) != 0) {
                    // read TextUtils.isEmpty(viewmodel.account.get())
                    viewmodelAccountEmpty = android.text.TextUtils.isEmpty(viewmodelAccountGet);
                    // Example: an account of "" or null gives true, so the icon gets View.GONE,
                    // while "1" gives View.VISIBLE. The 0x400 and 0x200 bits record which branch
                    // was taken.
                    if (viewmodelAccountEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }

                    // read TextUtils.isEmpty(viewmodel.account.get()) ? View.GONE : View.VISIBLE
                    clearAccountVisibility = viewmodelAccountEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                }

                // read com.alvevex.viphd.utils.RegexUtils.isMobileSimpleBeforeTrim(viewmodel.account.get())
                viewmodelAccountIsMobile = com.alvevex.viphd.utils.RegexUtils.isMobileSimpleBeforeTrim(viewmodelAccountGet);
                // Bit 0x100 means the account passed RegexUtils.isMobileSimpleBeforeTrim, and it
                // is the only way into the sendMsgIng read below. Otherwise 0x80 is set.
                if ((dirtyFlags & 0x65L) != 0) {
                    if (viewmodelAccountIsMobile) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.password
                    viewmodelPassword = viewmodel.getPassword();
                }
                // Slot 3 tracks the password field in the same way slot 1 tracks code.
                updateRegistration(3, viewmodelPassword);

                if (viewmodelPassword != null) {
                    // read viewmodel.password.get()
                    viewmodelPasswordGet = viewmodelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.sendMsgIng
                    viewmodelSendMsgIng = viewmodel.getSendMsgIng();
                }
                // safeUnbox turns a null LiveData or a null value into false, so notSendMsgIng is
                // true unless sendMsgIng holds true.
                updateLiveDataRegistration(0, viewmodelSendMsgIng);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.sendMsgIng.getValue())
                notSendMsgIng = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSendMsgIng != null ? viewmodelSendMsgIng.getValue() : null);
        }

        // Example: an account that matches, with sendMsgIng false or unset, enables tvSendMsg.
        // sendMsgIng true, or an account that does not match, disables it.
        if ((dirtyFlags & 0x65L) != 0) {
                // read isMobileSimpleBeforeTrim(viewmodel.account.get()) ? !safeUnbox(viewmodel.sendMsgIng.getValue()) : false
                sendMsgEnabled = viewmodelAccountIsMobile ? notSendMsgIng : false;
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // TextViewBindingAdapter.setText leaves the EditText alone when the text is
                // already equal, which stops the inverse listener's write-back from bouncing back
                // into the view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewmodelCodeGet);
        }
        // The watchers and click listeners are attached only on a full rebind (0x40), because the
        // listener objects never change.
        if ((dirtyFlags & 0x40L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            // loginBtn and the clear icon go through ViewBindingKt.setClicked, while tvSendMsg
            // uses a plain setOnClickListener. All three end in _internalCallbackOnClick.
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.loginBtn, mCallback11);
            com.alvevex.viphd.extensions.binding.ViewBindingKt.setClicked(this.mboundView2, mCallback9);
            this.tvSendMsg.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, viewmodelAccountGet);
                // Shares mask 0x64 with the emptiness computation above, so the visibility used
                // here was computed in this same pass.
                this.mboundView2.setVisibility(clearAccountVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewmodelPasswordGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {
                this.tvSendMsg.setEnabled(sendMsgEnabled);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 is the clear icon, 2 is
        // tvSendMsg and 3 is loginBtn. mClick is copied into a local and null-checked, so clicks
        // before setClick, or after it is set to null, do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.viphd.ui.account.forget.fragmet.ForgetFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clearAccount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.viphd.ui.account.forget.fragmet.ForgetFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.sendMsg();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.alvevex.viphd.ui.account.forget.fragmet.ForgetFragment.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.edit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.sendMsgIng
        flag 1 (0x2L): viewmodel.code
        flag 2 (0x4L): viewmodel.account
        flag 3 (0x8L): viewmodel.password
        flag 4 (0x10L): click
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flag 7 (0x80L): RegexUtils.isMobileSimpleBeforeTrim(viewmodel.account.get()) ? !safeUnbox(viewmodel.sendMsgIng.getValue()) : false
        flag 8 (0x100L): RegexUtils.isMobileSimpleBeforeTrim(viewmodel.account.get()) ? !safeUnbox(viewmodel.sendMsgIng.getValue()) : false
        flag 9 (0x200L): TextUtils.isEmpty(viewmodel.account.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(viewmodel.account.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
