/*
 * Collects a name and a resident ID number in a full-screen, non-cancelable form, and calls
 * VerifyCallback.onVerified only when every check passes. The commit handler runs the checks in a
 * fixed order: non-empty name, ticked agreement box, isIDNumber format and checksum, then
 * getAgeFromIdCard of at least 14. The first failure shows a toast and keeps the dialog open.
 * getAgeFromIdCard relies on getIdCardBirthDayStr to cut the birth date out of a 15- or
 * 18-character number.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.hjq.shape.view.ShapeTextView
import com.zenvora.nmhj.ui.activity.WebActivity
import com.zenvora.nmhj.utils.HighlightTextUtils
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import java.util.Calendar

class RealNameAuthenticationDialog(context: Context, private val mCallBack: VerifyCallback) :
        BaseDialog(context, R.style.BaseDialog) {
    /**
     * Birth dates start at index 6 in both ID lengths. 15-character numbers carry a two-digit
     * year, so they get the "19" prefix to match the yyyyMMdd shape of the 18-character form.
     */
    private val ID_CARD_YEAR_INDEX = 6
    private val FIRST_ID_CARD_LENGTH = 15
    private val FIRST_ID_CARD_YEAR = "19"
    private val SECOND_ID_CARD_LENGTH = 18

    /**
     * Returns an 8-character yyyyMMdd string. For example, a 15-character number with "850312" at
     * indices 6..11 gives "19850312". Any other length gives null.
     */
    private fun getIdCardBirthDayStr(idCard: String): String? {
        when {
            idCard.length == FIRST_ID_CARD_LENGTH -> {
                return FIRST_ID_CARD_YEAR + idCard.substring(
                        ID_CARD_YEAR_INDEX,
                        ID_CARD_YEAR_INDEX + 6
                )
            }
            idCard.length == SECOND_ID_CARD_LENGTH -> {
                return idCard.substring(
                        ID_CARD_YEAR_INDEX,
                        ID_CARD_YEAR_INDEX + 8
                )
            }
            else -> {
                return null
            }
        }


    }


    interface VerifyCallback {
        fun onVerified()
    }

    @SuppressLint("ResourceAsColor")
    private fun initAttr() {
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        //设置全屏显示
        window!!.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = lp

        if (Build.VERSION.SDK_INT > 21) {
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window!!.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }


        val decorView = window
        if (decorView != null) {
            decorView.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }


    private fun initViewAndData() {
        val text_top = findViewById<TextView>(R.id.text_top)
        val text_bottom = findViewById<TextView>(R.id.text_bottom)
        val edit_name = findViewById<EditText>(R.id.edit_name)
        val edit_number = findViewById<EditText>(R.id.edit_number)
        val btn_commit = findViewById<ShapeTextView>(R.id.btn_commit)
        val check_agree = findViewById<CheckBox>(R.id.check_agree)
        text_top.text = HighlightTextUtils.highlightBoldColor(
                context.resources.getString(R.string.real_name_info),
                "认证信息不全", Color.parseColor("#349C66")
        )
        text_bottom.text = HighlightTextUtils.highlightBoldColor(
                context.resources.getString(R.string.real_name_info_botoom),
                "实名认证协议", Color.parseColor("#349C66")
        )

        setOnclickNoRepeat(text_bottom) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("title", "实名认证协议")
            intent.putExtra(
                    "url",
                    "https://html.appsite.example/privacy/real-name_certification.html"
            )
            context.startActivity(intent)
        }

        setOnclickNoRepeat(btn_commit) {

            // Only an exactly empty name is rejected; a name made only of spaces passes this
            // check.
            if (edit_name.text.toString() == "") {
                ToastUtils.v("姓名不能为空")
                return@setOnclickNoRepeat
            } else if (!check_agree.isChecked) {
                ToastUtils.v("请先勾选协议后提交")
                return@setOnclickNoRepeat
            } else if (!isIDNumber(edit_number.text.toString())) {
                ToastUtils.v("实名认证失败，请检查输入的信息是否正确")
                return@setOnclickNoRepeat
            } else {
                // Age is checked only after isIDNumber succeeds, so the length is 15 or 18 here
                // and getIdCardBirthDayStr does not return null.
                if (getAgeFromIdCard(edit_number.text.toString()) < 14) {
                    ToastUtils.v("抱歉，您还未满14周岁无法使用")
                    return@setOnclickNoRepeat
                }

                // The callback runs before dismiss, so the caller learns of success while the
                // dialog is still showing.
                mCallBack.onVerified()
                dismiss()


            }

        }

    }

    /**
     * 通过身份证获取年龄
     */
    fun getAgeFromIdCard(idCard: String): Int {
        // Stays 0 when the length is wrong or a parse throws, because the exception skips the
        // assignment below. 0 is under the 14-year limit used by the commit handler.
        var age = 0
        var year: Int
        var month: Int
        var day: Int
        try {
            val date = getIdCardBirthDayStr(idCard)
            if (date == null) {
                return age
            }
            year = Integer.parseInt(date.substring(0, 4))
            month = Integer.parseInt(date.substring(4, 6))
            // The date string is always 8 characters, so this takes the last two as the day.
            day = Integer.parseInt(date.substring(6, Integer.valueOf(date.length)))
            val d: Calendar
            d = Calendar.getInstance()
            // Calendar.MONTH is zero-based, hence the +1. The year difference drops by one if this
            // year's birthday has not come yet. For example, someone born in June of year Y and
            // checked in May of Y+14 gets 14, then 13.
            age = d.get(Calendar.YEAR) - year
            if (d.get(Calendar.MONTH) + 1 < month || d.get(Calendar.MONTH) + 1 == month && d.get(
                            Calendar.DATE
                    ) < day
            ) {
                age--
            }
        } catch (e: Exception) {

        }

        return age
    }


    /**
     * Returns true for a 15-character number that matches the pattern. An 18-character number also
     * needs its last character to equal the computed check character.
     */
    fun isIDNumber(IDNumber: String?): Boolean {
        if (IDNumber == null || "" == IDNumber) {
            return false
        }
        // 定义判别用户身份证号的正则表达式（15位或者18位，最后一位可以为字母）
        val regularExpression = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))" + "(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|" +
                "(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)"
        // The first alternative is the 18-character form with an 18, 19 or 20 century and a final
        // digit or X/x. The second is the 15-character all-digit form.
        if (Regex(regularExpression).matches(IDNumber)) {
            if (IDNumber.length == 18) {
                try {
                    val charArray = IDNumber.toCharArray()
                    // 前十七位加权因子
                    val idCardWi = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
                    // 验证位
                    val idCardY = arrayOf("1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2")
                    var sum = 0
                    val idCardWiSum: Int // 用来保存前17位各自乖以加权因子后的总和
                    for (i in 0..16) {
                        // The pattern guarantees that the first 17 characters are digits, so each
                        // converts to its value and is multiplied by the weight at the same index.
                        sum += Integer.valueOf(charArray[i].toString()) * idCardWi[i]
                    }
                    idCardWiSum = sum
                    // The remainder is 0..10 and indexes the 11-entry check-character table.
                    val idCardMod = idCardWiSum % 11
                    val idCardLast = charArray[17].toString()
                    // Both sides are uppercased so a lowercase x matches X.
                    if (idCardY[idCardMod].uppercase() == idCardLast.uppercase()) {
                        return true
                    } else {
                        println("身份证最后一位:" + idCardLast.uppercase() + "错误,正确的应该是:" + idCardY[idCardMod].uppercase())
                        return false
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    println("异常:$IDNumber")
                    return false
                }

            }
        } else {
            return false
        }
        // Reached only by a 15-character match, which has no check character to verify.
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_real_name_authentication)
        // Views are wired before the window attributes are applied; both need setContentView to
        // have inflated the layout first.
        initViewAndData()
        initAttr()
    }


}
