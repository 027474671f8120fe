/*
 * Shows one course as tabs over a ViewPager2 that cannot be swiped, with one fragment page per
 * outline entry. The course id comes from the intent. initView asks the view model for the course
 * detail, and each time that detail arrives, createObserver rebuilds the adapter and the tab list.
 * It preselects the tab whose subject id matches the last-watched section passed in the intent. A
 * contact popup can be opened from a button, or opens by itself on the first visit to a course; it
 * is kept in a field so a shared app-level flag can dismiss it.
 */
package com.alvevex.viphd.ui.course

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import androidx.viewpager2.widget.ViewPager2
import com.lxj.xpopup.XPopup
import com.alvevex.viphd.R
import com.alvevex.viphd.appViewModel
import com.alvevex.viphd.base.ui.base.BaseActivity
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.databinding.ActivityCourseMainLayoutBinding
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.storage.AlveVexConfig
import com.alvevex.viphd.ui.course.adapter.OutlineFragmentAdapter
import com.alvevex.viphd.ui.course.widget.ClassContactPopWindow
import com.alvevex.viphd.utils.ValidateUtil
import com.alvevex.viphd.utils.WeChatMiniProgramUtils
import com.alvevex.viphd.widgets.YTTabLayout
import kotlin.LazyThreadSafetyMode

@Route(path = "/course/home")
class CourseMainActivity : BaseActivity<CourseMainViewModel, ActivityCourseMainLayoutBinding>() {

    companion object {
        const val EXT_COURSE_ID = "ext_course_id"
        const val EXT_SELECT_SECTION = "ext_section"
    }

    /**
     * If the extra is missing, this shows a toast, calls finish and yields an empty string, so
     * getCourseDetail in initView still runs with "".
     */
    private val mCourseUUID: String by lazy(LazyThreadSafetyMode.NONE) {
        intent?.getStringExtra(EXT_COURSE_ID) ?: run {
            showToast("课程ID不存在")
            finish()
            ""
        }
    }

    /**
     * Replaced each time showContactPopWindow runs; the hidePopWindow observer dismisses whichever
     * instance is current.
     */
    var mClassContactPopWindow: ClassContactPopWindow? = null

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.apply {
            // Null when the extra is absent. It must be set before getCourseDetail so the detail
            // observer can match it against the outline.
            mLastWatchCourseSection = intent?.getSerializableExtra(EXT_SELECT_SECTION) as CourseSection?
        }
        mDatabind.viewmodel = mViewModel
        // Pages change only through tab selection.
        mDatabind.vpFragment.isUserInputEnabled = false
        mDatabind.toolbar.ivBack.setOnClickListener { finish() }

        mViewModel.getCourseDetail(mCourseUUID)

        mDatabind.tabLayout.setOnItemClickListener(object : YTTabLayout.OnItemClickListener {
            override fun onItemSelect(item: String?) {
                // Matches by display name, so with duplicate names the first entry wins. Returns
                // without paging when there is no detail or no match.
                val outline =
                    mViewModel.mCourseDetail.value?.outline?.firstOrNull { it.name == item }
                        ?: return
                val index = (mViewModel.mCourseDetail.value?.outline?.indexOf(outline) ?: 0)
                mDatabind.vpFragment.setCurrentItem(if (index >= 0) index else 0, false)

            }
        })

        mDatabind.tvFocusWechat.setOnClickListener {
            if (!ValidateUtil.isWeixinInstalled(this)) {
                showToast(resources.getString(R.string.please_install_wechat))
                return@setOnClickListener
            }

            // Missing detail counts as not bound, so the click goes on to request parameters,
            // which are handled by the mWeChatFocusParameters observer.
            val isBindWeChat = mViewModel.mCourseDetail.value?.is_wx_bind == 1
            if (isBindWeChat) {
                showToast(resources.getString(R.string.wechat_bind_tip))
                return@setOnClickListener
            }
            mViewModel.getWechatParameters()
        }

        mDatabind.tvTips.setOnClickListener {
            showToast("测试和辅修课不计入学习进度")
        }

        mDatabind.tvContact.setOnClickListener {
           showContactPopWindow()
        }
    }

    private fun showContactPopWindow() {
        // The two view model method references are handed to the popup as its callbacks.
        mClassContactPopWindow = ClassContactPopWindow(
            this,
            mViewModel.mCourseDetail.value?.navs?.social,
            mViewModel::loadActivityCode,
            mViewModel::getMsgByWechat
        )
        XPopup.Builder(this)
            .asCustom(
                mClassContactPopWindow
            ).show()
    }

    override fun createObserver() {
        super.createObserver()
        // Runs on every emission and builds a new adapter and tab list each time.
        mViewModel.mCourseDetail.observe(this) { detail ->
            var showIndex: Int? = null
            val currentSection = mViewModel.mLastWatchCourseSection
            val outline = detail?.outline
            if (currentSection != null && outline != null) {
                // Entries with an empty subject_id are skipped and the last match wins. For
                // example, subject ids [a, b, b] with saved id b give showIndex 2.
                outline.forEachIndexed { index, outline ->
                    if (!TextUtils.isEmpty(outline.detail?.subject_id)) {
                        if (TextUtils.equals(
                                outline.detail?.subject_id,
                                mViewModel.mLastWatchCourseSection?.saveSubjectId
                            )
                        ) {
                            showIndex = index
                        }
                    }
                }
            }

            val adapter = OutlineFragmentAdapter(
                supportFragmentManager,
                lifecycle,
                mCourseUUID,
                detail?.outline,
                showIndex,
                mViewModel.mLastWatchCourseSection
            )
            // ViewPager2 rejects a limit of 0, so fall back to the default when there are no pages
            mDatabind.vpFragment.offscreenPageLimit =
                (detail?.outline?.size ?: 0).takeIf { it > 0 } ?: ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            mDatabind.vpFragment.adapter = adapter
            // The first tab is auto-selected only when no section matched; otherwise the matched
            // index is selected explicitly below.
            mDatabind.tabLayout.setTabList(
                detail?.outline?.map { it.name ?: "" }?.toMutableList() ?: mutableListOf(),
                selectFirst = showIndex == null
            )
            if (showIndex != null) {
                mDatabind.tabLayout.select(showIndex!!)
            }
            // The first-visit popup is considered only when the detail has social navs.
            detail?.navs?.social?.let {
                checkFirstLoadCourse()
            }
            // Saved after checkFirstLoadCourse, so the popup appears for the first detail emission
            // only and never on later visits or emissions for this course id.
            AlveVexConfig.save("user_into_course_detail" + mCourseUUID, mCourseUUID)
        }

        mViewModel.mWeChatFocusParameters.observe(this) {
            if (it != null) {
                WeChatMiniProgramUtils.startToMiniProgram(
                    this,
                    it
                )
            }
        }
        // Dismisses the current popup only while it is showing; false or null values do nothing.
        appViewModel.hidePopWindow.observe(this) {
            if (it == true) {
                mClassContactPopWindow?.apply {
                    if (isShow()) {
                        dismiss()
                    }
                }
            }

        }

    }

    private fun checkFirstLoadCourse() {
        // A null value means no record has been saved yet under this course's key.
        if (AlveVexConfig.get("user_into_course_detail" + mCourseUUID) == null) {
            //本地没有记录，表示是该课程第一次进入，弹出取到群的对话窗口
            showContactPopWindow()
        }
    }
}
