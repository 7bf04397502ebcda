/*
 * Parses a JSON object string into a HashMap through Gson, with ObjectMapAdapter registered for
 * the same map type that is parsed. Empty input, malformed JSON or a non-object value all yield
 * null instead of an exception.
 */
package app.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object JsonUtils {

    fun parseJsonToMap(strJson: String): HashMap<String, Any>? {
        var infoMap: HashMap<String, Any>? = null
        try {
            var gson: Gson = GsonBuilder().registerTypeAdapter(ObjectMapTypeToken().getType(), ObjectMapAdapter()).create();
            infoMap = gson.fromJson<Any>(strJson, HashMapTypeToken().getType()) as HashMap<String, Any>;
        } catch (e: Exception) {
        }
        return infoMap
    }

    class ObjectMapTypeToken : TypeToken<HashMap<String?, Any?>?>() {}

    class HashMapTypeToken : TypeToken<HashMap<String?, Any?>?>() {}
}
