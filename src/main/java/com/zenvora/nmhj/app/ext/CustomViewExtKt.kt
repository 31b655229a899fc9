/*
 * Extension and helper functions that set up list, pager, refresh and bottom-navigation widgets
 * and turn loading results into screen state. A ListDataUiState result goes through
 * bindListResult, which stops the refresh and load-more indicators and then either updates the
 * adapter or switches the LoadService between its success, empty and error states. The LoadService
 * helpers depend on each other: showErrorState sets the error text first and then shows the error
 * page. setupTabPager picks each tab's fragment from the tab's tabType and from FeatureFlags.
 * Theme colors come from ThemeColorUtil using appContext.
 */
package com.zenvora.nmhj.app.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.ym.jrjczj.R
import com.zenvora.nmhj.app.network.result.ListDataUiState
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.app.util.ThemeColorUtil
import com.zenvora.nmhj.app.weight.loadCallBack.EmptyCallback
import com.zenvora.nmhj.app.weight.loadCallBack.ErrorCallback
import com.zenvora.nmhj.data.model.bean.TabConfig
import com.zenvora.nmhj.ui.fragment.approval.DailyLanguageFragment
import com.zenvora.nmhj.ui.fragment.approval.HomeMusicFragment
import com.zenvora.nmhj.ui.fragment.approval.HomeToutiaoApprovalFragment
import com.zenvora.nmhj.ui.fragment.approval.SeeMusicAnswerFragment
import com.zenvora.nmhj.ui.fragment.approval.SettingApprovalFragment
import com.zenvora.nmhj.ui.fragment.approval.ShortPlayMainApprovalFragment
import com.zenvora.nmhj.ui.fragment.approval.VideoApprovalFragment
import com.zenvora.nmhj.ui.fragment.me.MineFragment
import com.zenvora.nmhj.ui.fragment.me.MineTwoFragment
import com.zenvora.nmhj.ui.fragment.task.NewTaskNmhjCheckInFragment
import com.zenvora.nmhj.ui.fragment.video.ApprovalShortRankFragment
import com.zenvora.nmhj.ui.fragment.video.NonstopMainFragment
import com.zenvora.nmhj.ui.fragment.video.RecommendVideoFragment
import com.zenvora.nmhj.ui.fragment.video.RecommendVideoStartMainFragment
import com.zenvora.nmhj.ui.fragment.video.RecommendVideoStartMainThreeFragment
import com.zenvora.nmhj.ui.fragment.video.RecommendVideoStartMainTwoFragment
import com.zenvora.nmhj.ui.fragment.video.ShortVideoClassify2Fragment
import com.zenvora.nmhj.ui.fragment.video.ShortVideoClassifyFragment
import com.zenvora.nmhj.ui.fragment.video.ShortVideoTotalRankFragment
import com.zenvora.nmhj.ui.fragment.video.SmallTheaterSingleFragment
import com.zenvora.nmhj.ui.fragment.video.SmallTheaterSingleMainFragment
import com.zenvora.nmhj.ui.fragment.video.SmallTheaterSingleMainTwoFragment
import com.zenvora.nmhj.ui.fragment.video.WatchShortPlaySingleFragment
import com.zenvora.nmhj.utils.FeatureFlags
import com.peltenia.video.app.weight.recyclerview.DefineLoadMoreView
import me.hgj.jetpackmvvm.base.appContext

/**
 * Both indicators are stopped before the result is looked at, so neither stays spinning whether
 * the request worked or failed. A failed first page shows the error page only when nothing from
 * x() is shown yet. A failed later page marks the footer as failed and shows a toast. A successful
 * page goes to c0 on refresh and to m otherwise.
 */
