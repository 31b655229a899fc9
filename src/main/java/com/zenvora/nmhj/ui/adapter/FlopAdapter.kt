/*
 * Runs a pick-one-of-nine card flip over BonusesBean items. A tap calls flipCard with isSelected
 * true, which accepts only the first pick, notifies the FlipCallback, starts a PAG animation on
 * that card and swaps the best cash prize into it before flipping. Each flip is two 300 ms
 * animations chained by listeners: CardFlipListener hides the card back and shows the prize, then
 * RevealListener, for the picked card only, flips the other eight cards with isSelected false. All
 * view lookups go through recyclerView.findViewHolderForLayoutPosition, so every position touched
 * must be laid out.
 */
package com.zenvora.nmhj.ui.adapter

import android.os.Build
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.BonusesBean
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.libpag.PAGFile
import org.libpag.PAGView
import java.util.Collections

class FlopAdapter (mData: ArrayList<BonusesBean>) : BaseQuickAdapter<BonusesBean, BaseViewHolder>(R.layout.item_flop,mData){

    private var callback: FlipCallback? = null

    /**
     * Set on the first selected flip and never cleared, so one adapter accepts a single pick;
     * unselected flips ignore it.
     */
    private var hasPicked = false

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
       var bean =  data[position]
        var ivCard = holder.getView<ImageView>(R.id.iv_card)
        var ivPrizeType = holder.getView<ImageView>(R.id.iv_prize)
        var pagView = holder.getView<PAGView>(R.id.pag_view)
        var rlContent = holder.getView<RelativeLayout>(R.id.rl_content)
        bindPrize(bean, holder.getView<ImageView>(R.id.iv_type), holder.getView<TextView>(R.id.tv_amount))
        // The click captures the position at bind time, and a second tap returns early in flipCard
        // because hasPicked is already set.
        setOnclickNoRepeat(ivCard) {
            flipCard(position, true)
        }
    }

    /**
     * Finds the type 3 item with the largest rewardMoney and exchanges it with the picked
     * position, both on screen and in data. For example, picking 0 while index 6 holds the top
     * type 3 reward of 10 repaints card 0 with that reward and card 6 with card 0's old prize,
     * then swaps entries 0 and 6. With no type 3 item nothing changes; if the pick already holds
     * the best reward, both binds repaint the same card and the swap changes nothing.
     */
    fun swapWithBestReward(position: Int) {
        // Starting at -1 lets any reward of zero or more become the first maximum.
        var maxValue = -1;
        var maxIndex = -1;
        data.forEachIndexed { index, bonusesBean ->
            if (bonusesBean.type == 3) {
                if (bonusesBean.rewardMoney > maxValue) {
                    maxValue = bonusesBean.rewardMoney
                    maxIndex = index
                }
            }
        }
        if (maxIndex != -1) {
            //位置1上的和最大值对应的item交换位置
            val selectedHolder = recyclerView.findViewHolderForLayoutPosition(position) as BaseViewHolder
            bindPrize(data[maxIndex],
                selectedHolder.getView<ImageView>(R.id.iv_type),
                selectedHolder.getView<TextView>(R.id.tv_amount))
            val bestHolder = recyclerView.findViewHolderForLayoutPosition(maxIndex) as BaseViewHolder
            bindPrize(data[position],
                bestHolder.getView<ImageView>(R.id.iv_type),
                bestHolder.getView<TextView>(R.id.tv_amount))
            // The data swap comes after both repaints, which read the entries at their old
            // indices.
            Collections.swap(data, maxIndex, position)
        }
    }

    fun setCallback(callBack: FlipCallback){
        this.callback = callBack
    }



    fun flipCard(position: Int, isSelected: Boolean) {
        // Only the first pick counts, the player's tap or the idle timer's.
        if (isSelected) {
            if (hasPicked) return
            hasPicked = true
        }
        // The holder for this position must be laid out, because the cast does not accept null.
        var holder = recyclerView.findViewHolderForLayoutPosition(position) as BaseViewHolder
        if (isSelected) {
            //选中
            if (callback != null) {
                callback?.onFlip()
            }
            var pagView = holder.getView<PAGView>(R.id.pag_view)
            val pagFile = PAGFile.Load(context.assets, "pag_flop.pag")
            pagView.visibility = View.VISIBLE
            pagView.setComposition(pagFile)
            pagView.setRepeatCount(-1)
            pagView.play()
            // Swapping before the back animation starts means the face revealed afterwards already
            // shows the best reward.
            swapWithBestReward(position)
        }
        //翻牌动画
        var ivCard: ImageView? = holder.getView(R.id.iv_card)
        var ivPrizeType: ImageView? = holder.getView(R.id.iv_prize)
        var rlContent: RelativeLayout? = holder.getView(R.id.rl_content)
        var pagView = holder.getView<PAGView>(R.id.pag_view)
        var animaBack = AnimationUtils.loadAnimation(context, R.anim.anima_back);
        animaBack.duration = 300
        animaBack.setAnimationListener(CardFlipListener(ivCard,rlContent,isSelected,ivPrizeType,this,position))
        // When this animation ends, CardFlipListener swaps the back for the content and starts
        // revealCard.
        ivCard!!.startAnimation(animaBack)
    }

    /**
     * Plays the open animation on the revealed content; its RevealListener decides whether the
     * remaining cards follow.
     */
    fun revealCard(other: View, position: Int, isSelected: Boolean) {
        //翻牌动画
        var animaOpen = AnimationUtils.loadAnimation(context, R.anim.anima_open);
        animaOpen.duration = 300
        animaOpen.setAnimationListener(RevealListener(isSelected,position,this))
        other.startAnimation(animaOpen)
    }

    class RevealListener (private val isSelected:Boolean,private val position:Int,private val adapter: FlopAdapter)
    : Animation.AnimationListener{
        override fun onAnimationStart(animation: Animation?) {
        }

        /**
         * Only the picked card's reveal cascades: it flips positions 0 to 8, except its own, with
         * isSelected false. Those flips do not cascade again, so each card flips once.
         */
        override fun onAnimationEnd(animation: Animation?) {
            if (isSelected) {
                for (i in 0..8) {
                    if (i != position) {
                        val holder = adapter.recyclerView.findViewHolderForLayoutPosition(i) as BaseViewHolder
                        adapter.flipCard(i, false)
                    }
                }
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }
    class CardFlipListener(private val ivCard: ImageView?,private val rlContent: RelativeLayout?,private val isSelected:Boolean,
                           private val ivPrizeType: ImageView?,private val adapter: FlopAdapter,private val position:Int) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            ivCard?.visibility = View.GONE
            rlContent?.visibility = View.VISIBLE
            // Only the picked card shows the prize marker; the others reveal their contents
            // without it.
            if (isSelected) {
                ivPrizeType?.visibility = View.VISIBLE
            } else {
                ivPrizeType?.visibility = View.GONE
            }
            adapter.revealCard(rlContent!!,position,isSelected)
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

    }

    override fun convert(holder: BaseViewHolder, item: BonusesBean) {

    }

    /**
     * Type 1 shows a red packet count, type 2 an ingot count, and any other type, including 3, a
     * cash amount.
     */
    fun bindPrize(item: BonusesBean, iv: ImageView, tv: TextView) {
        if (item.type == 1) {
            iv.setImageResource(R.drawable.icon_flop_type_redbag)
            tv.text = TextUtil.formatSignificant(item.rewardMoney.toString()) + "个红包"
        } else if (item.type == 2) {
            iv.setImageResource(R.drawable.icon_flop_type_ingots)
            tv.text = TextUtil.formatSignificant(item.rewardMoney.toString()) + "个元宝"
        } else {
            iv.setImageResource(R.drawable.icon_flop_type_wechat)
            tv.text = TextUtil.formatSignificant(item.rewardMoney.toString()) + "元现金"
        }
    }

    interface FlipCallback {
        fun onFlip()
    }
}
