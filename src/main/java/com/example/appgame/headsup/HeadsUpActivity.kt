/*
 * Runs one timed round of a tilt-to-answer word game. Words come from the intent's deck, either
 * parsed from its JSON list or fetched in a coroutine, and setupUi shuffles them, starts the round
 * timer and shows the first word. Sensor events turn the phone's tilt into a pass, correct or
 * normal state. setGestureState checks the shared flags isBlocked, awaitingAnswer and answered, so
 * each word takes one answer before a normal tilt moves on. Every shown word and its outcome go
 * into answerHistory, which showResult hands once to ResultActivity with the deck and video URL.
 */
package com.example.appgame.headsup

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.util.Log
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import ads.showInterstitial
import analytics.AnalyticsLogger
import app.headsup.di.HeadsUpActivityBase
import app.headsup.di.QuitDialogAction
import app.review.ClickAction
import base.HeadsUpCountDownTimer
import camera.CameraProviderListener
import com.example.appgame.MyAppApplication
import com.example.appgame.R
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.QuestionStatus
import com.example.appgame.view.activity.ResultActivity
import com.example.appgame.viewmodel.HeadsUpViewModel
import com.google.gson.reflect.TypeToken
import databinding.HeadsUpBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import json.GsonParser
import kotlin.math.acos
import kotlin.math.sqrt
import kotlinx.coroutines.launch
import utils.setClickListener
import utils.showView

class HeadsUpActivity : HeadsUpActivityBase<HeadsUpBinding>(), SensorEventListener {

    @JvmField
    var countDownTimer: CountDownTimer? = null
    private var feedbackTimer: CountDownTimer? = null
    private lateinit var sensorManager: SensorManager
    @JvmField
    var deck: MyDecks? = null
    private var accelerometer: Sensor? = null
    private var gyroscope: Sensor? = null
    private var magneticField: Sensor? = null
    private var gravitySensor: Sensor? = null
    var videoUrl: String? = null
    private var isDimmed = false
    override fun getDefaultAdKey(): String {
        return "Head_Up"
    }

    /** Back asks through the quit dialog, as the back button does. */
    override fun onBackPressed() {
        showQuitDialog()
    }
    private var accelValues: FloatArray? = null
    private var gyroValues: FloatArray? = null
    private var magnetValues: FloatArray? = null
    /**
     * Holds the last accepted gesture. It starts as "TYPE_NORMAL", so an upright phone at the
     * start triggers nothing, and events that repeat the current state are dropped before any
     * other check.
     */
    private var currentState = "TYPE_NORMAL"
    private var gameTimer: CountDownTimer? = null
    private var questionActive = false
    /**
     * answered and awaitingAnswer flip together: showing a word sets awaitingAnswer, a pass or
     * correct tilt swaps it for answered, and only answered lets a normal tilt load the next word.
     */
    private var answered = false
    private var cameraDisabled = false
    private var awaitingAnswer = false
    private val feedbackDelay = 2000L
    private var gameDuration = 30000L
    /**
     * Makes showResult act only on its first call; later calls just log.
     */
    private var isResultShown = false

    private val viewModel : HeadsUpViewModel by viewModels()
    private var passPlayer: MediaPlayer? = null
    private var correctPlayer: MediaPlayer? = null
    private var normalPlayer: MediaPlayer? = null
    @JvmField
    var isBlocked = false
    private var questionIndex = 0
    private var lastAdLoadTime = System.currentTimeMillis()
    private val reloadIntervalMillis = 5000L
    /**
     * Holds one entry per word shown, in display order. Each entry is created unanswered and then
     * marked true or false by the tilt that answers it.
     */
    private val answerHistory = ArrayList<QuestionStatus>()
    @JvmField
    val questionList: ArrayList<String> = arrayListOf()
    @JvmField
    var remainingMillis = 0L

    companion object {
        const val ZERO_VALUE = 0
    }

