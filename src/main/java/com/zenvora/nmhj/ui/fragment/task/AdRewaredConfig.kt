package com.zenvora.nmhj.ui.fragment.task

/**
 * Options of one task-tab reward ad request: currentOnlyTag is the id of the task the ad is
 * watched for (the same id the show callback gets), so the reward can be matched to its task.
 */
class AdRewaredConfig {
    var currentOnlyTag: Int = 0
}
