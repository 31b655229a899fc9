/*
 * Builds a swiping banner of six hard-coded drama entries once observers are set up, and keeps the
 * title, description and tag row below it matched to the selected page. loadDramas fills
 * mDramaList, hands it to the banner and then fills the text for entry 0 itself. After that, the
 * page-change callback looks up each newly selected position in the same list. So the list must be
 * complete, and in banner order, before any page is selected.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.y
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.databinding.FragmentRecommendVideoStartBinding
import com.zenvora.nmhj.ui.adapter.RecommendVideoStartBannerAdapter
import com.zenvora.nmhj.ui.adapter.ShortVideoRecommedTagAdapter
import com.zenvora.nmhj.utils.FeatureFlags
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.SettingViewModel
import com.zhpan.bannerview.BannerViewPager
import me.hgj.jetpackmvvm.ext.util.px2dpDensity

class RecommendVideoStartMainFragment : BaseFragment1<SettingViewModel, FragmentRecommendVideoStartBinding>() {

    /**
     * Overwritten with the index of each page the banner reports as selected; it starts at 0 to
     * match the first entry.
     */
    private var currentPosition = 0
    private val requestShortVideoViewModel: RequestShortVideoViewModel by viewModels()
    private val requestUserInfoModel = RequestUserInfoModel()
    /**
     * Read by banner position in the page callback, so index i here must be page i in the banner.
     */
    private val mDramaList = ArrayList<ShortDramaInfoVOListBean>()

    override fun createObserver() {
        super.createObserver()
        // Runs after super.createObserver(); loadDramas touches mViewBind, so the view binding
        // must already exist at this point.
        loadDramas()
    }

    private fun getIndicatorMargin(): Int {
        // With the flag off the margin is a fixed 50; with it on, the value comes from y.a(10f).
        return if (FeatureFlags.isFeatureEnabled()) y.a(10f) else 50
    }

    // Banner尺寸计算所用的除数
    private fun getPageScaleDivisor(): Int {
        // For example, a 1080 px wide screen at density 3 is 360 dp, giving 90 with divisor 4 or
        // 45 with divisor 8 (integer division drops any remainder).
        return if (FeatureFlags.isFeatureEnabled()) 8 else 4
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏设置
        BarUtils.g(requireActivity())
        // Each requireActivity() call throws IllegalStateException if the fragment is not attached
        // to an activity.
        BarUtils.e(requireActivity(), false)
        BarUtils.c(requireActivity(), Color.BLACK)
    }

    private fun onBannerPageClick(view: View, position: Int) {
        // Banner中间View点击事件处理（如果需要）
    }

    private fun loadDramas() {
        // 填充本地示例数据
        mDramaList.clear()
        val info1 = ShortDramaInfoVOListBean()
        info1.shortDramaTitle = "龙王小保安"
        info1.showChaseDramaNum = 2536
        info1.showViewNum = 42568
        info1.shortDramaDesc = "盖世龙王化身小保安,保卫女总裁一方平安。"
        info1.tag = "总裁,家庭,情感"
        mDramaList.add(info1)
        val info2 = ShortDramaInfoVOListBean()
        info2.shortDramaTitle = "镇国狱主"
        info2.showChaseDramaNum = 34520
        info2.showViewNum = 256780
        info2.shortDramaDesc = "叶无天被陷害入狱,在黑狱里收揽小弟,成为狱主,女战神羽凌撕毁和叶无天婚约。之后叶无天发现江雨柔被欺辱,叶无天女儿叶瑶瑶被囚禁,男主勃然大怒,去江家解救江雨柔。"
        info2.tag = "热血,逆袭,功夫"
        mDramaList.add(info2)
        val info3 = ShortDramaInfoVOListBean()
        info3.shortDramaTitle = "战皇医圣"
        info3.showChaseDramaNum = 5349
        info3.showViewNum = 145247
        info3.shortDramaDesc = "五年前,江小北为报答江父收养自己的恩情,被迫离开江家。"
        info3.tag = "报恩,逆袭,热血"
        mDramaList.add(info3)
        val info4 = ShortDramaInfoVOListBean()
        info4.shortDramaTitle = "天下第一少"
        info4.showChaseDramaNum = 1726
        info4.showViewNum = 12568
        info4.shortDramaDesc = "被逐出江家七年的弃少江城从手下无妄口中得知自己父亲被江震陷害、母亲被软禁的消息后勃然大怒,誓要为父母讨回公道。"
        info4.tag = "情感,总裁,都市爽文"
        mDramaList.add(info4)
        val info5 = ShortDramaInfoVOListBean()
        info5.shortDramaTitle = "我的老婆是网红"
        info5.showChaseDramaNum = 25353
        info5.showViewNum = 456325
        info5.shortDramaDesc = "父亲重病,老婆被逼直播跳脱衣舞,废物赘婿忍无可忍,摊牌了：老子是神豪！"
        info5.tag = "都市,家庭,功夫"
        mDramaList.add(info5)
        val info6 = ShortDramaInfoVOListBean()
        info6.shortDramaTitle = "我在天庭做直播"
        info6.showChaseDramaNum = 25353
        info6.showViewNum = 456325
        info6.shortDramaDesc = "穷屌丝打赏女主播被仙人跳,意外进入神仙直播间,各种法宝从天而降,开始走上人生巅峰"
        info6.tag = "玄幻,家庭,情感"
        mDramaList.add(info6)

        val bannerViewPager: BannerViewPager<ShortDramaInfoVOListBean> = mViewBind.bannerView
        // 绑定生命周期
        bannerViewPager.z(lifecycle)

        val context: Context = bannerViewPager.context
        val adapter = RecommendVideoStartBannerAdapter(context)

        bannerViewPager
            .C(adapter)
            .M(8)
            .O(this::onBannerPageClick, true) // 设置Banner中间View点击事件

        // 设置页面滚动监听器
        bannerViewPager.A(object : ViewPager2.OnPageChangeCallback() {
            // Runs on each page selection; position indexes mDramaList directly, with no bounds
            // check.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 更新简介内容
                mViewBind.videoDesc.text = mDramaList[position].shortDramaDesc
                mViewBind.videoName.text = mDramaList[position].shortDramaTitle
                // A blank tag string skips this block, so the tag row keeps the previous page's
                // adapter.
                if (mDramaList[position].tag.isNotEmpty()) {
                    // Splitting "热血,逆袭,功夫" on commas gives three tags; there is no trimming, so
                    // spaces after commas would stay in the tag text.
                    val mutableList = mDramaList[position].tag.split(",").toMutableList() as ArrayList<String>
                    // A fresh horizontal layout manager and adapter are attached on every
                    // selection rather than updating one adapter in place.
                    mViewBind.classifyRecyclerView.layoutManager =
                        LinearLayoutManager(
                            bannerViewPager.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    mViewBind.classifyRecyclerView.adapter = ShortVideoRecommedTagAdapter(mutableList)
                }
                // 记录当前位置
                currentPosition = position
            }
        })
        // Both arguments to R are computed the same way: screen width in dp divided by
        // getPageScaleDivisor().
        bannerViewPager
            .N(3000)
            .S(700)
            .P( getIndicatorMargin())
            .R(
                bannerViewPager.px2dpDensity(
                    bannerViewPager.resources.displayMetrics.widthPixels
                ) / getPageScaleDivisor(),
                bannerViewPager.px2dpDensity(
                    bannerViewPager.resources.displayMetrics.widthPixels
                ) / getPageScaleDivisor()
            )
            .Q(8, 0.7f)
            .d(mDramaList) // 设置数据源
        // 初始化第一页简介
        mViewBind.videoDesc.text = mDramaList[0].shortDramaDesc
        // Repeats the callback's steps for index 0, so the first entry's text and tags are set
        // right after the data is handed over. This relies on the list being non-empty, which the
        // six fixed entries guarantee.
        mViewBind.videoName.text = mDramaList[0].shortDramaTitle
        if (mDramaList[0].tag.isNotEmpty()) {
            val mutableList = mDramaList[0].tag.split(",").toMutableList() as ArrayList<String>
            mViewBind.classifyRecyclerView.layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            mViewBind.classifyRecyclerView.adapter = ShortVideoRecommedTagAdapter(mutableList)
        }
    }

    override fun onDestroyView() {
        // Adds nothing beyond the base class's teardown.
        super.onDestroyView()
    }

}