    override fun getData() {
        intent?.let {
            // Without a "DESK" extra the question list stays empty, and nextQuestion shows
            // "Error".
            val deck = it.getParcelableExtra<MyDecks>("DESK")
            deck?.let {
                this.deck = it
              // A custom deck carries its words as a JSON array of strings in listQuestion. Any
              // other deck's words come from getCategoryParamItem inside a coroutine, so they are
              // added after getData returns.
              if (it.isCustom==true) {
                  val typeConvert = object : TypeToken<List<String>>() {}
                    val randomList: List<String> = GsonParser(0).fromJson(it.listQuestion, typeConvert.type)
                    questionList.addAll(randomList)
              }else {
                            try {
                                lifecycleScope.launch {
                                    questionList.addAll(getCategoryParamItem(this@HeadsUpActivity, it.id?.toString() ?: ""))
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                    }
                }
        }

        // The duration is taken from the view model whether or not a deck arrived, and it replaces
        // the 30000 ms default.
        gameDuration = viewModel.duration
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops sensor callbacks, the camera thread, all three timers and the sound players. Each
        // player is set to null after release, so later null-safe calls on it do nothing.
        sensorManager.unregisterListener(this)
        cameraExecutor.shutdown()
        gameTimer?.cancel()
        feedbackTimer?.cancel()
        countDownTimer?.cancel()
        passPlayer?.stop()
        passPlayer?.release()
        passPlayer = null

        correctPlayer?.stop()
        correctPlayer?.release()
        correctPlayer = null

        normalPlayer?.stop()
        normalPlayer?.release()
        normalPlayer = null
    }

    override fun onResume() {
        super.onResume()
        // The camera is bound only when it is not disabled for this round, the permission is
        // already granted and the camera setting is exactly true; a null setting counts as off.
        if (!cameraDisabled && ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (settings.cameraEnabled == true) {
                val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
                cameraProviderFuture.addListener(
                    CameraProviderListener(
                        3,
                        cameraProviderFuture,
                        this
                    ), ContextCompat.getMainExecutor(this)
                )
            }
        }
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager.registerListener(this, magneticField, SensorManager.SENSOR_DELAY_NORMAL)
        sensorManager.registerListener(this, gravitySensor, SensorManager.SENSOR_DELAY_NORMAL)
        MyAppApplication.backgroundMusic?.setVolume(0f, 0f)
    }

    /** Tilts count only while the game is in front. */
    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            when (it.sensor.type) {
                // Keeps a copy of the latest reading for each sensor type. Gravity readings are
                // not stored and reach only the raw-angle fallback below.
                Sensor.TYPE_ACCELEROMETER -> accelValues = it.values.clone()
                Sensor.TYPE_GYROSCOPE -> gyroValues = it.values.clone()
                Sensor.TYPE_MAGNETIC_FIELD -> magnetValues = it.values.clone()
            }
            // getRotationMatrix fills the 3x3 rotation matrix R and the inclination matrix I, and
            // getOrientation then writes azimuth, pitch and roll into orientation.
            val R = FloatArray(9)
            val I = FloatArray(9)
            val orientation = FloatArray(3)
            Log.d("TAG888", "onSensorChanged: ${accelValues!=null} ${gyroValues!=null} ${magnetValues!=null}")
            // The gyroscope is not listened to (its rates are no geomagnetic vector), so the
            // accelerometer and magnetic pair decides. Until both have reported, the fallback below
            // runs on an accelerometer or gravity event's raw values.
            if (accelValues != null && gyroValues != null) {
                SensorManager.getRotationMatrix(R, I, accelValues, gyroValues)
                SensorManager.getOrientation(R, orientation)
                val pitchDegrees = Math.toDegrees(orientation[2].toDouble()).toFloat()

                when {
                    pitchDegrees > -45f && pitchDegrees < -1f -> setGestureState("TYPE_PASS")
                    pitchDegrees > -120f && pitchDegrees < -60f -> setGestureState("TYPE_NORMAL")
                    pitchDegrees > -180f && pitchDegrees < -135f -> setGestureState("TYPE_CORRECT")
                }
            }
            else if (accelValues != null && magnetValues != null) {
                SensorManager.getRotationMatrix(R, I, accelValues, magnetValues)
                SensorManager.getOrientation(R, orientation)
                // orientation[2] is the roll angle in radians, here converted to degrees, and the
                // branch above uses the same bands. For example, -30 gives pass, -90 normal and
                // -150 correct. Values in the gaps, such as -50, -130 or anything from -1 up to
                // 180, leave the state unchanged.
                val pitchDegrees = Math.toDegrees(orientation[2].toDouble()).toFloat()
                Log.d("TAG888", "onSensorChanged: $pitchDegrees")

                when {
                    pitchDegrees > -45f && pitchDegrees < -1f -> setGestureState("TYPE_PASS")
                    pitchDegrees > -120f && pitchDegrees < -60f -> setGestureState("TYPE_NORMAL")
                    pitchDegrees > -180f && pitchDegrees < -135f -> setGestureState("TYPE_CORRECT")
                }
            }
            else if (it.sensor.type == Sensor.TYPE_ACCELEROMETER || it.sensor.type == Sensor.TYPE_GRAVITY) {
                // No usable sensor pair: use the angle between the current gravity reading and the
                // z axis
                val x = it.values[0]
                val y = it.values[1]
                val z = it.values[2]

                // Worked values: a reading along +z gives 0 degrees (pass), one along x gives 90
                // (normal) and one along -z gives 180 (correct). Angles between 50 and 80, or
                // between 110 and 120, change nothing. An all-zero reading makes the ratio NaN,
                // which fails every test.
                val norm = sqrt(x * x + y * y + z * z)
                val angle = acos(z / norm) * 180 / Math.PI

                when {
                    angle <= 50 -> setGestureState("TYPE_PASS")
                    angle >= 120 -> setGestureState("TYPE_CORRECT")
                    angle > 80 && angle < 110 -> setGestureState("TYPE_NORMAL")
                }
            }
        }
    }

