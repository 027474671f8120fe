package com.alvevex.viphd.ui.course.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvevex.viphd.data.bean.course.Outline
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.ui.course.fragment.DirectFragment
import com.alvevex.viphd.ui.course.fragment.OutlineFragment

class OutlineFragmentAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    // 课程UUID
    private val courseUUID: String,
    // 课程数据列表
    private val outlineList: List<Outline>?,
    // 默认显示的index
    private val defaultPageIndex: Int? = null,
    // 默认激活的课程
    private val defaultCourseSection: CourseSection? = null
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Fragments are built once, up front, and kept by page index as each page's template.
     */
    private val fragmentList = HashMap<Int, Fragment>()

    init {
        outlineList?.forEachIndexed { index, outline ->
            // 如果是直播课件，则新建直播课件Fragment
            val fragment: Fragment = if (outline.is_direct == true) {
                DirectFragment()
            } else {
                // 否则新建图文课件Fragment
                val outlineFragment = OutlineFragment()
                val bundle = Bundle()
                bundle.putString(OutlineFragment.EXT_COURSE_ID, courseUUID)
                bundle.putBoolean(OutlineFragment.EXT_NOT_SUPPORT, outline.is_oto == true)
                bundle.putString(OutlineFragment.EXT_SUBJECT_ID, outline.detail?.subject_id)
                // Only the page at defaultPageIndex gets the default section; a null index matches
                // no page.
                if (defaultPageIndex == index) {
                    bundle.putSerializable(
                        OutlineFragment.EXT_DEFAULT_SECTION, defaultCourseSection
                    )
                }
                outlineFragment.arguments = bundle
                outlineFragment
            }
            fragmentList[index] = fragment
        }
    }

    override fun getItemCount(): Int {
        // 如果有课程取课程数量，否则取0
        return outlineList?.size ?: 0
    }

    /**
     * Every position below getItemCount has an entry, because both come from the same outlineList.
     * Each call gets a new fragment of the entry's class with a copy of its arguments, since the
     * pager may drop a page's fragment and ask for the page again.
     */
    override fun createFragment(position: Int): Fragment {
        // 获取对应的Fragment
        val fragment = fragmentList[position]!!
        return fragment.javaClass.newInstance().apply { arguments = fragment.arguments?.let { Bundle(it) } }
    }
}
