/*
 * Shows one marquee row per BarrageViewBean. createView inflates the row layout, and bindView
 * fills it for a position with a sentence built from that bean's name and amount, plus a round
 * avatar loaded by Glide. Both methods read the list kept by MarqueeAdapter through getDatas.
 */
package com.zenvora.nmhj.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.BarrageViewBean
import com.zenvora.nmhj.ui.widget.CircleCropTransform
import com.zenvora.nmhj.ui.widget.CustomMarqueeView
import com.ym.jrjczj.R

class BarrageMarqueeAdapter(datas: List<BarrageViewBean?>?) : MarqueeAdapter<BarrageViewBean?>(datas) {
    override fun bindView(view: View?, convertView: View?, position: Int) {

        var tv_marquee_content = convertView?.findViewById<TextView>(R.id.tv_marquee_content)
        // A null name or amount becomes the text "null" through toString, so the check below skips
        // only empty strings.
        var user_name = getDatas()?.get(position)?.userName.toString() + ""
        var amount = getDatas()?.get(position)?.amount.toString() + ""
        // For name "A" and amount 5 this gives "恭喜A抽中5，10分钟前成功提现!".
        var content = "恭喜" + user_name + "抽中" + amount + "，10分钟前成功提现!"
        if (user_name.isNotEmpty() && amount.isNotEmpty()) {
            tv_marquee_content?.text = TextUtil.highlightKeywords(
                content,
                "#FFEA7B",
                user_name,
                amount,
            )
        }
        var img_marquee_head=convertView?.findViewById<ImageView>(R.id.img_marquee_head)
        // view and the avatar ImageView are force-unwrapped, so a null view or a layout without
        // img_marquee_head throws here.
        Glide.with(view!!.context)
            .load(getDatas()?.get(position)?.headPictureId)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .error(R.drawable.wx_default_head_view)
            .placeholder(R.drawable.wx_default_head_view)
            .transform(CircleCropTransform())
            .into(img_marquee_head!!)



    }

    override fun createView(view: CustomMarqueeView?): View {
        return LayoutInflater.from(view?.context)
            .inflate(R.layout.item_marquee_view, null)

    }
}
