/*
 * Exercises TypeDispatcher, whose constructor number selects its behaviour, across its jobs:
 * starting the deck screen, parsing settings JSON, trimming repeated stack frames, making
 * collections, feeding media sources and writing GIF data to a file. Most tests use kind 0; the
 * others build instances with the kinds whose results they check.
 */
package app.util

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.imagedecode.Options
import com.example.appgame.data.local.MyDecks
import com.example.appgame.view.activity.DetailsDeckActivity
import gif.Resource
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import request.SettingsRequest

@RunWith(RobolectricTestRunner::class)
class TypeDispatcherTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Kind 0, shared by the tests that don't depend on the kind.
     */
    private val dispatcher = TypeDispatcher(0)

    @Test
    fun showInterstitialOpensTheDeckUnlessTheStateIsSaved() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val deck = MyDecks(name = "Animals")
        // The deck screen is started once the looper runs, with the deck as MY_DECKS.
        TypeDispatcher.showInterstitial(controller.get(), decks = deck)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(controller.get()).nextStartedActivity
        assertEquals(DetailsDeckActivity::class.java.name, intent.component?.className)
        assertEquals(deck, intent.getParcelableExtra<MyDecks>("MY_DECKS"))
        // After pause and stop, the fragment manager counts its state as saved, and the same call
        // then starts nothing.
        controller.pause().stop()
        TypeDispatcher.showInterstitial(controller.get(), decks = deck)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    @Test
    fun parseSettingsFillsDefaultsAndExpiry() {
        val request = object : SettingsRequest {}
        val before = System.currentTimeMillis()
        val settings = dispatcher.parseSettings(request, JSONObject("""{"cache_duration":10,"features":{"collect_anrs":true}}"""))
        // cache_duration is in seconds: 10 gives an expiry of now plus 10,000 ms, bounded by the
        // clock before and after parsing.
        assertTrue(settings.expiresAt in before + 10_000..System.currentTimeMillis() + 10_000)
        assertEquals(8, settings.session.maxCustomExceptionEvents)
        // collect_anrs comes from the JSON; collectReports defaults to true and collectBuildIds to
        // false.
        assertEquals(listOf(true, true, false), settings.features.run { listOf(collectReports, collectAnrs, collectBuildIds) })
        // Rate, backoff base and step fall back to 10, 1.2 and 60 when the JSON omits them.
        assertEquals(listOf(10.0, 1.2, 60.0), settings.run { listOf(onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds.toDouble()) })
        // An explicit expires_at is used as given.
        assertEquals(5L, dispatcher.parseSettings(request, JSONObject("""{"expires_at":5,"features":{}}""")).expiresAt)
    }

    @Test(expected = JSONException::class)
    fun parseSettingsNeedsFeatures() {
        // Parsing throws when there is no features object.
        dispatcher.parseSettings(object : SettingsRequest {}, JSONObject("{}"))
    }

    @Test
    fun removeRepeatedFramesKeepsTheFirstPassAndNineRepeats() {
        val a = StackTraceElement("A", "a", null, 1)
        val b = StackTraceElement("B", "b", null, 2)
        // The pair a, b repeated twelve times: 24 frames.
        val twelveCycles = Array(24) { if (it % 2 == 0) a else b }
        // The first pass and nine repeats stay: 2 + 9 × 2 = 20 frames.
        assertEquals(20, dispatcher.removeRepeatedFrames(twelveCycles).size)
        val untouched = arrayOf(a, b, a, b)
        // With no repeat run to cut, the same array comes back, not a copy.
        assertSame(untouched, dispatcher.removeRepeatedFrames(untouched))
    }

    @Test
    fun collectionsAndDataSourcesByKind() {
        assertEquals(
            listOf(LinkedHashSet::class, ArrayList::class, ConcurrentHashMap::class, LinkedHashMap::class),
            listOf(15, 16, 17, 0).map { TypeDispatcher(it).newCollection()::class }
        )
        val buffer = ByteBuffer.wrap(ByteArray(8))
        // Kind 13 accepts a ByteBuffer as the media source without error.
        TypeDispatcher(13).setRetrieverSource(MediaMetadataRetriever(), buffer)
        TypeDispatcher(13).setDataSource(MediaExtractor(), buffer)
        // Other kinds take a file descriptor, so a ByteBuffer is the wrong type.
        assertTrue(runCatching { dispatcher.setRetrieverSource(MediaMetadataRetriever(), buffer) }.exceptionOrNull() is ClassCastException)
        assertTrue(runCatching { dispatcher.setDataSource(MediaExtractor(), buffer) }.exceptionOrNull() is ClassCastException)
        assertTrue(dispatcher.then(null).result)
    }

    @Test
    fun encodeWritesTheGifBytesAndAnswersFalseOnAnIoError() {
        val bytes = byteArrayOf(71, 73, 70, 56)
        // The four bytes sit in a ByteBuffer nested in the GIF resource's wrappers; encode is
        // expected to write exactly them.
        val gif = Resource(Resource.Payload(Resource.Source(Resource.Holder(ByteBuffer.wrap(bytes)))))
        // get hands the GIF resource to encode; recycle does nothing.
        val drawable = object : app.imagedecode.Resource<Any?> {
            override fun get(): Any? = gif
            override fun recycle() {}
        }
        val file = File(folder.root, "a.gif")
        assertTrue(dispatcher.encode(drawable, file, Options()))
        assertArrayEquals(bytes, file.readBytes())
        // A file in a directory that doesn't exist can't be opened, so encode answers false
        // instead of throwing.
        assertFalse(dispatcher.encode(drawable, File(folder.root, "missing/a.gif"), Options()))
    }
}
