package sqip.internal.event;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/** The events server: takes a JSON list of events, gzipped on the way (GzipInterceptor). */
public interface EventService {
    @Headers({"Content-Type: application/json", "X-Square-Gzip: true"})
    @POST("events")
    Call<ResponseBody> send(@Body RequestBody events);
}
