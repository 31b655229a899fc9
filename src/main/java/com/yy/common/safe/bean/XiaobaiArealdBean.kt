/*
 * Holds one IP lookup with its region, city, area and protect time, stamped with a system time.
 */
package com.yy.common.safe.bean

class XiaobaiArealdBean {
    var systemTime: Long = 0
    var ip: String = ""
    var region: String = ""
    var cityId: String = ""
    var city: String = ""
    var area: String = ""
    var protectTime: String = ""
}
