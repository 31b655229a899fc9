package com.zenvora.nmhj.ui.fragment.approval

/**
 * Index callback that ignores the index it receives.
 */
internal object HandGuideIndexCallback : (Int) -> Unit {
    /**
     * The index is ignored, so calling this has no effect.
     */
    override fun invoke(index: Int) {
    }
}
