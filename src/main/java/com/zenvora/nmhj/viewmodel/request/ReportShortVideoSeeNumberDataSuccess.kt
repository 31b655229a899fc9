/*
 * Ignores its argument and sets unlockResult on the app-level eventViewModel to true.
 */
package com.zenvora.nmhj.viewmodel.request

import com.zenvora.nmhj.app.eventViewModel

val reportShortVideoSeeNumberDataSuccess: (Any) -> Unit = {
    eventViewModel.unlockResult.value = true
}