fun <T : Any> bindListResult(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout
) {
    swipeRefreshLayout.isRefreshing = false
    // This runs before the success check, so it also gets the isEmpty and hasMore flags of a
    // failed result. On failure, loadMoreError below then sets the footer's final state.
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)

    if (!data.isSuccess) {
        if (data.isRefresh) {
            // When the x() collection is not empty, a failed refresh changes nothing on screen, so
            // rows already shown stay in place.
            if (baseQuickAdapter.x().isEmpty()) {
                loadService.showErrorState(data.errMessage)
            }
        } else {
            recyclerView.loadMoreError(0, data.errMessage)
            ToastUtils.v(data.errMessage)
        }
        // Returning here means a failed result never reaches the adapter calls below.
        return
    }

    when {
        // isFirstEmpty is checked before isRefresh, so a first page with no rows shows the empty
        // state and c0 is not called.
        data.isFirstEmpty -> loadService.showEmptyState()
        data.isRefresh -> {
            baseQuickAdapter.c0(data.listData)
            loadService.showSuccess()
        }
        else -> {
            baseQuickAdapter.m(data.listData)
            loadService.showSuccess()
        }
    }
}

/**
 * Registers the view with the default LoadSir. LoadSir calls the lambda when it asks for a reload.
 */
fun registerLoadService(view: View, callback: () -> Unit): LoadService<Any?> {
    val loadService = LoadSir.getDefault().register(view) {
        callback()
    }
    // Switches to success straight away, so the registered view's own content shows until another
    // state is picked.
    loadService.showSuccess()
    return loadService
}

/**
 * An empty message leaves the error callback unchanged, so the text it last had stays in place.
 */
fun LoadService<*>.setErrorMessage(message: String) {
    if (message.isNotEmpty()) {
        setCallBack(ErrorCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.error_text).text = message
        }
    }
}

fun LoadService<*>.showEmptyState() {
    showCallback(EmptyCallback::class.java)
}

/**
 * The text is set before the callback is shown, so the error page appears with the new message.
 */
fun LoadService<*>.showErrorState(message: String) {
    setErrorMessage(message)
    showCallback(ErrorCallback::class.java)
}

/**
 * An Activity context counts as alive only while it is not finishing. Any other kind of Context is
 * always reported alive.
 */
fun Fragment.isContextAlive(context: Context): Boolean {
    return when (context) {
        is Activity -> !context.isFinishing
        else -> true
    }
}

/**
 * The extension above compiles to a static method with the same JVM signature, (Fragment,
 * Context). Without this JvmName the two would clash.
 */
@JvmName("isContextAliveOf")
fun isContextAlive(fragment: Fragment, context: Context) = fragment.isContextAlive(context)

fun hideKeyboard(activity: Activity?) {
    //这个是隐藏系统的键盘用的
    if (activity == null) return
    // The window token comes from the focused view. With nothing focused, the method returns
    // without hiding anything.
    val view = activity.currentFocus ?: return
    val mInputMethodService = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With HIDE_NOT_ALWAYS, a keyboard that was shown by force stays open.
    mInputMethodService.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * RecyclerView
 */
fun RecyclerView.setupRecyclerView(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    nestedScrollingEnabled: Boolean = true
) = apply {
    // apply returns the RecyclerView so calls can be chained. setHasFixedSize(true) tells it that
    // adapter changes never change its own size.
    layoutManager = layoutManger
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = nestedScrollingEnabled
}

/**
 * Another name for setupRecyclerView with the same defaults.
 */
fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    nestedScrollingEnabled: Boolean = true
) = setupRecyclerView(layoutManger, bindAdapter, nestedScrollingEnabled)

/**
 * ViewPager2
 */
