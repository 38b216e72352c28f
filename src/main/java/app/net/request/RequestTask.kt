/*
 * Runnable that sends one form-encoded POST and reports the outcome to a continuation. It opens a
 * connection to the owner's host joined with the path and applies the owner's timeout to both
 * connect and read. On status 200 it delivers the response headers and body; any other status
 * delivers an error whose message is the error body.
 */
package app.net.request

import app.net.request.ChallengeClient.Continuation
import app.net.request.ChallengeClient.Response
import java.io.IOException
import java.net.URL

internal class RequestTask(
    private val request: RequestLauncher,
    private val path: String,
    private val params: Map<String, String>,
    private val callback: Continuation<Response>
) :
    Runnable {
    override fun run() {
        try {
            val owner = request.owner
            val connection =
                ChallengeClient.`access$getHttpFactory$p`(owner.client).openConnection(URL(ChallengeUtils.joinUrl(owner.host, path)))
            connection.setConnectTimeout(owner.timeoutMillis)
            connection.setRequestHeaders(owner.headers as Map<String, String>)
            connection.setReadTimeout(owner.timeoutMillis)
            val encoded = ChallengeClient.`access$encodeForm`(owner.client, params)
            LogSink.companion.log(encoded)
            val content = encoded.toByteArray()
            connection.write(content)
            // Only 200 counts as success; 201 or 204 take the error path.
            if (connection.getResponseCode() == 200) {
                // A missing body is delivered as an empty string rather than null.
                val body = connection.read() ?: ""
                LogSink.companion.log(body)
                callback.deliverResult(Response(connection.getResponseHeaders(), body))
            } else {
                val string = connection.readBody()
                LogSink.companion.log(string)
                callback.deliverError(Throwable(string))
            }
        } catch (e: IOException) {
            callback.deliverError(e)
        }
    }
}
