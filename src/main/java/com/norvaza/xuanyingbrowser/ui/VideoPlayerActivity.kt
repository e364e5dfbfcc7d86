/*
 * Plays a list of video paths, taken from the "paths" and "position" intent extras, in a
 * VideoView. It adds a seek bar, time labels, 5-second skips, previous/next with wrap-around, and
 * play/pause. onCreate wires the listeners in initUI, then initData picks the start index and
 * calls playVideoAt. currentPosition is the index into videoPaths that every navigation method
 * reads and rewrites. A main-looper handler refreshes progress every 200 ms; it is started by
 * updateVideoInfo and play, and stopped while the user drags the seek bar, in onPause and in
 * onDestroy.
 */
package com.norvaza.xuanyingbrowser.ui

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import com.norvaza.xuanyingbrowser.R
import com.norvaza.xuanyingbrowser.base.MyBaseActivity
import com.norvaza.xuanyingbrowser.databinding.ActivityVideoPlayerBinding
import com.norvaza.xuanyingbrowser.listener.onNoDoubleClickListener
import com.norvaza.xuanyingbrowser.utils.ToastUtils

class VideoPlayerActivity : MyBaseActivity() {
	lateinit var binding: ActivityVideoPlayerBinding
	private var videoPaths: ArrayList<String>? = null
	private var currentPosition = 0
	/**
	 * Tracks whether the progress bar and control row are shown; each tap on the video flips it.
	 */
	private var isShowControl = false
	
	/**
	 * Milliseconds, the same unit as VideoView positions and seekTo.
	 */
	private val SEEK_INTERVAL = 5000 //每次快进快退的时间
	
	
	private val handler = Handler(Looper.getMainLooper())
	/**
	 * Reposts itself after each run, so the loop continues until removeCallbacks cancels it.
	 */
	private val updateProgressRunnable = object : Runnable {
		override fun run() {
			updateProgress()
			handler.postDelayed(this, 200)
		}
	}
	
	private fun updateProgress() {
		if (binding.videoView.isPlaying) {
			val currentTime = binding.videoView.currentPosition
			binding.seekBar.progress = currentTime
			binding.tvCurrentTime.text = formatTime(currentTime)
		}
	}
	
	private fun startProgressUpdate() {
		// Removing any pending post first keeps repeated calls from stacking several parallel 200
		// ms loops.
		handler.removeCallbacks(updateProgressRunnable)
		updateProgress()
		handler.postDelayed(updateProgressRunnable, 200)
	}
	
	private fun stopProgressUpdate() {
		handler.removeCallbacks(updateProgressRunnable)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
		setContentView(binding.root)
		
		initUI()
		initData()
	}
	
	private fun initUI(){
		binding.ivBack.setOnClickListener { finish() }
		
		// 设置控制按钮点击事件
		binding.btnRewind.setOnClickListener { rewindVideo() }
		binding.btnForward.setOnClickListener { forwardVideo() }
		binding.btnPrev.setOnClickListener { playPreviousOrLastVideo() }
		binding.btnNext.setOnClickListener { playNextOrFirstVideo() }
		binding.btnPlayPause.setOnClickListener { playOrPause() }
		
		
		binding.videoView.setOnClickListener(object : onNoDoubleClickListener() {
			override fun onSingleClick(v: View) {
				if (isShowControl) {
					binding.flProgressBar.visibility = View.GONE
					binding.llControl.visibility = View.GONE
				} else {
					binding.flProgressBar.visibility = View.VISIBLE
					binding.llControl.visibility = View.VISIBLE
				}
				isShowControl = !isShowControl
			}
		})
		
		// Runs once the duration is known, refreshing the seek bar max and the total-time label.
		binding.videoView.setOnPreparedListener {
			updateVideoInfo()
			
		}
		// Replays the same index when a video ends, so the current video loops instead of
		// advancing.
		binding.videoView.setOnCompletionListener {
			playCurrentVideo()
		}
		
		// 设置进度条监听
		binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
				// Ignores changes set by updateProgress, so only user drags seek the video.
				if (fromUser) {
					binding.videoView.seekTo(progress)
					binding.tvCurrentTime.text = formatTime(progress)
				}
			}
			
			// Pauses the timer while dragging so ticks don't pull the thumb back.
			override fun onStartTrackingTouch(seekBar: SeekBar) {
				stopProgressUpdate()
			}
			
