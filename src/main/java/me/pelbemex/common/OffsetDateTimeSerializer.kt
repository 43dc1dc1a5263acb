/*
 * Converts OffsetDateTime to and from JSON strings with the ISO offset format, so the offset
 * survives a round trip, for example a "+09:00" suffix.
 */
package me.pelbemex.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class OffsetDateTimeSerializer : JsonSerializer<OffsetDateTime>, JsonDeserializer<OffsetDateTime> {
    companion object {
        val FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }

    override fun serialize(src: OffsetDateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return JsonPrimitive(FORMATTER.format(src))
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): OffsetDateTime {
        // OffsetDateTime.FROM requires an offset in the text. A string without one cannot be
        // parsed into this type.
        return FORMATTER.parse(json?.asString, OffsetDateTime.FROM)
    }

}
