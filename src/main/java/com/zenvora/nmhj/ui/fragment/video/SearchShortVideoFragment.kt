/*
 * Runs the short-drama search screen: it shows saved search history, hot searches, two rank lists,
 * recommendations and live search results. Each list is an ArrayList owned by the fragment and
 * handed to its adapter in initView. The LiveData observers set up in createObserver clear and
 * refill those same lists and then notify the adapter. Typing in the search box sends a search
 * request, and the result comes back through the searchResult observer. Tapping an item opens
 * ShortVideoDetailActivity, and a tap on a search result also appends the current query to the
 * history stored in MMKV under "search_reocrd_json".
 */
package com.zenvora.nmhj.ui.fragment.video

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.thinkingdata.analytics.api.a
import com.blankj.utilcode.util.LogUtils
import com.bytedance.sdk.djx.model.DJXDrama
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.data.model.bean.EcpmBean
import com.zenvora.nmhj.data.model.bean.SearchPageConfigBean
import com.zenvora.nmhj.data.model.bean.SearchShortVideoResultBean
import com.zenvora.nmhj.data.model.bean.SearchShortVideoResultBeanListBean
import com.zenvora.nmhj.data.model.bean.ShortDramaInfoVOListBean
import com.zenvora.nmhj.data.model.bean.ShortVideoListBean
import com.zenvora.nmhj.databinding.FragmentSearchShortVideoBinding
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.ui.adapter.SearchShortVideoLocalRecordAdapter
import com.zenvora.nmhj.ui.adapter.SearchShortVideoRecommedAdapter
import com.zenvora.nmhj.ui.adapter.SearchShortVideoRecordAdapter
import com.zenvora.nmhj.ui.adapter.SearchShortVideoResultAdapter
import com.zenvora.nmhj.ui.adapter.ShortVideoTotalCollectAdapter
import com.zenvora.nmhj.ui.adapter.ShortVideoTotalPlayAdapter
import com.zenvora.nmhj.utils.AdUtils
import com.zenvora.nmhj.utils.ConfigUtils
import com.zenvora.nmhj.utils.ReportUtils
import com.zenvora.nmhj.viewmodel.request.RequestPayModel
import com.zenvora.nmhj.viewmodel.request.RequestShortVideoViewModel
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.ShortPlayViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.json.JSONObject