fun ViewPager2.setupPagerWithFragment(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    userInputEnabled: Boolean = true
) = apply {
    isUserInputEnabled = userInputEnabled
    // FragmentStateAdapter(fragment) ties the pages to that fragment's child fragment manager and
    // lifecycle. Each position returns the instance at that index in fragments.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}

/**
 * A plain-function form of setupPagerWithFragment.
 */
fun bindFragments(viewPager: ViewPager2, fragment: Fragment, fragments: ArrayList<Fragment>, userInputEnabled: Boolean = true) =
    viewPager.setupPagerWithFragment(fragment, fragments, userInputEnabled)

fun ViewPager2.setupPagerWithActivity(
    fragment: FragmentActivity,
    fragments: ArrayList<Fragment>,
    userInputEnabled: Boolean = true
) = apply {
    isUserInputEnabled = userInputEnabled
    // Keeps one page on each side of the current page built and attached.
    offscreenPageLimit = 1
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}

fun BottomNavigationViewEx.setupBottomNavigation(
    navigationItemSelectedAction: (menuItemId: Int) -> Unit,
    tintEnabled: Boolean
) = apply {
    b(true)
    d(false)
    c(true)
    // Colors are only set when tintEnabled is true. The icon tint is built from the saved theme
    // color, and the text uses the checked color state list.
    if (tintEnabled) {
        itemIconTintList = ThemeColorUtil.createColorStateList(ThemeColorUtil.getSavedColor(appContext))
        itemTextColor = ThemeColorUtil.getCheckedColorStateList(appContext)
    }
    m(12f)
    // Returning true consumes long presses on the navigation view itself. Long presses on single
    // items are handled by setLongClickOnItem.
    setOnLongClickListener {
        true
    }
    // Only the item id is passed on. Returning true lets the tapped item show as selected.
    setOnNavigationItemSelectedListener {
        navigationItemSelectedAction.invoke(it.itemId)
        true
    }
}

/**
 * SwipeRecyclerView
 */
fun SwipeRecyclerView.setupSwipeRecyclerView(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    nestedScrollingEnabled: Boolean = true
) = apply {
    // Does the same setup as setupRecyclerView, on a SwipeRecyclerView.
    layoutManager = layoutManger
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = nestedScrollingEnabled

}

/**
 * SwipeRefreshLayout
 */
fun SwipeRefreshLayout.setupRefresh(onRefreshListener: () -> Unit) {
    setOnRefreshListener {
        onRefreshListener.invoke()
    }
    // The refresh spinner uses the saved theme color.
    setColorSchemeColors(ThemeColorUtil.getSavedColor(appContext))
}

/**
 * The JvmName avoids a clash with the extension's static form, which has the same parameters.
 */
@JvmName("setupPagerPreloadOf")
fun setupPagerPreload(viewPager: ViewPager2, fragment: Fragment, fragments: ArrayList<Fragment>, userInputEnabled: Boolean) =
    viewPager.setupPagerPreload(fragment, fragments, userInputEnabled)

fun ViewPager2.setupPagerPreload(fragment: Fragment, fragments: ArrayList<Fragment>,
                                 userInputEnabled: Boolean,
): ViewPager2{
  val scrollFragment  = this.apply {
        isUserInputEnabled = userInputEnabled
        // Keeps two pages on each side of the current one.
        offscreenPageLimit=2
        adapter = object : FragmentStateAdapter(fragment) {
            override fun getItemCount(): Int {
                return fragments.size
            }
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
    }
    return scrollFragment
}

/**
 * The footer gets its own listener, which shows loading and calls loadmoreListener. The same
 * listener is also registered on the list, so a load started from the footer and one started by
 * the list both reach it. The footer is returned so the caller can keep it.
 */
fun SwipeRecyclerView.setupLoadMore(loadmoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView =
    DefineLoadMoreView(appContext).also { footerView ->
        footerView.setLoadViewColor(ThemeColorUtil.getSingleColorStateList(appContext))
        footerView.setmLoadMoreListener {
            footerView.onLoading()
            loadmoreListener.onLoadMore()
        }
        addFooterView(footerView)
        setLoadMoreView(footerView)
        setLoadMoreListener(loadmoreListener)
    }

// Asks for the next page the way reaching the list's end does (the list's own dispatchLoadMore):
// the load-more view shows loading and the load-more listener runs.
fun SwipeRecyclerView.loadMore() {
    SwipeRecyclerView::class.java.getDeclaredMethod("dispatchLoadMore").apply { isAccessible = true }.invoke(this)
}

fun ViewPager2.setupTabPager(fragment: Fragment, tabConfig: TabConfig) = apply {
    // Swiping is turned off, so tabs only change through code. Up to four pages on each side stay
    // alive.
    isUserInputEnabled=false
    offscreenPageLimit=4
    // The size is read once here, so later changes to the tabConfig list do not change the page
    // count.
    var count = tabConfig.tabConfig.size
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
                if(null != tabConfig){
                    // tabType starts at 1, so the cases are tabType minus one. For example,
                    // tabType 21 gives 20, the Mine case, and tabType 1 gives 0, which falls to
                    // SmallTheaterSingleFragment.
                    val tourTypePosition = tabConfig.tabConfig[position].tabType - 1
                when (tourTypePosition)
                {
                    16 ->
                    {
                        // SmallTheaterSingleMainTwoFragment needs both conditions: the StartThree
                        // variant and channel type 37. Otherwise this tab gets
                        // SmallTheaterSingleMainFragment.
                        return if(FeatureFlags.isStartThreeVariant() && FeatureFlags.getChannelType() == 37){
                            SmallTheaterSingleMainTwoFragment(); }else{
                            SmallTheaterSingleMainFragment(); }
                        }
                    19 ->{
                        return ShortVideoClassifyFragment()}
                    18 ->
                    {
                        if (FeatureFlags.isNonstopVariant() || FeatureFlags.isNonstopLiteVariant() || FeatureFlags.isNonstopOnlyVariant()
                        ) {
                            return NonstopMainFragment()
                        } else {
                            return ShortPlayMainApprovalFragment()
                        }
                    }
                    17 ->
                    { return WatchShortPlaySingleFragment() }
                    20 ->
                    {
                        // MineFragment is used only when none of these seven flags is set. Any one
                        // of them picks MineTwoFragment.
                        if (!FeatureFlags.isStartTwoVariant() && !FeatureFlags.isMineTwoVariant()
                            && !FeatureFlags.isMineTwoLiteVariant() && !FeatureFlags.isClassifyTwoVariant() &&
                            !FeatureFlags.isNonstopVariant() && !FeatureFlags.isNonstopLiteVariant()
                            && !FeatureFlags.isMineTwoOnlyVariant()
                        ) {
                            return MineFragment()
                        } else {
                            return MineTwoFragment()
                        }
                    }
                    21 ->
                    {
                        return if (FeatureFlags.isClassifyTwoVariant() || FeatureFlags.isNonstopVariant() || FeatureFlags.isStartThreeVariant()
                        ) {
                            ShortVideoClassify2Fragment()
                        } else {
                            ApprovalShortRankFragment()
                        }

                    }
                    22 ->
                    {
                        // Inside the outer check, the StartTwo flags are tested before StartThree.
                        // If neither matches, the result is the same fragment as the outer else.
                        if (!FeatureFlags.isStartDefaultVariant() && !FeatureFlags.isMineTwoVariant() && !FeatureFlags.isMineTwoLiteVariant()
                            && !FeatureFlags.isClassifyTwoVariant() && !FeatureFlags.isNonstopVariant() && !FeatureFlags.isNonstopLiteVariant() && !FeatureFlags.isStartDefaultLiteVariant()
                        ) {
                            if (FeatureFlags.isStartTwoVariant() || FeatureFlags.isStartTwoLiteVariant()
                                || FeatureFlags.isStartTwoExtraVariant()
                            ) {
                                return RecommendVideoStartMainTwoFragment()
                            } else if (FeatureFlags.isStartThreeVariant()) {
                                return RecommendVideoStartMainThreeFragment()
                            } else {
                                return RecommendVideoStartMainFragment()
                            }
                        } else {
                            return RecommendVideoStartMainFragment()
                        }
                    }
                    10 ->{
                        return DailyLanguageFragment()}
                    11 ->{ return RecommendVideoFragment()}
                    12 ->
                    {
                        return SeeMusicAnswerFragment()}
                    8 ->{
                        return HomeMusicFragment()}
                    4 ->
                    { return HomeToutiaoApprovalFragment() }
                    9 ->
                    { return VideoApprovalFragment() }
                    2 ->
                    {
                        return NewTaskNmhjCheckInFragment()}
                    6 ->
                    {return SettingApprovalFragment()}
                    23 ->
                    {
                        // The flag is written each time this page is created, just before the page
                        // is returned.
                        MmkvUtil.putBoolean("have_tab14", true)
                        return ShortVideoTotalRankFragment(); }
                    else -> return SmallTheaterSingleFragment()
                }
                }
                return SmallTheaterSingleMainFragment()

        }
        override fun getItemCount(): Int {
            return count
        }
    }
}

fun BottomNavigationViewEx.setLongClickOnItem(which: Int, resId: Int) {
    (getChildAt(0) as ViewGroup).getChildAt(which).findViewById<View>(resId).setOnLongClickListener {
        return@setOnLongClickListener true
    }

}
