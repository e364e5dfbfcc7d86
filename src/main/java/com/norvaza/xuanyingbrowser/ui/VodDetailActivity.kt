/*
 * Shows one video's detail page. It reads a VodDetailModel from the intent, picks an episode of
 * the current play source and plays its HLS stream in an ExoPlayer that reads through a
 * size-limited on-disk cache; episode lists and recommendations sit below the player. onCreate
 * runs initData, then initUI, then initEvent, and the order matters: initData fills urls, hlsUri
 * and hlsName, which initHlsPlayer and the adapters read. Episode taps, recommendation taps and
 * restored records all end in switchPlayUrl, which reuses the same player and cache. For non-VIP
 * users who have not used the flow option, a repeating main-thread runnable pauses playback at
 * random intervals and shows a buffering message with a prompt. Watch progress is saved on pause
 * and restored from a server record.
 */
package com.norvaza.xuanyingbrowser.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvaza.xuanyingbrowser.App
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.adapter.DataListAdapter
import com.norvaza.xuanyingbrowser.adapter.EpisodeAdapter
import com.norvaza.xuanyingbrowser.base.MyBaseActivity
import com.norvaza.xuanyingbrowser.bean.DataItem
import com.norvaza.xuanyingbrowser.databinding.ActivityVodDetailBinding
import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener
import com.norvaza.xuanyingbrowser.model.LookRecordModel
import com.norvaza.xuanyingbrowser.model.PUrl
import com.norvaza.xuanyingbrowser.model.VodDetailModel
import com.norvaza.xuanyingbrowser.net.PostUtils
import com.norvaza.xuanyingbrowser.net.VodNetUtils
import com.norvaza.xuanyingbrowser.utils.ConvertUtils
import com.norvaza.xuanyingbrowser.utils.Logs
import com.norvaza.xuanyingbrowser.utils.SharedPreferencesUtil
import com.norvaza.xuanyingbrowser.utils.StringUtils
import com.norvaza.xuanyingbrowser.utils.SystemUIUtil
import com.norvaza.xuanyingbrowser.utils.ToastUtils
import com.norvaza.xuanyingbrowser.utils.UserUtils

import java.io.File

import kotlin.jvm.internal.Ref

class VodDetailActivity : MyBaseActivity() {

    private lateinit var mBinding: ActivityVodDetailBinding
    private var player: ExoPlayer? = null
    private var simpleCache: SimpleCache? = null // 视频缓存
    /**
     * The current source's episode list; initData assigns the model's own list object, so the
     * placeholder entries it appends also land in model.play_urls.
     */
    var urls: MutableList<PUrl> = mutableListOf()
    /**
     * Count of entries that came from the model, taken before placeholders are appended; the
     * episode sheet shows it as the number updated so far.
     */
    var episodeCount = 0
    private lateinit var model: VodDetailModel
    private var isFullscreen = false
    var lookModel: LookRecordModel? = null
    var currentSourceName: String = ""
    /**
     * Player height outside fullscreen; onCreate replaces the 202 with 202dp converted to pixels.
     */
    private var defaultHeight = 202
    /**
     * Index into model.play_urls; initData and the guard there read the source at this index.
     */
    var currentSourceIndex = 0
    /**
     * Position in urls of the episode that is playing; stored per video under
     * SP_LAST_PLAY_INDEX_<vod_id> so the next visit starts there.
     */
    var currentIndex = 0
    private var dataListAdapter: DataListAdapter? = null
    var episodeAdapter: EpisodeAdapter? = null

    /**
     * Built on first use by initMoreBottomSheet and dropped by updateData, so it always lists the
     * current video's episodes.
     */
    private var moreDialog: BottomSheetDialog? = null
    private var moreAdapter: EpisodeAdapter? = null

    /**
     * Recommendations received so far; new results are appended, then the whole list is submitted
     * to dataListAdapter.
     */
    private val list = arrayListOf<DataItem>()

