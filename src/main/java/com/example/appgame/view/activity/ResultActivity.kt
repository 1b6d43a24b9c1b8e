/*
 * Shows the result of a round: the answered questions with the count of correct ones, a preview of
 * a recorded video with play, download and share actions, a rating card, a banner that opens
 * another screen, and ads. readIntentExtras fills questions, videoUri and myDeck from the intent.
 * setupViews builds the list and decides, from the stored review state, whether to load a resume
 * ad, and bindClicks wires the actions. Background music is muted on pause and set from the view
 * model's music setting on resume. EventBus registration runs from onStart to onStop, and the
 * video file is deleted in onDestroy unless the activity is only being recreated.
 */
package com.example.appgame.view.activity

import app.selratra.QuestionAdapter
import app.ads3.AdController
import admanager.AdManager
import analytics.logEvent
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import app.bootstrap.ResultActivityBase
import app.bootstrap.ResultClickHandler
import app.bootstrap.VideoCountDownTimer
import app.review.ClickAction
import app.review.ViewUtils
import app.binding.ResultBinding
import app.review.RatingStarClickHandler
import app.review.ReviewSubmitHandler
import app.review.setOnClick
import com.bumptech.glide.Glide
import com.example.appgame.MyAppApplication
import com.example.appgame.R
import com.example.appgame.data.local.ModelSuggest
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.QuestionStatus
import com.google.firebase.database.FirebaseDatabase
import decoration.SpaceItemDecoration
import extensions.gone
import extensions.setDebounceClickListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.FileUtils
import app.util.TextHelpers

class ResultActivity : ResultActivityBase<ResultBinding>() {
    /**
     * Filled from the intent; setupViews copies whatever it holds at that moment into the adapter.
     */
    private val questions: ArrayList<QuestionStatus> = arrayListOf()
    var videoUri: String? = null
    val spanCount = 4
    private var resultAdapter: QuestionAdapter? = null
    var myDeck: MyDecks? = null
    private var countDownTimer: CountDownTimer? = null
    var retryCount = 0

    companion object {
        /**
         * The current time, taken again at each read, so every download gets its own file name.
         */
        val TIMESTAMP_FORMAT: String get() = SimpleDateFormat(
            "yyyy-MM-dd-HH-mm-ss-SSS", Locale.US
        ).format(System.currentTimeMillis())
    }

    override fun readIntentExtras() {
        intent?.let { intent ->
            val listData = intent.getParcelableArrayListExtra<QuestionStatus>("LIST_KEY")
            // A missing list leaves the current questions untouched.
            listData?.let {
                questions.clear()
                questions.addAll(it)
            }
        }
        videoUri = intent.getStringExtra("URL_VIDEO") ?: videoUri
        intent?.let { intent ->
            myDeck = intent.getParcelableExtra<MyDecks>("MY_DECK") ?: myDeck
        }
    }

    override fun inflateBinding(): ResultBinding = ResultBinding.inflate(layoutInflater)

    override fun onBackPressed() {
        super.onBackPressed()
        // Posts a ModelSuggest to the default EventBus for its subscribers before the screen
        // closes.
        EventBus.getDefault().post(ModelSuggest())
        logEvent(this, "Report_click_continue", null)
        finish()
    }

    override fun getScreenName(): String = "RESULT_SCREEN"

