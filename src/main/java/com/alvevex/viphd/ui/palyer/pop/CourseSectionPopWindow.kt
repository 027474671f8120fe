package com.alvevex.viphd.ui.palyer.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.alvevex.viphd.R
import com.alvevex.viphd.data.bean.outline.CourseSection
import com.alvevex.viphd.ui.palyer.adapter.SectionAdapter

/**
 * Section picker of the player. It is kept and shown again, so [setSectionList] may run before
 * and after it is first shown. A pick or a tap beside the list closes it.
 */
class CourseSectionPopWindow(
    sectionList: ArrayList<CourseSection>?,
    private val listener: OnSelectCourseSectionListener,
    context: Context
) : FullScreenPopupView(context) {

    interface OnSelectCourseSectionListener {
        fun onItemSelect(item: CourseSection)
    }

    private val adapter = SectionAdapter(R.layout.item_player_section).apply {
        setList(sectionList)
        setOnItemClickListener { _, _, position ->
            listener.onItemSelect(getItem(position))
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_player_section_layout
    }

    override fun onCreate() {
        super.onCreate()
        popupImplView.setOnClickListener { dismiss() }
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CourseSectionPopWindow.adapter
        }
    }

    /**
     * Replaces the rows and highlights the section whose uuid is [currentUuid].
     */
    fun setSectionList(currentUuid: String, list: ArrayList<CourseSection>?) {
        adapter.mSectionId = currentUuid
        adapter.setList(list)
    }
}
