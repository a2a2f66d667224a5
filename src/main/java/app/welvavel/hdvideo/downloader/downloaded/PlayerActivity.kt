/*
 * Plays local videos with ExoPlayer, taking them either from one of several shared lists picked by
 * an intent extra or from a single content URI passed in the intent. onCreate finds the views,
 * builds the track listener and chooses the source. createPlayer then rebuilds the player, track
 * selector and media sources from playerList at the shared position and starts playback. Companion
 * fields such as position, nowPlayingId, isFullscreen and brightness are static, so later
 * instances and other screens read and change the same values. Touches go through a
 * GestureDetector that turns vertical swipes into brightness or volume steps, while the lock,
 * speed, playlist and next/previous controls act on the same player. onResume takes audio focus
 * and reapplies brightness, onPause pauses playback, and onDestroy releases the player and track
 * selector.
 */
package app.welvavel.hdvideo.downloader.downloaded

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.welvavel.hdvideo.downloader.R
import app.welvavel.hdvideo.downloader.ads.config.AdsInventoryManager
import app.welvavel.hdvideo.downloader.ads.nativeads.expand.AdNative
import app.welvavel.hdvideo.downloader.app.base.AppPreference
import app.welvavel.hdvideo.downloader.app.base.BaseActivity
import app.welvavel.hdvideo.downloader.app.util.LogUtil
import app.welvavel.hdvideo.downloader.app.util.Prefs
import app.welvavel.hdvideo.downloader.databinding.ActivityPlayerBinding
import app.welvavel.hdvideo.downloader.databinding.DialogAdjustSpeedVideoBinding
import app.welvavel.hdvideo.downloader.dialog.playlist.PlaylistDialog
import app.welvavel.hdvideo.downloader.downloaded.adapter.SpeedAdapter
import app.welvavel.hdvideo.downloader.home.MainActivity
import app.welvavel.hdvideo.downloader.interfaces.RecycleViewOnClickListener
import app.welvavel.hdvideo.downloader.model.Video
import app.welvavel.hdvideo.downloader.utils.AdUtils
import app.welvavel.hdvideo.downloader.utils.DeviceUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.vkay94.dtpv.youtube.YouTubeOverlay
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.obroria.applovin.core.inter.ShowAdsListener
import com.obroria.designsystem.view.CustomTextView

import java.io.File
import java.util.Timer

import kotlin.math.abs

import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl

/**
 * Implements the audio focus listener so focus loss pauses playback, and the gesture listener so
 * the GestureDetectorCompat built in onCreate can route swipes to onScroll; the other gesture
 * callbacks return false or do nothing.
 */
