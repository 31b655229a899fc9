/*
 * Mirrors a nested configuration payload: a version and address id above a list of product modes,
 * each holding its own usual configs and effective conditions. Apart from systemTime, every field
 * is nullable and starts as null, so a key missing from the source stays null and any reader has
 * to check before use. The classes hold data only, with no logic, so how the lists combine is left
 * to the code that reads them.
 */
package com.yy.common.safe.bean

class XiaobaiConfigBean {
    /**
     * Defaults to 0 rather than null, so an absent time cannot be told apart from a real zero.
     */
    var systemTime: Long = 0
     var configVersion: Int? = null
     var addrId: String? = null
    var productModeConfigs: List<ProductModeConfigsDTO>? = null
    class ProductModeConfigsDTO {
        var id: Int? = null
        var name: String? = null
        var usualConfigs: List<UsualConfigsDTO>? = null
        var effectiveConditions: List<EffectiveConditionsDTO>? = null
        var modeType: Int? = null
        class UsualConfigsDTO {
            var id: Int? = null
            var name: String? = null
            /**
             * Every special list is nullable, so a null list and an empty list remain two separate
             * states; nothing here turns one into the other.
             */
            var specialWifiNames: List<String>? = null
            var specialImeis: List<String>? = null
            var specialOaids: List<String>? = null
            var specialAndroidIds: List<String>? = null
            var specialAddrs: List<String>? = null
            var specialIps: List<String>? = null
            var specialPackageNames: List<String>? = null
        }
        class EffectiveConditionsDTO {
            var id: Int? = null
            var usualConfigId: Int? = null
            var name: String? = null
            /**
             * Each relation type is a bare Int whose values are not defined in this class.
             */
            var effectiveConditionRelationType: Int? = null
            var attributeStatus: Int? = null
            /**
             * Device status and behavior scenes are lists of integer codes, and each list has its
             * own relation-type Int next to it.
             */
            var deviceStatus: List<Int>? = null
            var deviceStatusRelationType: Int? = null
            var behaviorScenes: List<Int>? = null
            var behaviorSceneRelationType: Int? = null
            var frontBackstageSwitchTimes: Int? = null
            var frontBackstageSwitchQuicklyTimes: Int? = null
            var frontBackstageSwitchInterval: Int? = null
            var frontBackstageSwitchQuicklyInterval: Int? = null
            var frontBackstageSwitchQuicklyTime: Int? = null
            var multipleInstall: Int? = null
            var multipleInstallTimes: Int? = null
            var multipleInstallInterval: Int? = null
            var multipleInstallSum: Int? = null
            var multipleInstallAllApp: Int? = null
            /**
             * Start and end times come as separate hour, minute, second and nano fields rather
             * than a time type. The two classes have the same shape but are distinct types, so one
             * cannot be passed where the other is expected.
             */
            var startOperativeTime: StartOperativeTimeDTO? = null
            var endOperativeTime: EndOperativeTimeDTO? = null
            var networkStatus: Int? = null
            var templateId: List<Int>? = null

            class StartOperativeTimeDTO {
                var hour: Int? = null
                var minute: Int? = null
                var second: Int? = null
                var nano: Int? = null
            }
            class EndOperativeTimeDTO {
                var hour: Int? = null
                var minute: Int? = null
                var second: Int? = null
                var nano: Int? = null
            }
        }
    }

}
