// STAND-IN for the EvvoVik tracking server, which is not part of this project: a small HTTP
// server on this machine (JDK HttpServer, loopback only). GET /api/config answers its own
// settings, POST /api/locations/batch and /api/logs/batch keep and print what they take and
// answer {"accepted": n}, and GET of the APK path serves a file. Settings are system
// properties: evvovik.server.port, evvovik.server.apk (file served) and
// evvovik.server.<config field> (e.g. evvovik.server.latestVersionCode).
package com.evvovik.stubs

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

class FakeTrackingServer(port: Int = Integer.getInteger("evvovik.server.port", 8080)) {
    /** Config values, at the minimum intervals ConfigSyncManager allows, for a quick run. */
    private val config: Map<String, Any> = linkedMapOf<String, Any>(
        "locationCollectionIntervalMs" to 5_000L,
        "batchSendIntervalMs" to 30_000L,
        "logSendIntervalMs" to 60_000L,
        "gpsTimeoutMs" to 5_000L,
        "dataRetentionDays" to 30,
        "maxBatchSize" to 100,
        "latestVersionCode" to 2,
        "apkDownloadPath" to "apk/evvovik.apk"
    ).mapValues { (name, value) ->
        System.getProperty("evvovik.server.$name")?.let { it.toLongOrNull() ?: it } ?: value
    }
    private val apk = File(System.getProperty("evvovik.server.apk", "target/resources.ap_"))
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val locations = CopyOnWriteArrayList<String>()
    val logs = CopyOnWriteArrayList<String>()
    val url: String get() = "http://localhost:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            exchange.use { handle(it) }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val (code, body) = when {
            exchange.requestMethod == "GET" && path == "/api/config" -> 200 to Gson().toJson(config).toByteArray()
            exchange.requestMethod == "POST" && path == "/api/locations/batch" -> accept(exchange, "locations", locations)
            exchange.requestMethod == "POST" && path == "/api/logs/batch" -> accept(exchange, "logs", logs)
            exchange.requestMethod == "GET" && path == "/${config["apkDownloadPath"]}".replace("//", "/") && apk.isFile ->
                200 to apk.readBytes()
            else -> 404 to ByteArray(0)
        }
        println("[server] ${exchange.requestMethod} $path -> $code")
        exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        exchange.responseBody.write(body)
    }

    private fun accept(exchange: HttpExchange, field: String, into: MutableList<String>): Pair<Int, ByteArray> {
        val items = JsonParser.parseString(exchange.requestBody.readBytes().decodeToString())
            .asJsonObject.getAsJsonArray(field)
        items.forEach { into += it.toString(); println("[server]   $field: $it") }
        return 200 to """{"accepted": ${items.size()}}""".toByteArray()
    }
}