    companion object {
        // Companion state, so it is shared by every instance; initData and switchPlayUrl overwrite
        // it, and initHlsPlayer builds the first MediaItem from it. If initData returns early or
        // fails, the earlier value is played.
        var hlsUri = "https://sf1-cdn-tos.huoshanstatic.com/obj/media-fe/xgplayer_doc_video/hls/xgplayer-demo.m3u8"
        var hlsName = ""
        // False here, so both initHlsPlayer and switchPlayUrl take the cached data source branch.
        val isLive = false // 根据实际内容调整
        // With the minimum and maximum buffer both 50,000 ms, the load control aims to keep about
        // 50 s of media ahead of the playhead.
        const val MIN_BUFFER_MS = 50_000 // 最小缓冲时间
        const val MAX_BUFFER_MS = 50_000 // 最大缓冲时间
        // Playback starts once 2,500 ms is buffered, and needs 5,000 ms after a stall.
        const val BUFFER_FOR_PLAYBACK_MS = 2_500 // 起播缓冲
        const val BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 5_000 // 重新缓冲后的缓冲时间
        // 100 * 1024 * 1024 = 104,857,600 bytes; above this the LRU evictor drops the least
        // recently used cached spans.
        const val CACHE_SIZE_BYTES = 100 * 1024 * 1024L // 缓存大小 100MB
    }

    // 定义手势模式
    enum class GestureMode { NONE, BRIGHTNESS, VOLUME, PROGRESS }

    /**
     * Posts to the main thread, so its runnables can touch views and the player directly;
     * onDestroy removes all its pending callbacks.
     */
    private val debuffHandler = Handler(Looper.getMainLooper())
    private var debuffRunnable: Runnable? = null
    /**
     * Set by useFlowWatch; while true the stall runnable returns without doing anything or
     * rescheduling itself.
     */
    var userFlow = false
    /**
     * Whether the flow prompt should be visible; updateFlowLayout turns it into the small or big
     * layout.
     */
    private var isShowFlow = false // 是否显示使用流量播放的引导样式

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityVodDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        defaultHeight = ConvertUtils.dp2px(202f)

        // The "model" extra must be present, since the cast fails on a missing value; "look" may
        // be absent, which leaves lookModel null.
        model = intent.getSerializableExtra("model") as VodDetailModel
        lookModel = intent.getSerializableExtra("look") as LookRecordModel?

