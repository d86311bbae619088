package com.dravelix.dzb.net

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Plain HTTP calls to the app's servers. The jokes server's address is the system property
 * "jokes.url", by default the server on this machine.
 */
class HttpClient private constructor(private val jokesUrl: String) {

    fun haha() = HahaApi(jokesUrl)

    class HahaApi(private val baseUrl: String) {
        /** The body of one page of jokes, or null when the server cannot be reached or fails. */
        fun requestHaha(page: Int, pageSize: Int): String? = try {
            val connection = URL("$baseUrl/jokes?page=$page&pageSize=$pageSize").openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            try {
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    connection.inputStream.bufferedReader().use { it.readText() }
                } else {
                    null
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            null
        }
    }

    companion object {
        const val JOKES_URL_PROPERTY = "jokes.url"
        private const val DEFAULT_JOKES_URL = "http://127.0.0.1:8765"

        fun init() = HttpClient(System.getProperty(JOKES_URL_PROPERTY, DEFAULT_JOKES_URL))
    }
}
