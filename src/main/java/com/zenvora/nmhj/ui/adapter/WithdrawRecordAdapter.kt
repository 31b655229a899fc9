/*
 * Renders withdrawal history rows from ExtractBean.RecordBean. status chooses the result icon and
 * whether the divider and error line show, type chooses the label, and payType chooses the channel
 * icon. Amount and date are filled last. Rows are recycled, so each handled branch sets its views
 * explicitly; a status or payType outside the listed cases sets none of its views.
 */
package com.zenvora.nmhj.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.util.TextUtil
import com.zenvora.nmhj.data.model.bean.ExtractBean

class WithdrawRecordAdapter(data: ArrayList<ExtractBean.RecordBean>) :
    BaseQuickAdapter<ExtractBean.RecordBean, BaseViewHolder>(
        R.layout.item_fragment_withdraw_record,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: ExtractBean.RecordBean) {
        when (item.status) {
            // Status 1 hides the divider and the error text and shows the success icon.
            1 -> {
                holder.setGone(R.id.view_line, true)
                holder.setGone(R.id.tv_error, true)
                holder.setImageResource(
                    R.id.iv_withdraw_status,
                    R.drawable.icon_withdraw_suc
                )
            }

            // Status 2 shows a fixed notice that review should finish within 24 hours, together
            // with the review icon.
            2 -> {
                holder.setGone(R.id.view_line, false)
                holder.setGone(R.id.tv_error, false)
                holder.setText(R.id.tv_error, "提现用户太多，预计24小时内审核完毕")
                holder.setImageResource(
                    R.id.iv_withdraw_status,
                    R.drawable.icon_withdraw_review
                )
            }

            // Statuses 3 and 5 both show the server's remark as the error text, beside the failure
            // icon.
            3,5 -> {
                holder.setGone(R.id.view_line, false)
                holder.setGone(R.id.tv_error, false)
                holder.setText(R.id.tv_error, item.remark)
                holder.setImageResource(
                    R.id.iv_withdraw_status,
                    R.drawable.icon_withdraw_fail
                )
            }

            // Status 4 renders exactly like status 1.
            4 -> {
                holder.setGone(R.id.view_line, true)
                holder.setGone(R.id.tv_error, true)
                holder.setImageResource(
                    R.id.iv_withdraw_status,
                    R.drawable.icon_withdraw_suc
                )
            }
        }

        // Type 3 is labelled red-packet withdrawal, type 5 Alipay sign-in, and types 7 and 8
        // yuanbao withdrawal. Every other type falls back to the plain 提现 label.
        when (item.type) {
            3 -> {
                holder.setText(R.id.tv_withdraw_type, "红包提现")
            }

            5 -> {
                holder.setText(R.id.tv_withdraw_type, "支付宝签到")
            }

            7, 8 -> {
                holder.setText(R.id.tv_withdraw_type, "元宝提现")
            }

            else -> {
                holder.setText(R.id.tv_withdraw_type, "提现")
            }
        }

        //支付类型 1 支付宝 2 微信
        when (item.payType) {
            // Only 1 (Alipay) and 2 (WeChat) set the channel icon.
            1 -> {
                holder.setImageResource(
                    R.id.iv_pay_type,
                    R.drawable.icon_record_type_alipay
                )
            }

            2 -> {
                holder.setImageResource(
                    R.id.iv_pay_type,
                    R.drawable.icon_record_type_wechat
                )
            }
        }
        // The money value is turned into a string, passed through TextUtil.formatSignificant, and
        // then the 元 suffix is appended.
        holder.setText(R.id.tv_amount,"${TextUtil.instance.formatSignificant(item.money.toString())}元")
        // createTime is shown exactly as received, with no date formatting here.
        holder.setText(R.id.tv_withdraw_date, item.createTime)
    }
}
