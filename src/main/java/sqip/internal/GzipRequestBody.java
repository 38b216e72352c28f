/*
 * Wraps another request body so that writing it streams the delegate's bytes through a gzip sink,
 * while the content type passes through unchanged.
 */
package sqip.internal;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public final class GzipRequestBody extends RequestBody {
  final RequestBody delegate;

  @Override
  public MediaType contentType() {
    return this.delegate.contentType();
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
    this.delegate.writeTo(gzipSink);
    // Closing the gzip sink flushes its buffer and writes the gzip trailer; without it the
    // compressed output is incomplete.
    gzipSink.close();
  }

  // The compressed length is unknown up front.
  @Override
  public long contentLength() {
    return -1L;
  }

  GzipRequestBody(RequestBody delegate) {
    super();
    this.delegate = delegate;
  }
}
