/*
 * Robolectric tests of the end-of-game result screen. Each screen gets an intent with the deck and
 * three answers, two of them correct, and is then idled for a second. Clicks go through the
 * screen's handlers by numeric action, and a small subscriber catches EventBus posts. The tests
 * check started intents, toasts, view visibility and saved settings.
 */
package app.bootstrap

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.ads3.AdController
import app.review.ClickAction
import com.example.appgame.MyAppApplication
import com.example.appgame.data.local.ModelSuggest
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.QuestionStatus
import com.example.appgame.view.activity.CountDownGameActivity
import com.example.appgame.view.activity.PlayVideoActivity
import com.example.appgame.view.activity.ResultActivity
import java.io.File
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The result screen: the answers, play again, continue, the recorded video and the rating card. */
@RunWith(RobolectricTestRunner::class)
class ResultJobsTest {
    private val app: MyAppApplication = ApplicationProvider.getApplicationContext()
    private val deck = MyDecks(_id = "d1", name = "Animals")

    /**
     * Advances the main looper by whole seconds, running any delayed work that falls due in that
     * time.
     */
    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun result(): ResultActivity = Robolectric.buildActivity(
        ResultActivity::class.java,
        Intent(app, ResultActivity::class.java).putExtra("MY_DECK", deck).putParcelableArrayListExtra(
            "LIST_KEY", arrayListOf(QuestionStatus("Cat", true), QuestionStatus("Dog", false), QuestionStatus("Cow", true))
        )
    ).setup().get().also { idle() }

    /**
     * Records every ModelSuggest posted on the default EventBus while it is registered.
     */
    class Suggestions {
        val posted = mutableListOf<ModelSuggest>()

        @Subscribe
        fun on(event: ModelSuggest) {
            posted += event
        }
    }

    @Test
    fun theCorrectWordsAreCountedAndEveryWordIsListed() {
        val screen = result()
        // Cat and Cow are correct, so the count reads 2, while all three answers are listed.
        assertEquals("2", screen.lBinding.tvCount.text.toString())
        assertEquals(3, screen.lBinding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun playAgainReplaysTheDeckAndContinuePostsTheSuggestion() {
        val again = result()
        // Action 3 replays: it reopens the countdown with the same deck and finishes the result
        // screen.
        ClickHandler(again, 3).onClick(null)
        idle()
        val started = shadowOf(again).nextStartedActivity
        assertEquals(CountDownGameActivity::class.java.name, started.component?.className)
        assertEquals("Animals", started.getParcelableExtra<MyDecks>("MODEL_DETAIL_DECK")?.name)
        assertTrue(again.isFinishing)

        // Registered only around the continue click, so posts from other screens are not counted.
        val suggestions = Suggestions().also { EventBus.getDefault().register(it) }
        val done = result()
        ResultClickHandler(done, 0).invoke(done.lBinding.root)
        EventBus.getDefault().unregister(suggestions)
        assertEquals(1, suggestions.posted.size)
        assertTrue(done.isFinishing)
    }

    @Test
    fun theVideoOpensInThePlayerAndSavingItEndsOnThePlayButton() {
        // Creates the recorded video under files/Video, the path the screen receives as URL_VIDEO.
        val video = File(app.filesDir, "Video/game.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }
        val controller = Robolectric.buildActivity(
            ResultActivity::class.java, Intent(app, ResultActivity::class.java).putExtra("URL_VIDEO", video.path)
        ).setup().also { idle() }
        val screen = controller.get()
        val binding = screen.lBinding
        // Action 3 on the video area hides the option panel and opens the player for a result,
        // with request code 3.
        ClickAction(3, binding, screen).invoke(binding.ctlVideo)
        assertEquals(View.GONE, binding.ctlOption.visibility)
        val player = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PlayVideoActivity::class.java.name, player.intent.component?.className)
        assertEquals(video.path, player.intent.getStringExtra("URL_VIDEO"))
        assertEquals(3, player.requestCode)

        // The first save tap copies the video and toasts Done. After five seconds the progress is
        // full and the play button is back.
        tap(binding.tvDownLoad)
        assertEquals("Done", ShadowToast.getTextOfLatestToast())
        idle(5)
        assertEquals(View.VISIBLE, binding.imgPlayVideo.visibility)
        assertEquals(View.GONE, binding.ctlCountDown.visibility)
        assertEquals(100, binding.progressBar.progress)
        tap(binding.tvDownLoad)
        // A second save adds another file, so the Movies folder holds two.
        assertEquals(2, app.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!.list()!!.size)

        // Recreating the screen must not delete the recorded video.
        controller.recreate()
        assertTrue(video.exists())
    }

    /** Taps [view] once the click guard lets it through. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        view.performClick()
    }

    @Test
    fun aRatingBelowThreeNeedsACommentAndAHigherOneGoesToTheStore() {
        val screen = result()
        val card = screen.lBinding.layoutReview
        // With two stars the comment box appears, and submitting it empty only shows a toast and
        // keeps the card.
        tap(card.star2)
        assertEquals(View.VISIBLE, card.edtComment.visibility)
        tap(card.btnSubmit)
        assertEquals("Input is empty !!!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, card.ctlRate.visibility)
        // With a comment, the card switches to its after-review view and IS_REVIEW is saved as
        // true.
        card.edtComment.setText("More words please")
        tap(card.btnSubmit)
        assertEquals(View.GONE, card.ctlRate.visibility)
        assertEquals(View.VISIBLE, card.ctlAfterReview.visibility)
        assertEquals(true, AdController.getInstance(screen).getSettings().mmkv?.getBoolean("IS_REVIEW", false))

        val fan = result()
        val fanCard = fan.lBinding.layoutReview
        // Five stars skip the comment and send the user to the store page for this package.
        tap(fanCard.star5)
        assertEquals(View.GONE, fanCard.edtComment.visibility)
        tap(fanCard.btnSubmit)
        assertEquals("market://details?id=${app.packageName}", shadowOf(fan).nextStartedActivity.dataString)
    }
}
