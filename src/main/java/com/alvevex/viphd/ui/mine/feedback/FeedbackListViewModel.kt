/*
 * Pages through the feedback history from the config service into LiveData, and loads the detail
 * of a single feedback entry. getFeedbackHistory reads and advances the shared page counter,
 * replaces the list on a refresh and appends to it otherwise, and updates mHasMoreList so the view
 * knows whether another page exists. getFeedbackDetail is independent of paging and publishes null
 * when it fails.
 */
package com.alvevex.viphd.ui.mine.feedback

import androidx.lifecycle.MutableLiveData
import com.alvevex.viphd.base.arch.ext.request
import com.alvevex.viphd.base.arch.viewmodel.BaseViewModel
import com.alvevex.viphd.data.bean.FeedbackDetail
import com.alvevex.viphd.data.bean.FeedbackResult
import com.alvevex.viphd.extensions.showToast
import com.alvevex.viphd.service.api.getConfigService

class FeedbackListViewModel : BaseViewModel() {

    private var page: Int = 1

    var mFeedbackLists = MutableLiveData<ArrayList<FeedbackResult>>()  // 反馈列表

    private var totalPage: Int? = null
    var mHasMoreList = MutableLiveData<Boolean>()

    var mFeedbackDetailInfo = MutableLiveData<FeedbackDetail?>() // 反馈详情

    /**
     * 获取反馈列表
     *
     * @param needCleanList Boolean
     */
    fun getFeedbackHistory(needCleanList: Boolean = false) {
        if (needCleanList) {
            page = 1
        }

        // mHasMoreList is computed before page advances, so page 1 with total_page 3 gives true.
        // The loading dialog shows on the first page, or on a refresh only while the list is still
        // empty.
        request(
            block = { getConfigService().feedbackList(page) },
            success = { response ->
                totalPage = response?.total_page
                mHasMoreList.value = page < (totalPage ?: 0)
                response?.let { noNull ->
                    if (mFeedbackLists.value == null) {
                        // The first successful load assigns the results directly, whether or not
                        // it was a refresh.
                        mFeedbackLists.value = noNull.results
                    } else {
                        noNull.results?.let {
                            if (needCleanList) {
                                mFeedbackLists.value = it
                            } else {
                                mFeedbackLists.value?.addAll(it)
                                // re-post the same list so observers refresh
                                mFeedbackLists.value = mFeedbackLists.value
                            }
                        }
                    }
                    // Moves to the next page, capped at total_page: page 2 of 5 becomes 3, while
                    // page 5 of 5 stays 5.
                    page = (page + 1).coerceAtMost(
                        noNull.total_page ?: 0
                    )
                }
            },
            error = {
                if (totalPage != null) {
                    // On failure, mHasMoreList is recomputed from the last known total, and the
                    // unchanged list is re-posted so observers are still notified.
                    mHasMoreList.value = page < (totalPage ?: 0)
                }
                mFeedbackLists.value = mFeedbackLists.value
                it.errorMsg.showToast()
            },
            isShowDialog = if (needCleanList) mFeedbackLists.value.isNullOrEmpty() else page == 1
        )
    }

    /**
     * 获取反馈详情
     * @param id String 反馈Id
     */
    fun getFeedbackDetail(id: String) {
        request(
            block = { getConfigService().getFeedbackDetail(id) },
            success = { mFeedbackDetailInfo.value = it },
            error = {
                mFeedbackDetailInfo.value = null
            },
            isShowDialog = false
        )
    }
}
