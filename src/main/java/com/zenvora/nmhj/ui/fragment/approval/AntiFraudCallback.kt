/*
 * Gives RiskConfigUtils a callback whose success and failure handlers both do nothing.
 */
package com.zenvora.nmhj.ui.fragment.approval

import com.zenvora.nmhj.commonfunction.antifraud.RiskConfigUtils

class AntiFraudCallback : RiskConfigUtils.ConfigCallback {

    override fun onSuccess() {
    }

    override fun onFailed() {
    }
}
