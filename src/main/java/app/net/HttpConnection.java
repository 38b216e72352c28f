/*
 * Describes one HTTP connection: setters for timeouts and request headers, a byte write, and reads
 * of the response code, headers and text, with I/O failures raised as IOException.
 */
package app.net;

import java.io.IOException;
import java.util.Map;

public interface HttpConnection {
    String read() throws IOException;

    String readBody() throws IOException;

    int getResponseCode() throws IOException;

    Map<String, String> getResponseHeaders();

    void setConnectTimeout(int timeout);

    void setReadTimeout(int timeout);

    void setRequestHeaders(Map<String, String> headers);

    void write(byte[] bytes) throws IOException;
}
