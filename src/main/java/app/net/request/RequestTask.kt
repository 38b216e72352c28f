package app.net.request

import app.net.request.HttpRequester.Continuation
import app.net.request.HttpRequester.Response
import java.io.IOException
import java.net.URL

internal class RequestTask(
    private val request: RequestLauncher,
    private val path: String,
    private val params: Map<String, String>,
    private val callback: Continuation
) :
    Runnable {
    /**
     * Only IOException is passed to deliverError; other exceptions propagate out of run().
     */
    override fun run() {
        try {
            val owner = request.owner
            val connection =
                HttpRequester.getHttpFactory(owner.client).openConnection(URL(joinUrl(owner.baseUrl, path)))
            // Timeouts and headers must be set before write(), because writing opens the
            // connection.
            connection.setConnectTimeout(owner.connectTimeout)
            connection.setRequestHeaders(owner.headers())
            connection.setReadTimeout(owner.readTimeout)
            val encoded = HttpRequester.encodeFormFor(owner.client, params)
            RequestLogger.log(encoded)
            val content = encoded.toByteArray()
            connection.write(content)
            // Only status 200 counts as success; any other code, including other 2xx, takes the
            // error path. A missing 200 body becomes "".
            if (connection.getResponseCode() == 200) {
                val body = connection.read() ?: ""
                RequestLogger.log(body)
                callback.deliverResult(Response(connection.getResponseHeaders(), body))
            } else {
                val string = connection.readBody()
                RequestLogger.log(string)
                // The message is null when the server sent no error body.
                callback.deliverError(Throwable(string))
            }
        } catch (e: IOException) {
            callback.deliverError(e)
        }
    }
}