    override fun bindClicks() {
        lBinding.apply {
            btnBack.setDebounceClickListener(ResultClickHandler(this@ResultActivity, 0))
            banner.button.setOnClickListener {
                // Passes permissionLauncher so that the result of a permission request comes back
                // to the callback declared below.
                openHeadsUpActivity(myDeck, permissionLauncher)
            }
            ctlVideo.setDebounceClickListener {
                startActivity(
                    Intent(this@ResultActivity, PlayVideoActivity::class.java)
                        .putExtra("URL_VIDEO", videoUri)
                )
            }
            imgPlayVideo.setDebounceClickListener(ClickAction(3, lBinding, this@ResultActivity))
            imgOption.setDebounceClickListener {
                // The options icon reuses the video area's action, opening the player.
                ctlVideo.performClick()
            }

            tvDownLoad.setDebounceClickListener {
                // File name carries the timestamp of this download
                val videoFileName = "VID_$TIMESTAMP_FORMAT.mp4"

                val currentUri = videoUri?.toUri()
                val videoFile = File(currentUri?.path ?: "")
                // The callback gets whether saving succeeded.
                saveSdCard(videoFileName, videoFile) {
                    if (it) {
                        Toast.makeText(this@ResultActivity, "Done", Toast.LENGTH_SHORT).show()
                        // The saving progress runs over the preview, then only the play button stays.
                        ViewUtils.show(ctlCountDown)
                        ViewUtils.show(v)
                        // Kept so that onDestroy can cancel the countdown if the screen goes away
                        // first.
                        countDownTimer = VideoCountDownTimer(this@ResultActivity, videoFile, lBinding).start()
                    } else {
                        Toast.makeText(this@ResultActivity, "Fail", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            tvShareVideo.setDebounceClickListener {
                shareMyVideo()
            }

            // The rating card: the stars set the rating, submitting sends a comment or opens the store.
            val rating = Ref.IntRef()
            with(layoutReview) {
                // Each star gets its index, 0 for the first through 4 for the fifth.
                listOf(star1, star2, star3, star4, star5).forEachIndexed { position, star ->
                    star.setOnClick(RatingStarClickHandler(this, rating, position))
                }
                btnSubmit.setOnClick(
                    ReviewSubmitHandler(rating, this, this@ResultActivity, adController(), FirebaseDatabase.getInstance().getReference(), null)
                )
            }
        }
    }

    override fun setupViews() {

        logEvent(this, "Report_shown", null)

        transparentStatusBar()
        AdController.getInstance(this).showInterstitial(this, "inter_report") {}


        // With no video the whole video section is hidden; otherwise Glide loads a preview image
        // of it.
        when (val uri = videoUri) {
            null -> lBinding.ctlVideo.gone()
            else ->
                Glide.with(this).load(uri).skipMemoryCache(false).into(lBinding.previewVideo)
        }

        lBinding.banner.apply {
            imageView.setImageResource(R.drawable.flip_word_banner)
            button.text = getString(R.string.play_flip_word)
        }


        Log.d("TAG666", "initView: ${questions.filter { it.status == true }}")
        // Counts only status == true; false and null both count as wrong, for example true, false,
        // null, true gives 2.
        val number = questions.filter {
            it.status == true
        }.size

        lBinding.apply {
            tvCount.text = number.toString()
            resultAdapter = QuestionAdapter()
            recyclerView.apply {
                // Set the Adapter and other necessary configurations
                adapter = resultAdapter
                addItemDecoration(
                    SpaceItemDecoration(
                        0,
                        10, 0, 13
                    )
                )
            }
            resultAdapter?.let { questionAdapter ->
                questionAdapter.items.clear()
                questionAdapter.items.addAll(questions)
                questionAdapter.notifyDataSetChanged()
            }
        }

        lBinding.cluNative.showNative("native_small", null)

        TextHelpers.u().a()
        try {
            // Runs only when the review is not done; if mmkv is null, null == false is false and
            // no ad is loaded.
            if (viewModel.preferences.mmkv?.getBoolean("IS_REVIEW", false) == false) {
                // With no stored failure time the resume ad loads at once.
                if ((viewModel.preferences.mmkv?.getLong("IS_REVIEW_FAIL", 0L) ?: 0L) == 0L) {
                    AdManager.loadOpenResume(this) {}
                } else {
                    val dateNow = System.currentTimeMillis()
                    val date = Date(viewModel.preferences.mmkv?.getLong("IS_REVIEW_FAIL", 0L) ?: 0L)
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    calendar[Calendar.HOUR_OF_DAY] = 0
                    calendar[Calendar.MINUTE] = 0
                    calendar[Calendar.SECOND] = 0
                    calendar[Calendar.MILLISECOND] = 0
                    // Threshold is local midnight after the failure day, for example a failure at
                    // 15:30 allows loading only from 00:00 the next day on.
                    calendar.add(Calendar.DATE, 1)
                    if (dateNow > calendar.time.time) {
                        AdManager.loadOpenResume(this) {}
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onPause() {
        super.onPause()
        MyAppApplication.backgroundMusic?.setVolume(0f, 0f)
    }

    override fun onResume() {
        super.onResume()
        // Anything but true, including null, keeps the music silent.
        if (viewModel.getMusic == true) {
            MyAppApplication.backgroundMusic?.setVolume(1f, 1f)
        } else {
            MyAppApplication.backgroundMusic?.setVolume(0f, 0f)
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the result
     * API requires.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) return@registerForActivityResult
            // True when overlay permission is still missing; the flag is stored and the overlay
            // settings screen opened.
            val result = !isOverlayPermissionGranted()
            viewModel.setRequestOverlayPermission(result)

            if (result) {
                openPermissionOverlayScreen()
            }
        }


    override fun onStart() {
        super.onStart()
        try {
            // Checking first avoids registering twice when onStart runs again.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: EventBusException) {
            e.printStackTrace()
        }
    }


    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // A configuration change recreates the screen with the same URI, so the file must survive
        // it.
        if (!isChangingConfigurations) videoUri?.let {
            // The video file is deleted when this screen is left (not when it is only recreated),
            // so playing or downloading it must happen before leaving.
            FileUtils.deleteFile(File(it))
        }
        countDownTimer?.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any) {
    }
}
