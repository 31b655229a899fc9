/*
 * Shows one recommended short-video page in one of two ways. When shortSource is 2, it streams
 * dramaUrlList with an ExoPlayer in myRecommedVideoView. Otherwise it reveals the flVideo
 * container once DPSdk reports a successful start, checking once more after 2000 ms. initView
 * reads the arguments and lazyLoadData uses them to pick the path, so arguments must be read
 * first. The player and dpElement are shared state: pausePlayEvent and onPause pause them,
 * onResume restarts them only while visible, and onDestroy releases them.
 */
package com.zenvora.nmhj.ui.widget.dialog

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPElement
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.databinding.DialogRecommedShortVideoContentBinding
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.viewmodel.request.RequestUserInfoModel
import com.zenvora.nmhj.viewmodel.state.SmallThreaterViewModel
import kotlin.random.Random

class RecommedShortVideoContentDialog: BaseFragment1<SmallThreaterViewModel, DialogRecommedShortVideoContentBinding>() {

    private var dpElement: IDPElement? = null;
    private var player: ExoPlayer? = null
    /**
     * Only the value 2 selects direct playback. The default is 1, and a missing key in existing
     * arguments sets 0; both take the SDK path.
     */
    private var shortSource: Int = 1
    private var dramaUrlList = ""
    /**
     * Index 0 gets the delayed reveal in initView.
     */
    private var pagePosition = 0;
    /***
     * 用户信息请求
     */
    private val mUserInfoViewModel = RequestUserInfoModel()

    /***
     * 显示封面容器，隐藏播放器
     * @param rootView 封面容器
     */
    private fun showCoverView(rootView: ViewGroup) {
        // The cover and the player view are mutually exclusive, and startPlayback sets these three
        // views the opposite way.
        mViewBind.myRecommedVideoView?.visibility = View.GONE
        mViewBind.flVideo.visibility = View.VISIBLE

        mViewBind.imgExclusiveTrip.visibility = View.GONE

    }

    /***
     * 开始播放
     *  @param playUrl Url
     */
    private fun startPlayback(playUrl:String) {
        mViewBind.imgExclusiveTrip.visibility = View.VISIBLE
        mViewBind.myRecommedVideoView?.visibility = View.VISIBLE
        mViewBind.flVideo.visibility = View.GONE


        val renderersFactory = DefaultRenderersFactory(requireContext())
        val trackSelector  = DefaultTrackSelector(requireContext())
        // Stored in the field so pauseAll, onPause, onResume and onDestroy can reach it.
        player = ExoPlayer.Builder(requireContext(),renderersFactory).setTrackSelector(trackSelector).build()
        mViewBind.myRecommedVideoView?.setPlayer(player)
        val uri: Uri = Uri.parse(playUrl)

        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(requireContext())
        val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
        // The URL is read as a single progressive file through the default data source and
        // extractors.
        val source: MediaSource =ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(playUrl))
        player?.setMediaSource(source)
        player?.prepare()

        // Playback begins once buffered, and the listener below hides bgLoadDefault on the first
        // STATE_READY.
        player?.playWhenReady = true

        player?.addListener(object :Player.Listener{
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY){
                    mViewBind.bgLoadDefault?.visibility = View.INVISIBLE
                }
            }
        })

        mViewBind.myRecommedVideoView?.setOnClickListener {
            onPlayerClick(it)
        }
    }

    private fun showDelayedView(aLong: Long?) {
        mViewBind.container.visibility = View.VISIBLE;
    }

    /**
     * The flag from pausePlayEvent is not checked, so any emission, true or false, pauses both
     * playback paths.
     */
    private fun pauseAll(pause: Boolean?) {
        if (dpElement!=null){
            dpElement!!.pause();
        }
        if (player!=null){
            player!!.pause()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        getEventViewModel().pausePlayEvent.observeInFragment(this) {
            pauseAll(it)
        }

        arguments?.let { it.getInt("shortVideoId",0) }
        arguments?.let { shortSource = it.getInt("shortSource", 0) }
        arguments?.let { it.getString("dramaUrlList","")?.let { url -> dramaUrlList = url } }
        arguments?.let { pagePosition = it.getInt("pagePostion") }


        // Only the first page hides its container and shows it 200 ms later; delay errors are
        // swallowed by ignoreError.
        if(pagePosition==0){
             mViewBind.container.visibility = View.INVISIBLE;
             DelayUtils.delay(200).subscribe(
                 { aLong -> this.showDelayedView(aLong) },
                 { throwable -> this.ignoreError(throwable) }
             );
        }


        // Generated locally with both ends inclusive; for example, 457 shows "457人正在观看".
        val rand = (300..1000).random(Random.Default)

        mViewBind.videoSeeNumber.text = rand.toString() + "人正在观看"
    }

    private fun ignoreError(throwable: Throwable?) {
    }

    /***
     * 延迟后若SDK已启动则显示封面
     */
    private fun showCoverWhenReady(aLong: Long?) {
        // Runs once after the 2000 ms delay. If the SDK still has not started, the cover stays
        // hidden with no further retry.
        if (DPSdk.isStartSuccess()) {
            mViewBind.flVideo?.let {
                showCoverView(it)
            }
        }
    }

    private fun ignoreDelayError(throwable: Throwable?) {
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Any value other than 2, including the 0 from a missing key, takes the SDK cover path.
        if(shortSource!= 2){
            if (DPSdk.isStartSuccess()) {
                mViewBind.flVideo?.let {
                    showCoverView(it)
                }
            } else {
                DelayUtils.delay(2000)
                    .subscribe({ aLong -> this.showCoverWhenReady(aLong) },
                        { throwable -> this.ignoreDelayError(throwable) });
            }
        }else{
            if(dramaUrlList!=null){
                startPlayback(dramaUrlList)
            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The player is set to null after release so later pauseAll or lifecycle calls skip it through
     * the null checks.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dpElement != null) {
            dpElement!!.destroy();
        }
        if (player!=null){
            player?.release()
        }
        player=null
    }

    override fun onPause() {
        super.onPause()
        if (dpElement != null) {
            dpElement!!.pause()
        }

        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // A page that resumes while not visible does not restart playback.
        if (isVisible){
            if (dpElement != null) {
                dpElement!!.start()
            }
            player?.play()
        }

    }

    private fun onPlayerClick(view: View?) {
    }
}
