package com.zenvora.nmhj.data.model.bean

import java.io.Serializable

/**
 *    desc   : 客服配置信息
 */
data class ServiceConfigBean(
    var customerServiceCenterConfig: ServiceCenterConfigBean?,
    var customerServiceCenterTemplate: ServiceCenterTemplateBean?
): Serializable
