/*
 * Plays one short-video episode from a URL passed in the fragment arguments, and builds an
 * ExoPlayer only when the unlock count stored in MmkvUtil is at least this episode's number.
 * initView reads the arguments first. After that, lazyLoadData, onResume and the videoUnlocked
 * observer may each call initPlayer, and the player == null guard keeps one player per fragment.
 * Playback state goes out through the event view model's playState (1 when playing or buffering, 2
 * when paused) and playEnd, while the playControl, resumePlay and videoUnlocked events drive
 * playback in. onDestroy releases the player and sets it to null.
 */
package com.zenvora.nmhj.ui.fragment.video

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.zenvora.nmhj.app.base.BaseFragment1
import com.zenvora.nmhj.app.getEventViewModel
import com.zenvora.nmhj.app.util.MmkvUtil
import com.zenvora.nmhj.databinding.FragmentShortVideoPlayBinding
import com.zenvora.nmhj.ui.activity.ShortVideoDetailActivity
import com.zenvora.nmhj.utils.DelayUtils
import com.zenvora.nmhj.viewmodel.state.MainViewModel
import me.hgj.jetpackmvvm.ext.util.setOnclickNoRepeat
import org.libpag.PAGFile

/**
 * 短视频当前播放页
 */
class ShortVideoPlayFragment : BaseFragment1<MainViewModel, FragmentShortVideoPlayBinding>() {
    //播放器实例
    private var player: ExoPlayer? = null
    /**
     * Episode id sent back through backShortId when the back button is pressed.
     */
    private var shortId = 0
    /**
     * Comes from the isCloseBack argument, which defaults to true when absent, and only toggles
     * the back button's visibility.
     */
    private var closeBackEnabled = false
    /**
     * Flipped only by taps on the video view. playControl and onPause do not change it, so after
     * an outside pause the first tap still takes the pause branch and shows the pause icon.
     */
    private var playing = true
    private var playUrl = ""
    /**
     * One-based episode number. For example, with unlockCount 3, episodes 1 to 3 play and episode
     * 4 gets no player.
     */
    private var videoNumber = 1
    /**
     * Cached copy of the loaclshortvideounlocknumber key (default 3), re-read before every unlock
     * check so unlocks made elsewhere take effect.
     */
    private var unlockCount = 3
    /**
     * Builds the player, attaches it to videoView, loads playUrl as a progressive source and
     * prepares it. Callers set playWhenReady or call play afterwards, because preparing alone does
     * not start playback.
     */
    private fun initPlayer() {
        val videoRenderFactory = DefaultRenderersFactory(requireContext())
        val trackSelector = DefaultTrackSelector(requireContext())
        player = ExoPlayer.Builder(requireContext(), videoRenderFactory)
            .setTrackSelector(trackSelector)
            .build()

//初始化ExoPlayer
        mViewBind.videoView.player = player
        // A timeout of 0 keeps the controller from hiding on its own, and with hide-on-touch off,
        // taps go to the click listener set below.
        mViewBind.videoView.controllerShowTimeoutMs = 0
        mViewBind.videoView.controllerHideOnTouch = false
//初始化数据源与媒体资源
        val dataSourceFactory = DefaultDataSourceFactory(requireContext())
        val extractorsFactory = DefaultExtractorsFactory()
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .createMediaSource(MediaItem.fromUri(playUrl))

//准备播放视频
        player?.setMediaSource(mediaSource)
        player?.prepare()
        // Attached once per player, because every caller runs initPlayer only when player is null.
        player?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        mViewBind.pagLoadView.visibility = View.GONE
                        mViewBind.pagLoadView.stop()
                        // When the timer fires after the player becomes ready, playback is paused
                        // again if the fragment is no longer resumed or visible.
                        DelayUtils.timer(2000)
                            .subscribe {
                                if (!isResumed || !isVisible) {
                                    player?.pause()
                                }
                            }
                    }
                    Player.STATE_BUFFERING -> {
                        // The loading animation is reloaded from assets on every buffering state
                        // and loops without end (repeatCount -1) until the READY state hides and
                        // stops it.
                        val path_02 = PAGFile.Load(requireActivity().assets, "pag_short_video_load.pag")
                        mViewBind.pagLoadView.visibility = View.VISIBLE
                        mViewBind.pagLoadView.composition = path_02
                        mViewBind.pagLoadView.repeatCount = -1
                        mViewBind.pagLoadView.play()
                        getEventViewModel().playState.value = 1
                    }