class PlayerActivity :
    BaseActivity<ActivityPlayerBinding>(ActivityPlayerBinding::inflate),
    AudioManager.OnAudioFocusChangeListener,
    GestureDetector.OnGestureListener {

    /**
     * Static state shared by every instance and by other screens in the process; values such as
     * isFullscreen and brightness stay set after this activity finishes and are read again by the
     * next instance.
     */
    companion object {
        /**
         * Brightness step from 0 to 30 last chosen by a swipe; 0 counts as none chosen, so
         * onResume skips reapplying it and onScroll re-seeds it from the system setting.
         */
        private var brightness = 0
        /**
         * Set true when the back callback runs and reset to false in onCreate, so it tells whether
         * the last exit went through the back flow.
         */
        var isBackPress = false
        private var isFullscreen: Boolean = false
        /**
         * Copied from isPlayVideoHideInside in createPlayer and cleared by getPosition once the
         * current id is found.
         */
        var isPlayVideoHide = false
        /**
         * Remote icons loaded by Glide in onCreate; the error drawables given there are shown when
         * loading fails.
         */
        const val linkImageCast =
            "https://play-lh.googleusercontent.com/IoCHGb6dxGz-7LS_RsK2iJjrNTLiY-yWWspdV7V1KwWCOxH7F4r8mqFJUY120wNo0Q6i=s48-rw"
        const val linkImageVolume =
            "https://play-lh.googleusercontent.com/IZt-j8YU2pcWNLEHExmBSSrkWXjgX7c1h20r3s0Z98uAJAUlgIMBGYOhsCSr9rJt-A=s48-rw"
        var oldDuration: Long = 0L
        var pipStatus: Int = 0
        /**
         * Must be assigned before createPlayer runs; the "NowPlaying" path clears and refills the
         * existing list instead of assigning a new one.
         */
        lateinit var playerList: ArrayList<Video>
        private var repeat = false
        private var timer: Timer? = null
        private var volume = 0
        /**
         * Index into playerList and, after createPlayer, the player's media item index; it starts
         * at -1, so a caller or setter must bring it into 0 until playerList.size before
         * createPlayer indexes with it.
         */
        var position: Int = -1
        /**
         * Id of the video at position when the player was last built; getPosition searches for it
         * to recover the index in a rebuilt list.
         */
        var nowPlayingId: String = ""

        /** Done button of the speed dialog (unnamed/ClickDispatcher2, kind 10). */
        @JvmStatic
        fun onDialogClick(activity: PlayerActivity, dialog: Dialog, view: View) = activity.onSpeedDoneClick(dialog, view)
    }

    private var audioManager: AudioManager? = null
    var bottomDialogPlaylist: PlaylistDialog? = null
    private lateinit var fullScreenBtn: ImageButton
    private lateinit var gestureDetectorCompat: GestureDetectorCompat
    /**
     * While true the controller is disabled, double tap is off and touches never reach the gesture
     * detector.
     */
    private var isLocked: Boolean = false
    /**
     * Set only for the hidden and private-folder sources; createPlayer copies it into the
     * companion flag.
     */
    private var isPlayVideoHideInside = false
    /**
     * When true the chosen speed survives createPlayer and track changes; otherwise both reset
     * speed to 1.0.
     */
    private var isSpeedChecked = false
    private lateinit var lockButton: ImageButton
    /**
     * Accumulated vertical scroll distance since the last step; reset in onDown and after each
     * brightness or volume step.
     */
    private var minSwipeY: Float = 0f
    private lateinit var nextButton: ImageButton
    private lateinit var orientationBtn: ImageButton
    private lateinit var playPauseBtn: ImageButton
    lateinit var player: ExoPlayer
    private var playerListener: Player.Listener? = null
    private lateinit var playlistBtn: ImageButton
    private lateinit var preButton: ImageButton
    private var speedAdapter: SpeedAdapter? = null
    private lateinit var speedBtn: ImageButton
    private lateinit var trackSelector: DefaultTrackSelector
    private lateinit var tvSpeedValue: CustomTextView
    private lateinit var videoTitle: TextView
    /**
     * Filled once with the eight preset speeds when the dialog first opens, then reused by every
     * later dialog.
     */
    private val listSpeed: ArrayList<String> by lazy { ArrayList<String>() }
    /**
     * Speed picked in the dialog but not yet applied; -1 means no pick, and onSpeedDoneClick only
     * applies values above 0.
     */
    private var speedValueSelected = -1F

    /**
     * Enabled from creation and registered in setupBackPress; it replaces the default back
     * behaviour, so the activity only finishes once the interstitial flow calls back.
     */
    private val onBackPressedCallback: OnBackPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Counts how many times the player was left with the back action
                val currentTimeBack =
                    Prefs.preferences.getInt("time_play_activity_back", 0)
                // The stored count is read and written back incremented, e.g. 2 becomes 3, each
                // time this callback runs.
                Prefs.set("time_play_activity_back", currentTimeBack + 1)
                isBackPress = true
                AdUtils.showAdsInter(
                    "it_play_video",
                    this@PlayerActivity,
                    binding.viewLoading.root
                ) {
                    // finish runs inside the ad callback, so the screen stays open until the ad
                    // flow reports completion.
                    finish()
                }
            }
        }
    }
    /**
     * Current playback speed; reapplied to every new player and on each track change.
     */
    private var speed: Float = 1.0F

    /**
     * Moves speed by 0.1 per call: increments only while speed is at most 2.9, so the top is about
     * 3.0, and decrements only while above 0.2, so the floor lands near 0.1 to 0.2 because of
     * float steps. Example: 1.0 raised twice gives about 1.2, which setPlaybackSpeed then applies.
     */
    private fun changeSpeed(isIncrement: Boolean) {
        if (isIncrement) {
            if (speed <= 2.9F) {
                speed += 0.1F
            }
        } else {
            if (speed > 0.2F) {
                speed -= 0.1F
            }
        }
        player.setPlaybackSpeed(speed)
    }

    /**
     * Wires every control to its handler; it must run after onCreate has found the lateinit
     * buttons, because reading an unset one throws.
     */
    @SuppressLint("SetTextI18n", "SourceLockedOrientationActivity")
    private fun initializeBinding() {
        orientationBtn.setOnClickListener { toggleOrientation(it) }
        findViewById<ImageButton>(R.id.backBtn).setOnClickListener { onBackClick(it) }
        playPauseBtn.setOnClickListener { togglePlayPause(it) }
        speedBtn.setOnClickListener { showAdjustSpeedDialog(it) }
        nextButton.setOnClickListener { onNextClick(it) }
        preButton.setOnClickListener { onPreviousClick(it) }
        fullScreenBtn.setOnClickListener { onFullscreenClick(it) }
        lockButton.setOnClickListener { onLockClick(it) }
        binding.CloseLockButton.setOnClickListener { onUnlockClick(it) }
        // When locked, keeps the bottom bar holding the unlock button visible whatever the
        // controller does; when unlocked, shows the lock button with the controller and hides the
        // bottom bar once the controller hides.
        binding.playerView.setControllerVisibilityListener(PlayerControlView.VisibilityListener { _: Int ->
            if (isLocked) binding.bottomControllerMain.visibility =
                View.VISIBLE
            else if (binding.playerView.isControllerVisible) lockButton.visibility =
                View.VISIBLE else binding.bottomControllerMain.visibility =
                View.GONE
        })
        findViewById<ConstraintLayout>(R.id.moreFeaturesBtn).setOnClickListener { onVolumeBoosterClick(it) }
        findViewById<ConstraintLayout>(R.id.castBtn).setOnClickListener { onCastClick(it) }
        playlistBtn.setOnClickListener { onPlaylistClick(it) }
    }

    private fun onNextClick(view: View) {
        nextPrevVideo()
    }

    private fun onPreviousClick(view: View) {
        nextPrevVideo(false)
    }

    /**
     * Flips the shared isFullscreen flag and applies it, so the mode carries over to the next
     * player built in createPlayer.
     */
    private fun onFullscreenClick(view: View) {
        if (isFullscreen) {
            isFullscreen = false
            playInFullscreen(false)
        } else {
            isFullscreen = true
            playInFullscreen(true)
        }
    }

    /**
     * Does nothing if already locked; locking hides the controller and sets useController to
     * false, so taps cannot bring it back until onUnlockClick runs.
     */
    private fun onLockClick(view: View) {
        if (!isLocked) {
            isLocked = true
            binding.bottomControllerMain.visibility =
                View.VISIBLE
            binding.playerView.hideController()
            binding.playerView.useController = false
            lockButton.setImageResource(R.drawable.close_lock_icon)
        }
    }

    /**
     * Reverses onLockClick and shows the controller at once.
     */
    private fun onUnlockClick(view: View) {
        binding.bottomControllerMain.visibility =
            View.GONE
        isLocked = false
        binding.playerView.useController = true
        binding.playerView.showController()
        lockButton.setImageResource(R.drawable.lock_open_icon)
    }

    /**
     * Launches the app with the given package id if it is installed, otherwise opens its store
     * page, both through openCampaign.
     */
    private fun onVolumeBoosterClick(view: View) {
        LogUtil.t("volume")
        openCampaign(this@PlayerActivity, "com.vbooster.volumebooster.bassbooster.sound.enhancer.equalizer")
    }

    private fun onCastClick(view: View) {
        LogUtil.t("cast")
        openCampaign(this@PlayerActivity, "com.screencast.photocasttotv.castscreenmirroring")
    }

    /**
     * Builds a new dialog each time over playerList with the current position highlighted; picking
     * an item sets the shared position and seeks the existing player to that item's start instead
     * of rebuilding it.
     */
    private fun onPlaylistClick(view: View) {
        bottomDialogPlaylist = null
        bottomDialogPlaylist = PlaylistDialog().apply {
            videos = playerList
        }
        bottomDialogPlaylist?.positionVideoSelected = position
        bottomDialogPlaylist?.itemClickListener = object : RecycleViewOnClickListener {
            override fun onItemClick(position: Int, model: Any?) {
                PlayerActivity.position = position
                player.seekTo(PlayerActivity.position, 0)
                bottomDialogPlaylist?.dismiss()

            }
        }
        bottomDialogPlaylist?.show(supportFragmentManager, null)
        // Commits the show transaction immediately instead of letting it run later on the main
        // thread.
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Decides from the current configuration: portrait requests sensor landscape and any other
     * orientation requests sensor portrait, and the sensor modes still allow both rotations of
     * that axis.
     */
    private fun toggleOrientation(view: View) {
        requestedOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
    }

    /**
     * Routes through the dispatcher so the on-screen back button follows the same counter and ad
     * path as the system back action.
     */
    private fun onBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun togglePlayPause(view: View) {
        if (player.isPlaying) pauseVideo() else playVideo()
    }

    private fun showAdjustSpeedDialog(view: View) {
        showDialogAdjustSpeed()
    }

    /**
     * Chooses the source list from the "class" extra and copies its entries into a new playerList,
     * so later adds or removes on the shared lists do not change this one. A missing or unknown
     * extra matches no branch and builds no player.
     */
    @SuppressLint("PrivateResource")
    private fun initializeLayout() {
        when (intent.getStringExtra("class")) {
            "AllVideos" -> {
                playerList = ArrayList()
                playerList.addAll(MainActivity.videoList)
                createPlayer()
            }
            "HiddenVideos", "PrivateFolderFragment" -> {
                isPlayVideoHideInside = true
                playerList = ArrayList()
                playerList.addAll(MainActivity.videoHidden)
                createPlayer()
            }
            "NowPlaying" -> {
                speed = 1.0F
                playerList.clear()
                playerList.addAll(MainActivity.videoList)
                videoTitle.text = playerList[position].title
                videoTitle.isSelected = true
                createPlayer()
                doubleTapEnable()
                playVideo()
                playInFullscreen(enable = isFullscreen)
                seekBarFeature()
            }
            "SearchedVideos" -> {
                playerList = ArrayList()
                playerList.addAll(MainActivity.searchList)
                createPlayer()
            }
            "FolderActivity" -> {}
        }
    }

    /**
     * Both the read and write storage permissions must be granted; onResume checks this only below
     * Android 11.
     */
    private fun isPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Rebuilds playback from scratch: releases the old player, makes a new track selector and
     * player, loads one progressive source per video in playerList, seeks to position and starts.
     * Any exception is printed and skips the remaining steps, leaving whatever was already set.
     */
    private fun createPlayer() {
        // On the first call no player exists yet, so reading the lateinit property throws and the
        // catch ignores it.
        try {
            player.release()
        } catch (_: Exception) {
        }
        isPlayVideoHide = isPlayVideoHideInside
        try {
            // Without keep-speed checked every rebuild starts at normal speed.
            if (!isSpeedChecked) {
                speed = 1.0F
            }
            trackSelector = DefaultTrackSelector(this)
            videoTitle.text = playerList[position].title
            videoTitle.isSelected = true

            player = ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .build()

            val dataSourceFactory = DefaultDataSource.Factory(this)
            doubleTapEnable()

            // A freshly built player has no items, so this loads the list whenever it is
            // non-empty; each Video.path becomes one item in list order, so item indexes match
            // playerList indexes.
            if (player.mediaItemCount < playerList.size) {
                val mediaSources = playerList.map { video ->
                    val mediaItem = MediaItem.fromUri(video.path)
                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
                }
                player.setMediaSources(mediaSources)
            }

            // Seeks to the start of the item at position; repeat-all makes next and previous wrap
            // around both ends of the list.
            player.seekTo(position, 0L)
            player.repeatMode = Player.REPEAT_MODE_ALL
            player.setPlaybackSpeed(speed)
            player.prepare()
            playVideo()
            // The listener is attached after prepare; its onTracksChanged then keeps position and
            // the title in step with the item the player moves to.
            playerListener?.let {
                player.addListener(it)
            }
            playInFullscreen(isFullscreen)
            // Recorded so getPosition can later find this video again in a rebuilt list.
            nowPlayingId = playerList[position].id

            seekBarFeature()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Connects the player to the view and to the double-tap overlay, which shows itself only while
     * its seek animation runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun doubleTapEnable() {
        binding.playerView.player = player

        binding.ytOverlay.performListener(object : YouTubeOverlay.PerformListener {
            override fun onAnimationStart() {
                binding.ytOverlay.visibility = View.VISIBLE
            }

            override fun onAnimationEnd() {
                binding.ytOverlay.visibility = View.GONE
            }

        })
        binding.ytOverlay.player(player)
        // Each touch first disables double tap; only when unlocked is it re-enabled and the event
        // fed to the gesture detector, so swipes and double taps are ignored while locked.
        binding.playerView.setOnTouchListener { view, event ->
            binding.playerView.isDoubleTapEnabled = false
            if (!isLocked) {
                binding.playerView.isDoubleTapEnabled = true
                gestureDetectorCompat.onTouchEvent(event)
                // On finger lift the brightness and volume panels shown by onScroll are hidden,
                // and the system bars are hidden again in case the swipe revealed them.
                if (event.action == MotionEvent.ACTION_UP) {
                    binding.layoutBrightness.visibility = View.GONE
                    binding.layoutVolume.visibility = View.GONE

                    WindowCompat.setDecorFitsSystemWindows(window, false)
                    WindowInsetsControllerCompat(window, binding.root).let {
                        it.hide(WindowInsetsCompat.Type.systemBars())
                        it.systemBarsBehavior =
                            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    }
                }
            }
            // Returning false lets the player view handle the same touch as well, for controller
            // toggling and double tap.
            false
        }
    }

    /**
     * Checks the lateinit backing field without reading it, so callers avoid the exception an
     * unset player throws.
     */
    private fun isPlayerInitialized() = ::player.isInitialized

    /**
     * Next waits for the interstitial flow and then moves on in onNextPrevAdComplete, while
     * previous moves at once. With a player, ExoPlayer steps through its own list; without one,
     * position is stepped with wrap-around and the player is rebuilt.
     */
    private fun nextPrevVideo(isNext: Boolean = true) {
        if (isNext) {
            AdUtils.showAdsInter(
                "it_switch_tab",
                this,
                binding.viewLoading.root
            ) {
                onNextPrevAdComplete()
            }
            return
        }
        if (isPlayerInitialized()) {
            // Goes to the preceding item, wrapping to the last one under repeat-all.
            player.seekToPreviousMediaItem()
        } else {
            setPosition(isNext)
            createPlayer()
        }
    }

    private fun onNextPrevAdComplete() {
        if (isPlayerInitialized()) {
            player.seekToNextMediaItem()
        } else {
            setPosition()
            createPlayer()
        }
    }

    /**
     * A null activity is ignored; any exception while starting the app or the store page is
     * printed and swallowed.
     */
    private fun openCampaign(context: Activity?, pack: String) {
        if (context == null) {
            return
        }
        try {
            LogUtil.m(pack)
            val launchIntent = context.packageManager.getLaunchIntentForPackage(pack)
            if (launchIntent != null) context.startActivity(launchIntent) else {
                DeviceUtil.openMarket(context, pack)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skipped before a player exists; the icon switches to play before pausing.
     */
    private fun pauseVideo() {
        if (isPlayerInitialized()) {
            try {
                playPauseBtn.setImageResource(R.drawable.play_icon)
                player.pause()
            } catch (_: Exception) {
            }
        }

    }

    /**
     * Fill stretches the view to its bounds and the crop scaling mode fills the surface by cutting
     * edges; fit keeps the whole frame with bars. It needs an initialized player.
     */
    private fun playInFullscreen(enable: Boolean) {
        if (enable) {
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            fullScreenBtn.setImageResource(R.drawable.fullscreen_exit_icon)
        } else {
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            player.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
            fullScreenBtn.setImageResource(R.drawable.fullscreen_icon)
        }
    }

    /**
     * Shows the pause icon and starts playback, swallowing exceptions such as an unset player;
     * playing the first item also sets a stored flag in AppPreference.
     */
    private fun playVideo() {
        try {
            playPauseBtn.setImageResource(R.drawable.pause_icon)
            player.play()
            if (position == 0) {
                AppPreference.get().isLastVideoPlayed = true
            }
        } catch (_: Exception) {
        }
    }

    private fun statusNextAndPreBtnInOrderMode() {}

    /**
     * Attaches a scrub listener to the player UI's progress bar that pauses on grab, seeks live
     * while dragging and resumes on release, even when canceled. Each call adds another listener
     * to the same bar.
     */
    private fun seekBarFeature() {
        findViewById<DefaultTimeBar>(com.google.android.exoplayer2.ui.R.id.exo_progress)
            .addListener(object : TimeBar.OnScrubListener {
                override fun onScrubStart(timeBar: TimeBar, position: Long) {
                    pauseVideo()
                }

                override fun onScrubMove(timeBar: TimeBar, position: Long) {
                    player.seekTo(position)
                }

                override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                    playVideo()
                }
            })
    }

    /**
     * Steps position with wrap-around: with 5 videos, 4 forward becomes 0 and 0 backward becomes
     * 4.
     */
    private fun setPosition(isIncrement: Boolean = true) {
        if (isIncrement) {
            // The prefix increment changes position first, and the outer assignment then stores
            // the same value.
            position = if (playerList.size - 1 == position)
                0
            else ++position
            return
        }
        position = if (position == 0) playerList.size - 1
        else --position

    }

    /**
     * Same wrap-around stepping as setPosition.
     */
    private fun setPositionLoopAllMode(isIncrement: Boolean = true) {
        if (isIncrement) {
            position = if (playerList.size - 1 == position)
                0
            else ++position
            return
        }
        position = if (position == 0) playerList.size - 1
        else --position
    }

    /**
     * Steps position but stops at the ends: with 5 videos, 4 forward stays 4 and 0 backward stays
     * 0.
     */
    private fun setPositionOrderMode(isIncrement: Boolean = true) {
        if (isIncrement) {
            if (playerList.size - 1 != position)
                ++position

        } else {
            if (position != 0) {
                --position
            }
        }
    }

    /**
     * Focus-loss codes are negative and gain codes positive, so any loss, transient or not, pauses
     * playback; regaining focus does not resume it.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange <= 0) {
            pauseVideo()
        }
    }

    /**
     * Looks up nowPlayingId in the given list and sets position to its index. It returns true only
     * when the id is found and isPlayVideoHide was false, and both found cases clear that flag.
     * When the id is not found, position and oldDuration reset to 0 and it returns false.
     */
    private fun getPosition(playerList: ArrayList<Video>): Boolean {
        var pos = -1
        for (video in playerList) {
            if (video.id == nowPlayingId) {
                pos = playerList.indexOf(video)
                break
            }
        }
        if (pos >= 0) {
            position = pos

            if (isPlayVideoHide) {
                isPlayVideoHide = false
                return false
            } else {
                isPlayVideoHide = false
                return true
            }
        } else {
            position = 0
            oldDuration = 0L
        }
        return false
    }

    /**
     * With exactly two videos it alternates; with more it draws random indexes until one differs
     * from position; with zero or one it leaves position unchanged.
     */
    private fun setPositionShuffleMode() {
        if (playerList.size == 2) {
            setPositionLoopAllMode()
        } else if (playerList.size > 2) {
            val randomPosition = playerList.indices.random()

            // Pick again until the random item differs from the current one
            if (randomPosition != position) {
                position = randomPosition
            } else {
                setPositionShuffleMode()
            }
        }
    }

    // Brightness is kept in steps 0..30 and mapped to the 0..1 window range
    private fun setScreenBrightness(value: Int) {
        // Example: step 15 gives 0.5 and step 30 gives 1.0; the window attribute overrides system
        // brightness for this window only.
        val d = 1.0f / 30
        val lp = window.attributes
        lp.screenBrightness = d * value
        window.attributes = lp
    }

    /**
     * Every new touch starts the swipe accumulator at zero.
     */
    override fun onDown(p0: MotionEvent): Boolean {
        minSwipeY = 0f
        return false
    }

    override fun onShowPress(p0: MotionEvent) {
    }

    override fun onSingleTapUp(p0: MotionEvent): Boolean {
        return false
    }

    /**
     * distanceY is the previous y minus the current y, so it is positive when the finger moves up,
     * and upward swipes raise the value.
     */
    override fun onScroll(
        downEvent: MotionEvent?,
        currentEvent: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Accumulates until more than 50 px of mostly vertical travel, then one step is applied
        // and the total resets, so each 50 px or so of swipe changes the value by one.
        minSwipeY += distanceY
        val sWidth = Resources.getSystem().displayMetrics.widthPixels
        val sHeight = Resources.getSystem().displayMetrics.heightPixels
        downEvent?.apply {
            // Swipes that began outside the physical screen bounds are rejected.
            if (x < 0 || y < 0 || x > sWidth || y > sHeight) return false
            // Vertical swipes only: one half of the screen changes brightness, the other volume
            if (abs(distanceX) < abs(distanceY) && abs(minSwipeY) > 50) {
                val increase = if (distanceY > 0) true else false
                val newValue: Int
                // In a left-to-right layout a start in the left half sets isRightSide and drives
                // brightness; in a right-to-left layout the right half does.
                val isRightSide =
                    if (ViewCompat.getLayoutDirection(binding.root) == View.LAYOUT_DIRECTION_LTR) {
                        this.x < sWidth / 2
                    } else {
                        this.x >= sWidth / 2
                    }
                if (isRightSide) {
                    binding.layoutBrightness.visibility = View.VISIBLE
                    binding.layoutVolume.visibility = View.GONE
                    // Seeds the step from the system setting, scaled from 0..255 to 0..30 with
                    // integer division, e.g. 128 * 30 / 255 = 15.
                    if (brightness == 0) brightness = (Settings.System.getInt(contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS, 0) * 30 / 255).coerceIn(0, 30)
                    newValue = if (increase) brightness + 1 else brightness - 1
                    // Out-of-range steps are dropped, so the value stays between 0 and 30.
                    if (newValue in 0..30) brightness =
                        newValue
                    binding.progressBarBrightness.progress = brightness
                    binding.tvBrightnessValue.text = "$brightness"
                    setScreenBrightness(brightness)
                } else {
                    binding.layoutBrightness.visibility = View.GONE
                    binding.layoutVolume.visibility = View.VISIBLE
                    // audioManager is created in onResume, and the non-null assertion relies on
                    // that having run.
                    val audioManager =
                        audioManager!!
                    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    // Volume is read again on each step, so changes made with the hardware keys
                    // are respected; the new value is kept within 0 and the stream maximum.
                    volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    newValue = if (increase) volume + 1 else volume - 1
                    if (newValue in 0..maxVolume) volume = newValue
                    // Icon by level: 0 is muted, 1 to 8 normal, anything higher large.
                    when (volume) {
                        0 -> {
                            binding.ivVolume.setImageResource(R.drawable.ic_volume_mute)
                        }
                        in 1..8 -> {
                            binding.ivVolume.setImageResource(R.drawable.ic_volume)
                        }
                        else -> {
                            binding.ivVolume.setImageResource(R.drawable.ic_volume_large)
                        }
                    }
                    binding.progressBarVolume.progress = volume
                    binding.tvVolumeValue.text = "$volume"
                    // Flags 0 sets the level without showing the system volume UI.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
                }
                minSwipeY = 0f
            }
            // Any scroll that starts on screen is consumed, even one still below the threshold.
            return true
        }
        return false
    }

    override fun onFling(
        p0: MotionEvent?,
        p1: MotionEvent,
        p2: Float,
        p3: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(p0: MotionEvent) {

    }

    /**
     * Builds a new bottom dialog each time but keeps one SpeedAdapter; tapping an entry only
     * records speedValueSelected, and nothing changes until Done.
     */
    private fun showDialogAdjustSpeed() {
        val dialog = Dialog(this, R.style.DialogBackgroundTransparent)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val dialogAdjustSpeedBinding: DialogAdjustSpeedVideoBinding =
            DialogAdjustSpeedVideoBinding.bind(
                LayoutInflater.from(this@PlayerActivity)
                    .inflate(R.layout.dialog_adjust_speed_video, binding.getRoot(), false)
            )
        if (listSpeed.isEmpty()) {
            listSpeed.add("0.25")
            listSpeed.add("0.5")
            listSpeed.add("0.75")
            listSpeed.add("1.0")
            listSpeed.add("1.25")
            listSpeed.add("1.5")
            listSpeed.add("1.75")
            listSpeed.add("2.0")
        }

        if (speedAdapter == null)
            speedAdapter = SpeedAdapter(
                listSpeed,
                this,
                object : RecycleViewOnClickListener {
                    override fun onItemClick(position: Int, model: Any?) {
                        speedValueSelected = (listSpeed[position]).toFloat()
                    }
                })
        // Marks the current speed by matching its string: 1.0F gives "1.0" at index 3, while a
        // speed not in the list gives -1.
        speedAdapter?.previousPosition = listSpeed.indexOf(speed.toString())
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.setContentView(dialogAdjustSpeedBinding.root)
        dialogAdjustSpeedBinding.rcvSpeed.adapter = speedAdapter
        // Captured now so Cancel can restore the highlighted entry; 3, the "1.0" entry, is used
        // when the left side is null.
        val previousPosChecked = speedAdapter?.previousPosition ?: 3
        dialogAdjustSpeedBinding.speedCheckBox.isSelected = (isSpeedChecked)
        dialogAdjustSpeedBinding.layoutSpeedCheckBox.setOnClickListener {
            onSpeedCheckClick(it)
        }
        dialogAdjustSpeedBinding.ivSpeedAdjustCancel.setOnClickListener {
            onSpeedCancelClick(previousPosChecked, dialog, it)
        }
        dialogAdjustSpeedBinding.tvDoneSpeedAdjust.setOnClickListener {
            onSpeedDoneClick(dialog, it)
        }
        dialog.show()
    }

    /**
     * Toggles keep-speed, which createPlayer and onTracksChanged consult before resetting speed.
     */
    private fun onSpeedCheckClick(view: View) {
        isSpeedChecked = !isSpeedChecked
        view.isSelected = (isSpeedChecked)
    }

    /**
     * Restores the highlight captured when the dialog opened; the pending speedValueSelected is
     * kept.
     */
    private fun onSpeedCancelClick(previousPosChecked: Int, dialog: Dialog, view: View) {
        speedAdapter?.previousPosition = previousPosChecked
        dialog.dismiss()
    }


    /**
     * Applies a pending pick and updates the indicator: 1.0 hides the label and tint, any other
     * speed shows it with the primary tint. Without a pick it only closes the dialog.
     */
    private fun onSpeedDoneClick(dialog: Dialog, view: View) {
        if (speedValueSelected > 0) {
            speed = speedValueSelected
            player.setPlaybackSpeed(speed)
            if (speed == 1F) {
                tvSpeedValue.visibility = View.GONE
                speedBtn.imageTintList = null
            } else {
                tvSpeedValue.visibility = View.VISIBLE
                tvSpeedValue.text = speed.toString()
                speedBtn.imageTintList = ContextCompat.getColorStateList(this, com.obroria.designsystem.R.color.primary)
            }
        }
        dialog.dismiss()
    }


    /**
     * Supplies the top controller view to the base class, looked up again on every access.
     */
    override val viewPaddingTop: View? get() {
        return findViewById(R.id.topController)
    }

    /**
     * Splits a document id of the form type:relativePath. For "primary", e.g.
     * "primary:Movies/a.mp4", it returns the external storage root plus "/Movies/a.mp4". Otherwise
     * it takes the second external media dir, cuts it just before "Android" to get that volume's
     * root and appends the relative path; with only one media dir it returns an empty string.
     */
    private fun getPathFromURI(context: Context, uri: Uri): String {
        val docId = DocumentsContract.getDocumentId(uri)
        val split = docId.split(":")
        val type = split[0]
        return if ("primary".equals(type, ignoreCase = true)) {
            Environment.getExternalStorageDirectory().toString() + "/" + split[1]
        } else {
            val externalMediaDirs = context.externalMediaDirs
            if (externalMediaDirs.size > 1) {
                externalMediaDirs[1].absolutePath.substring(
                    0,
                    externalMediaDirs[1].absolutePath.indexOf("Android")
                ) + split[1]
            } else {
                ""
            }

        }
    }

    /**
     * Lets the locale helper wrap the base context and falls back to the given one when it returns
     * null; exceptions are printed.
     */
    override fun attachBaseContext(newBase: Context?) {
        try {
            val attachBaseContext =
                LocaleHelperActivityDelegateImpl.getInstance().attachBaseContext(newBase)
            super.attachBaseContext(attachBaseContext ?: newBase)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Order matters: the views and the track listener are set before any createPlayer call, so the
     * listener gets attached and title updates work. A content URI in the intent plays that single
     * file, anything else goes through initializeLayout, and any exception shows its text in a
     * toast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.playerActivityTheme)
        // Cleared for this instance, since the companion value remains from earlier ones.
        isBackPress = false
        setupBackPress()
        videoTitle = findViewById(R.id.videoTitle)
        playPauseBtn = findViewById(R.id.playPauseBtn)
        fullScreenBtn = findViewById(R.id.fullScreenBtn)
        nextButton = findViewById(R.id.nextBtn)
        preButton = findViewById(R.id.prevBtn)
        lockButton = findViewById(R.id.lockButton)
        speedBtn = findViewById(R.id.speedBtn)
        orientationBtn = findViewById(R.id.orientationBtn)
        playlistBtn = findViewById(R.id.playlistBtn)
        tvSpeedValue = findViewById(R.id.tvSpeedValue)
        gestureDetectorCompat = GestureDetectorCompat(this, this)
        // Fires when the player moves to another item or its tracks change. Unless keep-speed is
        // checked, speed and the dialog state reset to 1.0 at index 3 and the badge hides; then
        // the player's item index becomes position and its title is shown.
        playerListener = object : Player.Listener{
            override fun onTracksChanged(tracks: Tracks) {
                super.onTracksChanged(tracks)
                if (!isSpeedChecked) {
                    speed = 1.0F
                    speedAdapter?.previousPosition = 3
                    speedValueSelected = 1.0F
                    tvSpeedValue.visibility = View.GONE
                    speedBtn.imageTintList = null
                }
                this@PlayerActivity.player.setPlaybackSpeed(speed)
                position = this@PlayerActivity.player.currentMediaItemIndex
                videoTitle.text = playerList[position].title
            }
        }
        // Draws behind the system bars and hides them; a swipe brings them back briefly.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).let {
            it.hide(WindowInsetsCompat.Type.systemBars())
            it.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        Glide.with(this).applyDefaultRequestOptions(RequestOptions()).load(linkImageVolume)
            .error(R.drawable.booster_icon).into(findViewById<ImageView>(R.id.ivVolumeBooster))
        Glide.with(this).applyDefaultRequestOptions(RequestOptions()).load(linkImageCast)
            .error(R.drawable.ic_cast_play_video).into(findViewById<ImageView>(R.id.ivCast))

        try {
            // contentEquals on a null scheme is false, so only content URIs take this branch.
            if (intent.data?.scheme.contentEquals("content")) {
                playerList = ArrayList()
                position = 0
                // Queries the shared _data column for a file path; the images constant names the
                // same column used by other media tables.
                contentResolver.query(intent.data!!, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                    ?.apply {
                        moveToFirst()
                        try {
                            val path = getString(getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                            val file = File(path)
                            // Only the file name, path and file Uri carry real data; the other
                            // fields get empty or zero values.
                            val video = Video(
                                "",
                                file.name,
                                0L,
                                "",
                                "0",
                                path,
                                Uri.fromFile(file)
                            )
                            playerList.add(video)
                            this.close()
                        } catch (e: Exception) {
                            // Fall back to resolving the path from the document id
                            val videoPath = getPathFromURI(this@PlayerActivity, intent.data!!)
                            val file = File(videoPath)
                            val video = Video(
                                "",
                                file.name,
                                0L, "",
                                "0",
                                videoPath,
                                Uri.fromFile(file)
                            )
                            playerList.add(video)
                            this.close()
                        }
                    }
                createPlayer()
                initializeBinding()
            } else {
                initializeLayout()
                initializeBinding()
            }
            // Speed badge: hidden at 1.0, otherwise shows the value with the primary tint, the
            // same rule onSpeedDoneClick uses.
            if (speed == 1F) {
                tvSpeedValue.visibility = View.GONE
                speedBtn.imageTintList = null
            } else {
                tvSpeedValue.visibility = View.VISIBLE
                tvSpeedValue.text = speed.toString()
                speedBtn.imageTintList = ContextCompat.getColorStateList(this, com.obroria.designsystem.R.color.primary)
            }
        } catch (e: Exception) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Detaches the listener before release so no callbacks arrive during teardown, then removes
     * the back callback and abandons audio focus.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isPlayerInitialized()){
            playerListener?.let { player.removeListener(it) }
            player.pause()
            player.release()

        }
        if (this::trackSelector.isInitialized){
            trackSelector.release()
        }
        onBackPressedCallback.remove()
        audioManager?.abandonAudioFocus(this)
    }

    /**
     * Pauses only when playing and keeps the icon in step; playback does not resume on return.
     */
    override fun onPause() {
        super.onPause()
        if (isPlayerInitialized()) {
            if (player.isPlaying) {
                playPauseBtn.setImageResource(R.drawable.play_icon)
                player.pause()
            }
        }
    }

    /**
     * Below Android 11, missing storage permissions finish the activity at once. On every version
     * that continues, the audio manager is created once, music focus is requested, and a chosen
     * brightness step is reapplied.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (!isPermissionGranted()) {
                finish()
                return
            }
            if (audioManager == null) {
                audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            }
            audioManager!!.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
            if (brightness != 0) {
                setScreenBrightness(brightness)
            }
        } else {
            if (audioManager == null) {
                audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            }
            audioManager!!.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
            if (brightness != 0) {
                setScreenBrightness(brightness)
            }
        }
    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Tries the native ad each time the activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        showNativeExpand()
    }

    /**
     * Shows the native ad only when that placement may show and the banner placement is inactive.
     */
    private fun showNativeExpand(){
        if (AdUtils.canShowAds(this, "nt_play_video")
            && !AdsInventoryManager.get().getAdsPlacement("bn_play_video").isActive){
            AdNative.INSTANCE.show(this, binding.nativePlayVideo,
                "nt_play_video", this::onNativeExpandCallback)
        }
    }

    // Shows the in-house view in the native slot when the native ad fails
    private fun onNativeExpandCallback(type: ShowAdsListener.CodeType){
        if (type == ShowAdsListener.CodeType.FAIL){
            binding.nativeCpViewPlayVideo.visibility = View.VISIBLE
            (binding.nativeCpViewPlayVideo.parent as? ViewGroup)?.removeView(binding.nativeCpViewPlayVideo)
            // Detaches the in-house view from its current parent first, since a view that has a
            // parent cannot be added elsewhere, then fills the native container with it.
            binding.nativePlayVideo.addView(binding.nativeCpViewPlayVideo,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
             binding.nativeCpViewPlayVideo.showView(
                 this,
                 "cp_play_video",
                 binding.nativePlayVideo
             )
        }
    }
}