    override fun onPostCreate() {
        binding.btnBack.setClickListener {
            showQuitDialog()
        }
    }

    /** Pauses the round and asks whether to quit: yes ends the game, no resumes it where it paused. */
    private fun showQuitDialog() {
        // Blocking makes setGestureState ignore tilts while the dialog is open, and both running
        // timers are cancelled here.
        isBlocked = true
        gameTimer?.cancel()
        countDownTimer?.cancel()
        val dialog = AlertDialog.Builder(this).setMessage(R.string.quit_game).setCancelable(false)
            .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).show()
        // The builder gives the buttons null listeners, and they are wired only after show(),
        // since getButton returns them only once the dialog is shown. OK is passed index 0 and
        // cancel index 1.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setClickListener(ClickAction(0, dialog, QuitDialogAction(this, 0)))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setClickListener(ClickAction(1, dialog, QuitDialogAction(this, 1)))
    }
    override fun setupUi() {
        AnalyticsLogger.logEvent(this, "Game_play_shown", null)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val preferences = settings.preferences
        // Counts games started in MMKV under "GAME_PLAYED". With no MMKV instance the count is
        // read as 0 and nothing is written.
        val gamesPlayed = (preferences.mmkv?.getInt("GAME_PLAYED", 0) ?: 0) + 1
        preferences.mmkv?.putInt("GAME_PLAYED", gamesPlayed)
        setFullscreenLayout()
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        magneticField=sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)
        cameraExecutor = Executors.newSingleThreadExecutor()
        // The list is shuffled once per round, so nextQuestion walks a fresh order before it falls
        // back to random picks.
        questionList.shuffle()

        gameTimer = HeadsUpCountDownTimer(this, gameDuration, 1).start()
        nextQuestion()

        passPlayer = MediaPlayer.create(this, R.raw.reject)
        correctPlayer = MediaPlayer.create(this, R.raw.accept)
        normalPlayer = MediaPlayer.create(this, R.raw.normal)
        // Only an explicit false mutes the sounds; a null setting leaves the players at normal
        // volume.
        if (settings.soundEnabled==false) {
            passPlayer?.setVolume(0f, 0f)
            correctPlayer?.setVolume(0f, 0f)
            normalPlayer?.setVolume(0f, 0f)
        }

        loadNativeAd(binding.cluNative, "native_play_media", null)
        // Stamping the load time makes reloadNativeAd wait a full interval before its first
        // reload.
        lastAdLoadTime = System.currentTimeMillis()

    }

    lateinit var cameraExecutor: ExecutorService
    lateinit var videoCapture: VideoCapture<Recorder>
    @JvmField
    var recording: Recording? = null

    override fun createBinding(): HeadsUpBinding {
        return HeadsUpBinding.inflate(layoutInflater)
    }
    /**
     * Picks the next word. An empty list shows "Error", the first questionList.size calls walk the
     * shuffled list in order, and later calls pick random words that may repeat. With three words,
     * calls one to three show each word once and call four is random.
     */
    private fun nextQuestion() {
        val currentWord = when {
            questionList.isEmpty() -> "Error"
            questionIndex < questionList.size -> questionList.getOrNull(questionIndex) ?: "Cat"
            else -> questionList.random()
        }

        questionIndex++
        binding.tvWord.text = currentWord
        // The entry starts as false, so a word that is never answered stays false in the history
        // sent to the result screen.
        answerHistory.add(QuestionStatus(currentWord, false))

        questionActive = true
        answered = false
        awaitingAnswer = true
        binding.btnBack.showView()
    }

    /**
     * Applies a tilt state; the same state again, a blocked game or a disabled camera returns at
     * once. Trace: with a word shown, a correct tilt marks it true. A pass that follows finds
     * awaitingAnswer false and is dropped, leaving currentState at correct. Tilting back to normal
     * then loads the next word.
     */
    fun setGestureState(state: String) {
        if (state == currentState || isBlocked  || cameraDisabled) return

        when (state) {
            "TYPE_PASS" -> {
                if (questionActive && awaitingAnswer) {
                    currentState = "TYPE_PASS"
                    // Marks the latest history entry, which is the word on screen; getOrNull keeps
                    // an empty history from throwing.
                    answerHistory.getOrNull(answerHistory.size - 1)?.status = false
                    answered = true
                    awaitingAnswer = false
                    binding.imgStatus.setImageResource(R.drawable.bg_reject)
                    if (isDimmed) {
                        binding.imgStatus.alpha = 0.5f
                    }
                    binding.tvWord.text = getString(R.string.pass)
                    // Starts the feedback timer for feedbackDelay, together with the pass sound
                    // and, when the setting is exactly true, an interstitial.
                    feedbackTimer = HeadsUpCountDownTimer(this, feedbackDelay, 2).start()
                    passPlayer?.start()
                    if (settings.interstitialEnabled == true) {
                        showInterstitial(this)
                    }
                    reloadNativeAd()

                }
            }

            "TYPE_CORRECT" -> {
                if (questionActive && awaitingAnswer) {
                    currentState = "TYPE_CORRECT"
                    answered = true
                    awaitingAnswer = false
                    answerHistory.getOrNull(answerHistory.size - 1)?.status = true
                    binding.imgStatus.setImageResource(R.drawable.bg_accept)
                    if (isDimmed) {
                        binding.imgStatus.alpha = 0.5f
                    }
                    binding.tvWord.text = getString(R.string.correct)
                    feedbackTimer = HeadsUpCountDownTimer(this, feedbackDelay, 2).start()
                    reloadNativeAd()
                    correctPlayer?.start()
                    if (settings.interstitialEnabled == true) {
                        showInterstitial(this)
                    }

                }
            }

            "TYPE_NORMAL" -> {
                // Only an answered word may advance. A normal tilt before any answer is ignored,
                // and currentState stays as it was.
                if (answered) {
                    currentState = "TYPE_NORMAL"
                    nextQuestion()
                    binding.imgStatus.setImageResource(R.drawable.bg_main)
                    if (isDimmed) {
                        binding.imgStatus.alpha = 0.5f
                    }
                    feedbackTimer?.cancel()
                }
            }
        }
    }


     /**
      * Opens ResultActivity with the video URL, answer history and deck, then finishes the
      * activity.
      */
     fun showResult() {
         Log.d("TAG999", "showResult: $isResultShown")
            if (!isResultShown) {
                isResultShown = true
                // When the activity's state is already saved or destroyed, starting the result
                // screen is skipped, but the activity still finishes.
                if (!supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved) {
                    val intent = Intent(this@HeadsUpActivity, ResultActivity::class.java)
                    intent.putExtra("URL_VIDEO", videoUrl)
                    intent.putParcelableArrayListExtra("LIST_KEY", answerHistory)
                    intent.putExtra("MY_DECK", deck)
                    startActivity(intent)
                }
                finish()
            }
        }
    fun quitGame() = showResult()

    private fun reloadNativeAd() {
        // Example: with a load at 10000 ms, an answer at 13000 ms gives 3000, which is below 5000,
        // so no reload happens. An answer at 16000 ms reloads the ad and resets the timestamp.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastAdLoadTime >= reloadIntervalMillis ) {
            loadNativeAd(binding.cluNative, "native_play_media", null)
            lastAdLoadTime = System.currentTimeMillis()
            Log.d("TAG333", "co reload: ")
        }else{
            Log.d("TAG333", "chưa du time")
        }
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

}
