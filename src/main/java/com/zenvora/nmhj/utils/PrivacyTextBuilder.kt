/*
 * Assembles the privacy dialog's consent paragraph, piece by piece, into one
 * SpannableStringBuilder. Each of the two document labels gets a ClickableSpan that opens
 * WebActivity with a title and a URL. buildWelcomeText fixes the order of the plain text and the
 * links.
 */
package com.zenvora.nmhj.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zenvora.nmhj.ui.activity.WebActivity

/**
 * The privacy dialog's welcome text, with the user agreement and privacy policy as links that
 * open WebActivity (the TextView needs a LinkMovementMethod for the clicks).
 */
class PrivacyTextBuilder(private val context: Context) {

    fun buildWelcomeText(): CharSequence {
        val text = SpannableStringBuilder("欢迎使用本应用！在使用前，请您仔细阅读")
        link(text, "《用户协议》", "用户协议", USER_AGREEMENT_URL)
        text.append("和")
        link(text, "《隐私政策》", "隐私政策", PRIVACY_POLICY_URL)
        text.append("，了解我们收集、使用个人信息的规则。点击“同意”即表示您已阅读并同意上述协议。")
        return text
    }

    private fun link(text: SpannableStringBuilder, label: String, title: String, url: String) {
        // The span runs from the length before the append to the length after it. It therefore
        // covers exactly the label, brackets included, whatever text came before.
        val start = text.length
        text.append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startActivity(Intent(context, WebActivity::class.java).apply {
                    putExtra("title", title)
                    putExtra("url", url)
                    // Starting an activity from a non-Activity context, such as the application
                    // context, requires a new task. An Activity context keeps the page in its own
                    // task.
                    if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }

            // Replaces the default link look with a fixed blue and no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = LINK_COLOR
                ds.isUnderlineText = false
            }
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        // The same documents the login dialogs link to.
        const val PRIVACY_POLICY_URL = "http://policy.example/app_h5/TVRnNE1qTT0=.html+?app=jrjczj&template=PrivacyDJ"
        const val USER_AGREEMENT_URL = "http://policy.example/app_h5/TVRnNE1qUT0=.html+?app=jrjczj&template=UserAgreementDJ"
        private val LINK_COLOR = Color.parseColor("#2972FE")
    }
}
