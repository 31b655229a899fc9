/*
 * On click, sets the app-wide event view model's dramaGroupEvent to the dramaGroup of the bean
 * captured at construction, so observers of that value react.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.view.View
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean

internal class DramaGroupClickListener(private val shortDramaInfoVOListBean: ShortDramaInfoVOListBean) :
    (View) -> Unit {
    override fun invoke(it: View) {
        getEventViewModel().dramaGroupEvent.value = shortDramaInfoVOListBean.dramaGroup
    }
}
