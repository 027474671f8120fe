/*
 * Shows a panel for binding a new mobile number with an SMS code. The send-code button is enabled
 * only when the host has allowed sending through setEnableSendMsg and the new number, with all
 * spaces removed, passes RegexUtils.isMobileSimple. The confirm button needs a 4-character code
 * and a valid number read from phoneText. Taps pass the entered number and code to an
 * OnEditPhoneNumListener, which also hears onHide whenever the view is set to GONE.
 */
package com.alvevex.viphd.ui.mine.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.databinding.WidgetMineEditPhoneNumLayoutBinding
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.trimAllSpace
import com.alvevex.viphd.utils.RegexUtils

class EditPhoneNum @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private var mOnEditPhoneNumListener: OnEditPhoneNumListener? = null

    private lateinit var mBinding: WidgetMineEditPhoneNumLayoutBinding

    /**
     * Host-controlled gate for sending codes; it starts false, so the send button stays disabled
     * until setEnableSendMsg(true), even with a valid number.
     */
    private var mEnableSendMsg:Boolean = false

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_mine_edit_phone_num_layout,
            this,
            true
        )
        // An empty click listener makes the root clickable, so taps on the panel are consumed
        // instead of reaching views behind it.
        mBinding.root.setOnClickListener {

        }
        mBinding.ivClose.setOnClickListener {
            gone()
        }
        mBinding.tvCancel.setOnClickListener {
            gone()
        }
        mBinding.etNewPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Re-evaluates the send button on every edit of the new number.
            override fun afterTextChanged(p0: Editable?) {
                updateSendMsgBtn()
            }
        })
        mBinding.tvSendMsg.setOnClickListener {
            // Passes phoneText, while the enable check in updateSendMsgBtn reads text with all
            // spaces trimmed.
            mOnEditPhoneNumListener?.onSendMsg(mBinding.etNewPhoneNum.phoneText.toString())
        }
        mBinding.tvConfirm.setOnClickListener {
            mOnEditPhoneNumListener?.onEdit(mBinding.etNewPhoneNum.phoneText.toString(),mBinding.etMsg.text.toString())
        }
        mBinding.etMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            //验证码为4位且新手机号有效时才可确认
            override fun afterTextChanged(s: Editable?) {
                // Only edits to the code field rerun this check, so the number is validated as it
                // stands when the code is typed. Example: code "1234" with a number passing
                // isMobileSimple enables confirm; code "123" keeps it disabled.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length ==4 && RegexUtils.isMobileSimple(mBinding.etNewPhoneNum.phoneText.toString())) {
                    mBinding.tvConfirm.isEnabled = true
                    mBinding.tvConfirm.delegate.setBackgroundColor(context.resources.getColor(R.color.color_theme))
                } else {
                    mBinding.tvConfirm.isEnabled = false
                    mBinding.tvConfirm.delegate.setBackgroundColor(context.resources.getColor(R.color.color_tips))
                }
            }
        })
        // Both watchers are attached before cleanInput, so clearing the fields leaves send and
        // confirm disabled with the tips color.
        initView()
        cleanInput()
    }

    private fun updateSendMsgBtn() {
        // Both conditions must hold, and the text color follows the enabled state.
        if (mEnableSendMsg && RegexUtils.isMobileSimple(mBinding.etNewPhoneNum.text.toString().trimAllSpace())) {
            mBinding.tvSendMsg.isEnabled = true
            mBinding.tvSendMsg.setTextColor(context.resources.getColor(R.color.color_theme))
        } else {
            mBinding.tvSendMsg.isEnabled = false
            mBinding.tvSendMsg.setTextColor(context.resources.getColor(R.color.color_tips))

        }
    }

    private fun cleanInput() {
        mBinding.etMsg.setText("")
        mBinding.etNewPhoneNum.setText("")
    }

    private fun initView() {
        mBinding.tvPhone.text =
            "当前手机号:${appViewModel.loginModel.value?.userInfo?.encryptMobile}"
    }

    fun setOnEditPhoneNumListener(listener: OnEditPhoneNumListener) {
        mOnEditPhoneNumListener = listener
    }

    fun setSendMsg(text: String) {
        mBinding.tvSendMsg.text = text
    }

    fun setEnableSendMsg(enable: Boolean) {
        // Stored so that later number edits keep honoring it, then applied at once.
        mEnableSendMsg = enable
        updateSendMsgBtn()
    }

    /**
     * Fires onHide on each call with GONE, even if the view is already gone.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == GONE) {
            mOnEditPhoneNumListener?.onHide()
        }
    }

    /**
     * Clears both fields; the watchers then disable send and confirm.
     */
    fun reset() {
        cleanInput()
    }

    interface OnEditPhoneNumListener {
        fun onEdit(phoneNum: String,code:String)
        fun onSendMsg(phoneNum: String)
        fun onHide()
    }
}
