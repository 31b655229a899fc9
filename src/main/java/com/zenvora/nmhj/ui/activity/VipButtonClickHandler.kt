/*
 * Click callback that writes true into the event view model's vipClickEvent.
 */
package com.zenvora.nmhj.ui.activity

import android.view.View
import com.zenvora.nmhj.app.getEventViewModel

object VipButtonClickHandler: (View) -> Unit {
    override fun invoke(view: View) {
        getEventViewModel().vipClickEvent.value = true
    }
}
