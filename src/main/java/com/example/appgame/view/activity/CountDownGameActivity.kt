/*
 * Runs the pre-game countdown for the deck passed in MODEL_DETAIL_DECK. A custom deck starts the
 * QuestionTimer at once. Any other deck first has DownLoadFileViewModel download and extract the
 * word archive for the current language, and the observer on downloadLiveData then starts the
 * timer. Background music is muted and a sound-effect player is prepared, and onDestroy releases
 * the player and cancels the timers.
 */
package com.example.appgame.view.activity

import android.media.MediaPlayer
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.example.appgame.MyAppApplication
import com.example.appgame.R
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.remote.NetworkModule
import com.example.appgame.viewmodel.DownLoadFileViewModel
import app.binding.ProgressLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bootstrap.CountDownGameActivityBase
import ui.QuestionTimer

class CountDownGameActivity : CountDownGameActivityBase() {

    var deck: MyDecks? = null

    private val viewModel: DownLoadFileViewModel by viewModels()

    override fun getScreenName(): String = "Count_Down"

    private var questionTimer: CountDownTimer? = null
    private var backupTimer: CountDownTimer? = null
    private var isFinished: Boolean = false
    var mediaPlayer: MediaPlayer? = null


    /**
     * Setting mediaPlayer to null after release keeps later code from touching a released player.
     */
    override fun onDestroy() {
        super.onDestroy()
        questionTimer?.cancel()
        backupTimer?.cancel()
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }
    }

    // Back navigation is disabled during the countdown
    override fun onBackPressed() {

    }

    override fun inflateBinding(): ViewBinding = ProgressLayoutBinding.inflate(layoutInflater)

    override fun getData() {

        intent?.getParcelableExtra<MyDecks>("MODEL_DETAIL_DECK")?.let {
            deck = it
        }
    }

    override fun setupViews() {

        readDeckState()

        // If getData found no deck, neither the timer nor the download starts, so the screen stays
        // waiting.
        deck?.let {
            if (it.isCustom == true) {
                questionTimer = QuestionTimer(this).start()
            } else {
                val downloadViewModel = viewModel
                // For language code "en", the archive is baseUrl + "HeadsUp/Word/en.zip" and is
                // extracted under filesDir/QUESTION/en/.
                val url = "${NetworkModule.baseUrl}HeadsUp/Word/${params().getLanguageCode()}.zip"
                val urlSave = "${getFilesDir()}/QUESTION/${params().getLanguageCode()}/"
                downloadViewModel.viewModelScope.launch(Dispatchers.IO) {
                    downloadViewModel.downloadAndExtract(url, urlSave)
                }
            }
        }

        mediaPlayer = MediaPlayer.create(this, R.raw.audio_2)
        // Only an explicit false mutes the effect, so a null setting leaves it at full volume.
        if (params().isSoundEnabled() == false) {
            mediaPlayer?.setVolume(0f, 0f)
        }

        MyAppApplication.backgroundMusic?.setVolume(0f, 0f)

    }


    private val delayMillis = 4000

    override fun observeViewModel() {
        // Every emission starts a fresh timer, whatever state it carries.
        viewModel.downloadLiveData.observe(this) { state ->
            // Once the word file is fetched (or could not be), the 3-2-1 count runs.
            questionTimer = QuestionTimer(this).start()
        }

    }

}