class SearchShortVideoFragment :
    BaseFragment1<ShortPlayViewModel, FragmentSearchShortVideoBinding>() {
    /**
     * The six adapters stay null until initView builds them, which is why every notify call goes
     * through a safe call that simply skips when an adapter has not been built.
     */
    private var totalPlayAdapter: ShortVideoTotalPlayAdapter? = null
    private var totalCollectAdapter: ShortVideoTotalCollectAdapter? = null
    private var recommendAdapter: SearchShortVideoRecommedAdapter? = null
    private var resultAdapter: SearchShortVideoResultAdapter? = null
    private var localRecordAdapter: SearchShortVideoLocalRecordAdapter? = null
    private var recordAdapter: SearchShortVideoRecordAdapter? = null
    /**
     * The three request view models are scoped to this fragment, so their LiveData lives only as
     * long as the fragment does.
     */
    private val searchViewModel by viewModels<RequestShortVideoViewModel>()
    private val payViewModel by viewModels<RequestPayModel>()
    private val userInfoViewModel by viewModels<RequestUserInfoModel>()

    /**
     * Each adapter keeps a reference to one of these lists, so the handlers change the lists in
     * place with clear and addAll rather than replacing them. Otherwise the adapter would keep
     * showing the old list.
     */
    private var playDramas = ArrayList<ShortDramaInfoVOListBean>()
    private var collectDramas = ArrayList<ShortDramaInfoVOListBean>()
    private var recommendDramas = ArrayList<ShortDramaInfoVOListBean>()
    private val searchResults = ArrayList<SearchShortVideoResultBeanListBean>()
    /**
     * searchHistory is a var because initView replaces it with the parsed JSON list. This happens
     * before localRecordAdapter is created, so the adapter receives the parsed instance.
     */
    private var searchHistory = ArrayList<String>()
    private var hotSearches = ArrayList<SearchPageConfigBean.HotSearchBean>()

    /**
     * Shows an ad only when config exists for placeId and its adId is positive. For example, adId
     * 0 or a missing config shows nothing. The callback is built with placeId, so failure logs say
     * which placement failed.
     */
    private fun loadAd(placeId: Int) {
        val adConfigBean = ConfigUtils.getInstance().getAdConfigBean(placeId)
        if (adConfigBean != null) {
            if (adConfigBean.adId > 0) {
                AdUtils.showAdByPlace(
                    activity, adConfigBean.adPlace, AdLoadCallback(placeId)
                )
            }
        }

    }

    /**
     * Rebuilds the hot-search list from the five fixed slots in order 1 to 5 and skips null slots.
     * Three non-null slots give three chips. A null bean leaves the list empty, and the adapter is
     * still notified so old chips disappear.
     */
    private fun onHotSearchLoaded(bean: SearchPageConfigBean?) {
        hotSearches.clear()
        bean?.searchPageConfigVO?.hotSearch1?.let {
            hotSearches.add(it)
        }
        bean?.searchPageConfigVO?.hotSearch2?.let {
            hotSearches.add(it)
        }
        bean?.searchPageConfigVO?.hotSearch3?.let {
            hotSearches.add(it)
        }
        bean?.searchPageConfigVO?.hotSearch4?.let {
            hotSearches.add(it)
        }
        bean?.searchPageConfigVO?.hotSearch5?.let {
            hotSearches.add(it)
        }
        recordAdapter?.notifyDataSetChanged()
    }

    /**
     * A null bean leaves the previous recommendations on screen. A non-null bean replaces them
     * completely.
     */
    private fun onRecommendLoaded(bean: ShortVideoListBean?) {
        if (bean != null) {
            recommendDramas.clear()
            recommendDramas.addAll(bean.shortDramaInfoVOList)
            recommendAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * An empty result shows the no-result text and the recommendation list, and calls
     * requestSearchResultPage(1, 10). The recommendation list itself is filled from
     * yesterdayHotRank in createObserver. A non-empty result hides ltContent and the no-result
     * text, then replaces the result list.
     */
    private fun onSearchResultLoaded(bean: SearchShortVideoResultBean) {
        // The check catches both a null list and a list of size 0, so the else branch always has
        // at least one drama.
        if (bean.searchDramas == null||bean.searchDramas.size==0) {
            mViewBind.txNoResultShow.visibility = View.VISIBLE
            mViewBind.searchResultRecyclerView.visibility = View.GONE
            mViewBind.searchRecommedRecyclerView.visibility = View.VISIBLE
            searchViewModel.requestSearchResultPage(1,10)

        } else {
            bean.searchDramas?.let {
                mViewBind.txNoResultShow.visibility = View.GONE
                mViewBind.ltContent.visibility = View.GONE
                searchResults.clear()
                searchResults.addAll(it)
                resultAdapter?.notifyDataSetChanged()
                mViewBind.searchResultRecyclerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * If the bean or its list is null, the current collect-rank rows are kept. Only a non-null
     * list replaces them.
     */
    private fun onCollectLoaded(bean: ShortVideoListBean?) {
        if (bean != null) {
            bean.shortDramaInfoVOList?.let {
                collectDramas.clear()
                collectDramas.addAll(it)
                totalCollectAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Follows the same rule as onCollectLoaded: a null bean or a null list keeps the existing
     * play-rank rows.
     */
    private fun onPlayLoaded(bean: ShortVideoListBean?) {
        if (bean != null) {
            bean.shortDramaInfoVOList?.let {
                playDramas.clear()
                playDramas.addAll(it)
                totalPlayAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Copies ten fields from a search result into a DJXDrama, which is then serialised with Gson
     * as the "drama" extra for the detail activity. shortDramaCurrent becomes the drama's index.
     */
    private fun resultToDrama(bean: SearchShortVideoResultBeanListBean): DJXDrama {
        val drama = DJXDrama()
        drama.title = bean.shortDramaTitle
        drama.total = bean.shortDramaTotal
        drama.id = bean.shortDramaId
        drama.index = bean.shortDramaCurrent
        drama.coverImage = bean.shortDramaCoverImage
        drama.status = bean.shortDramaStatus
        drama.desc = bean.shortDramaDesc
        drama.type = bean.shortDramaType
        drama.scriptAuthor = bean.shortDramaScriptAuthor
        drama.scriptName = bean.shortDramaScriptName
        return drama
    }

    /**
     * Does the same field-by-field copy as resultToDrama, but from a rank or recommendation bean.
     * Any field added to one mapper has to be added to the other, or the two entry paths will pass
     * different data.
     */
    private fun listToDrama(bean: ShortDramaInfoVOListBean): DJXDrama {
        val drama = DJXDrama()
        drama.title = bean.shortDramaTitle
        drama.total = bean.shortDramaTotal
        drama.id = bean.shortDramaId
        drama.index = bean.shortDramaCurrent
        drama.coverImage = bean.shortDramaCoverImage
        drama.status = bean.shortDramaStatus
        drama.desc = bean.shortDramaDesc
        drama.type = bean.shortDramaType
        drama.scriptAuthor = bean.shortDramaScriptAuthor
        drama.scriptName = bean.shortDramaScriptName
        return drama
    }

    /**
     * Only the keyboard's search action is handled and consumed. It returns true so the IME action
     * counts as handled, while any other action returns false and gets default handling. It sends
     * the same request as typing, with arguments 1 and 20.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val query = mViewBind.editSearch.text.toString()
            searchViewModel.requestShortDramaSearch(1, 20, query)
            return true
        }
        return false
    }

    /**
     * Each of the five LiveData streams feeds exactly one handler. Binding to viewLifecycleOwner
     * removes the observers when the view is destroyed, so a rebuilt view does not get duplicate
     * callbacks.
     */
    override fun createObserver() {
        super.createObserver()
        searchViewModel.totalChaseRank.observe(viewLifecycleOwner) { bean ->
            onCollectLoaded(bean)
        }
        searchViewModel.totalPlayRank.observe(viewLifecycleOwner) { bean ->
            onPlayLoaded(bean)
        }
        searchViewModel.searchPageConfig.observe(viewLifecycleOwner) { bean ->
            onHotSearchLoaded(bean)
        }
        searchViewModel.yesterdayHotRank.observe(viewLifecycleOwner) { bean ->
            onRecommendLoaded(bean)
        }
        searchViewModel.searchResult.observe(viewLifecycleOwner) { bean ->
            onSearchResultLoaded(bean)
        }
    }

    /**
     * Builds the whole screen: it loads history, wires the buttons and search box, creates every
     * adapter over its list, and then starts the config request and the ad.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val searchRecord =
            MmkvUtil.getString("search_reocrd_json", "")
        // An empty stored string hides the history section. This is also the state after the clear
        // button writes "" to the key. Any other value is parsed as a JSON array of strings.
        if (searchRecord?.isEmpty() == true) {
            mViewBind.searchRecordTitleItem.visibility = View.GONE
            mViewBind.searchRecordRecyclerView.visibility = View.GONE
        } else {
            mViewBind.searchRecordTitleItem.visibility = View.VISIBLE
            mViewBind.searchRecordRecyclerView.visibility = View.VISIBLE
            val type = object : TypeToken<ArrayList<String>>() {}.type
            searchHistory = Gson().fromJson(searchRecord, type)
        }
        setOnclickNoRepeat(mViewBind.btnBack) {
            a.a.g("search_click", JSONObject().apply {
                put("click_type", "返回")
                put("drama_name", "")
                put("keyword_name", "")
            })
            nav().navigateUp()
        }
        setOnclickNoRepeat(mViewBind.btnAllRank) {
            a.a.g("search_click", JSONObject().apply {
                put("click_type", "完整榜单")
                put("drama_name", "")
                put("keyword_name", "")
            })
            nav().navigateAction(R.id.action_SearchShortVideoFragment_to_ShortVideoTotalRankFragment)
            ReportUtils.reportEvent("search_click_list_all")
        }
        // Clears the storage and the in-memory list, keeping the list instance the adapter holds,
        // and hides the section. On the next initView the empty string keeps the section hidden.
        setOnclickNoRepeat(mViewBind.btnDeleteSearchRecord) {
            ReportUtils.reportEvent("search_click_clear")
            MmkvUtil.putString("search_reocrd_json", "")
            searchHistory.clear()
            localRecordAdapter?.notifyDataSetChanged()
            mViewBind.searchRecordTitleItem.visibility = View.GONE
            mViewBind.searchRecordRecyclerView.visibility = View.GONE
        }
        setOnclickNoRepeat(mViewBind.btnSearchDelete) {
            // Setting empty text fires afterTextChanged, whose empty branch restores the default
            // content and hides the delete button.
            mViewBind.editSearch.setText("")
        }
        mViewBind.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every non-empty edit sends a new search, so typing "abc" sends three requests, one
            // per character. The search_click call with the keyword only happens above two
            // characters: "ab" skips it and "abc" makes it.
            override fun afterTextChanged(s: Editable?) {
                // Empty text returns the screen to its idle layout: ltContent becomes visible,
                // while results, recommendations and the no-result text are hidden.
                if (s.toString().equals("")) {
                    mViewBind.txNoResultShow.visibility = View.GONE
                    mViewBind.searchResultRecyclerView.visibility = View.GONE
                    mViewBind.ltContent.visibility = View.VISIBLE
                    mViewBind.btnSearchDelete.visibility = View.INVISIBLE
                    mViewBind.searchRecommedRecyclerView.visibility = View.GONE
                } else {
                    mViewBind.btnSearchDelete.visibility = View.VISIBLE
                    val query = s.toString()
                    searchViewModel.requestShortDramaSearch(1, 20, query)
                    // searchKeyword is updated only here, so a result click reports the last typed
                    // query as its keyword.
                    searchKeyword = query
                    if (s.toString().length > 2) {
                        a.a.g("search_click", JSONObject().apply {
                            put("click_type", "自动搜索")
                            put("drama_name", "")
                            put("keyword_name", s.toString())
                        })
                    }
                }
            }

        })
        mViewBind.editSearch.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        // Recommendation taps open the detail activity with the drama mapped through listToDrama,
        // and pass a drama_name but no keyword.
        recommendAdapter =
            SearchShortVideoRecommedAdapter(recommendDramas, object : SearchShortVideoRecommedAdapter.OnVideoClickListener {
                override fun onVideoClick(item: ShortDramaInfoVOListBean) {
                    val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                    intent.putExtra("drama", Gson().toJson(listToDrama(item)))
                    startActivity(intent)
                    a.a.g("search_click", JSONObject().apply {
                        put("click_type", "其他人搜索")
                        put("drama_name", item.shortDramaTitle)
                        put("keyword_name", "")
                    })
                }
            })
        mViewBind.searchRecommedRecyclerView.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        )
        mViewBind.searchRecommedRecyclerView.adapter = recommendAdapter
        mViewBind.searchRecommedRecyclerView.setNestedScrollingEnabled(false)

        // Play-rank and collect-rank taps behave the same way and use the same click_type, so the
        // two rank lists cannot be told apart in the reported event.
        totalPlayAdapter =
            ShortVideoTotalPlayAdapter(playDramas, object : ShortVideoTotalPlayAdapter.ItemClickListener {
                override fun onItemClick(item: ShortDramaInfoVOListBean) {
                    val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                    intent.putExtra("drama", Gson().toJson(listToDrama(item)))
                    startActivity(intent)
                    a.a.g("search_click", JSONObject().apply {
                        put("click_type", "排行榜短剧")
                        put("drama_name", item.shortDramaTitle)
                        put("keyword_name", "")
                    })
                }
            })
        mViewBind.playRankRecyclerView.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        )
        mViewBind.playRankRecyclerView.adapter = totalPlayAdapter
        mViewBind.playRankRecyclerView.setNestedScrollingEnabled(false)

        totalCollectAdapter =
            ShortVideoTotalCollectAdapter(collectDramas, object : ShortVideoTotalCollectAdapter.ItemClickListener {
                override fun onItemClick(item: ShortDramaInfoVOListBean) {
                    val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                    intent.putExtra("drama", Gson().toJson(listToDrama(item)))
                    startActivity(intent)
                    a.a.g("search_click", JSONObject().apply {
                        put("click_type", "排行榜短剧")
                        put("drama_name", item.shortDramaTitle)
                        put("keyword_name", "")
                    })
                }
            })
        mViewBind.collectRecyclerView.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        )
        mViewBind.collectRecyclerView.adapter = totalCollectAdapter
        mViewBind.collectRecyclerView.setNestedScrollingEnabled(false)


        // Tapping a history entry only puts it into the search box. The text watcher then runs the
        // search and sets searchKeyword.
        localRecordAdapter =
            SearchShortVideoLocalRecordAdapter(searchHistory, object : SearchShortVideoLocalRecordAdapter.OnRecordClickListener {
                override fun onRecordClick(item: String) {
                    ReportUtils.reportEvent("search_click_history")
                    mViewBind.editSearch.setText(item)
                }
            })
        // FlexboxLayoutManager wraps the short history strings onto several rows instead of one
        // vertical column. The hot-search list below uses the same layout.
        mViewBind.searchRecordRecyclerView.setLayoutManager(
            FlexboxLayoutManager(
                requireContext()
            )
        )
        mViewBind.searchRecordRecyclerView.adapter = localRecordAdapter
        mViewBind.searchRecordRecyclerView.setNestedScrollingEnabled(false)

        // Hot-search taps pass only the integer "shortId" extra, not a serialised DJXDrama, so the
        // detail activity receives a different extra on this path.
        recordAdapter =
            SearchShortVideoRecordAdapter(hotSearches, object : SearchShortVideoRecordAdapter.OnHotSearchClickListener {
                override fun onHotSearchClick(shortId: Int, shortName: String) {
                    val intent = Intent(requireContext(), ShortVideoDetailActivity::class.java)
                    intent.putExtra("shortId", shortId)
                    startActivity(intent)
                    a.a.g("search_click", JSONObject().apply {
                        put("click_type", "热门搜索短剧")
                        put("drama_name", shortName)
                        put("keyword_name", "")
                    })
                }
            })
        mViewBind.hotSearchRecordRecyclerView.setLayoutManager(
            FlexboxLayoutManager(
                requireContext()
            )
        )
        mViewBind.hotSearchRecordRecyclerView.adapter = recordAdapter
        mViewBind.hotSearchRecordRecyclerView.setNestedScrollingEnabled(false)

        resultAdapter =
            SearchShortVideoResultAdapter(searchResults, object : SearchShortVideoResultAdapter.OnResultClickListener {
                // A result tap opens the drama, reports the click with the current searchKeyword,
                // then updates the stored history and calls reportKeyBehavior.
                override fun onResultClick(item: SearchShortVideoResultBeanListBean) {
                        val intent = Intent(
                            requireContext(),
                            ShortVideoDetailActivity::class.java
                        )
                        intent.putExtra(
                            "drama",
                            Gson().toJson(resultToDrama(item))
                        )
                        startActivity(intent)
                        a.a.g("search_click", JSONObject().apply {
                            put("click_type", "点击搜索列表")
                            put("drama_name", item.shortDramaTitle)
                            put("keyword_name", searchKeyword)
                        })
                        // When more than 8 entries are held, the oldest one is removed before the
                        // new query is appended, so a click starting from 9 or fewer entries
                        // leaves at most 9. Repeated queries are appended again, since nothing
                        // de-duplicates them.
                        if (searchHistory.size > 8) {
                            searchHistory.removeAt(0)
                        }
                        // The history entry is the text in the search box at the moment of the
                        // click, not the title of the tapped drama.
                        searchHistory.add((mViewBind.editSearch.text.toString()))
                        localRecordAdapter?.notifyDataSetChanged()
                        // The whole list is written back as a JSON array under the same key that
                        // initView reads, so the history survives the fragment being recreated.
                        MmkvUtil
                            .putString(
                                "search_reocrd_json",
                                Gson().toJson(
                                    searchHistory
                                )
                            )
                        // The constant 68 and the current search text are passed unchanged to
                        // reportKeyBehavior.
                        userInfoViewModel.reportKeyBehavior(
                            68,
                            mViewBind.editSearch.text.toString()
                        )


                }
            })
        mViewBind.searchResultRecyclerView.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
        )
        mViewBind.searchResultRecyclerView.adapter = resultAdapter
        mViewBind.searchResultRecyclerView.setNestedScrollingEnabled(false)

        // Only the hot-search config is requested here. The rank lists are requested in
        // lazyLoadData.
        searchViewModel.requestSearchPageConfig()
        // Focus goes to the search box as soon as the view is built.
        mViewBind.editSearch.requestFocus()
        a.a.g("search_show", JSONObject())
        loadAd(220)
    }

    /**
     * Holds the last non-empty text the watcher saw, so clearing the box leaves the previous
     * keyword in place.
     */
    private var searchKeyword: String = ""

    /**
     * Asks for both rank lists with the arguments 1, 3 and 0. Their results arrive through the
     * totalChaseRank and totalPlayRank observers.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        searchViewModel.requestTotalChaseRank(1,3,0)
        searchViewModel.requestTotalPlayRank(1,3,0)
    }

    /**
     * Only calls super. The adapter fields are not cleared here, and initView assigns new adapters
     * when the view is built again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A nested class, not an inner one, so it holds no reference to the fragment and needs only
     * placeId. Only onFail does anything, which is to log the placement and the message; the other
     * callbacks are empty.
     */
    private class AdLoadCallback(private val placeId: Int) : AdUtils.ShowCallback {

        override fun onFail(message: String?) {
            LogUtils.i("SearchShortVideoFragment", "$placeId" + "请求失败" + message)
        }

        override fun onReward(ecpmBean: EcpmBean) {
        }

        override fun onClose(ecpmBean: EcpmBean, flag: Boolean) {
        }

        override fun onClick() {
        }

        override fun onShow() {
        }
    }
}
