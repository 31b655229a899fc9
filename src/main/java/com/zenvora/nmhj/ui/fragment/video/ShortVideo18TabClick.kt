/*
 * Click handler that ignores the clicked view and sets the shared selectedTab to Tab.SHORTVIDEO18.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.view.View
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.utils.Tab

internal object ShortVideo18TabClick : ((View) -> Unit) {
    override fun invoke(it: View) {
            getEventViewModel().selectedTab.value = Tab.SHORTVIDEO18
    }
}
