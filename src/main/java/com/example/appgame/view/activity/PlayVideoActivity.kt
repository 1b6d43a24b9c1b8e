/*
 * Plays one video, given as a URL in the intent, on a SurfaceView and moves a progress bar every
 * 100 ms while it plays. setupViews sets up the shared MediaPlayer in one pass: it resets the
 * player, sets the source, prepares it synchronously and starts it. It then sizes the surface to
 * the video's aspect ratio and registers the surface callback, which attaches the display once the
 * surface exists. A self-reposting runnable on mHandler drives the progress bar. Completion and
 * onDestroy remove it, and onDestroy also releases the player.
 */
package com.example.appgame.view.activity

import android.media.MediaPlayer
import android.os.Handler
import android.view.SurfaceHolder
import androidx.constraintlayout.widget.ConstraintLayout
import app.bootstrap.ClickHandler
import app.bootstrap.PlayVideoActivityBase
import app.binding.PlayVideoBinding
import com.example.appgame.MyAppApplication
import extensions.isVisible
import extensions.setDebounceClickListener

class PlayVideoActivity : PlayVideoActivityBase<PlayVideoBinding>(), MediaPlayer.OnPreparedListener,
    SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {
    private var videoUrl: String? = null
    val mediaPlayer = MediaPlayer()
    val mHandler = Handler()
    override fun readIntentExtras() {
        // If the extra is missing, the earlier value is kept, so with no URL nothing is ever
        // prepared.
        videoUrl = intent.getStringExtra("URL_VIDEO") ?: videoUrl
    }

    val mRunnable: Runnable = object : Runnable {
        override fun run() {
            val currentDuration = mediaPlayer.currentPosition
            val totalDuration = mediaPlayer.duration
            // Position as a percentage of duration, for example 2500 ms of 10000 ms gives 25.0,
            // which becomes progress 25.
            val overallProgress = currentDuration.toDouble() / totalDuration * 100
            lBinding.progressBar.progress = overallProgress.toInt()
            // Running this thread after 100 milliseconds
            mHandler.postDelayed(this, 100)
        }
    }

    override fun inflateBinding(): PlayVideoBinding =
        PlayVideoBinding.inflate(layoutInflater)

    override fun setupViews() {
        transparentStatusBar()
        MyAppApplication.backgroundMusic?.setVolume(0f, 0f)

        videoUrl?.let { url ->
            try {
                lBinding.apply {
                    mediaPlayer.apply {
                        setOnPreparedListener(this@PlayVideoActivity)
                        setOnErrorListener(this@PlayVideoActivity)
                        setOnCompletionListener(this@PlayVideoActivity)
                        // Returns the player to the idle state so that setDataSource is accepted.
                        reset()
                        setDataSource(url)
                        // Synchronous prepare blocks until the source is ready; it must come
                        // before start and before reading videoWidth and videoHeight, which are 0
                        // until then.
                        prepare()
                        start()
                        mHandler.postDelayed(mRunnable, 100)
                        val totalDuration = duration
                        imgPlay.isVisible = true

                        // Landscape or square video fills the width and takes its height from the
                        // ratio; portrait video fills the height and takes its width from it.
                        val layoutParams = if (videoWidth >= videoHeight) {
                            ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT,
                                0
                            )
                        } else {
                            ConstraintLayout.LayoutParams(
                                0,
                                ConstraintLayout.LayoutParams.MATCH_PARENT
                            )
                        }


                        // For example, 1920x1080 gives "1920 : 1080"; with a MATCH_PARENT width,
                        // the height becomes width times 1080/1920.
                        layoutParams.dimensionRatio = "${videoWidth} : ${videoHeight}"

                        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

                        surfaceView.layoutParams = layoutParams
                        surfaceView.holder.apply {
                            // Playback has already started; the picture appears only once
                            // surfaceCreated hands this holder to the player.
                            addCallback(this@PlayVideoActivity)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure in setting the source or preparing is only printed; the screen stays
                // open with no video.
                e.printStackTrace()
            }
        }
        lBinding.imgPlay.setOnClickListener {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                lBinding.imgPlay.isVisible = false
            } else {
                mediaPlayer.start()
                lBinding.imgPlay.isVisible = true
            }
        }

        // A tap on the video pauses it, the next resumes it.
        lBinding.surfaceView.setOnClickListener(ClickHandler(this, 2))

        lBinding.btnBack.setDebounceClickListener {
            finish()
        }
    }

    override fun onPrepared(mp: MediaPlayer) {
    }


    override fun onCompletion(mp: MediaPlayer) {
        // Stops the progress loop; progress is forced to 100 because the last 100 ms tick may have
        // read a lower value.
        mHandler.removeCallbacks(mRunnable)
        lBinding.progressBar.progress = 100
        lBinding.imgPlay.isVisible = false
    }

    override fun getScreenName() = "PLAY_VIDEO"

    override fun onDestroy() {
        super.onDestroy()
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        // The runnable is removed before release so it cannot query a released player.
        mHandler.removeCallbacks(mRunnable)
        mediaPlayer.release()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

    }

    override fun surfaceCreated(sfView: SurfaceHolder) {
        // Connects video output to the surface that was created after playback started in
        // setupViews.
        mediaPlayer.setDisplay(sfView)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {

    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        lBinding.imgPlay.isVisible = false
        // Returning false tells MediaPlayer the error was not handled, so onCompletion is also
        // called and stops the progress loop.
        return false
    }

    override fun onPause() {
        super.onPause()
        // Pauses only a playing player, so leaving a paused or finished video doesn't touch it.
        if (mediaPlayer.isPlaying){
            mediaPlayer.pause()
            lBinding.imgPlay.isVisible = false
        }
    }

}
