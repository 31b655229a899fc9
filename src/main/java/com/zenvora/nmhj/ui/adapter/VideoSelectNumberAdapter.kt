/*
 * Binds a grid of video numbers. The selected number gets a looping PAG animation, numbers above
 * unlockedCount get a lock, and the last vipCount numbers get a VIP lock for non-VIP users. Each
 * click sorts the number as unlocked or not and as VIP-only or not, rereading unlockedCount and
 * the stored vip_status flag, and passes both results to OnNumberClickListener.
 */
package com.zenvora.nmhj.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.layout.ShapeRelativeLayout
import com.zenvora.nmhj.app.util.MmkvUtil
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.libpag.PAGFile
import org.libpag.PAGView

class VideoSelectNumberAdapter(unlockedCount: Int, val totalCount: Int, val vipCount: Int, var selectedPosition:Int, mData: ArrayList<Int>, val callBack: OnNumberClickListener) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.dialog_short_video_select_number_item, mData) {
    /**
     * Mutable so the caller can raise it. Bound rows show a new value only after they are rebound,
     * but clicks read it at click time.
     */
    var unlockedCount = unlockedCount
    /**
     * 点击回调监听器
     */
    interface OnNumberClickListener {
        fun onNumberClick(
            position: Int,
            isUnlocked: Boolean,
            isVipOnly: Boolean
        )
    }


    override fun convert(holder: BaseViewHolder, item: Int) {
        bindNumberItem(holder, item)
    }

    protected fun bindNumberItem(holder: BaseViewHolder, index: Int) {
        val videoNumberItem = holder.getView<ShapeRelativeLayout>(R.id.video_number_item)
        val iconSj = holder.getView<PAGView>(R.id.icon_sj)
        val iconLock = holder.getView<ImageView>(R.id.icon_lock)
        // selectedPosition is compared with the item value, not with the adapter position.
        if(index == selectedPosition){ //是选中的
            videoNumberItem.getShapeDrawableBuilder().apply {
                l(Color.parseColor("#FFB72C"))
                e()
            }

            holder.setVisible(R.id.icon_sj,true)
            holder.setVisible(R.id.icon_video_number,false)
            val  composition = PAGFile.Load(context.getAssets(), "pag_short_video_play.pag")
            iconSj.setComposition(composition)
            iconSj.setRepeatCount(-1)
            iconSj.play()
        }else{
            // 设置未选中的卡片样式
            videoNumberItem.getShapeDrawableBuilder().apply {
                l(Color.parseColor("#F3F4F8"))
                e()
            }
            holder.setVisible(R.id.icon_sj,false)
            holder.setVisible(R.id.icon_video_number,true)
        }

        // Numbers up to and including unlockedCount are open; for example, with unlockedCount 10,
        // number 11 gets the lock.
        if (index <= this.unlockedCount) {
            holder.setVisible(R.id.icon_lock,false)
        } else {
            holder.setVisible(R.id.icon_lock,true)
        }

        //是否是vip专属
       if(index>(this.totalCount -vipCount) && MmkvUtil.getBoolean("vip_status",false)==false){
           // Chosen when the number is in the VIP range for a non-VIP user; with totalCount 80 and
           // vipCount 5, that range is numbers 76 to 80.
           iconLock.setImageResource(R.drawable.icon_short_video_numer_vip)
       }else{
           iconLock.setImageResource(R.drawable.icon_short_video_lock)
       }
        holder.setText(R.id.icon_video_number,index.toString())

        setOnclickNoRepeat(videoNumberItem) {
            // There are four outcomes: unlocked and VIP-only, unlocked only, locked and VIP-only,
            // or simply locked. For example, with totalCount 80, vipCount 5, unlockedCount 78 and
            // no VIP, number 77 reports (77, true, true) and number 79 reports (79, false, true).
            val isUnlocked: Boolean = index <=  this.unlockedCount
            if (isUnlocked) { //是已经解锁
                if(index > (this.totalCount -vipCount) && !MmkvUtil.getBoolean("vip_status")){ //vip专属
                    callBack.onNumberClick(index, true, true)
                }else{
                    callBack.onNumberClick(index, true, false)
                }
            } else if (index > (this.totalCount - this.vipCount) && MmkvUtil
                    .getBoolean("vip_status") == false){ //vip专属
                callBack.onNumberClick(index, false, true)
            } else { //未解锁的
                callBack.onNumberClick(index, false, false)
            }
        }
    }
}
