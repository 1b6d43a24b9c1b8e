package app.viewmodel.task

import android.app.Application
import android.os.Looper
import com.example.appgame.data.model.Word
import com.example.appgame.data.remote.NetworkModule
import com.example.appgame.utils.LoadJsonToMapTypeToken
import com.example.appgame.viewmodel.DownLoadFileViewModel
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WordFileDownloaderTest {
    private val server = StandInServer(File("../stubs/server/sample.json"))
    private val filesDir = RuntimeEnvironment.getApplication().filesDir

    @Before
    fun setUp() {
        NetworkModule.baseUrl = server.start().url
    }

    @After
    fun tearDown() = server.stop()

    /** Downloads as Countdown does and waits for the posted outcome. */
    private fun download(language: String): Pair<Boolean, String> = runBlocking {
        val viewModel = DownLoadFileViewModel()
        viewModel.downloadAndExtract("${NetworkModule.baseUrl}HeadsUp/Word/$language.zip", "$filesDir/QUESTION/$language/")
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.downloadLiveData.value?.let { return@runBlocking it }
            Thread.sleep(10)
        }
        error("nothing posted")
    }

    @Test
    fun wordsOfTheLanguageAreDownloadedAndUnzippedOnceThenReused() {
        val path = "$filesDir/QUESTION/vi//word.json"
        assertEquals(Pair(true, path), download("vi"))
        val words: Map<String, List<Word>> = Gson().fromJson(File(path).readText(), LoadJsonToMapTypeToken().type)
        assertEquals(listOf("Mèo", "Chó", "Ngựa"), words["5"]!!.map { it.word })
        assertEquals(Pair(true, path), download("vi"))
        assertEquals(1, server.requests.count { it == "HeadsUp/Word/vi.zip" })
    }

    @Test
    fun aFailedDownloadPostsFalseAndLeavesNoWords() {
        assertFalse(download("xx").first)
        server.stop()
        assertFalse(download("en").first)
        assertFalse(File("$filesDir/QUESTION/en/word.json").exists())
    }
}
