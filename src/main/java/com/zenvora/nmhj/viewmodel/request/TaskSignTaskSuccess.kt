package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.app.eventViewModel
import com.zenvora.nmhj.data.model.bean.AlipaySignBean

/**
 * Publishes the received sign info through the app-wide event view model.
 */
internal object TaskSignTaskSuccess : Function1<AlipaySignBean, Unit> {
    override fun invoke(it: AlipaySignBean) {
        // Each assignment replaces the previous sign info; observers only ever see the latest one.
        eventViewModel.alipaySignEvent().value = it
    }
}
