package com.fendetix.retailapp.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Gson adapter for the backend's dates, such as 2020-05-01T10:30:00, 2020-05-01T10:30 or
 * 2020-05-01T10:30:00.000Z. They are read as wall-clock time in the default time zone, up to the
 * seconds (a fraction or zone suffix is ignored), and written in the pattern the app sends its KPI
 * dates in.
 */
public class DateSerializer implements JsonSerializer<Date>, JsonDeserializer<Date> {

    private static final String WRITE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String[] READ_PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd"};

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(new SimpleDateFormat(WRITE_PATTERN, Locale.US).format(src));
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String text = json.getAsString();
        // Built per call because SimpleDateFormat is not thread-safe.
        for (String pattern : READ_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(text);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        throw new JsonParseException("Unparseable date: " + text);
    }
}
