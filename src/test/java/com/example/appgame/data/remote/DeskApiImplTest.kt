package com.example.appgame.data.remote

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.bumptech.glide.Glide
import com.example.appgame.data.local.HomePageModel
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ParamIds
import com.example.appgame.data.model.DeskLikeStatus
import com.example.appgame.data.model.ParamCategory
import com.example.appgame.data.remote.apiimp.DeskApiImpl
import com.example.appgame.data.remote.apiimp.DeskApiImpl_Factory
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import network.NetworkHelper
import network.NetworkStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import java.io.File
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeskApiImplTest {
    private val server = StandInServer(File("../stubs/server/sample.json"))
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var api: DeskApiImpl

    @Before
    fun setUp() {
        NetworkModule.baseUrl = server.start().url
        api = DeskApiImpl_Factory.newInstance(NetworkModule.provideApiService(), NetworkHelper(context), context)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun homeGivesTheBannersAndTheFreeAndPaidDecksOfTheLanguage() = runBlocking {
        val home = api.getHomePage().single()
        assertEquals(listOf("Fun", "Movies"), home.banner!!.map { it.title })
        assertEquals(listOf("d1", "d2"), home.freeDesk!!.map { it._id })
        assertEquals(listOf("d3", "d4"), home.paidDesk!!.map { it._id })
    }

    @Test
    fun categoryGivesTheDecksOfTheBannersIdsAndOfTheCategory() = runBlocking {
        val banner = api.getHomePage().single().banner!![0]
        assertEquals(listOf("Animals", "Food"), api.getCategoryParam(ParamIds(banner.ids, "en")).single().map { it.name })
        assertEquals(listOf("d3", "d4", "d6"), api.getDeckByCategory(ParamCategory(category = "Movies")).single().map { it._id })
    }

    @Test
    fun detailsGivesTheDeckAndItsLikeStatusAndStartPostsTheDownload() = runBlocking {
        assertEquals("Movies", api.getDetailDeck("d3").single().name)
        assertEquals(DeskLikeStatus(30, "d3", 0), api.getLikeDesk("d3", "device").single())
        api.postDownLoad("d3")
        repeat(200) { if ("download" !in server.requests) Thread.sleep(10) }
        assertEquals(96, api.getDetailDeck("d3").single().downloads)
    }

    @Test
    fun editorCoverTabsComeFromCustomdeskJsonAndTheirImagesLoadThroughGlide() = runBlocking {
        val covers = api.getCategoryCustom().single()
        assertEquals(listOf("Animals", "Sport"), covers.map { it.title })
        val url = covers[0].getPathUrl(2)
        val file = Executors.newSingleThreadExecutor().submit<File> { Glide.with(context).asFile().load(url).submit().get() }.get()
        assertEquals(0x89.toByte(), file.readBytes()[0])
        assertTrue("HeadsUp/CustomDeck/Animals/Image2.png" in server.requests)
    }

    @Test
    fun withoutServerOrNetworkEachFlowGivesItsOfflineAnswer() = runBlocking {
        server.stop()
        assertOfflineAnswers()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(null)
        assertOfflineAnswers()
        assertFalse(NetworkStatus(context).isConnected())
    }

    private suspend fun assertOfflineAnswers() {
        assertEquals(HomePageModel(), api.getHomePage().single())
        assertEquals(emptyList<MyDecks>(), api.getCategoryParam(ParamIds(listOf(1))).single())
        assertEquals(emptyList<MyDecks>(), api.getDeckByCategory(ParamCategory(category = "Fun")).single())
        assertEquals(MyDecks(), api.getDetailDeck("d1").single())
        assertEquals(DeskLikeStatus(), api.getLikeDesk("d1", "device").single())
        assertEquals(emptyList<Any>(), api.getCategoryCustom().toList())
        api.postDownLoad("d1")
    }
}
