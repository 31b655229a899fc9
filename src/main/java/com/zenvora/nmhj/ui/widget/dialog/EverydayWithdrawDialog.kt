/*
 * Shows a non-cancelable dialog anchored to the bottom of the screen. It lists the daily
 * withdrawal entries passed in as mData, runs a marquee of generated withdrawal messages, and
 * shows a hint line built from the first entries' limitNum. onCreate sets the layout, then
 * initAttr styles the window, then initData fills the views, so every view lookup in initData
 * depends on setContentView having run first. show records the dialog in the application's
 * homePress field and reports an event. dismiss stops the adapter's countdown once the window has
 * closed.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.q
import com.google.gson.reflect.TypeToken
import com.zenvora.nmhj.app.YoYoApplication
import com.zenvora.nmhj.app.ext.setupRecyclerView
import com.zenvora.nmhj.app.util.ResArrayUtil
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.SoundEffectPlayer
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.BarrageViewBean
import com.zenvora.nmhj.data.model.bean.EverydayWithdrawBean
import com.zenvora.nmhj.ui.adapter.BarrageMarqueeAdapter
import com.zenvora.nmhj.ui.adapter.EverydayWithdrawAdapter
import com.zenvora.nmhj.ui.widget.CustomMarqueeView
import com.zenvora.nmhj.utils.HomePress
import com.zenvora.nmhj.utils.ReportUtils
import com.ym.jrjczj.R
import java.util.concurrent.CopyOnWriteArrayList
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

@SuppressLint("ResourceAsColor")
class EverydayWithdrawDialog(context: Context, val mData: CopyOnWriteArrayList<EverydayWithdrawBean>) :
    BaseDialog(context, R.style.BaseDialog) {

    /**
     * Created empty and filled with mData in initData; dismiss also reaches it to stop its
     * countdown.
     */
    private val everydayWithdrawAdapter: EverydayWithdrawAdapter by lazy {
        EverydayWithdrawAdapter(arrayListOf())
    }

    /**
     * Runs after setContentView, so the window exists. It spans the full width at the bottom over
     * a tinted background, and both back-key and outside-touch cancelling are turned off.
     */
    private fun initAttr() {
        window!!.run {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            //设置背景
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_bf000000)))

            //设置dialog外面可否点击(是否能关闭)
            setCancelable(false)
            setCanceledOnTouchOutside(false)

            val params = attributes
            //dialog占屏幕宽度
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            //显示位置
            params.gravity = Gravity.BOTTOM
            attributes = params
        }
    }

    private fun initData() {
        val barrageViewBeans = arrayListOf<BarrageViewBean>()
        //滚动消息初始化
        barrageViewBeans.clear()
        // Names and head image ids are shuffled separately, so each name gets a random head. One
        // branch below reads indices 0..49 and the other reads 50..99, so both arrays need at
        // least 100 entries.
        val strNames = context.resources.getStringArray(R.array.user_name_withdraw_barrage)
        val imgHeadIds = ResArrayUtil.instance.getResourceIds(R.array.user_head_withdraw_barrage)

        strNames.shuffle()
        imgHeadIds!!.shuffle()
        // True when the current millisecond count is even; it decides which half of the shuffled
        // name and head arrays feeds the marquee.
        val isOdd = System.currentTimeMillis() % 2 == 0L
        val typeToken = object : TypeToken<List<String>>() {}
        // Stored amounts go through formatSignificant. When nothing is stored or the list is
        // empty, the five fixed defaults are used without formatting.
        var extractMoneys = MmkvUtil.instance.getObject<List<String>>("current_withdraw_money", typeToken.type)
        var result = mutableListOf<String>()
        if (null == extractMoneys || extractMoneys.isEmpty()) {
            extractMoneys = listOf("0.3", "380", "500", "1000", "2000")
            result = extractMoneys.toMutableList()
        } else {
            result = extractMoneys.map { TextUtil.instance.formatSignificant(it.toString()) }.toMutableList()
        }
        // Builds a pool of exactly 100 amounts: 50 drawn from result, 40 whole numbers from 10 to
        // 100, and 10 tenths from 0.3 to 1.0. For example, a draw of 7 gives 7 / 10 = 0.7, stored
        // as "0.7元". After the shuffle, both branches use only the first 50.
        val getMoneyAmounts = mutableListOf<String>()
        for (i in 1..50) {
            val amount = result.random() + "元"
            getMoneyAmounts.add(amount)
        }
        for (i in 1..40) {
            val amount = (10..100).random().toString() + "元"
            getMoneyAmounts.add(amount)
        }
        for (i in 1..10) {
            val amount = ((3..10).random().toDouble() / 10).toString() + "元"
            getMoneyAmounts.add(amount)
        }
        getMoneyAmounts.shuffle()
        if (isOdd) {
            for (index in 1..50) {
                barrageViewBeans.add(
                    BarrageViewBean(
                        strNames[index - 1],
                        getMoneyAmounts[index - 1],
                        imgHeadIds[index - 1]
                    )
                )
            }
        } else {
            // index - 51 maps 51..100 back to 0..49 of the amount pool, while names and heads use
            // index - 1, which is 50..99.
            for (index in 51..100) {
                barrageViewBeans.add(
                    BarrageViewBean(
                        strNames[index - 1],
                        getMoneyAmounts[index - 51],
                        imgHeadIds[index - 1]
                    )
                )
            }
        }

        val customMarqueeView: CustomMarqueeView =
            findViewById<CustomMarqueeView>(R.id.custom_marquee_view)
        customMarqueeView.apply {
            setAdapter(BarrageMarqueeAdapter(barrageViewBeans))
        }
        val mCloseView = findViewById<ImageView>(R.id.img_close)
        val mTipView = findViewById<ImageView>(R.id.img_tips)
        // This is the only way for the user to close the dialog, since back presses and outside
        // touches are blocked.
        setOnclickNoRepeat(mCloseView) {
            ReportUtils.reportEvent("new_every_day_dialog_click_cancel")
            SoundEffectPlayer.play(4)
            dismiss()
        }
        // Opens the description dialog on top while this one stays open.
        setOnclickNoRepeat(mTipView) {
            q.i("Harlow", "class = EverydayWithdrawDialog,method = initData 跳转解释说明view")
            SoundEffectPlayer.play(4)
            val dialog = EverydayWithdrawDescribeDialog(context)
            dialog.show()
        }
        val mRecyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        mRecyclerView.setupRecyclerView(
            LinearLayoutManager(context),
            everydayWithdrawAdapter
        )
        everydayWithdrawAdapter.setData(mData)

        val tvWithDraw = findViewById<TextView>(R.id.tv_copy)

        // Highlights the limitNum values and 100% in red. With two or more entries only the first
        // two are used; for example, limits 5 and 10 give the keywords 5, 10 and 100%. An empty
        // mData leaves the text view as it is in the layout.
        if (mData.size > 1) {
            val firstNum = mData[0].limitNum.toString()
            val secondNum = mData[1].limitNum.toString()
            val text = "每日答对${firstNum}、${secondNum}题，100%获得抽奖机会，抽\n多少提多少"
            val keywords = listOf(firstNum, secondNum, "100%")
            val spannable = TextUtil.instance.highlightKeywords(text, "#ff2b3f", *keywords.toTypedArray()) //红
            tvWithDraw.text = spannable
        } else if (mData.size > 0) {
            val firstNum = mData[0].limitNum.toString()
            val text = "每日答对${firstNum}题，100%获得抽奖机会，抽\n多少提多少"
            val keywords = listOf(firstNum, "100%")
            val spannable = TextUtil.instance.highlightKeywords(text, "#ff2b3f", *keywords.toTypedArray()) //红
            tvWithDraw.text = spannable
        }

    }

    /**
     * The countdown is cancelled after super.dismiss, so it keeps running for as long as the
     * dialog is shown.
     */
    override fun dismiss() {
        super.dismiss()
        everydayWithdrawAdapter?.cancelCountdown()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_everyday_withdraw)
        initAttr()
        initData()
    }

    /**
     * super.show runs onCreate on the first show, so the views are ready before the flag and the
     * event are recorded.
     */
    override fun show() {
        super.show()
        YoYoApplication.instance().homePress = HomePress.every_day_dialog
        ReportUtils.reportEvent("new_every_day_dialog_show")
    }

    /**
     * Consumes only the first back-press event and reports it, so the dialog stays open; repeated
     * events go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            ReportUtils.reportEvent("new_every_day_dialog_click_back")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
