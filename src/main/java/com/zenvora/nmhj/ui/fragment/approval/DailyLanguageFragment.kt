/*
 * Shows four quotes a day, read from a spreadsheet asset and chosen by a day counter kept in
 * MmkvUtil. The day of month stored under "currentDay" detects a new day, and then "nextData"
 * moves forward by one. If "currentDay" was never stored, no step is taken. Four entries at fixed
 * offsets from that counter refill shownItems, which the adapter shares.
 */
package com.zenvora.nmhj.ui.fragment.approval

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.DailyLanguageBean
import com.zenvora.nmhj.databinding.FragmentDailyLanguageBinding
import com.zenvora.nmhj.ui.adapter.DailyLanguageAdapter
import com.zenvora.nmhj.utils.ExcelReader
import com.zenvora.nmhj.viewmodel.state.DailyLanguageModel
import java.util.Calendar

class DailyLanguageFragment : BaseFragment1<DailyLanguageModel, FragmentDailyLanguageBinding>() {
    /**
     * 当前显示的内容
     */
    private var shownItems: ArrayList<DailyLanguageBean> = ArrayList()
    /**
     * 所有的数据
     */
    private var allItems = ArrayList<DailyLanguageBean>()

     override fun initView(savedInstanceState: Bundle?) {
         // 设置 RecyclerView 的布局管理器
         mViewBind.recyclerView.layoutManager = LinearLayoutManager(context)
         // 设置列表的数据源
         val dailyLanguageAdapter = DailyLanguageAdapter(shownItems)

         mViewBind.recyclerView.adapter = dailyLanguageAdapter

         // 读取 Excel 文件
         context?.let {
             val data = ExcelReader.loadDailyLanguages(it, "daily_yiyu.xls")
             // If context is null, allItems stays empty; if the reader returns null, !! throws
             // here.
             allItems = data!! // 设置本地数据
         }

         // 根据日期，展示每日四条语录
         val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) // 获得当天的数字
         val codeCache: MmkvUtil = MmkvUtil
         // The modulo keeps 184 + nextData below allItems.size. With 200 items the modulus is 16,
         // so a stored 15 gives 15, and the stored 16 written next gives 0. The value is read
         // before the day check, so this pass shows the old index and a new day's step first
         // appears on the next initView.
         val nextData: Int = codeCache.getInt("nextData", 0) % (allItems.size - 184)// 当前的索引
         if(codeCache.getInt("currentDay",0) != day){
             // 新的一天，索引加一
             if (codeCache.getInt("currentDay",0) != 0){// 首次安装app，currentDay这个key是不存在的，就不需要第按天数+1
                 codeCache.putInt("nextData",nextData+1)
             }
             //判断当天是新的一天，保存当前天
             codeCache.putInt("currentDay",day)
         }
         shownItems.clear() // a view made again (the tab's page recreated) shows the day's four once
         shownItems.add(allItems[0+ nextData])
         shownItems.add(allItems[61+ nextData])
         shownItems.add(allItems[116 + nextData])
         shownItems.add(allItems[184 + nextData])

         dailyLanguageAdapter.c0(shownItems)
         dailyLanguageAdapter.notifyDataSetChanged()
     }
}
