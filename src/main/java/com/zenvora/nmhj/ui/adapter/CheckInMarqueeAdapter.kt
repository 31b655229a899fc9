/*
 * Builds check-in marquee rows: createView inflates item_check_in_marquee_view, and bindView
 * writes a colored message and a round 100-pixel avatar for one CheckInBarrageBean. The message
 * depends on the bean's day and on a "prizeKeyword" string read from MMKV. Day 0 gives a plain
 * name-and-amount message. Any other day inserts the stored keyword, and when the keyword is empty
 * it uses a day ordinal taken from chineseNumbers.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.CheckInBarrageBean
import com.zenvora.nmhj.ui.widget.CircleCropTransform
import com.zenvora.nmhj.ui.widget.CustomMarqueeView
import com.ym.jrjczj.R

class CheckInMarqueeAdapter(datas: List<CheckInBarrageBean>?) :
    MarqueeAdapter<CheckInBarrageBean?>(datas) {
    /**
     * Chinese numerals one to nine at indices 0 to 8; a day value is used directly as the index,
     * so only 0 to 8 can be looked up without an exception.
     */
    private val chineseNumbers = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九")

    override fun bindView(view: View?, convertView: View?, position: Int) {
        var tv_marquee_content = convertView?.findViewById<TextView>(R.id.tv_marquee_content)
        var img_marquee_head = convertView?.findViewById<ImageView>(R.id.img_marquee_head)
        var user_name = getDatas()?.get(position)?.userName.toString() + ""
        var amount=getDatas()?.get(position)?.amount.toString() + ""

        // A null bean makes this comparison false, so control goes to the else branch, where the
        // ordinal path force-unwraps day and throws.
        if(getDatas()?.get(position)?.day==0){
            tv_marquee_content?.let {
                // The color #FFFFEB1E is given as a ForegroundColorSpan twice, once after the name
                // piece and once after the amount piece.
                val span = SpanUtils()
                    .a("恭喜"+user_name)
                    .setSpans(ForegroundColorSpan(Color.parseColor("#FFFFEB1E")))
                    .a("获得")
                    .a(amount)
                    .setSpans(ForegroundColorSpan(Color.parseColor("#FFFFEB1E")))
                    .d()
                it.text = span

            }

        }else{
            // The !! throws if MmkvUtil returns null, and the empty default sends a missing key to
            // the ordinal branch.
            var key= MmkvUtil.getString("prizeKeyword", "")!!
            if (key.isNotEmpty()){
                tv_marquee_content?.let {
                    val span = SpanUtils()
                        .a("恭喜"+user_name)
                        .a(" "+ MmkvUtil.getString(
                            "prizeKeyword",
                            ""
                        )!!+" ")
                        .setSpans(ForegroundColorSpan(Color.parseColor("#FFFFEB1E")))
                        .a("获得")
                        .a(amount)
                        .setSpans(ForegroundColorSpan(Color.parseColor("#FFFFEB1E")))
                        .d()
                    it.text = span

                }

            }else{
                tv_marquee_content?.let {
                    val span = SpanUtils()
                        .a("恭喜"+user_name)
                        .a("第"+chineseNumbers[getDatas()?.get(position)?.day!!]+"天")
                        .setSpans(ForegroundColorSpan(Color.parseColor("#FFFFEB1E")))
                        .a("获得")
                        .a(amount)
                        .setSpans(ForegroundColorSpan(Color.parseColor("#FFFFEB1E")))
                        .d()
                    it.text = span

                }
            }

        }

        // override asks Glide for a 100 by 100 pixel image before the circle crop; view and the
        // avatar view are force-unwrapped.
        Glide.with(view!!.context)
            .load(getDatas()?.get(position)?.headPictureId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .override(100, 100)
            .error(R.drawable.wx_default_head_view)
            .placeholder(R.drawable.wx_default_head_view)
            .transform(CircleCropTransform())
            .into(img_marquee_head!!)
    }

    override fun createView(view: CustomMarqueeView?): View {
        return LayoutInflater.from(view?.context)
            .inflate(R.layout.item_check_in_marquee_view, null)

    }

}
