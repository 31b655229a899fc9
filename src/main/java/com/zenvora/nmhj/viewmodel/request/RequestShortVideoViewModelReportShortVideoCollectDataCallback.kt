/*
 * Success handler for the collect report: it adjusts a locally stored like counter, refreshes user
 * properties, and then signals the view model and the app-wide event holder.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil

class RequestShortVideoViewModelReportShortVideoCollectDataCallback(private val isChaseDrama: Int,
                                                                    private val viewModel: RequestShortVideoViewModel,
                                                                    private val shortDramaId: Long) : (Any) -> Unit {
    // Updates the stored like count for the chase toggle and notifies observers
    override fun invoke(it: Any) {
        // Any value other than 1 decrements the counter. The read defaults to 0, so an unchase
        // with no stored value writes -1.
        if (isChaseDrama == 1) {
            MmkvUtil.putInt("drama_like_num", MmkvUtil.getInt("drama_like_num", 0) + 1)
            YoYoApplication.getInstance().setSSUserProperties()
        } else {
            MmkvUtil.putInt("drama_like_num", MmkvUtil.getInt("drama_like_num", 0) - 1)
            YoYoApplication.getInstance().setSSUserProperties()
        }
        viewModel.reportResult.value = true
        // The id is posted on the shared eventViewModel, so observers outside this view model
        // learn which drama changed.
        eventViewModel.shortDramaIdLiveData.value = shortDramaId
    }
}
