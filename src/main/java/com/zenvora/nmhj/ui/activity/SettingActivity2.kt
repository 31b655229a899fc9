/*
 * Settings menu built directly on AppCompatActivity with the activity_setting_appstore layout.
 * onCreate binds each row to a handler. Three handlers open WebActivity with a title and url extra
 * for the user agreement, privacy policy and feedback pages; the other two open AboutActivity2 or
 * PersonRecommendActivity. Each launcher sets FLAG_ACTIVITY_NEW_TASK and swallows any exception
 * from building or starting the intent, so a failed launch leaves the menu on screen unchanged.
 */
package com.zenvora.nmhj.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.elvetor.ad.utils.XSystemUtil
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.utils.SystemPropertyUtils

class SettingActivity2 : AppCompatActivity() {


    private fun onBackClick(view: View) {
        finish()
    }

    private fun openUserAgreement(view: View) {
        try {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "用户协议")
            // The agreement and privacy URLs are fixed strings passed through as they are; the
            // template query is UserAgreementDJ here and PrivacyDJ below.
            intent.putExtra(
                "url",
                "http://docs.example/app_h5/TVRnNE1qUT0=.html+?app=jrjczj&template=UserAgreementDJ"
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    private fun openPrivacyPolicy(view: View) {
        try {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra(
                "url",
                "http://docs.example/app_h5/TVRnNE1qTT0=.html+?app=jrjczj&template=PrivacyDJ"
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    private fun openAbout(view: View) {
        try {
            val intent = Intent(this, AboutActivity2::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    private fun openFeedback(view: View) {
        try {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "意见反馈")
            // The query is built by plain string concatenation without URL encoding. It appends
            // the AppUtils.g value as appVersion, then SDK_INT, the XSystemUtil IMEI and Android
            // ID values, Build.MODEL, Build.BRAND and the ro.build.display.id property, passing
            // unknown as its default. For example, an SDK_INT of 34 yields &androidVersion=34. Any
            // value containing spaces or & is inserted as is.
            var url = "http://support.example/app_caigeniuren/help/index.html"
            url += "?appVersion=" + AppUtils.g()
            url += "&androidVersion=" + Build.VERSION.SDK_INT
            url += "&imei=" + XSystemUtil.getIMEI(YoYoApplication.appContext())
            url += "&phoneModel=" + Build.MODEL
            url += "&phoneBrand=" + Build.BRAND
            url += "&androidId=" + XSystemUtil.getAndroidId(YoYoApplication.appContext())
            url += "&flymeVersion=" + SystemPropertyUtils.getSystemProperty(
                "ro.build.display.id",
                "unknown"
            )
            intent.putExtra("url", url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    private fun openPersonRecommend(view: View) {
        try {
            val intent = Intent(this, PersonRecommendActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById lookups below, which all expect their ids
        // to exist in activity_setting_appstore.
        setContentView(R.layout.activity_setting_appstore)
        BarUtils.e(this, true)
        BarUtils.g(this)
        // Row ids map to screens: layout_yhxy to the user agreement, layout_yszc to the privacy
        // policy, layout_about to about, layout_yjfk to feedback and layout_gxhtj to personal
        // recommendation.
        findViewById<View>(R.id.iv_back).setOnClickListener {
            onBackClick(it)
        }

        findViewById<View>(R.id.layout_yhxy).setOnClickListener {
            openUserAgreement(it)
        }
        findViewById<View>(R.id.layout_yszc).setOnClickListener {
            openPrivacyPolicy(it)
        }
        findViewById<View>(R.id.layout_about).setOnClickListener {
            openAbout(it)
        }
        findViewById<View>(R.id.layout_yjfk).setOnClickListener {
            openFeedback(it)
        }
        findViewById<View>(R.id.layout_gxhtj).setOnClickListener {
            openPersonRecommend(it)
        }
    }
}
