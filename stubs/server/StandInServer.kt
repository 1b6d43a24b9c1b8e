// Stands in for the game's server (deck API, custom-deck covers, word files): serves sample.json on 127.0.0.1.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.Base64
import java.util.Collections
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Answers the app's endpoints from the sample data: decks filtered by the request's ids,
 * category and language; {host} in the data becomes this server's URL. Port 0 picks a free one.
 */
class StandInServer(sample: File, port: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url = "http://127.0.0.1:${http.address.port}/"
    private val data = JsonParser.parseString(sample.readText().replace("{host}", url)).asJsonObject
    private val decks = data.getAsJsonArray("decks").map { it.asJsonObject }

    /** Paths asked for, in order. */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    fun start() = apply {
        http.createContext("/") { serve(it) }
        http.start()
    }

    fun stop() = http.stop(0)

    private fun serve(it: HttpExchange) {
        val path = it.requestURI.path.removePrefix("/")
        requests.add(path)
        val body = if (it.requestMethod == "POST") JsonParser.parseReader(it.requestBody.reader()).asJsonObject else JsonObject()
        val language = body["language"]?.asString
        val answer: Any? = when (path) {
            "homepage" -> JsonObject().apply {
                val shown = decks.filter { deck -> deck["language"].asString == language }
                add("banner", data["banners"])
                add("freeDesk", array(shown.filter { deck -> deck["isFree"].asBoolean }))
                add("paidDesk", array(shown.filter { deck -> !deck["isFree"].asBoolean }))
            }
            "deckBanner" -> {
                val ids = body["ids"]?.asJsonArray?.map { id -> id.asInt }.orEmpty()
                array(decks.filter { deck -> deck["id"].asInt in ids && deck["language"].asString == language })
            }
            "category" -> {
                val size = body["numberItem"].asInt
                array(decks.filter { deck -> deck["category"].asString == body["category"].asString }
                    .drop((body["page"].asInt - 1) * size).take(size))
            }
            "detail" -> deck(body)
            "download" -> deck(body)?.apply { addProperty("downloads", get("downloads").asInt + 1) }
            "like" -> deck(body)?.let { deck ->
                JsonObject().apply {
                    add("like_count", deck["like_count"])
                    add("_id", deck["_id"])
                    addProperty("is_liked", 0)
                }
            }
            "HeadsUp/CustomDeck/customdesk.json" -> data["covers"]
            else -> when {
                path.startsWith("HeadsUp/Word/") -> data.getAsJsonObject("words")[path.substringAfterLast('/').removeSuffix(".zip")]?.let(::zip)
                path.endsWith(".png") -> PNG
                else -> null
            }
        }
        val bytes = when (answer) {
            is ByteArray -> answer
            is JsonElement -> JsonObject().apply { add("data", answer) }.toString().toByteArray()
            else -> null
        }
        if (answer is JsonElement) it.responseHeaders.add("Content-Type", "application/json")
        it.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
        bytes?.let { b -> it.responseBody.write(b) }
        it.close()
    }

    private fun deck(body: JsonObject) = decks.firstOrNull { it["_id"].asString == body["deskId"].asString }

    private fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach(::add) }

    /** word.json of one language: deck id to its words, as {"word": ...} items. */
    private fun zip(words: JsonElement): ByteArray {
        val json = JsonObject()
        words.asJsonObject.entrySet().forEach { (id, list) ->
            json.add(id, array(list.asJsonArray.map { word -> JsonObject().apply { add("word", word) } }))
        }
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("word.json"))
            zip.write(json.toString().toByteArray())
        }
        return out.toByteArray()
    }

    companion object {
        private val PNG = Base64.getDecoder()
            .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mPwWR8AAAKWAUzHNekqAAAAAElFTkSuQmCC")
    }
}

/** Serves until stopped: arguments [port (8090)] [sample file (stubs/server/sample.json)]. */
fun main(args: Array<String>) {
    val server = StandInServer(File(args.getOrElse(1) { "stubs/server/sample.json" }), args.getOrElse(0) { "8090" }.toInt()).start()
    println("Stand-in server at ${server.url}")
}
