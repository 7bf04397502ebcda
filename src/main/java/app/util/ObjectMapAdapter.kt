/*
 * A Gson adapter that walks the JSON tree recursively, building ArrayList and HashMap containers
 * and calling read again for each element or member.
 */
package app.util

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads any JSON value into maps, lists, strings, booleans and numbers, keeping whole numbers as
 * Long instead of Gson's default Double.
 */
class ObjectMapAdapter : TypeAdapter<Any?>() {
    override fun read(reader: JsonReader): Any? = when (reader.peek()) {
        JsonToken.BEGIN_ARRAY -> ArrayList<Any?>().also { list ->
            reader.beginArray()
            while (reader.hasNext()) list.add(read(reader))
            reader.endArray()
        }
        JsonToken.BEGIN_OBJECT -> HashMap<String, Any?>().also { map ->
            reader.beginObject()
            // HashMap keeps no key order, and a repeated name keeps its last value.
            while (reader.hasNext()) map[reader.nextName()] = read(reader)
            reader.endObject()
        }
        JsonToken.STRING -> reader.nextString()
        JsonToken.NUMBER -> {
            // Reading the number as text keeps its exact digits: "42" becomes 42L, while "4.2",
            // "1e3" and whole numbers beyond Long's range fail toLongOrNull and become Double.
            val number = reader.nextString()
            number.toLongOrNull() ?: number.toDouble()
        }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        else -> {
            // Reached for the NULL token, which nextNull consumes.
            reader.nextNull()
            null
        }
    }

    override fun write(out: JsonWriter, value: Any?) {
        // Writing is not supported, so using this adapter to serialise throws.
        throw UnsupportedOperationException("ObjectMapAdapter only reads")
    }
}