                    Player.STATE_ENDED -> {
//跳转到开头
                        player?.seekTo(0)
                        getEventViewModel().playEndType.value = 1
                        getEventViewModel().playEnd.value = true
                    }
                }
            }
        })
        mViewBind.videoView.setOnClickListener {
            // Taps on a locked episode do nothing, because there is no unlock check for them to
            // pass.
            unlockCount = MmkvUtil.instance
                .getInt("loaclshortvideounlocknumber", 3)
            // 只有已解锁的集数才能切换播放/暂停
            if (unlockCount >= videoNumber) {
                if (playing) {
                    playing = false
                    player?.pause()
                    // The visible pause icon also serves as the user-paused marker that
                    // playControl and onResume check before resuming.
                    mViewBind.imgPlayPause.visibility = View.VISIBLE
                    getEventViewModel().playState.value = 2
                } else {
                    playing = true
                    player?.play()
                    mViewBind.imgPlayPause.visibility = View.GONE
                    getEventViewModel().playState.value = 1
                }

            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        getEventViewModel().videoUnlocked.observeInFragment(this, Observer {
            unlockCount = MmkvUtil.instance
                .getInt("loaclshortvideounlocknumber", 3)
            // Also requires isResumed, so an unlock event builds and starts a player only on the
            // page currently shown.
            if (unlockCount >= videoNumber && isResumed && player == null) {
                initPlayer()
                player?.playWhenReady = true
            }
        })
        getEventViewModel().resumePlay.observeInFragment(this, Observer {
            if (it && isResumed) {
                unlockCount = MmkvUtil.instance
                    .getInt("loaclshortvideounlocknumber", 3)
                if (videoNumber <= unlockCount) {
                    // Has no effect while player is still null. This observer never builds a
                    // player.
                    player?.playWhenReady = true
                }
            }
        })
        getEventViewModel().playControl.observeInFragment(this, Observer {
            when (it) {
                1 -> {
                    unlockCount = MmkvUtil.instance
                        .getInt("loaclshortvideounlocknumber", 3)
                    // A user pause, shown by the visible icon, overrides a resume request, while
                    // value 2 pauses unconditionally.
                    if (mViewBind.imgPlayPause.visibility != View.VISIBLE
                        && unlockCount >= videoNumber && isResumed
                    ) {
                        player?.play()
                        getEventViewModel().playState.value = 1
                    }
                }
                2 -> {
                    player?.pause()
                    getEventViewModel().playState.value = 2
                }
            }
        })
    }

    /**
     * 创建视图初始化
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            playUrl = getString("playUrl", "")
            videoNumber = getInt("videoNumber", 1)
            shortId = getInt("shortId", 0)
            // Missing arguments fall back to an empty URL, episode 1, id 0 and a visible back
            // button.
            closeBackEnabled = getBoolean("isCloseBack", true)
        }
        if (closeBackEnabled) {
            mViewBind.btnBack.visibility = View.VISIBLE
        } else {
            mViewBind.btnBack.visibility = View.GONE
        }
        // For example, videoNumber 4 gives the label 第4集.
        mViewBind.videoNumer.text = "第${videoNumber}集"
        setOnclickNoRepeat(mViewBind.btnBack) {
            getEventViewModel().jumpType.value = 5
            getEventViewModel().backType.value = 1
            getEventViewModel().backShortId.value = shortId.toLong()
            // The event values are set before finish, so observers of the shared event model
            // receive them while this activity closes.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }


    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        unlockCount = MmkvUtil.instance
            .getInt("loaclshortvideounlocknumber", 3)
        // A locked episode gets no player here; onResume builds one once it is unlocked.
        if (unlockCount >= videoNumber) {
            if (player == null) {
                initPlayer()
            }
            player?.playWhenReady = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting player to null afterwards turns later player?.… calls into no-ops instead of
        // calls on a released instance.
        player?.stop()
        player?.release()
        player = null
    }

    override fun onPause() {
        super.onPause()
        // Only the player is paused. playing and the pause icon stay as they are, so onResume can
        // resume automatically.
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.i("lhm", "播放界面展示")
        unlockCount = MmkvUtil.instance
            .getInt("loaclshortvideounlocknumber", 3)
        if (unlockCount >= videoNumber && player == null) {
            // No play call follows here. Playback starts from the timer below unless the user had
            // paused.
            initPlayer()
        }
        if (mViewBind.imgPlayPause.visibility != View.VISIBLE
            && unlockCount >= videoNumber
        ) {
            // When the timer fires, playback rewinds to 0 if ShortVideoDetailActivity.sharedFlag
            // is set, and plays only if openvipshow is false. The flag is cleared either way, and
            // the error callback does nothing.
            DelayUtils.timer(1000).subscribe(
                {
                    if (ShortVideoDetailActivity.sharedFlag) {
                        player?.seekTo(0)
                    }

                    if (!MmkvUtil.instance.getBoolean("openvipshow", false)) {
                        player?.play()
                    }
                    ShortVideoDetailActivity.sharedFlag = false
                },
                {

                }
            )
        }
    }
}
