/*
 * Gson type token that lets SdkRequest parse its request string into a string-keyed map.
 */
package app.net;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class RequestMapTypeToken extends TypeToken<Map<String, ? extends Object>> {
    RequestMapTypeToken() {
    }
}
