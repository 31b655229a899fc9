/*
 * Opens pages of two external short-video apps from a grid of buttons. initView sends each button
 * to openDouyinPage or openKuaishouPage with a fixed page key. Each of those maps the key to a
 * deep-link URI and uses isAppInstalled to check whether the target package is present. Then it
 * opens the URI, shows a toast for an unknown key, or sends the user to the store listing through
 * openMarketPage. Every launch uses ACTION_VIEW with FLAG_ACTIVITY_NEW_TASK and turns launch
 * failures into a toast instead of a crash.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import com.blankj.utilcode.util.BarUtils
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.databinding.FragmentOneKeyNonstopBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat

class NonstopMainFragment : BaseFragment1<BaseViewModel, FragmentOneKeyNonstopBinding>(){
    override fun createObserver() {
        super.createObserver()
    }

    /**
     * Returns true only when the package manager resolves the package; the NameNotFoundException
     * thrown for an absent package becomes false. On Android 11 and later, package visibility
     * rules can also make an installed package look absent to this query.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // 打开抖音的主要页面
    fun openDouyinPage(context: Context, pageType: String) {
        // 定义不同页面的deep link
        val deepLink = when(pageType) {
            "home" -> "snssdk1128://feed"                      // 首页
            "discover" -> "snssdk1128://discover/"              // 发现
            "message" -> "snssdk1128://im/home/"               // 消息
            "profile" -> "snssdk1128://user/me"                // 我的
            "hot" -> "snssdk1128://aweme/v1/hot/search/"       // 热榜
            "hot_video" -> "snssdk1128://aweme/v1/hotspot/"    // 热点
            "music" -> "snssdk1128://aweme/v1/hot/music/"      // 音乐榜
            else -> null
        }

        // 首先检查应用是否安装
        val isInstalled = isAppInstalled(context, "com.ss.android.ugc.aweme")

        // The install check runs before the key is validated, so an unknown key on a device
        // without the app still leads to the store listing, not the invalid-page toast.
        if (isInstalled) {
            // 应用已安装，尝试通过deep link打开
            if (deepLink != null) {
                openDouyinDeepLink(context, deepLink)
            } else {
                // Reached only for a key that is not in the when above, such as a button passing a
                // misspelled key.
                Toast.makeText(context, "无效的页面类型", Toast.LENGTH_SHORT).show()
            }
        } else {
            // 应用未安装，跳转到应用市场
            Toast.makeText(context, "未安装抖音，正在跳转到应用市场", Toast.LENGTH_SHORT).show()
            // The store lookup uses the same package name as the install check, so the listing
            // opened is for the app that was found missing.
            openMarketPage(context, "com.ss.android.ugc.aweme")
        }
    }


    fun openKuaishouPage(context: Context, pageType: String, extra: String? = null) {
        // 定义不同页面的deep link
        val deepLink = when(pageType) {
            "home" -> "kwai://home/"                    // 首页
            "discover" -> "kwai://home/local/"          // 发现
            "theatre" -> "kwai://tube/"
            "nearby" -> "kwai://home/local/"            // 附近
            "game" -> "kwai://gamecenter/"              // 游戏
            "followings" -> "kwai://immessage/commonFollowing/"  // THEY的关注
            "followers" -> "kwai://followings/"         // ME的关注
            "follow" -> "kwai://home/following/"  // 关注
            "hot" -> "snssdk1128://search/trending"                      // 热榜
            "music" -> "snssdk1128://search/trending?type=2"                      // 音乐榜
            else -> null
        }
        // 首先检查应用是否安装
        val isInstalled = isAppInstalled(context, "com.smile.gifmaker")

        // Same order as in openDouyinPage: a missing app wins over an invalid key.
        if (isInstalled) {
            // 应用已安装，尝试通过deep link打开
            if (deepLink != null) {
                openKuaishouDeepLink(context, deepLink)
            } else {
                Toast.makeText(context, "无效的页面类型", Toast.LENGTH_SHORT).show()
            }
        } else {
            // 应用未安装，跳转到应用市场
            Toast.makeText(context, "未安装快手，正在跳转到应用市场", Toast.LENGTH_SHORT).show()
            openMarketPage(context, "com.smile.gifmaker")
        }
    }

    // 打开快手的deep link
    fun openKuaishouDeepLink(context: Context, deepLink: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(deepLink)
        // 需要新任务栈来启动其他应用的Activity
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // startActivity throws ActivityNotFoundException when no installed activity handles the
        // URI; catching Exception turns that and any other launch failure into a toast.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "无法打开页面，请检查链接", Toast.LENGTH_SHORT).show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.g(requireActivity())
        BarUtils.e(requireActivity(), false)
        BarUtils.c(requireActivity(), Color.BLACK);

        // One listener is shared by all listed views, and the chain below identifies the clicked
        // view by reference; a view added to this list without a matching branch does nothing when
        // tapped.
        setOnclickNoRepeat(mViewBind.douyinHot,mViewBind.douyinHome,mViewBind.douyinHotVideo,mViewBind.douyinProfile,mViewBind.douyinDiscover,mViewBind.douyinMessage,mViewBind.douyinMusic,
            mViewBind.kuaishouHome,mViewBind.kuaishouHot,mViewBind.kuaishouDiscover,mViewBind.kuaishouNearby,
            mViewBind.kuaishouGame,mViewBind.kuaishouFollowers,mViewBind.kuaishouFollowings,mViewBind.kuaishouTheatre,mViewBind.kuaishouMusic,mViewBind.kuaishouFollow){
            if( it == mViewBind.douyinHot){
                // context?.let skips the launch when the fragment is detached and context is null;
                // inside, it is the Context and shadows the clicked view.
                context?.let {
                    openDouyinPage(it,"hot")
                }
            }else if( it == mViewBind.douyinHome){
                context?.let {
                    openDouyinPage(it,"home")
                }
            }else if( it == mViewBind.douyinHotVideo){
                context?.let {
                    openDouyinPage(it,"hot_video")
                }
            }else if( it == mViewBind.douyinProfile){
                context?.let {
                    openDouyinPage(it,"profile")
                }
            }else if( it == mViewBind.douyinDiscover){
                context?.let {
                    openDouyinPage(it,"discover")
                }
            }else if( it == mViewBind.douyinMessage){
                context?.let {
                    openDouyinPage(it,"message")
                }
            }else if( it == mViewBind.douyinMusic){
                context?.let {
                    openDouyinPage(it,"music")
                }
            }else if( it == mViewBind.kuaishouHome){
                context?.let {
                    openKuaishouPage(it,"home")
                }
            }else if( it == mViewBind.kuaishouHot){
                context?.let {
                    openKuaishouPage(it,"hot")
                }
            }else if( it == mViewBind.kuaishouDiscover){
                context?.let {
                    openKuaishouPage(it,"discover")
                }
            }else if( it == mViewBind.kuaishouNearby){
                context?.let {
                    openKuaishouPage(it,"nearby")
                }
            }else if( it == mViewBind.kuaishouGame){
                context?.let {
                    openKuaishouPage(it,"game")
                }
            }else if( it == mViewBind.kuaishouFollowers){
                context?.let {
                    openKuaishouPage(it,"followers")
                }
            }else if( it == mViewBind.kuaishouFollowings){
                context?.let {
                    openKuaishouPage(it,"followings")
                }
            }else if( it == mViewBind.kuaishouTheatre){
                context?.let {
                    openKuaishouPage(it,"theatre")
                }
            }else if( it == mViewBind.kuaishouMusic){
                context?.let {
                    openKuaishouPage(it,"music")
                }
            }else if( it == mViewBind.kuaishouFollow){
                context?.let {
                    openKuaishouPage(it,"follow")
                }
            }
        }
    }

    // 打开抖音的deep link
    fun openDouyinDeepLink(context: Context, deepLink: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(deepLink)
        // The new-task flag lets the activity start even when the passed context is not an
        // Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "无法打开页面，请检查链接", Toast.LENGTH_SHORT).show()
        }
    }

    // 跳转到应用市场
    fun openMarketPage(context: Context, packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=" + packageName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "无法打开应用市场", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
