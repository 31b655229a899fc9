/*
 * Shows a banner of short-drama cards with a title, description and horizontal tag chips for the
 * card in view. When the base class calls createObserver, loadDramaList fills dramaList with six
 * fixed entries, then sets up bannerView with that list. A page-change callback rebinds the text
 * and chips from dramaList at the selected index. The first entry is bound directly after setup.
 * initView only applies BarUtils calls to the host activity with black as the colour argument.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.databinding.FragmentRecommendVideoStartThreeBinding
import com.zenvora.nmhj.ui.adapter.RecommendVideoStartBannerThreeAdapter
import com.zenvora.nmhj.ui.adapter.ShortVideoRecommedTagAdapter
import com.zenvora.nmhj.viewmodel.state.SettingViewModel
import me.hgj.jetpackmvvm.ext.util.px2dpDensity

class RecommendVideoStartMainThreeFragment :
    BaseFragment1<SettingViewModel, FragmentRecommendVideoStartThreeBinding>() {

    /**
     * Index of the last page reported by the banner's page-change callback; it starts at 0.
     */
    private var currentPosition = 0

    /**
     * Backs both the banner and the text views. Page positions are used as indices into it, so its
     * order must match the banner's pages.
     */
    private val dramaList = mutableListOf<ShortDramaInfoVOListBean>()

    /**
     * Loading runs from the base class's observer hook rather than from initView.
     */
    override fun createObserver() {
        super.createObserver()
        loadDramaList()
    }

    private fun loadDramaList() {
        // Clearing first means a repeated call rebuilds the same six entries instead of appending
        // duplicates. The entries are added through also on dramaList, not through this apply
        // receiver.
        dramaList.clear().apply {
            ShortDramaInfoVOListBean().apply {
                shortDramaTitle = "龙王小保安"
                showChaseDramaNum = 2536
                showViewNum = 42568
                shortDramaDesc = "盖世龙王化身小保安,保卫女总裁一方平安。"
                tag = "总裁,家庭,情感"
            }.also {
                dramaList.add(it)
            }
            ShortDramaInfoVOListBean().apply {
                shortDramaTitle = "镇国狱主"
                showChaseDramaNum = 34520
                showViewNum = 256780
                shortDramaDesc = "叶无天被陷害入狱,在黑狱里收揽小弟,成为狱主,女战神羽凌撕毁和叶无天婚约。之后叶无天发现江雨柔被欺辱,叶无天女儿叶瑶瑶被囚禁,男主勃然大怒,去江家解救江雨柔。"
                tag = "热血,逆袭,功夫"
            }.also {
                dramaList.add(it)
            }
            ShortDramaInfoVOListBean().apply {
                shortDramaTitle = "战皇医圣"
                showChaseDramaNum = 5349
                showViewNum = 145247
                shortDramaDesc = "五年前,江小北为报答江父收养自己的恩情,被迫离开江家。"
                tag = "报恩,逆袭,热血"
            }.also {
                dramaList.add(it)
            }
            ShortDramaInfoVOListBean().apply {
                shortDramaTitle = "天下第一少"
                showChaseDramaNum = 1726
                showViewNum = 12568
                shortDramaDesc =
                    "被逐出江家七年的弃少江城从手下无妄口中得知自己父亲被江震陷害、母亲被软禁的消息后勃然大怒,誓要为父母讨回公道。"
                tag = "情感,总裁,都市爽文"
            }.also {
                dramaList.add(it)
            }
            ShortDramaInfoVOListBean().apply {
                shortDramaTitle = "我的老婆是网红"
                showChaseDramaNum = 25353
                showViewNum = 456325
                shortDramaDesc =
                    "父亲重病,老婆被逼直播跳脱衣舞,废物赘婿忍无可忍,摊牌了：老子是神豪！"
                tag = "都市,家庭,功夫"
            }.also {
                dramaList.add(it)
            }
            ShortDramaInfoVOListBean().apply {
                shortDramaTitle = "我在天庭做直播"
                showChaseDramaNum = 25353
                showViewNum = 456325
                shortDramaDesc =
                    "穷屌丝打赏女主播被仙人跳,意外进入神仙直播间,各种法宝从天而降,开始走上人生巅峰"
                tag = "玄幻,家庭,情感"
            }.also {
                dramaList.add(it)
            }
        }
        with(mViewBind.bannerView) {
            z(this@RecommendVideoStartMainThreeFragment.lifecycle)
            C(RecommendVideoStartBannerThreeAdapter(this@with.context))
            M(8)
            O({ _, _ -> }, true)
            A(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // position must be below dramaList.size, which holds as long as the banner
                    // gets this same list.
                    mViewBind.videoDesc.text = dramaList[position].shortDramaDesc
                    mViewBind.videoName.text = dramaList[position].shortDramaTitle
                    // An empty tag string skips the block, so chips from the previously selected
                    // entry stay on screen.
                    if (dramaList[position].tag.isNotEmpty()) {
                        // Each comma-separated piece becomes one chip, so "热血,逆袭,功夫" gives three.
                        val list = dramaList[position].tag.split(",").toMutableList() as ArrayList<String>
                        mViewBind.classifyRecyclerView.layoutManager =
                            LinearLayoutManager(this@with.context, LinearLayoutManager.HORIZONTAL, false)
                        mViewBind.classifyRecyclerView.adapter = ShortVideoRecommedTagAdapter(list)
                    }
                    currentPosition = position
                }
            })
            N(3000)
            S(700)
            P(20)
            // Both arguments are the same number: the px2dpDensity result for the screen width
            // divided by 6, with integer division. A result of 360 gives 60 for each.
            R(
                px2dpDensity(
                    this,
                    resources.displayMetrics.widthPixels
                ) / 6,
                px2dpDensity(
                    this,
                    resources.displayMetrics.widthPixels
                ) / 6
            )
            Q(8, 0.9f)
            // The list is passed last, after every other banner call.
            d(dramaList)
        }
        // Binds entry 0 directly, repeating the callback's logic for the first page. It depends on
        // dramaList being filled just above.
        mViewBind.videoDesc.text = dramaList[0].shortDramaDesc
        mViewBind.videoName.text = dramaList[0].shortDramaTitle
        if (dramaList[0].tag.isNotEmpty()) {
            val list = dramaList[0].tag.split(",").toMutableList() as ArrayList<String>
            mViewBind.classifyRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mViewBind.classifyRecyclerView.adapter = ShortVideoRecommedTagAdapter(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The same activity from requireActivity is passed to all three BarUtils calls.
     */
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.g(requireActivity())
        BarUtils.e(requireActivity(), false)
        BarUtils.c(requireActivity(), Color.BLACK)
    }
}