			override fun onStopTrackingTouch(seekBar: SeekBar) {
				startProgressUpdate()
			}
		})
	}
	
	private fun initData() {
		// 获取传递过来的视频路径列表和当前位置
		videoPaths = intent?.getStringArrayListExtra("paths")
		currentPosition = intent?.getIntExtra("position", 0)!!
		
		// 初始化播放器并播放选中的视频
		
		playVideoAt(currentPosition)
	}
	
	private fun playVideoAt(pos: Int) {
		var position = pos
		if (videoPaths!!.isEmpty()) {
			Toast.makeText(this, "没有视频可播放", Toast.LENGTH_SHORT).show()
			return
		}
		
		// Out-of-range indexes wrap: with 3 paths, -1 becomes 2 and 3 becomes 0.
		if (position < 0) {
			position = videoPaths!!.size - 1
		}
		if (position >= videoPaths!!.size) {
			position = 0
		}
		
		currentPosition = position
		val videoPath = videoPaths!![currentPosition]
		
		
		try {
			binding.videoView.setVideoURI(Uri.parse(videoPath))
			binding.videoView.start()
			// The prepared listener calls updateVideoInfo again once the duration is available.
			updateVideoInfo()
		} catch (e: Exception) {
			e.printStackTrace()
			ToastUtils.showLong("无法播放视频: " + e.message)
		}
	}
	
	
	/**
	 * 快退视频
	 */
	private fun rewindVideo() {
		val currentTime = binding.videoView.currentPosition
		// Clamps at the start: at 3000 ms, 3000 - 5000 gives 0.
		val newTime = Math.max(0, currentTime - SEEK_INTERVAL)
		binding.videoView.seekTo(newTime)
		updateVideoInfo()
	}
	
	/**
	 * 快进视频
	 */
	private fun forwardVideo() {
		val currentTime = binding.videoView.currentPosition
		val duration = binding.videoView.duration
		// Clamps at the end: 9000 ms into a 10000 ms video seeks to 10000, not 14000.
		val newTime = Math.min(duration, currentTime + SEEK_INTERVAL)
		binding.videoView.seekTo(newTime)
		updateVideoInfo()
	}
	
	/**
	 * 播放上一个视频
	 */
	private fun playPreviousVideo() {
		// Stops at the first item with a message instead of wrapping like playPreviousOrLastVideo.
		if (videoPaths.isNullOrEmpty() || currentPosition <= 0) {
			Toast.makeText(this, "没有更多视频", Toast.LENGTH_SHORT).show()
			return
		}
		
		playVideoAt(currentPosition - 1)
	}
	
	
	private fun playPreviousOrLastVideo() {
		if (videoPaths.isNullOrEmpty()) {
			Toast.makeText(this, "没有更多视频", Toast.LENGTH_SHORT).show()
			return
		}
		
		// From index 0, jumps to the last path; otherwise steps back one.
		if (currentPosition <= 0) {
			// 在第一个位置按上一个，跳转到最后一个视频
			currentPosition = videoPaths!!.size - 1
		} else {
			currentPosition--
		}
		playVideoAt(currentPosition)
	}
	
	private fun playNextVideo() {
		// Stops at the last item instead of wrapping to the first.
		if (videoPaths.isNullOrEmpty() || currentPosition >= videoPaths!!.size - 1) {
			ToastUtils.showShort("没有更多视频")
			return
		}
		playVideoAt(currentPosition + 1)
		
	}
	
	
	private fun playNextOrFirstVideo() {
		if (videoPaths.isNullOrEmpty()) {
			ToastUtils.showShort("没有更多视频")
			return
		}
		// From the last index, jumps to 0; otherwise steps forward one.
		if (currentPosition >= videoPaths!!.size - 1) {
			// 在最后一个位置按下一个，跳转到第一个视频
			currentPosition = 0
		} else {
			currentPosition++
		}
		playVideoAt(currentPosition)
	}
	
	/**
	 * 播放当前选中的视频
	 */
	private fun playCurrentVideo() {
		playVideoAt(currentPosition)
	}
	
	/**
	 * 播放或暂停
	 */
	private fun playOrPause() {
		// The icon shows the action the next tap performs; resuming also restarts the progress
		// loop.
		if (binding.videoView.isPlaying) {
			binding.videoView.pause()
			binding.btnPlayPause.setImageResource(R.drawable.exo_ic_play_circle_filled)
		} else {
			binding.videoView.start()
			binding.btnPlayPause.setImageResource(R.drawable.exo_ic_pause_circle_filled)
			startProgressUpdate()
		}
	}
	
	/**
	 * 更新视频信息显示
	 */
	private fun updateVideoInfo() {
		// The seek bar max is set in milliseconds, so progress values pass straight to seekTo.
		binding.seekBar.max = binding.videoView.duration
		binding.tvTotalTime.text = formatTime(binding.videoView.duration)
		startProgressUpdate()
	}
	
	/**
	 * 将毫秒转换为分:秒格式
	 */
	private fun formatTime(timeInMillis: Int): String {
		// Example: 125000 ms gives 125 s, then 2 minutes and 5 seconds, formatted as "02:05".
		var seconds = timeInMillis / 1000
		val minutes = seconds / 60
		seconds %= 60
		return String.format("%02d:%02d", minutes, seconds)
	}
	
	override fun onPause() {
		super.onPause()
		stopProgressUpdate()
		if (binding.videoView.isPlaying) {
			binding.videoView.pause()
		}
	}
	
	override fun onResume() {
		super.onResume()
		// The timer restarts only if playback is still running, since onPause pauses the video.
		if (binding.videoView.isPlaying) {
			startProgressUpdate()
		}
	}
	
	override fun onDestroy() {
		super.onDestroy()
		stopProgressUpdate()
		// Releases the player after the timer is cancelled.
		binding.videoView.stopPlayback()
	}
}
