/*
 * Opens an HttpConnection for a URL; AuthRequest defaults to UrlConnectionFactory, and
 * AuthCallback passes the factory on to ChallengeFlow.
 */
package app.net;

import java.io.IOException;
import java.net.URL;

public interface HttpConnectionFactory {
    HttpConnection openConnection(URL url) throws IOException;
}
