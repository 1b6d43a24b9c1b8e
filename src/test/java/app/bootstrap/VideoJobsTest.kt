/*
 * A Robolectric test of the video player screen using ShadowMediaPlayer. The file's media info is
 * registered first so the shadow can play it. Taps through ClickHandler action 2 then toggle
 * playback and the play icon, and tearing the screen down must release the player.
 */
package app.bootstrap

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.example.appgame.MyAppApplication
import com.example.appgame.view.activity.PlayVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The video player: it plays the recorded file, and a tap pauses or resumes it. */
@RunWith(RobolectricTestRunner::class)
class VideoJobsTest {
    private val app: MyAppApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun aTapPausesThePlayingVideoAndTheNextResumesIt() {
        val path = "${app.filesDir}/Video/game.mp4"
        // Without registered info the shadow player cannot open the path. The info gives a 10_000
        // ms length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(10_000, 0))
        val screen = Robolectric.buildActivity(
            PlayVideoActivity::class.java, Intent(app, PlayVideoActivity::class.java).putExtra("URL_VIDEO", path)
        ).setup()
        val player = screen.get()
        assertTrue(player.mediaPlayer.isPlaying)
        ClickHandler(player, 2).onClick(null)
        assertFalse(player.mediaPlayer.isPlaying)
        // While paused the play icon is hidden, and it shows again once playback resumes.
        assertEquals(View.GONE, player.lBinding.imgPlay.visibility)
        ClickHandler(player, 2).onClick(null)
        assertTrue(player.mediaPlayer.isPlaying)
        assertEquals(View.VISIBLE, player.lBinding.imgPlay.visibility)
        screen.pause().stop().destroy()
        // END is the state after release(), so destroying the screen must release the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.mediaPlayer).state)
    }
}