        initData()
        // initUI depends on initData having set urls and hlsUri; initEvent only attaches listeners
        // and could run later.
        initUI()
        initEvent()
        mBinding.ivBack.visibility = View.VISIBLE
    }

    private fun initData() {
        try {
            Logs.i("傳過來的播放模型：$model")
            // With no source or an empty episode list the method returns before urls, hlsUri and
            // hlsName are touched.
            if (model.play_urls.isEmpty() || model.play_urls[currentSourceIndex].urls.isEmpty()) {
                ToastUtils.showShort("播放地址列表为空，无法播放")
                return
            }
            currentSourceName = model.play_urls[currentSourceIndex].play_from
            // A stored index past the end is clamped to 0: with 5 episodes, a stored 7 becomes 0.
            currentIndex = SharedPreferencesUtil.getInt("SP_LAST_PLAY_INDEX_${model.vod_id}", 0)
            if (currentIndex > model.play_urls[currentSourceIndex].urls.size -1){
                currentIndex = 0
            }
            urls = model.play_urls[currentSourceIndex].urls
            episodeCount = urls.size
            // Pads the list with placeholders whose url is empty: with 8 entries and vod_total 12,
            // it appends entries named "9" to "12". Click handlers reject these by their empty
            // url.
            if (urls.size < model.vod_total) {
                for (item in urls.size until model.vod_total) {
                    Logs.d("新增预告item：$item")
                    urls.add(PUrl("${item + 1}", ""))
                }
            }
            // 更新UI：标题、集数
            val totalCount = if (model.vod_total == 0) urls.size else model.vod_total
            mBinding.tvMore.text = "共${totalCount}集"

            hlsUri = urls[currentIndex].url
            hlsName = urls[currentIndex].name
        } catch (e: Exception) {
            Log.e("HLS", "获取播放模型失败，使用默认地址播放", e)
        }
    }

    /**
     * Switches the page to another video fetched from recommendations; clearing lookModel makes
     * loadLookModel fetch that video's server record instead of reusing the old one.
     */
    private fun updateData(data: VodDetailModel) {
        model = data
        lookModel = null
        // The episode sheet is built again, for this video, when it next opens.
        moreDialog = null
        moreAdapter = null
        initData()
        updateUI()
        loadLookModel()
    }

    /**
     * Needs episodeAdapter, which initUI creates before its first call; updateData runs only from
     * a recommendation tap, after initUI.
     */
    private fun updateUI() {
        mBinding.tvName.text = model.vod_name

        // The horizontal strip and the "more" entry appear only when there is more than one entry;
        // placeholders count toward this.
        if (urls.size > 1) {
            episodeAdapter!!.setCurrentEpisode(currentIndex)
            mBinding.rvEpisode.adapter = episodeAdapter
            mBinding.rvEpisode.visibility = View.VISIBLE
            mBinding.flMore.visibility = View.VISIBLE
        } else {
            mBinding.rvEpisode.visibility = View.GONE
            mBinding.flMore.visibility = View.GONE
        }

        // The list is submitted even when the strip is hidden, so the adapter always holds the
        // current urls.
        episodeAdapter!!.submitList(urls)
        updateFavorite()
    }

    private fun initUI() {
        initRecommend()

        updateVipUI()

        // 初始化列表
        mBinding.rvEpisode.layoutManager = LinearLayoutManager(
            this, RecyclerView.HORIZONTAL, false
        )
        // Shares the urls list object with the activity.
        episodeAdapter = EpisodeAdapter(urls)
        episodeAdapter?.setOnDataItemClickListener(object : EpisodeAdapter.OnDataItemClickListener {
            override fun onDataItemClick(item: PUrl, position: Int) {
                // 切换剧集
                if (position == currentIndex) {
                    return
                }
                Logs.w("点击切换播放，新的播放地址: ${urls[position].url}")
                // An empty url marks a placeholder added by initData for an episode not yet
                // released.
                if (StringUtils.isEmpty(urls[position].url)){
                    ToastUtils.showShort("该集还未上线，敬请期待")
                    return
                }
                switchPlayUrl(position)
            }

        })

        mBinding.playerView.findViewById<ImageButton>(R.id.exo_fullscreen_button)
            .setOnClickListener {
                toggleFullscreen()
            }

        // These are the player view's own play and pause controls; playPause overrides their
        // clicks so the two buttons swap visibility.
        pauseButton = mBinding.playerView.findViewById(R.id.exo_pause)
        playButton = mBinding.playerView.findViewById(R.id.exo_play)

        pauseButton?.setOnClickListener {
            playPause(false)
        }
        playButton?.setOnClickListener {
            playPause(true)
        }

        // initHlsPlayer must follow initData because it reads hlsUri; restorePlaybackPosition runs
        // before prepare, so with a record present it usually waits for the ready state before
        // seeking.
        initHlsPlayer()

        restorePlaybackPosition()
        initPlayerEvent()
        updateUI()
    }

    var pauseButton: ImageButton? = null
    var playButton :ImageButton? = null

    /**
     * true plays and shows only the pause button; false pauses and shows only the play button.
     * onResume and onPause call it too.
     */
    fun playPause(checkPlay: Boolean){
        Logs.i("切换状态：$checkPlay")
        if (checkPlay){
            player?.play()
            pauseButton?.visibility = View.VISIBLE
            playButton?.visibility = View.GONE
        }else{
            player?.pause()
            playButton?.visibility = View.VISIBLE
            pauseButton?.visibility = View.GONE
        }
    }

    private fun initRecommend() {
        // Recommendations are laid out three per row.
        val layoutManager = GridLayoutManager(this, 3)
        dataListAdapter = DataListAdapter()
        dataListAdapter?.setListener(object : DataListAdapter.OnDataItemClickListener {
            override fun onDataItemClick(item: DataItem, position: Int) {
                showLoading(true)
                // A tap loads the chosen video's details; the guard checks source 0, which is the
                // index initData reads by default.
                VodNetUtils.getVideoDetail(item.vod_id) { code, data, message ->
                    showLoading(false)
                    Logs.d("视频详情请求结果 code=$code, message=$message")
                    if (data.play_urls.isEmpty() || data.play_urls[0].urls.isEmpty()) {
                        ToastUtils.showShort("该视频无法播放")
                        return@getVideoDetail
                    }
                    // updateData sets currentIndex from the new video's saved index, so
                    // switchPlayUrl starts that episode from the beginning.
                    updateData(data)
                    episodeAdapter?.submitList(urls)
                    switchPlayUrl(currentIndex)
                }
            }
        })

        mBinding.rvList.layoutManager = layoutManager
        mBinding.rvList.adapter = dataListAdapter

        showLoading(true)
        // The loading indicator covers this request; an empty or missing list hides the
        // recommendation block.
        VodNetUtils.getVideoRecommendList { code, data, message ->
            showLoading(false)
            Logs.w("推荐列表=${data?.list?.size}")
            if (data?.list != null && data.list.isNotEmpty()) {
                list.addAll(data.list)
                dataListAdapter?.submitList(list)
                mBinding.flRecommend.visibility = View.VISIBLE
            } else {
                mBinding.flRecommend.visibility = View.GONE
            }
        }

    }

    private fun initEvent() {
        // The small and big flow prompts share one action; only one of them is visible at a time.
        mBinding.tvFlowSmall.setOnClickListener(object : onNoDoubleClickListener(){
            override fun onSingleClick(v: View) {
                useFlowWatch()
            }
        })
        mBinding.tvFlowBig.setOnClickListener(object : onNoDoubleClickListener(){
            override fun onSingleClick(v: View) {
                useFlowWatch()
            }
        })

        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.llVip.setOnClickListener {
            gotoVipPage()
        }
        // The sheet is built once per video and reused; the current episode is marked again on
        // every open.
        mBinding.tvMore.setOnClickListener {
            Logs.w("点击了更多")
            // 展示抽屉view
            initMoreBottomSheet()
            moreAdapter?.setCurrentEpisode(currentIndex)
            moreDialog?.show()
        }

        mBinding.llDlna.setOnClickListener(ComingSoonClickListener())
        // 下载
        mBinding.llDownload.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                // A true result from UserUtils.gotoLogin ends the action here.
                if (UserUtils.gotoLogin(this@VodDetailActivity, UserUtils.FLAG_DOWN)) {
                    return
                }
                // The metadata string joins vod_id, vod_name, hlsName, currentIndex and urls.size
                // with semicolons; for the third of 12 entries it ends in ";2;12", and the count
                // includes placeholders.
                UserUtils.safeStartDownload(
                    urls[currentIndex].url, model.vod_pic,
                    "${model.vod_id};${model.vod_name};${hlsName};${currentIndex};${urls.size}",
                    model.vod_id.toString()
                )
            }
        })
        // 收藏
        mBinding.llFavorite.setOnClickListener(object : onNoDoubleClickListener() {
            override fun onSingleClick(v: View) {
                Logs.i("收藏$currentIndex $isCollect $model")
                if (UserUtils.gotoLogin(this@VodDetailActivity, UserUtils.FLAG_COLLECT)) {
                    return
                }
                // Sends 1 to add the favourite and 2 to remove it; isCollect and the icon change
                // only when the server answers 200.
                val collectType = if (!isCollect) 1 else 2
                PostUtils.saveGyCollect(model, collectType) { code, data, message ->
                    Logs.d("保存收藏记录结果 code=$code, message=$message")
                    if (code == 200) {
                        isCollect = !isCollect
                        mBinding.ivFavorite.setImageResource(if (isCollect) R.drawable.icon_favorite_hov else R.drawable.icon_favorite_def)
                        ToastUtils.showShort("${(if (!isCollect) "取消收藏" else "收藏")}成功")
                    } else {
                        ToastUtils.showShort("${(if (!isCollect) "取消收藏" else "收藏")}失败")
                    }
                }
            }
        })
    }

    // 使用流量播放
    private fun useFlowWatch(){
        // Grants at most three flow plays, counted in SharedPreferences across visits: stored
        // values 0, 1 and 2 are allowed and raised by one, and at 3 a tap opens the VIP page.
        if (UserUtils.gotoLogin(this, UserUtils.FLAG_FLOW_WATCH_TIMES)) {
            return
        }
        var watchTimes = SharedPreferencesUtil.getInt("SP_USER_FLOW_WATCH_TIMES", 0)
        Logs.i("使用流畅播：$watchTimes")
        if (watchTimes < 3){
            // Setting userFlow makes the next stall run return without rescheduling; a pause
            // already in progress still ends on its timer.
            userFlow = true
            watchTimes = watchTimes + 1
            SharedPreferencesUtil.putInt("SP_USER_FLOW_WATCH_TIMES", watchTimes)
            player?.play()
            isShowFlow = false
            updateFlowLayout()
            hideHud()
        }else{
            gotoVipPage()
        }
    }

    /**
     * The VIP page opens only once goods are loaded; if none are cached they are fetched, and
     * fewer than three items or a non-200 code shows a network error instead.
     */
    private fun gotoVipPage(){
        if (UserUtils.gotoLogin(this, UserUtils.FLAG_BUY_VIP)) {
            return
        }
        if (App.goodsModels == null) {
            showLoading(true)
            PostUtils.getGoodsByDeviceId(this) { code, message ->
                showLoading(false)
                if (code == 200 && App.goodsModels != null && App.goodsModels!!.size >= 3) {
                    val intent = Intent(this, OpenVipActivity::class.java)
                    startActivity(intent)
                    return@getGoodsByDeviceId
                }
                ToastUtils.showLong("获取会员信息失败，请检查网络后重试")
            }
        } else {
            val intent = Intent(this, OpenVipActivity::class.java)
            startActivity(intent)
        }
    }

    var isCollect = false


    /**
     * Does nothing if a sheet already exists, so listeners and adapters are not built twice.
     */
    private fun initMoreBottomSheet() {
        if (moreDialog != null) {
            return
        }
        moreDialog = BottomSheetDialog(this)
        val sheetView = layoutInflater.inflate(R.layout.dialog_vod_more, null)
        moreDialog!!.setContentView(sheetView)

        val rv = sheetView.findViewById<RecyclerView>(R.id.rvEpisodeMore)
        val tv = sheetView.findViewById<TextView>(R.id.tv_episode_tips)
        val iv = sheetView.findViewById<ImageView>(R.id.iv_close)

        // A finished series shows only the total; otherwise the real episode count is shown
        // against vod_total, for example 8 of 12.
        if (model.vod_isend == 1) {
            tv.text = "全${model.vod_total}集"
        } else {
            tv.text = "已更新至${episodeCount}集/共${model.vod_total}集"
        }
        iv.setOnClickListener {
            moreDialog?.dismiss()
        }

        // Six episodes per row; moreAdapter shares the same urls list as the strip.
        val dataGridLayoutManager = GridLayoutManager(this, 6)
        rv.layoutManager = dataGridLayoutManager
        moreAdapter = EpisodeAdapter(urls)
        rv.adapter = moreAdapter
        moreAdapter?.setOnDataItemClickListener(object : EpisodeAdapter.OnDataItemClickListener {
            override fun onDataItemClick(item: PUrl, position: Int) {
                Logs.w("BottomSheet 点击选集：$position")
                if (position == currentIndex) {
                    return
                }
                if (StringUtils.isEmpty(urls[position].url)){
                    ToastUtils.showShort("该集还未上线，敬请期待")
                    return
                }
                switchPlayUrl(position)
                moreDialog?.dismiss()
            }
        })

        // The sheet's container view exists only once the dialog is shown, so its background is
        // set in the show listener.
        moreDialog!!.setOnShowListener {
            val bottomSheet =
                moreDialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener
            bottomSheet.setBackgroundResource(R.drawable.bg_dialog_bottom_sheet)
        }
    }

    private fun initHlsPlayer() {
        // 1. 配置 LoadControl（优化缓冲）
        val loadControl = DefaultLoadControl.Builder()
            .setPrioritizeTimeOverSizeThresholds(true)
            .setBufferDurationsMs(
                MIN_BUFFER_MS,
                MAX_BUFFER_MS,
                BUFFER_FOR_PLAYBACK_MS,
                BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
            )
            .build()

        // 2. 配置 TrackSelector
        val trackSelector = DefaultTrackSelector(this)

        // 3. 创建 ExoPlayer
        player = ExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .build()

        // 4. 绑定 PlayerView
        mBinding.playerView.player = player

        // player was assigned just above, so the non-null assertion holds here.
        setupGestureControls(mBinding.playerView, player!!, this)

        // 5. 网络请求 + 缓存配置
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)

        val cacheDataSourceFactory = CacheDataSource.Factory()
        // Media3 allows only one SimpleCache per folder at a time, which is why onDestroy releases
        // this one before another page can open cacheDir/media.
        simpleCache =
            SimpleCache(File(cacheDir, "media"), LeastRecentlyUsedCacheEvictor(CACHE_SIZE_BYTES))
        cacheDataSourceFactory.setCache(simpleCache!!)
        cacheDataSourceFactory.setUpstreamDataSourceFactory(httpDataSourceFactory)

        // 6. 构建 MediaItem
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(hlsUri))
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .build()

        // 7. 根据直播/点播选择 MediaSource
        val mediaSourceFactory = if (isLive) {
            // 直播：不使用缓存
            HlsMediaSource.Factory(httpDataSourceFactory)
        } else {
            // 点播：启用缓存
            HlsMediaSource.Factory(cacheDataSourceFactory)
        }

        // Chunkless preparation lets the player prepare from the playlist's declared formats
        // without first loading media segments, when the playlist carries enough information.
        val hlsMediaSource = mediaSourceFactory
            .setAllowChunklessPreparation(true)
            .createMediaSource(mediaItem)

        // 8. 设置媒体源
        player?.setMediaSource(hlsMediaSource)
    }

    /**
     * The first stall check is scheduled 10 s after playback starts.
     */
    private fun initPlayerEvent() {
        // 9. 准备并开始播放
        player?.prepare()
        player?.play()
        startPlayDebuffIfNeeded()

        // 10. 添加分析监听
        player?.addAnalyticsListener(HlsAnalyticsListener())
        // 11. 添加播放器状态监听
        player?.addListener(HlsPlayerListener())
    }

    fun showHud(msg: String) {
        Log.w("HLS", "showHud=$msg")
        mBinding.hudText.text = msg
        mBinding.hudText.visibility = View.VISIBLE
    }

    fun hideHud() {
        Log.w("HLS", "hideHud")
        mBinding.hudText.visibility = View.GONE
    }

    private fun setupGestureControls(
        playerView: PlayerView,
        player: ExoPlayer,
        activity: Activity
    ) {
        // Ref holders give GestureDetectorListener and the touch listener the same mutable state.
        val gestureMode = Ref.ObjectRef<GestureMode>()
        gestureMode.element = GestureMode.NONE

        // 状态变量，与手势检测器共享；-1 表示本次手势尚未读取
        val initialBrightness = Ref.FloatRef().apply { element = -1f }
        val initialVolume = Ref.IntRef().apply { element = -1 }
        val initialPosition = Ref.LongRef().apply { element = -1L }

        // 系统服务获取
        val audioManager =
            activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val window = activity.window
        // Volume is read from the music stream, whose maximum is passed to the listener.
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        // 滑动手势检测器
        val gestureDetector = GestureDetector(
            playerView.context,
            GestureDetectorListener(
                player, this, playerView, gestureMode, initialBrightness, window,
                activity, initialVolume, audioManager, maxVolume, initialPosition
            )
        )

        // 统一触摸监听
        playerView.setOnTouchListener { _, event ->
            // 滑动手势
            gestureDetector.onTouchEvent(event)

            // 手势结束：恢复默认状态
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // 恢复正常倍速
                if (player.playbackParameters.speed > 1.0f) {
                    player.setPlaybackSpeed(1.0f)
                    showHud("倍速：1.0x")
                }

                // Clearing the mode and setting the starting values back to -1 makes the next
                // gesture read fresh values.
                gestureMode.element = GestureMode.NONE
                initialBrightness.element = -1f
                initialVolume.element = -1
                initialPosition.element = -1L

                // The HUD stays 800 ms after the gesture ends, then hides.
                playerView.postDelayed({ hideHud() }, 800)
            }
            // Returning false leaves the event to PlayerView's own handling, so its controls still
            // respond to taps.
            false
        }
    }

    /**
     * index must be inside urls; the click handlers screen out placeholders, but a restored index
     * is not checked.
     */
    private fun switchPlayUrl(index: Int) {
        Logs.e("切换了？？？")
        val newUrl = urls[index].url
        currentIndex = index

        moreAdapter?.setCurrentEpisode(index)
        episodeAdapter?.setCurrentEpisode(index)
        Logs.w("切换播放地址 -> $newUrl")

        // 更新全局地址
        hlsUri = newUrl
        hlsName = urls[index].name
        // Saving the index here means the next visit, through initData, starts on this episode.
        SharedPreferencesUtil.putInt("SP_LAST_PLAY_INDEX_${model.vod_id}", currentIndex)

        // 构建 MediaItem
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(newUrl))
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .build()

        // 4. 网络请求 + 缓存配置
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)

        // A new data source factory is made each time, but it reads through the same simpleCache,
        // so cached segments are reused.
        val mediaSourceFactory = if (isLive) {
            HlsMediaSource.Factory(httpDataSourceFactory)
        } else {
            val cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(simpleCache!!)
                .setUpstreamDataSourceFactory(httpDataSourceFactory)

            HlsMediaSource.Factory(cacheDataSourceFactory)
        }

        val hlsMediaSource = mediaSourceFactory
            .setAllowChunklessPreparation(true)
            .createMediaSource(mediaItem)

        // 8. 设置媒体源
        // 切换过程：停止 → 设置新源 → 准备 → 自动播放
        player?.apply {
            // stop, then setMediaSource with resetPosition true, so the new episode starts at 0;
            // prepare and play then load and start it.
            stop()

            setMediaSource(hlsMediaSource, true)

            prepare()

            play()
        }
    }

    private fun isVip(): Boolean {
        return UserUtils.isVip();
    }

    /**
     * Nothing is scheduled for VIP users or after the flow option is used; the check runs again on
     * every pass.
     */
    private fun startPlayDebuffIfNeeded() {
        // 若是VIP或使用流畅播，不启用卡顿
        if (isVip() || userFlow) {
            return
        }

        // 非VIP，启用卡顿
        // 定义全部/部分随机时长卡顿
        debuffRunnable = object : Runnable {
            // Trace: first pass at 10 s; if playing, playback pauses for a random 5,000–15,000 ms,
            // say 8,000, ending at 18 s. The next pass is scheduled from this pass, say 20,000 ms
            // later at 30 s, whether or not the pause has ended.
            override fun run() {
                if (player == null) {
                    return
                }
                // Returning here also stops the chain, since the runnable is not posted again.
                if (isVip() || userFlow) {
                    return
                }
                // 1. 模拟视频卡住
                if (player!!.isPlaying) {
                    Logs.w("开始debuff=${System.currentTimeMillis()}")
                    player!!.pause()
                    showHud("缓冲中 ...")
                    // The flow prompt is shown during the pause and hidden again when playback
                    // resumes.
                    isShowFlow = true
                    updateFlowLayout()

                    // 2. 模拟卡住时长（5~15秒）
                    val bufferTime = (5000L..15000L).random()
                    // 3. 恢复播放
                    debuffHandler.postDelayed({
                        Logs.w("结束debuff=${System.currentTimeMillis()}，debuff时长：$bufferTime")
                        player?.play()
                        isShowFlow = false
                        updateFlowLayout()
                        hideHud()
                    }, bufferTime)
                }

                // 4. 安排下一次卡顿，随机 15秒~25秒 间隔
                val nextDelay = (15000L..25000L).random()
                Logs.i("下次debuff=$nextDelay")
                debuffHandler.postDelayed(this, nextDelay)
            }
        }
        debuffHandler.postDelayed(debuffRunnable!!, 10000)
    }

    /**
     * Called on every resume, so the VIP bar, flow prompt and HUD follow the current VIP state
     * after returning from the VIP page.
     */
    private fun updateVipUI() {
        mBinding.llVip.visibility = if (isVip()) View.GONE else View.VISIBLE

        isShowFlow = false
        updateFlowLayout()

        hideHud()
    }

    private fun updateFavorite() {
        // 获取收藏记录状态
        PostUtils.getGyCollectById(model.vod_id) { code, data, message ->
            Logs.d("获取收藏记录结果 code=$code, message=$data")
            if (code == 200) {
                // A found record means collected, a missing one not, whatever the last video was.
                isCollect = data != null
                mBinding.ivFavorite.setImageResource(if (isCollect) R.drawable.icon_favorite_hov else R.drawable.icon_favorite_def)
            }
        }
    }

    /**
     * Besides the layout, the flow prompt is redrawn because it has a different layout in each
     * mode, and App.isFullScreen records the mode for other code.
     */
    private fun toggleFullscreen() {
        isFullscreen = !isFullscreen
        Logs.dTag("HLS", "isFullscreen: $isFullscreen, defaultHeight: $defaultHeight")
        if (isFullscreen) {
            enterFullscreen()
            mBinding.nestedScrollView.visibility = View.GONE
            mBinding.playerView.resizeMode =
                androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL
        } else {
            exitFullscreen()
            mBinding.nestedScrollView.visibility = View.VISIBLE
            mBinding.playerView.resizeMode = androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
        updateFlowLayout()

        App.isFullScreen = isFullscreen
    }

    private fun enterFullscreen() {
        // 1 系统UI全屏
        SystemUIUtil.enterFullscreen(this, true)
        // 2 横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Fullscreen drops the status bar padding; exitFullscreen restores it from
        // R.dimen.padding_status_bar.
        mBinding.root.setPadding(0, 0, 0, 0)
        updatePlayerViewSize(true)
        mBinding.ivBack.visibility = View.GONE
    }

    private fun exitFullscreen() {
        SystemUIUtil.exitFullscreen(this)
        // UNSPECIFIED hands orientation back to the system instead of forcing portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        val statusBarPadding = resources.getDimensionPixelSize(R.dimen.padding_status_bar)
        mBinding.root.setPadding(0, statusBarPadding, 0, 0)
        updatePlayerViewSize(false)
        mBinding.ivBack.visibility = View.VISIBLE
    }

    /**
     * Width always fills the parent; height fills it in fullscreen and is defaultHeight otherwise.
     */
    private fun updatePlayerViewSize(fullscreen: Boolean) {
        val layoutParams = mBinding.playerView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height =
            if (fullscreen) ViewGroup.LayoutParams.MATCH_PARENT else defaultHeight
        mBinding.playerView.layoutParams = layoutParams
    }

    /**
     * The big prompt shows only in fullscreen and the small one only in the normal layout, and
     * only while isShowFlow is set.
     */
    private fun updateFlowLayout() {
        Logs.w("更新流畅播引导样式=$isFullscreen , $isShowFlow")
        if (isShowFlow){
            if (isFullscreen){
                mBinding.llFlowBig.visibility = View.VISIBLE
                mBinding.llFlowSmall.visibility = View.GONE
            }else{
                mBinding.llFlowBig.visibility = View.GONE
                mBinding.llFlowSmall.visibility = View.VISIBLE
            }
        }else{
            mBinding.llFlowBig.visibility = View.GONE
            mBinding.llFlowSmall.visibility = View.GONE
        }
    }

    /**
     * Builds the record string that restorePlaybackPosition parses, separated by full-width
     * commas: index, position in ms, episode name, then a progress note.
     */
    private fun requestRecord() {
        if (player != null) {
            val position = player!!.currentPosition
            val duration = player!!.duration
            // Example: position 300,000 ms of 1,200,000 ms gives 25; an unknown duration is not
            // positive, so progress is 0.
            val progress = if (duration > 0) (position * 100 / duration).toInt() else 0
            Logs.d("保存播放记录: 位置=$position ms , 当前是第几集：$currentIndex")
            val sb = StringBuilder()
            sb.append("$currentIndex，$position，$hlsName，")
            // A single-entry video records a percentage such as "看至25%"; otherwise the note names
            // the episode.
            if (urls.size == 1) {
                sb.append("看至${progress}%")
            } else {
                sb.append("看至${hlsName}")
            }
            // 保存播放记录
            UserUtils.saveRecord(this, model, sb.toString())
        }
    }

    /**
     * Only for logged-in users; a found record is stored and fed straight back into
     * restorePlaybackPosition.
     */
    private fun loadLookModel() {
        if (!UserUtils.isLogin()) {
            return
        }
        PostUtils.getGyRecord(model.vod_id) { code, data, message ->
            Logs.d("获取播放记录结果 code=$code, message=$data")
            if (code == 200) {
                if (data != null) {
                    lookModel = data
                    restorePlaybackPosition()
                }
            }
        }

    }

    /**
     * With no record it starts a fetch and returns; loadLookModel calls back here once a record
     * arrives.
     */
    private fun restorePlaybackPosition() {
        Logs.w("恢复=$lookModel")
        if (lookModel == null) {
            loadLookModel()
            return
        }
        try {
            // Expects the full-width comma format that requestRecord writes, with the episode
            // index first and the position in ms second.
            val pStrs = lookModel!!.look_time.split("，")
            // 第一项是第几集
            val playIndex = pStrs[0].toInt()
            Logs.w("恢复第几集=$playIndex")
            // The switch resets the position to 0, so the seek below then moves to the saved
            // point.
            if (playIndex != currentIndex) {
                switchPlayUrl(playIndex)
            }
            val lastPosition = pStrs[1].toLong()
            Logs.w("恢复播放位置=$lastPosition")
            // A position of 0 or less means there is nothing to seek to.
            if (lastPosition > 0 && player?.playbackState == Player.STATE_READY) {
                // Already ready: a later rebuffer must not jump back, so the seek happens now.
                player?.seekTo(lastPosition)
            } else if (lastPosition > 0) {
                // The one-shot listener seeks on the first ready state and then removes itself.
                player?.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(state: Int) {
                        // 视频准备好后，才允许跳转
                        if (state == Player.STATE_READY) {
                            player?.seekTo(lastPosition)
                            // 移除监听，只执行一次
                            player?.removeListener(this)
                        }
                    }
                })
            }
        } catch (e: Exception) {

        }
    }

    override fun onBackPressed() {
        // Back leaves fullscreen first; only a second press closes the page.
        if (isFullscreen) {
            toggleFullscreen()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes on every return to the page, and the VIP state is re-read in case it
        // changed meanwhile.
        playPause(true)
        updateVipUI()
    }

    override fun onPause() {
        super.onPause()
        playPause(false)
        // Pausing first fixes the position that the saved record reports.
        requestRecord()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放播放器
        player?.release()
        player = null
        // 释放缓存
        simpleCache?.release()
        simpleCache = null
        debuffHandler.removeCallbacksAndMessages(null)
        App.isFullScreen = false
    }
}
