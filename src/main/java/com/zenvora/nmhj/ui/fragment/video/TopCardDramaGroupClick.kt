/*
 * On click, publishes the bean's dramaGroup to the shared event view model's dramaGroupLiveData,
 * where observers receive it.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.view.View
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean

internal class TopCardDramaGroupClick(
    private val shortDramaInfoVOListBean: ShortDramaInfoVOListBean
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        getEventViewModel().dramaGroupLiveData.value = shortDramaInfoVOListBean.dramaGroup
    }
}
