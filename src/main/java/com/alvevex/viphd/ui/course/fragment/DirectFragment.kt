/*
 * Live-course page that OutlineFragmentAdapter creates for outlines marked as direct. Both
 * lifecycle hooks are empty, so it shows only its binding's layout and observes nothing from
 * CourseMainViewModel.
 */
package com.alvevex.viphd.ui.course.fragment

import android.os.Bundle
import com.alvevex.viphd.base.arch.fragment.BaseVmDbFragment
import com.alvevex.viphd.databinding.FragmentDirectBinding
import com.alvevex.viphd.ui.course.CourseMainViewModel

/**
 * description: 直播Fragment
 */
class DirectFragment :
    BaseVmDbFragment<CourseMainViewModel, FragmentDirectBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
    }
}
