/*
 * Shows a panel for changing the login password with an SMS code. Three input fields share one
 * TextWatcher that enables the confirm button only for a 4-character code and two matching
 * passwords of 6 to 16 characters. The send-code and confirm taps hand either the logged-in user's
 * mobile number or the entered values to an OnEditPswListener set by the host. That listener also
 * hears onHide whenever the view is set to GONE. Two toggle flags drive each password field's
 * transformation and its eye icon together.
 */
package com.alvevex.viphd.ui.mine.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.databinding.WidgetMineEditPswLayoutBinding
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.utils.EditTextUtils

class EditLoginPswNum @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Stays null until setOnEditPswListener is called, and every callback site uses a safe call,
     * so taps before that do nothing.
     */
    private var mOnEditPswListener: OnEditPswListener? = null

    /**
     * Assigned first thing in init; the watcher below reads it only when text changes, which
     * cannot happen before the inflate.
     */
    private lateinit var mBinding: WidgetMineEditPswLayoutBinding

    //是否隐藏密码
    private var mIsHidePsw: Boolean = false
    private var mIsHideAgainPsw: Boolean = false

    //验证码为4位且两次输入的密码一致(6-16位)时才可确认
    private val mTextWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            val msg = mBinding.etMsg.text.toString()
            val newPsw = mBinding.etNewPsw.text.toString()
            val newPswAgain = mBinding.etNewPswAgain.text.toString()
            if (msg.length == 4 && !TextUtils.isEmpty(newPsw) && newPsw == newPswAgain && newPsw.length >= 6 && newPsw.length <= 16) {
                mBinding.tvConfirm.isEnabled = true
                mBinding.tvConfirm.delegate.setBackgroundColor(context.resources.getColor(R.color.color_theme))
            } else {
                mBinding.tvConfirm.isEnabled = false
                mBinding.tvConfirm.delegate.setBackgroundColor(context.resources.getColor(R.color.color_tips))

            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }
    }

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_mine_edit_psw_layout,
            this,
            true
        )
        // An empty click listener makes the root clickable, so taps on the panel are consumed
        // instead of passing to views behind it.
        mBinding.root.setOnClickListener {

        }
        mBinding.ivClose.setOnClickListener {
            gone()
        }
        mBinding.tvCancel.setOnClickListener {
            gone()
        }
        // The watchers are attached before cleanInput runs, so clearing the fields triggers the
        // check and the confirm button starts disabled with the tips color.
        mBinding.etNewPsw.addTextChangedListener(mTextWatcher)
        mBinding.etNewPswAgain.addTextChangedListener(mTextWatcher)
        mBinding.etMsg.addTextChangedListener(mTextWatcher)
        mBinding.tvSendMsg.setOnClickListener {
            // No request is made when the logged-in user or its mobile is null; the number comes
            // from the shared app view model, not from any field here.
            val phoneNum = appViewModel.loginModel.value?.userInfo?.mobile ?: return@setOnClickListener
            mOnEditPswListener?.onSendMsg(phoneNum)
        }
        mBinding.tvConfirm.setOnClickListener {
            // Only the first password field is sent; the watcher's equality check is what ensures
            // the second field matches it.
            mOnEditPswListener?.onEdit(mBinding.etNewPsw.text.toString(),mBinding.etMsg.text.toString())
        }
        mBinding.ivPswHide.setOnClickListener {
            // Each toggle flips its own flag, reapplies the transformation to just that field,
            // then refreshes both icons.
            mIsHidePsw = !mIsHidePsw
            setPswHide(mBinding.etNewPsw, mIsHidePsw)
            updatePswStatus()
        }
        mBinding.ivPswAgainHide.setOnClickListener {
            mIsHideAgainPsw = !mIsHideAgainPsw
            setPswHide(mBinding.etNewPswAgain, mIsHideAgainPsw)
            updatePswStatus()
        }
        initView()
        cleanInput()
    }

    private fun setPswHide(editText: EditText, isHide: Boolean) {
        EditTextUtils.changeEditTextTransformation(editText, isHide)
    }

    private fun cleanInput() {
        mBinding.etMsg.setText("")
        mBinding.etNewPsw.setText("")
        mBinding.etNewPswAgain.setText("")
    }

    private fun initView() {
        mBinding.tvPhone.text =
            "当前手机号:${appViewModel.loginModel.value?.userInfo?.encryptMobile}"
        // Applies the initial false flags so that the fields and icons agree before any toggle.
        setPswHide(mBinding.etNewPsw, mIsHidePsw)
        setPswHide(mBinding.etNewPswAgain, mIsHideAgainPsw)
        updatePswStatus()
    }

    private fun updatePswStatus() {
        // A true hide flag shows ic_psw_show and a false one shows ic_psw_hide, for each field
        // independently.
        mBinding.ivPswHide.setImageResource(if (mIsHidePsw) R.drawable.ic_psw_show else R.drawable.ic_psw_hide)
        mBinding.ivPswAgainHide.setImageResource(if (mIsHideAgainPsw) R.drawable.ic_psw_show else R.drawable.ic_psw_hide)
    }

    fun setOnEditPswListener(listener: OnEditPswListener) {
        mOnEditPswListener = listener
    }

    fun setSendMsg(text: String) {
        mBinding.tvSendMsg.text = text
    }

    /**
     * Sets the enabled state directly, with no text-color change, unlike the send button in
     * EditPhoneNum.
     */
    fun setEnableSendMsg(enable: Boolean) {
        mBinding.tvSendMsg.isEnabled = enable
    }

    /**
     * Fires onHide on every call with GONE, whoever makes it and even if the view is already gone.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == GONE) {
            mOnEditPswListener?.onHide()
        }
    }

    /**
     * Clearing the fields goes through the watcher, so confirm is disabled again.
     */
    fun reset() {
        cleanInput()
    }

    interface OnEditPswListener {
        fun onEdit(psw:String,code:String)
        fun onSendMsg(phoneNum: String)
        fun onHide()
    }
}
