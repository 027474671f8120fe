/*
 * Runs a feedback form. It loads feedback types as tab labels and enables submit only when the
 * content field has text and a tab is selected. On commit it matches the selected tab's text to a
 * loaded type and passes that type's number, the contact text and the content to the view model.
 * The observed commit flag switches between the form and a success panel, and both branches clear
 * the form. The same ProxyClick is bound to both layouts, so its back action returns to the form
 * by resetting that flag.
 */
package com.alvevex.viphd.ui.mine.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.alibaba.android.arouter.launcher.ARouter
import com.alvevex.viphd.R
import com.alvevex.viphd.base.arch.fragment.BaseVmDbFragment
import com.alvevex.viphd.databinding.FragmentFeedbackBinding
import com.alvevex.viphd.extensions.gone
import com.alvevex.viphd.extensions.visible
import com.alvevex.viphd.extensions.binding.toPx
import com.alvevex.viphd.widgets.YTTabLayout

class FeedBackFragment : BaseVmDbFragment<FeedbackViewModel, FragmentFeedbackBinding>() {
    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.success.click = mDatabind.click

        mViewModel.getFeedbackType()

        mDatabind.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkSubmitBtn()
            }

        })

        mDatabind.tabLayout.setOnItemClickListener(object : YTTabLayout.OnItemClickListener {
            override fun onItemSelect(item: String?) {
                checkSubmitBtn()
            }
        })

        // Setting the text fires afterTextChanged, so checkSubmitBtn shows the zero count and the
        // disabled submit button before the user types.
        cleanInput()

    }

    /**
     * The counter shows the content length. For example, "hello" shows 5 in the theme colour,
     * while an empty field shows 0 in the tips colour. Submit is enabled only when the content is
     * non-empty and a tab is selected.
     */
    private fun checkSubmitBtn() {
        if (mDatabind.etContent.text.toString().isEmpty()) {
            mDatabind.tvCount.setTextColor(resources.getColor(R.color.color_tips))
        } else {
            mDatabind.tvCount.setTextColor(resources.getColor(R.color.color_theme))
        }
        mDatabind.tvCount.text = mDatabind.etContent.text.toString().length.toString()
        if (mDatabind.etContent.text.toString().isNotEmpty() &&
            !TextUtils.isEmpty(mDatabind.tabLayout.mCurrentSelectStr)
        ) {
            mDatabind.tvSubmit.isEnabled = true
            mDatabind.tvSubmit.delegate.setBackgroundColor(resources.getColor(R.color.color_theme))
        } else {
            mDatabind.tvSubmit.isEnabled = false
            mDatabind.tvSubmit.delegate.setBackgroundColor(resources.getColor(R.color.color_tips))
        }
    }

    override fun createObserver() {
        mViewModel.mFeedbackTypes.observe(this) {
            // A null type_text becomes an empty tab label, and a null list gives no tabs.
            mDatabind.tabLayout.setTabList(
                it?.map { fb -> fb?.type_text ?: "" }?.toMutableList() ?: ArrayList(),
                false
            )
        }
        mViewModel.mCommitSuccess.observe(this) {
            // On success the form is hidden and the 86dp bottom padding is dropped. A false value,
            // such as the one set by back, restores that padding and shows the form.
            if (it == true) {
                mDatabind.clParent.setPadding(
                    16.toPx(mDatabind.clParent),
                    0,
                    24.toPx(mDatabind.clParent),
                    0
                )
                mDatabind.success.clSuccess.visible()
                mDatabind.feedback.gone()
            } else {
                mDatabind.clParent.setPadding(
                    16.toPx(mDatabind.clParent),
                    0,
                    24.toPx(mDatabind.clParent),
                    86.toPx(mDatabind.clParent)
                )
                mDatabind.success.clSuccess.gone()
                mDatabind.feedback.visible()
            }
            // The selection is reset and the fields are cleared in both branches, so the form
            // always reopens empty with submit disabled.
            mDatabind.tabLayout.resetSelect()
            cleanInput()
        }
    }

    private fun cleanInput() {
        mDatabind.etContent.setText("")
        mDatabind.etContract.setText("")
    }

    inner class ProxyClick() {
        fun commit() {
            // If the selected text matches no loaded type, or the matched type has a null type_no,
            // nothing is submitted. If two types share the same text, find takes the first one.
            if (mDatabind.etContent.text.isNullOrEmpty()) return
            val type = mViewModel.mFeedbackTypes.value?.find {
                it?.type_text == mDatabind.tabLayout.mCurrentSelectStr
            }
            type?.type_no?.let {
                mViewModel.submitFeedback(
                    it, mDatabind.etContract.text.toString(),
                    mDatabind.etContent.text.toString()
                )
            }

        }

        fun back() {
            // The observer in createObserver reacts to false by showing the form again.
            mViewModel.mCommitSuccess.value = false
        }

        fun toHistory() {
            ARouter.getInstance().build("/mine/feedback").navigation()
        }
    }
}
