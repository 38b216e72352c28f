/*
 * Gson type token for a map from strings to any values, used when parsing JSON objects.
 */
package app.net.request;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapTypeToken extends TypeToken<Map<String, ? extends Object>> {
    MapTypeToken() {
    }
}
