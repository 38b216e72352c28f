/*
 * Adapts java.net HTTP connections to the HttpConnection interface. The factory opens a connection
 * for a URL and configures it as a POST with both input and output enabled. It then wraps it in
 * NdsConnection, which passes headers, timeouts, the request body and the response reads through
 * to the HttpURLConnection. Callers must set headers and timeouts and write the body before asking
 * for the status code or reading, because asking for the response sends the request. Success
 * bodies and error bodies both go through one helper that joins their lines into a single string.
 */
package app.net

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

class UrlConnectionFactory : HttpConnectionFactory {
    override fun openConnection(url: URL): HttpConnection {
        val connection = url.openConnection();
        return configureConnection(connection)
    }

    @Throws(IOException::class)
    private fun configureConnection(connection: URLConnection): HttpConnection {
        // A URL whose scheme does not give an HTTP connection, such as file:, fails this cast with
        // ClassCastException.
        val httpConnection = connection as HttpURLConnection
        httpConnection.requestMethod = "POST"
        httpConnection.doInput = true
        httpConnection.doOutput = true
        return NdsConnection(httpConnection)
    }

    class NdsConnection(private val mConnection: HttpURLConnection) : HttpConnection {
        override fun setRequestHeaders(value: Map<String, String>) {
            // setRequestProperty replaces any earlier value under the same key, so each map entry
            // ends up as exactly one header value.
            value.forEach { (key, headerValue) -> mConnection.setRequestProperty(key, headerValue) }
        }

        /**
         * Walks header indexes from 1, after the status line at 0, until the first null key. A
         * repeated header name keeps only its last value.
         */
        override fun getResponseHeaders(): Map<String, String> {
            var i = 1
            val result = mutableMapOf<String, String>()

            var headerFieldKey = mConnection.getHeaderFieldKey(i)
            var headerField = mConnection.getHeaderField(i)
            // Example: keys at indexes 1 to 4 followed by null at 5 give a map of four entries at
            // most, fewer when names repeat.
            while (headerFieldKey != null) {
                val headerValue = headerField
                result[headerFieldKey] = headerValue
                headerFieldKey = mConnection.getHeaderFieldKey(++i)
                headerField = mConnection.getHeaderField(i)
            }
            return result
        }

        override fun getResponseCode(): Int {
            return mConnection.responseCode;
        }

        override fun read(): String? {
            return readStream(mConnection.inputStream)
        }

        override fun write(content: ByteArray) {
            // The stream is closed in finally, so it is released even when write or flush throws.
            val os = DataOutputStream(mConnection.outputStream)
            try {
                os.write(content)
                os.flush()
            } finally {
                os.close()
            }
        }

        override fun setConnectTimeout(i: Int) {
            mConnection.connectTimeout = i
        }

        /**
         * errorStream is null when the server reported no error or sent no error data, and
         * readStream then returns null.
         */
        override fun readBody(): String? {
            return readStream(mConnection.errorStream)
        }

        /**
         * Lines are appended without separators, so a body of "a\nb" comes back as "ab". The
         * reader decodes with the platform default charset.
         */
        private fun readStream(`is`: InputStream?): String? {
            var result: String? = null
            if (`is` != null) {
                val br = BufferedReader(InputStreamReader(`is`))
                try {
                    val sb = StringBuilder()
                    var tmp: String? = null
                    tmp = br.readLine()
                    while (tmp != null) {
                        sb.append(tmp)
                        tmp = br.readLine()
                    }
                    result = sb.toString()
                } finally {
                    br.close()
                }
            }
            return result
        }

        override fun setReadTimeout(i: Int) {
            mConnection.readTimeout = i
        }

    }

}
