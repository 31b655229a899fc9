/*
 * Builds a fixed list of ten short-drama entries in code and shows them in a banner carousel. A
 * header area (title, description, tag row and a rounded cover image) follows whichever page is
 * selected. createObserver starts the flow by calling initDramaList, which fills dramaList,
 * configures the banner and hands it the list. The page-change callback and the left and right
 * arrow handlers share currentPosition: the callback writes it on each selection, and the arrows
 * read it to pick the neighbouring page, wrapping at both ends. initView only applies status-bar
 * settings through BarUtils and never touches the list.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.databinding.FragmentRecommendVideoStartTwoBinding
import com.zenvora.nmhj.ui.adapter.RecommendVideoStartBannerAdapter
import com.zenvora.nmhj.ui.adapter.ShortVideoRecommedTagAdapter
import com.zenvora.nmhj.utils.ImageLoader
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.SettingViewModel
import com.ym.jrjczj.R
import me.hgj.jetpackmvvm.ext.util.px2dpDensity
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

/**
 * mViewBind is not declared here, so it comes from BaseFragment1; its fields match the view IDs
 * used below, such as bannerView, videoDesc, videoName, classifyRecyclerView, imgVideo, ivLeft and
 * ivRight.
 */
class RecommendVideoStartMainTwoFragment :
    BaseFragment1<SettingViewModel, FragmentRecommendVideoStartTwoBinding>() {
    private val viewModel: RequestShortVideoViewModel by viewModels()
    private val meModel = RequestUserInfoModel()

    /**
     * Populating the carousel happens here rather than in initView, so each call of createObserver
     * rebuilds the list and reconfigures the banner from scratch.
     */
    override fun createObserver() {
        super.createObserver()
        initDramaList()
    }

    /**
     * Only window-level setup is done here; all three BarUtils calls go through requireActivity,
     * so the fragment must be attached when this runs, or requireActivity throws.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //设置状态栏全透明且修改状态栏文字颜色
        BarUtils.g(requireActivity())
        BarUtils.e(requireActivity(), false)
        BarUtils.c(requireActivity(), Color.BLACK)
    }

    /**
     * 当前选中的轮播项位置
     */
    private var currentPosition = 0

    /**
     * Backing data for the banner, the header texts and the tag row; banner positions are used
     * directly as indexes, so position n always means dramaList[n].
     */
    private var dramaList: MutableList<ShortDramaInfoVOListBean> = ArrayList()

    private fun initDramaList() {
        // Clearing first keeps a repeated call from appending a second set of ten entries, which
        // would give positions 10 and above no cover image in the when below.
        dramaList.clear()
        // Each entry is filled the same way: title, follow count, view count, description and a
        // comma-separated tag string. All ten entries share the same two counts and the same tag
        // string.
        val bean = ShortDramaInfoVOListBean()
        bean.shortDramaTitle = "\u6df7\u5e02\u5c0f\u90ce\u4e2d"
        bean.showChaseDramaNum = 25353
        bean.showViewNum = 456325
        bean.shortDramaDesc = "\u6b66\u6797\u9ad8\u624b\u795e\u533b\u201d\u79e6\u5929\u56de\u5230\u5bb6\u4e61\u3002\u9762\u5bf9\u7740\u7236\u4eb2\u88ab\u6740\u5bb3\u7684\u79d8\u5bc6\uff0c\u5988\u5988\u59b9\u59b9\u88ab\u6b3a\u8d1f\u7684\u56f0\u5883\uff0c\u624d\u53d1\u73b0\u4e8b\u60c5\u4e0d\u7b80\u5355\u3002\u4e3a\u4f55\u603b\u6709\u8bb8\u591a\u9ebb\u70e6\u73af\u7ed5\u5728\u8eab\u8fb9\uff1f\u4e14\u770b\u79e6\u5929\u5982\u4f55\u4ee5\u4e00\u624b\u7edd\u5999\u7684\u533b\u672f\u548c\u51fa\u795e\u5165\u5316\u7684\u529f\u592b\u89e3\u6c7a\u6240\u6709\u96be\u9898\uff01"
        // This tag string contains two commas, so the split in the page callback turns it into
        // three tag labels.
        bean.tag = "\u7384\u5e7b,\u5bb6\u5ead,\u60c5\u611f"
        dramaList.add(bean)
        val bean1 = ShortDramaInfoVOListBean()
        bean1.shortDramaTitle = "\u6211\u51fa\u5f69\u793c\u4e09\u5341\u4ebf"
        bean1.showChaseDramaNum = 25353
        bean1.showViewNum = 456325
        bean1.shortDramaDesc = "\u6eda\uff01\u6ca1\u6709\u4e24\u767e\u4e07\u5f69\u793c\u5c31\u4f60\u5c31\u522b\u60f3\u5a36\u8d70\u6211\u7684\u5973\u513f\uff01\u4e5f\u4e0d\u770b\u770b\u4f60\u4ec0\u4e48\u8eab\u4efd\u3002\u201d\u770b\u7740\u8fd9\u4e2a\u5973\u4eba\u6076\u6bd2\u7684\u53e3\u543b\uff0c\u6211\u518d\u4e5f\u5fcd\u4e0d\u4f4f\u4e86\uff01\u4e09\u5341\u5e74\u6cb3\u4e1c\uff0c\u4e09\u5341\u5e74\u6cb3\u897f\u83ab\u6b3a\u5c11\u5e74\u7a77\uff01"
        bean1.tag = "\u7384\u5e7b,\u5bb6\u5ead,\u60c5\u611f"
        dramaList.add(bean1)
        val bean2 = ShortDramaInfoVOListBean()
        bean2.shortDramaTitle = "\u7981\u6b32\u603b\u88c1\u7684\u66ff\u5ac1\u5a07\u59bb"
        bean2.showChaseDramaNum = 25353
        bean2.showViewNum = 456325
        bean2.shortDramaDesc = "\u5927\u53d4\uff0c\u6211\u6000\u5b55\u4e86\uff01\u201d\u603b\u88c1\u6fc0\u52a8\u731b\u5f97\u62b1\u4f4f\u5979\u8eab\u5b50\uff0c\u5f53\u4f17\u4eb2\u543b\u5979"
        bean2.tag = "\u7384\u5e7b,\u5bb6\u5ead,\u60c5\u611f"
        dramaList.add(bean2)
        val bean3 = ShortDramaInfoVOListBean()
        bean3.shortDramaTitle = "\u90fd\u5e02\u4fee\u7f57\u6bbf\u4e3b"
        bean3.showChaseDramaNum = 25353
        bean3.showViewNum = 456325
        bean3.shortDramaDesc = "\u516b\u5e74\u524d\uff0c\u6cb3\u6d1b\u6bb5\u5bb6\u516d\u5341\u4e09\u53e3\u60e8\u906d\u706d\u95e8\uff0c\u552f\u6709\u6bb5\u98de\u5728\u4e00\u4e2a\u964c\u751f\u5973\u5b50\u7684\u5e2e\u52a9\u4e0b\u4fa5\u5e78\u9003\u8131\uff1b \u516b\u5e74\u540e\uff0c\u4ed6\u4ee5\u738b\u8005\u4e4b\u59ff\uff0c\u541b\u4e34\u6cb3\u6d1b\uff1b \u4e00\u4e3a\u62a5\u8840\u6d77\u6df1\u4ec7\uff0c\u4e8c\u4e3a\u62a5\u6551\u547d\u4e4b\u6069\u2026\u2026"
        bean3.tag = "\u7384\u5e7b,\u5bb6\u5ead,\u60c5\u611f"
        dramaList.add(bean3)
        val bean4 = ShortDramaInfoVOListBean()
        bean4.shortDramaTitle = "\u5b63\u5c11\u7684\u5343\u4ebf\u524d\u59bb"
        bean4.showChaseDramaNum = 25353
        bean4.showViewNum = 456325
        bean4.shortDramaDesc = "\u6797\u665a\u821f\u56e0\u4e3a\u7ed9\u5b63\u5ddd\u7684\u76f8\u597d\u6674\u6674\u8f93\u8840\uff0c\u5bfc\u81f4\u81ea\u5df1\u7684\u5b69\u5b50\u6d41\u4ea7\uff0c\u6797\u665a\u821f\u4e0e\u5b63\u5ddd\u79bb\u5a5a\uff0c\u56de\u5f52\u6797\u5bb6\uff0c\u6797\u665a\u821f\u7684\u771f\u5b9e\u8eab\u4efd\u66b4\u9732\u3002"
        bean4.tag = "\u7384\u5e7b,\u5bb6\u5ead,\u60c5\u611f"
        dramaList.add(bean4)
        val bean5 = ShortDramaInfoVOListBean()
        bean5.shortDramaTitle = "\u604b\u7cd6\u65f6\u5149"
        bean5.showChaseDramaNum = 25353
        bean5.showViewNum = 456325
        bean5.shortDramaDesc = "\u672c\u7247\u8bb2\u8ff0\u4e86\u5fc3\u5730\u5584\u826f\u957f\u76f8\u751c\u7f8e\u7684\u5973\u4e3b\u82cf\u7cd6\u5728\u5a31\u4e50\u5708\u51e0\u7ecf\u98ce\u96e8\u7684\u5386\u7a0b\uff0c\u4f46\u5973\u4e3b\u4ecd\u7136\u4fdd\u6301\u7740\u79ef\u6781\u5411\u4e0a\u4e0e\u4e50\u89c2\uff0c\u6700\u540e\u5979\u6210\u529f\u548c\u81ea\u5df1\u7684\u5fc3\u4e0a\u4eba\u91d1\u878d\u5927\u9cc4\u79e6\u6dee\u5728\u4e00\u8d77\uff0c\u83b7\u5f97\u4e8b\u4e1a\u7231\u60c5\u53cc\u4e30\u6536\u7684\u6545\u4e8b"
        bean5.tag = "\u7384\u5e7b,\u5bb6\u5ead,\u60c5\u611f"
        dramaList.add(bean5)
        val bean6 = ShortDramaInfoVOListBean()
        bean6.shortDramaTitle = "\u66fe\u5c06\u771f\u5fc3\u9519\u4ed8"
        bean6.showChaseDramaNum = 25353
        bean6.showViewNum = 456325
        bean6.shortDramaDesc = "\u767d\u6e05\u9065\u9690\u7792\u8eab\u4efd\u966a\u4f34\u5468\u6587\u5609\u4e94\u5e74\uff0c\u5468\u6587\u5609\u4e00\u671d\u516c\u53f8\u4e0a\u5e02\u5374\u8981\u4e0e\u5979\u79bb\u5a5a\uff0c\u767d\u6e05\u9065\u770b\u6e05\u5468\u6587\u5609\u771f\u9762\u76ee\uff0c\u79bb\u5a5a\u540e\u6062\u590d\u8eab\u4efd\uff0c\u4f17\u4eba\u624d\u77e5\u9053\u5979\u4e0d\u4f46\u662f\u9996\u5bcc\u767d\u5bb6\u7684\u5343\u91d1\uff0c\u8fd8\u662f\u80fd\u638c\u63a7\u5168\u7403\u91d1\u878d\u7684\u6458\u661f\u697c\u697c\u4e3b"
        bean6.tag = "\u7384\u5e7b,\u5bb6\u5ead,\u60c5\u611f"
        dramaList.add(bean6)
        val bean7 = ShortDramaInfoVOListBean()
        bean7.shortDramaTitle = "\u5ac1\u7ed9\u6b8b\u75be\u8001\u516c\u540e\u6211\u7ee7\u627f\u4e86\u4ebf\u4e07\u5bb6\u4ea7"
        bean7.showChaseDramaNum = 25353
        bean7.showViewNum = 456325
        bean7.shortDramaDesc = "\u6b8b\u75be\u82cf\u4e91\u5cf0\u7684\u59bb\u5b50\u65b9\u83f2\u6bcd\u4eb2\u751f\u75c5\u65e0\u94b1\u533b\u6cbb\uff0c\u5a46\u5a46\u5b81\u613f\u7ed9\u5973\u513f\u82cf\u68a6\u7476\u4e00\u767e\u4e07\u6cbb\u72d7\u4e5f\u4e0d\u613f\u7ed9\u65b9\u83f2\u4e00\u5206\u94b1\uff0c\u8fd8\u6b3a\u8d1f\u8fb1\u9a82\u65b9\u83f2\u3002\u65b9\u83f2\u548c\u6bcd\u4eb2\u4ece\u5c0f\u5c31\u88ab\u91cd\u7537\u8f7b\u5973\u7684\u7236\u4eb2\u5acc\u5f03\u548c\u629b\u5f03\uff0c\u5374\u4e0d\u60f3\u7236\u4eb2\u610f\u5916\u53bb\u4e16\u81ea\u5df1\u7adf\u7ee7\u627f\u5168\u90e8\u8d22\u4ea7"
        bean7.tag = "\u7384\u5e7b,\u5bb6\u5ead,\u60c5\u611f"
        dramaList.add(bean7)
        val bean8 = ShortDramaInfoVOListBean()
        bean8.shortDramaTitle = "\u7231\u4e0a\u6765\u81ea\u661f\u661f\u7684\u4f60"
        bean8.showChaseDramaNum = 25353
        bean8.showViewNum = 456325
        bean8.shortDramaDesc = "\u672c\u7247\u8bb2\u8ff0\u4e86\u6765\u81ea\u6f58\u591a\u62c9\u661f\u7403\u7684\u5c0f\u4e5d\uff0c\u4e3a\u4e86\u5bfb\u627e\u62ef\u6551\u661f\u7403\u7684\u94a5\u5319\u661f\u8fb0\u4e4b\u5fc3\u800c\u524d\u5f80\u5730\u7403\uff0c\u610f\u5916\u4e0e\u4eba\u7c7b\u4f55\u4ee5\u57ce\u76f8\u9047\u3002\u5728\u5171\u540c\u5bfb\u627e\u661f\u8fb0\u4e4b\u5fc3\u7684\u8fc7\u7a0b\u4e2d\uff0c\u4e24\u4e2a\u6765\u81ea\u4e0d\u540c\u661f\u7403\u7684\u4e24\u4eba\u4ece\u6000\u7591\u5230\u76f8\u77e5\u3001\u76f8\u8bc6\u3001\u76f8\u7231\u7684\u60c5\u611f\u8fc7\u7a0b"
        bean8.tag = "\u7384\u5e7b,\u5bb6\u5ead,\u60c5\u611f"
        dramaList.add(bean8)
        val bean9 = ShortDramaInfoVOListBean()
        bean9.shortDramaTitle = "\u4e0a\u795e\u8d58\u5a7f\u4e4b\u8c6a\u95e8\u6069\u6028"
        bean9.showChaseDramaNum = 25353
        bean9.showViewNum = 456325
        bean9.shortDramaDesc = "\u6bcf\u5929\u6d17\u8863\u62d6\u5730\u7684\u8d58\u5a7f\u7adf\u7136\u662f\u8fdc\u53e4\u4e0a\u795e\uff0c\u4e0b\u51e1\u6765\u62a5\u7b54\u5973\u4e3b\u7684\u6551\u547d\u4e4b\u6069\uff0c\u53ea\u56e0\u60f3\u9690\u85cf\u8eab\u4efd\uff0c\u4e0d\u88ab\u4e16\u4eba\u5bdf\u89c9\uff0c\u548c\u5973\u4e3b\u4e00\u8d77\u8fc7\u65e0\u5fe7\u65e0\u8651\u7684\u751f\u6d3b\uff0c\u65e0\u5948\u4e16\u4fd7\u7684\u773c\u5149\u770b\u4e0d\u8d77\u8fd9\u4f4d\u4e0a\u795e"
        bean9.tag = "\u7384\u5e7b,\u5bb6\u5ead,\u60c5\u611f"
        dramaList.add(bean9)

        dramaList.apply {

            // run makes the banner view the receiver for the setup calls that follow, and also for
            // bare context and resources lookups inside the block.
            mViewBind.bannerView.run {
                // 绑定生命周期
                z(this@RecommendVideoStartMainTwoFragment.lifecycle)
                // 设置适配器
                C(RecommendVideoStartBannerAdapter(context))
                M(8)

                // 设置点击事件
                O(::onBannerItemClick, true)

                // 设置轮播监听
                A(object : ViewPager2.OnPageChangeCallback() {
                    // Redraws the header for the newly selected index. Position indexes dramaList
                    // without a bounds check, so it must stay below dramaList.size, which is ten
                    // here.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        mViewBind.videoDesc.text = dramaList[position].shortDramaDesc
                        mViewBind.videoName.text = dramaList[position].shortDramaTitle
                        // Only a non-empty tag string rebuilds the tag row; with an empty one, the
                        // row keeps the adapter from the previously selected entry.
                        if (dramaList[position].tag.isNotEmpty()) {
                            // Kotlin's split keeps empty pieces, so a trailing comma would add a
                            // blank label; the shared tag string yields three entries.
                            val list1 = dramaList[position].tag.split(",").toCollection(ArrayList())
                            // A fresh horizontal LinearLayoutManager and adapter are created on
                            // every selection. Here context resolves to the banner view's context,
                            // because the run block's receiver is the banner.
                            mViewBind.classifyRecyclerView.layoutManager = LinearLayoutManager(context,
                                LinearLayoutManager.HORIZONTAL,false)
                            mViewBind.classifyRecyclerView.adapter = ShortVideoRecommedTagAdapter(list1)
                        }
                        // Stored after the header update, so the arrow handlers step from the page
                        // that is now shown.
                        currentPosition = position
                        // Cover images are chosen by index, not read from the entry. Cases 0
                        // through 9 match the ten list entries one to one, and any other position
                        // leaves imgVideo unchanged. Every case loads into the same view with a
                        // rounding value of 20.
                        when (position) {
                            0 -> {
                                ImageLoader.loadRoundedImage(
                                    requireContext(),
                                    "http://img.drama-cdn.example/banner-img/11/1715591308678.jpg",
                                    mViewBind.imgVideo,
                                    20
                                )
                            }

                            1 -> {
                                ImageLoader.loadRoundedImage(
                                    requireContext(),
                                    "http://img.drama-cdn.example/banner-img/11/1715413164634.jpeg",
                                    mViewBind.imgVideo,
                                    20
                                )
                            }

                            2 -> {
                                ImageLoader.loadRoundedImage(
                                    requireContext(),
                                    "http://img.drama-cdn.example/banner-img/11/1715413169372.jpeg",
                                    mViewBind.imgVideo,
                                    20
                                )
                            }

                            3 -> {
                                ImageLoader.loadRoundedImage(
                                    requireContext(),
                                    "http://img.drama-cdn.example/banner-img/11/1716362489066.jpeg",
                                    mViewBind.imgVideo,
                                    20
                                )
                            }

                            4 -> {
                                ImageLoader.loadRoundedImage(
                                    requireContext(),
                                    "http://img.drama-cdn.example/banner-img/11/1725329227672.jpg",
                                    mViewBind.imgVideo,
                                    20
                                )
                            }

                            5 -> {
                                ImageLoader.loadRoundedImage(
                                    requireContext(),
                                    "http://img.drama-cdn.example/banner-img/11/1725329036952.jpg",
                                    mViewBind.imgVideo,
                                    20
                                )
                            }

                            6 -> {
                                ImageLoader.loadRoundedImage(
                                    requireContext(),
                                    "http://img.drama-cdn.example/banner-img/11/1725329092541.jpg",
                                    mViewBind.imgVideo,
                                    20
                                )
                            }

                            7 -> {
                                ImageLoader.loadRoundedImage(
                                    requireContext(),
                                    "http://img.drama-cdn.example/banner-img/11/1725329113587.jpg",
                                    mViewBind.imgVideo,
                                    20
                                )
                            }

                            8 -> {
                                ImageLoader.loadRoundedImage(
                                    requireContext(),
                                    "http://img.drama-cdn.example/banner-img/11/1725329127024.jpg",
                                    mViewBind.imgVideo,
                                    20
                                )
                            }

                            // The last case matches dramaList.size - 1; an entry added to the list
                            // needs its own case here before it gets a cover.
                            9 -> {
                                ImageLoader.loadRoundedImage(
                                    requireContext(),
                                    "http://img.drama-cdn.example/banner-img/11/1725329123155.jpg",
                                    mViewBind.imgVideo,
                                    20
                                )
                            }
                        }
                    }
                })

                N(3000)
                S(700)
                P(50)
                D(false)

                // Both arguments are the same value: a quarter of what px2dpDensity returns for
                // the screen width in pixels. If that call returns 360, each argument is 90. Here
                // resources is the banner view's resources.
                this.R(
                    px2dpDensity(
                        resources.displayMetrics.widthPixels
                    ) / 4,
                    px2dpDensity(
                        resources.displayMetrics.widthPixels
                    ) / 4
                )

                // Runs after the sizing calls above and before the data is handed to the banner,
                // which happens on the next call with dramaList.
                Q(8, 0.7F)

                // 设置数据
                this.d(dramaList)

                // The header is filled from entry 0 directly, the same way onPageSelected does it,
                // so the first page's title, description and tags appear without relying on a
                // selection callback.
                mViewBind.videoDesc.text = dramaList[0].shortDramaDesc
                mViewBind.videoName.text = dramaList[0].shortDramaTitle
                if (dramaList[0].tag.isNotEmpty()) {
                    val list1 = dramaList[0].tag.split(",").toCollection(ArrayList())
                    // Unlike the callback, this names the fragment's context explicitly; inside
                    // run, a bare context would be the banner's.
                    mViewBind.classifyRecyclerView.layoutManager = LinearLayoutManager(this@RecommendVideoStartMainTwoFragment.context,
                        LinearLayoutManager.HORIZONTAL,false)
                    mViewBind.classifyRecyclerView.adapter = ShortVideoRecommedTagAdapter(list1)
                }

                // Gives imgVideo a drawable background from resources; the rounded covers loaded
                // in onPageSelected go into the same view.
                mViewBind.imgVideo.setBackgroundResource(R.drawable.img_recommed_banner_1)

                // The left arrow steps back one page and wraps: from position 0 it jumps to
                // dramaList.size - 1, which is 9 with ten entries; from 4 it goes to 3.
                setOnclickNoRepeat(mViewBind.ivLeft) {
                    if (currentPosition == 0) {
                        mViewBind.bannerView.setCurrentItem(dramaList.size - 1)
                    } else {
                        mViewBind.bannerView.setCurrentItem(currentPosition - 1)
                    }
                }
                // The right arrow mirrors the left one: from 9, the last index, it returns to 0;
                // otherwise it moves to currentPosition + 1, for example from 3 to 4.
                setOnclickNoRepeat(mViewBind.ivRight) {
                    if (currentPosition == dramaList.size - 1) {
                        mViewBind.bannerView.setCurrentItem(0)
                    } else {
                        mViewBind.bannerView.setCurrentItem(currentPosition + 1)
                    }
                }

            }
        }
    }

    // 处理点击事件
    private fun onBannerItemClick(view: View, position: Int) {
    }

}
