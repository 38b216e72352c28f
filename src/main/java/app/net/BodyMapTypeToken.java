/*
 * Gson type token that lets EncodedResponse parse a JSON body into a string-keyed map.
 */
package app.net;

import java.util.Map;

import com.google.gson.reflect.TypeToken;

public final class BodyMapTypeToken extends TypeToken<Map<String, ? extends Object>> {
    BodyMapTypeToken() {
    }
}
