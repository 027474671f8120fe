/*
 * Horizontally scrolling row of tabs built as RadioButtons inside one RadioGroup, with sizes and
 * padding read from XML attributes at construction. setTabList clears the group and rebuilds the
 * buttons. It installs a checked-change listener first, so that checking a tab by tap, by select
 * or by the automatic first-tab selection recolors the buttons and reports the checked title.
 * mCurrentSelectStr holds the last reported title. The single OnItemClickListener also receives
 * null from resetSelect.
 */
package com.alvevex.viphd.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.alvevex.viphd.R
import com.alvevex.viphd.extensions.binding.toPx

class YTTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {
    private val mParent: RadioGroup
    /**
     * While true during a rebuild, the first tab added is checked and the flag is then cleared;
     * setTabList sets it from its selectFirst argument before each rebuild.
     */
    private var mIsFirstLoad: Boolean = true; // 是否是第一次加载
    /**
     * Sizes are in pixels. The 40 is used as raw pixels when ytItemHeight is absent, and a zero in
     * the other sizes leaves the button's default.
     */
    private var itemHeight = 40f;
    private var itemMinWidth = 0f;
    private var itemWidthStart = 0f;
    private var itemWidthEnd = 0f;
    private var itemWidthJust = false
    var mCurrentSelectStr: String? = null
    interface OnItemClickListener {
        fun onItemSelect (item:String?);
    }
    private var mOnItemClickListener: OnItemClickListener? = null
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.YTTabLayout)
        // Each value keeps its default above when the attribute is not set.
        itemWidthJust = array.getBoolean(R.styleable.YTTabLayout_ytItemWidthJust,false)
        itemHeight = array.getDimension(R.styleable.YTTabLayout_ytItemHeight,itemHeight);
        itemWidthStart = array.getDimension(R.styleable.YTTabLayout_ytItemWidthPaddingStart,itemWidthStart);
        itemWidthEnd = array.getDimension(R.styleable.YTTabLayout_ytItemWidthPaddingEnd,itemWidthEnd);
        itemMinWidth = array.getDimension(R.styleable.YTTabLayout_ytItemMinWidth,itemMinWidth);
        mIsFirstLoad = array.getBoolean(R.styleable.YTTabLayout_ytSelectFirst,mIsFirstLoad);
        array.recycle();
        isHorizontalScrollBarEnabled = false
        mParent = RadioGroup(context)
        mParent.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mParent.orientation = LinearLayout.HORIZONTAL
        addView(mParent)
    }

    private fun initView(tabList:List<String>?) {
        // Registered before any button is added, so the initial setChecked below also goes through
        // it. RadioGroup gives generated ids to id-less buttons when they are added, which is what
        // lets checkedId be looked up here.
        mParent.setOnCheckedChangeListener { _, checkedId ->
            // clearCheck in resetSelect reports -1, which has no button.
            val checkedButton = mParent.findViewById<RadioButton>(checkedId) ?: return@setOnCheckedChangeListener
            try {
                val rbCount = mParent.childCount
                if (rbCount > 0) {
                    // The checked button turns white and all others go back to color_title, so
                    // only checked tabs look selected.
                    for (i in 0 until  rbCount) {
                        val rb = mParent.getChildAt(i) as RadioButton
                        if (rb.isChecked) {
                            rb.setTextColor(resources.getColor(R.color.white))
                        } else {
                            rb.setTextColor(resources.getColor(R.color.color_title))
                        }
                    }
                }
            } catch (e: Exception) {

            }
            mCurrentSelectStr = checkedButton.text.toString()
            mOnItemClickListener?.onItemSelect(checkedButton.text.toString())
        }

        tabList?.forEachIndexed { index, title ->
            val item = addTabItem(title)
            // Example: with selectFirst true and tabs A, B, C, A is checked right after it is
            // added and the listener reports A; B and C are then added unchecked.
            if (mIsFirstLoad && index == 0) {
                item.setChecked(true)
                mIsFirstLoad = false
            }
        }
    }

    fun setTabList(tabList:List<String>, selectFirst:Boolean = true) {
        mIsFirstLoad = selectFirst
        mParent.removeAllViews()
        initView(tabList)
    }

    /**
     * Unchecks every tab and clears the group's checked id, so the next tap checks again, then
     * notifies with null.
     */
    fun resetSelect(){
        val rbCount = mParent.childCount
        if (rbCount > 0) {
            for (i in 0 until  rbCount) {
                val item = mParent.getChildAt(i)
                if (item is RadioButton) {
                    item.isChecked = false
                }
            }
        }
        mParent.clearCheck()
        mCurrentSelectStr = null
        mOnItemClickListener?.onItemSelect(null)
    }

    fun setOnItemClickListener (listener:OnItemClickListener) {
        mOnItemClickListener = listener
    }

    private fun addTabItem(title:String):RadioButton{
        val item = RadioButton(context)
        item.buttonDrawable = null
        item.gravity = Gravity.CENTER
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,itemHeight.toInt())
        // Each tab gets a trailing gap of 20 converted by toPx, so the last tab has it too.
        lp.marginEnd = 20.toPx(this)
        item.setBackgroundResource(R.drawable.selector_tablayout_item)
        item.text = title
        // A zero or negative attribute leaves the button's own minimum width.
        if (itemMinWidth > 0) {
            item.minWidth = itemMinWidth.toInt()
        }
        // Setting either side replaces all padding and zeroes the top and bottom; for example,
        // start 12 and end 0 give padding 12, 0, 0, 0.
        if (itemWidthStart > 0 || itemWidthEnd > 0) {
            item.setPadding(itemWidthStart.toInt(),0,itemWidthEnd.toInt(),0)
        }
        item.setTextColor(resources.getColor(R.color.color_title))
        item.paint.typeface = Typeface.DEFAULT_BOLD
        mParent.addView(item,lp)
        return item
    }

    /**
     * Checks the tab at index, unchecks the rest, then reports mCurrentSelectStr. An index outside
     * 0 until childCount checks nothing, so the previous title stays in place and is reported
     * again.
     */
    fun select(index: Int) {
        val rbCount = mParent.childCount
        if (rbCount > 0) {
            for (i in 0 until  rbCount) {
                val item = mParent.getChildAt(i)
                if (item is RadioButton) {
                    if (index == i) {
                        item.isChecked = true
                        mCurrentSelectStr = item.text.toString()
                    } else {
                        item.isChecked = false
                    }
                }
            }
        }
        mOnItemClickListener?.onItemSelect(mCurrentSelectStr)
    }
}
