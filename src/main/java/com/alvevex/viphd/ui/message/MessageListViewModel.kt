/*
 * Loads messages of one type one page at a time and publishes the accumulated list and a has-more
 * flag through LiveData for the screen to observe. The page field is shared between calls: a clean
 * reload resets it to 1, and each successful response moves it forward, capped at the server's
 * total page count.
 */
package com.alvevex.viphd.ui.message

import androidx.lifecycle.MutableLiveData
import com.alvevex.viphd.base.arch.ext.request
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.data.bean.MessageInfoItem
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.service.api.configService

class MessageListViewModel : BaseViewModel() {

    /**
     * 页码
     */
    var page = 1

    /**
     * 总页码
     */
    private var totalPage : Int? = null

    /**
     * 消息列表
     */
    var mMessageLists: MutableLiveData<ArrayList<MessageInfoItem>> = MutableLiveData()

    /**
     * 是否有更多数据
     */
    var mHasMoreList : MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 消息列表接口
     * @param type  消息类型
     * @param needCleanList 是否需要清空列表
     */
    fun getMessageList(type : Int, needCleanList : Boolean = false) {
        if (needCleanList) {
            page = 1
        }
        request({ configService.getMessageListByType(type, page) }, { response ->
                totalPage = response?.total_page
                // This is computed before page advances, so with page 1 and total_page 3 it is
                // true.
                mHasMoreList.value = page < (totalPage ?: 0)
                response?.apply {
                    if (mMessageLists.value == null) {
                        // The first successful load stores the results as they are, whether or not
                        // a clean reload was asked for.
                        mMessageLists.value = results as ArrayList<MessageInfoItem>?
                    } else {
                        results?.let {
                            if (needCleanList) {
                                mMessageLists.value = ArrayList(it)
                            } else {
                                // The list is changed in place, so reassigning the same value on
                                // the next line is what notifies observers.
                                mMessageLists.value!!.addAll(it)
                                mMessageLists.value = mMessageLists.value
                            }
                        }
                    }
                    // For example, page 2 of 3 becomes 3, and page 3 of 3 stays 3.
                    page = (page + 1).coerceAtMost(response.total_page ?: 0)
                }
            },
            { errorInfo ->
                if (totalPage != null){
                    // The has-more flag is refreshed only if some earlier response has supplied a
                    // page count.
                    mHasMoreList.value = page < (totalPage ?: 0)
                }
                // Observers are notified again even though the list has not changed.
                mMessageLists.value = mMessageLists.value
                errorInfo.errorMsg.showToast()
            },
            if (needCleanList) mMessageLists.value.isNullOrEmpty() else page == 1)
    }

    /**
     * 消息标记已读
     * @param id  消息 id
     */
    fun readMsg(id : String) {
        // Success and failure are both ignored.
        request({ configService.readMsg(id) }, {
        }, {
        }, false)
    }

}
