/*
 * Adapter that inflates the given layout for each HomeTab item; convert leaves every row as the
 * layout defines it.
 */
package com.alvevex.viphd.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.viphd.data.bean.HomeTab

class CourseDownloadAdapter(private val layoutResId: Int) :
    BaseQuickAdapter<HomeTab, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: HomeTab) {
    }
}
