/*
 * OkHttp interceptor that rebuilds a qualifying request with gzip encoding and a compressing body
 * wrapper; every other request passes through unchanged.
 */
package sqip.internal;

import java.io.IOException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Compresses request bodies of requests flagged with the X-Square-Gzip header. */
public final class GzipInterceptor implements Interceptor {
  public static final Companion Companion = new Companion(null);

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request originalRequest = chain.request();
    // A request qualifies only with a body, no Content-Encoding yet and the flag exactly "true";
    // an existing encoding is never doubled.
    if (originalRequest.body() != null && originalRequest.header("Content-Encoding") == null && "true".equals(originalRequest.header("X-Square-Gzip"))) {
      Request.Builder builder = originalRequest.newBuilder();
      builder.header("Content-Encoding", "gzip");
      // Removing the flag means it is not forwarded with the request.
      builder.removeHeader("X-Square-Gzip");
      String method = originalRequest.method();
      // The original method is kept; only the body is swapped for the gzip wrapper.
      builder.method(method, this.gzipBody(originalRequest.body()));
      Request compressedRequest = builder.build();
      return chain.proceed(compressedRequest);
    } else {
      return chain.proceed(originalRequest);
    }
  }

  private RequestBody gzipBody(RequestBody body) {
    return new GzipRequestBody(body);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
