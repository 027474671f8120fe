package com.alvevex.viphd.ui.main.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.course.Teacher
import com.alvevex.viphd.utils.ImageLoader
import com.alvevex.viphd.widgets.CircleImageView

class TeacherAdapter(layoutResId: Int) : BaseQuickAdapter<Teacher, BaseViewHolder>(layoutResId) {

    private var mHasMore = false
    private var mMaxLimitCount = Int.MAX_VALUE

    /**
     * The new limit applies at the next item count. This call does not refresh the list by itself.
     */
    fun setLimitCount(max: Int) {
        mMaxLimitCount = max
    }

    /**
     * When there are more teachers than the limit, one extra row is reported for a "more" cell.
     * For example, a limit of 3 with 5 teachers gives 4 rows. Each count sets the flag anew, so a
     * shorter list shows its own last teacher.
     */
    override fun getDefItemCount(): Int {
        mHasMore = false
        if (mMaxLimitCount != Int.MAX_VALUE && super.getDefItemCount() > mMaxLimitCount) {
            mHasMore = true
            //限制为多一个item
            return mMaxLimitCount + 1
        }
        return super.getDefItemCount()
    }

    override fun convert(holder: BaseViewHolder, item: Teacher) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val ivHead = holder.getView<CircleImageView>(R.id.iv_head)
        // The extra last row shows the total count instead of its own teacher. In the example
        // above, row 3 reads "共5位".
        if (mHasMore && holder.absoluteAdapterPosition == (getDefItemCount() - 1)) {
            tvName.text = "共" + data.size + "位"
            ivHead.setImageResource(R.drawable.ic_tearcher_more)
        } else {
            tvName.text = "主讲老师：" + item.name
            ImageLoader.adapterLoadAvatar(ivHead, item.image)
        }
    }

}
