/*
 * Runs the app's network jobs through its own view models and screens against a local server
 * loaded from sample.json. Before each test, the server's address becomes NetworkModule.baseUrl,
 * and the server is stopped after each test. View models come from the app component's factory, so
 * they get the same dependencies the screens use. until idles the main looper for a LiveData value
 * or a logged request, and fails after 500 rounds. The offline test first stops the server, then
 * also removes the network, and expects each flow's empty answer.
 */
package com.example.appgame.data.remote

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.test.core.app.ApplicationProvider
import app.ads3.AdController
import app.binding.SearchTabsBinding
import com.example.appgame.MyAppApplication
import com.example.appgame.data.local.HomePageModel
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ParamIds
import com.example.appgame.data.local.db.AppDatabase
import com.example.appgame.data.model.Word
import com.example.appgame.utils.LoadJsonToMapTypeToken
import com.example.appgame.view.activity.CustomDeckFragment
import com.example.appgame.view.activity.HomeActivity
import com.example.appgame.viewmodel.CategoryViewModel
import com.example.appgame.viewmodel.CustomViewModel
import com.example.appgame.viewmodel.DetailViewModel
import com.example.appgame.viewmodel.DownLoadFileViewModel
import com.example.appgame.viewmodel.HomePageViewModel
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import main.ComponentHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.io.File

/** The app's deck-server jobs through its own view models and screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DeskApiImplTest {
    private val app: MyAppApplication = ApplicationProvider.getApplicationContext()
    /**
     * Path relative to the module's working directory.
     */
    private val server = StandInServer(File("../stubs/server/sample.json"))

    @Before
    fun setUp() {
        NetworkModule.baseUrl = server.start().url
        AdController.getInstance(app).getSettings().mmkv!!.putString("LANGUAGE", "en")
        // Each test has its own files dir, so the database opened by an earlier test is dropped.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The reified T lets T::class.java be passed to the component's factory.
     */
    private inline fun <reified T : ViewModel> viewModel(): T =
        (app.getComponent() as ComponentHolder).viewModelFactory.create(T::class.java)

    /** Runs the main looper until [value] gives something. */
    private fun <T : Any> until(value: () -> T?): T {
        // Up to 500 rounds of idling plus 10 ms of real sleep, about 5 seconds, because replies
        // arrive on other threads. error fails the test if nothing shows.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("nothing came")
    }

    /**
     * Returns the path once the server has logged a request for it.
     */
    private fun requested(path: String) = until { path.takeIf { it in server.requests } }

    /** Downloads the words as Countdown does; the outcome posted. */
    private fun downloadWords(language: String) = viewModel<DownLoadFileViewModel>().run {
        // Blocks on the download and extraction into filesDir/QUESTION/<language>/. It then waits
        // for the posted outcome, a pair of success flag and word file path.
        runBlocking { downloadAndExtract("${NetworkModule.baseUrl}HeadsUp/Word/$language.zip", "${app.filesDir}/QUESTION/$language/") }
        until { downloadLiveData.value }
    }

    @Test
    fun homeListsTheServersDecksAfterTheLocalCustomDecks() {
        // A local custom deck c is stored before Home opens.
        runBlocking(Dispatchers.IO) { AppDatabase.getDatabase(app).appDao().insertDeck(MyDecks(_id = "c", isCustom = true)) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val model = until { home.homePageModel }
        val adapter = home.homeAdapter!!
        assertEquals(listOf("Fun", "Movies"), model.banner!!.map { it.title })
        // The adapter receives the same banner list the model holds.
        assertEquals(model.banner, adapter.banners)
        // Custom decks first, then the server's, then the slot for a new deck.
        assertEquals(listOf("c", "d1", "d2", null), adapter.freeCategories.map { it._id })
        // The pair list starts with its new-deck slot, id null, followed by d3 and d4.
        assertEquals(listOf(null, "d3", "d4"), adapter.pairCategories.map { it._id })
    }

    @Test
    fun categoryShowsTheDecksOfTheBannersIdsInTheLanguage() {
        val category = viewModel<CategoryViewModel>()
        // Ids 1, 2 and 5 in English yield only Animals and Food.
        category.setIds(ParamIds(listOf(1, 2, 5), "en"))
        assertEquals(listOf("Animals", "Food"), until { category.data.value }.payload!!.map { it.name })
    }

    @Test
    fun detailsLoadTheDeckAndItsLikeStatusAndStartPostsTheDownload() {
        val details = viewModel<DetailViewModel>()
        details.loadDeck("d3")
        assertEquals("Movies", until { details.deckLiveData.value }.name)
        // Loading the deck also requests its like status from the server.
        requested("like")
        runBlocking(Dispatchers.IO) { details.postDownloadFile("d3") }
        requested("download")
    }

    @Test
    fun countdownDownloadsTheLanguagesWordsOnceThenReusesThem() {
        // The doubled slash comes from the trailing slash on the target folder passed to
        // downloadAndExtract, joined to "/word.json".
        val path = "${app.filesDir}/QUESTION/vi//word.json"
        assertEquals(true to path, downloadWords("vi"))
        val words: Map<String, List<Word>> = Gson().fromJson(File(path).readText(), LoadJsonToMapTypeToken().type)
        // Key 5 of the extracted file holds three words.
        assertEquals(listOf("Mèo", "Chó", "Ngựa"), words["5"]!!.map { it.word })
        assertEquals(true to path, downloadWords("vi"))
        // The second call reuses the extracted file, so the zip is fetched only once.
        assertEquals(1, server.requests.count { it == "HeadsUp/Word/vi.zip" })
        // Language xx reports failure.
        assertFalse(downloadWords("xx").first)
    }

    @Test
    fun deckEditorCoverTabsComeFromCustomdeskJson() {
        val editor = Robolectric.buildActivity(CustomDeckFragment::class.java).setup().get()
        val tabs = (editor.binding as SearchTabsBinding).tabs
        // Waits until both tabs have been added.
        until { tabs.takeIf { it.tabCount == 2 } }
        assertEquals(listOf("Animals", "Sport"), (0..1).map { tabs.getTabAt(it)!!.text })
        // The first tab's three covers after the album item.
        assertEquals(4, editor.adapter!!.itemCount)
    }

    @Test
    fun offlineEachFlowGivesItsOfflineAnswer() {
        // Stopping the server first means requests fail while the device still reports a network.
        server.stop()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // First the server does not answer, then there is no network at all.
        for (network in listOf(true, false)) {
            // The second round also clears the active network.
            if (!network) shadowOf(connectivity).setActiveNetworkInfo(null)
            val home = viewModel<HomePageViewModel>().apply { loadHomeData() }
            // Offline, Home still gets its two slots and no banners: a free custom slot and a paid
            // custom slot.
            val slots = HomePageModel(listOf(), listOf(MyDecks(isFree = true, isCustom = true, isCustomFree = true)), listOf(MyDecks(isFree = false, isCustom = true, isCustomFree = false)))
            assertEquals(slots, until { home.decks.value }.payload)
            val category = viewModel<CategoryViewModel>().apply { setIds(ParamIds(listOf(1))) }
            // Category answers an empty list.
            assertEquals(listOf<MyDecks>(), until { category.data.value }.payload)
            val details = viewModel<DetailViewModel>().apply { loadDeck("d1") }
            // Details answers a default MyDecks.
            assertEquals(MyDecks(), until { details.deckLiveData.value })
            val editor = viewModel<CustomViewModel>()
            runBlocking { editor.loadCustom() }
            // The editor leaves its data unset.
            assertNull(editor.data.value)
            assertFalse(downloadWords("en").first)
        }
    }
}
