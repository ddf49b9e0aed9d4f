/*
 * Writes one value as JSON text. Null, strings, numbers, booleans, collections and maps are
 * written directly; any other value goes to the encoder registered for its exact class. An object
 * encoder gets an open JSON object and fills it with add(name, value); a value encoder writes a
 * single replacement value with write; a class with neither goes to the fallback encoder as an
 * object. With ignoreNulls, null fields and null map values are left out.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectWriter {
    public final Writer writer;
    private final HashMap objectEncoders;
    private final HashMap valueEncoders;
    private final ObjectEncoder fallbackEncoder;
    private final boolean ignoreNulls;
    // True where the JSON grammar needs a value next: at the start, after a field name, and while
    // a value encoder runs. write is refused everywhere else.
    private boolean valueExpected = true;
    // Objects opened for encoders and not yet closed; add is only allowed inside one.
    private int openObjects;
    // Whether the innermost open object has no field yet, so the next field needs no comma.
    private boolean firstField;

    public JsonObjectWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders,
            ObjectEncoder fallbackEncoder, boolean ignoreNulls) {
        this.writer = writer;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    /**
     * Writes value where a value is expected: as the whole document, or from a value encoder as
     * the replacement for the value it was given.
     */
    public JsonObjectWriter write(Object value) throws IOException {
        if (!valueExpected) {
            throw new EncodingFailure("No JSON value expected here");
        }
        valueExpected = false;

        if (value == null) {
            writer.write("null");
        } else if (value instanceof CharSequence) {
            writer.write(JSONObject.quote(value.toString()));
        } else if (value instanceof Number) {
            writeNumber((Number) value);
        } else if (value instanceof Boolean) {
            writer.write(value.toString());
        } else if (value instanceof Collection) {
            writeArray((Collection) value);
        } else if (value instanceof Map) {
            writeMap((Map) value);
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueExpected = true;
            ((ObjectEncoder) valueEncoders.get(value.getClass())).encode(value, this);
            if (valueExpected) {
                throw new EncodingFailure("Value encoder wrote nothing for " + value.getClass().getName());
            }
        } else {
            ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
            writeObject(value, encoder != null ? encoder : fallbackEncoder);
        }
        return this;
    }

    /**
     * Adds a field to the object the current object encoder is filling, for example
     * add("id", 7) writes "id":7.
     */
    public JsonObjectWriter add(String name, Object value) throws IOException {
        if (openObjects == 0 || valueExpected) {
            throw new EncodingFailure("Field " + name + " added outside an object");
        }
        if (value == null && ignoreNulls) {
            return this;
        }

        writeName(name);
        write(value);
        return this;
    }

    /**
     * Ends the document; fails if no value was written or an object is still open.
     */
    public void finish() {
        if (valueExpected || openObjects != 0) {
            throw new EncodingFailure("JSON document is incomplete");
        }
    }

    private void writeNumber(Number number) throws IOException {
        try {
            writer.write(JSONObject.numberToString(number));
        } catch (JSONException e) {
            throw new EncodingFailure("Number not allowed in JSON: " + number);
        }
    }

    private void writeArray(Collection values) throws IOException {
        writer.write('[');
        boolean first = true;
        for (Object element : values) {
            if (!first) {
                writer.write(',');
            }
            first = false;
            valueExpected = true;
            write(element);
        }
        writer.write(']');
    }

    // Keys are written with String.valueOf, so a map keyed by numbers gets "1", "2" and so on.
    private void writeMap(Map values) throws IOException {
        writer.write('{');
        boolean first = true;
        for (Object item : values.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (entry.getValue() == null && ignoreNulls) {
                continue;
            }
            if (!first) {
                writer.write(',');
            }
            first = false;
            writer.write(JSONObject.quote(String.valueOf(entry.getKey())));
            writer.write(':');
            valueExpected = true;
            write(entry.getValue());
        }
        writer.write('}');
    }

    private void writeObject(Object value, ObjectEncoder encoder) throws IOException {
        boolean outerFirstField = firstField;
        writer.write('{');
        openObjects++;
        firstField = true;

        encoder.encode(value, this);

        openObjects--;
        firstField = outerFirstField;
        writer.write('}');
    }

    private void writeName(String name) throws IOException {
        if (!firstField) {
            writer.write(',');
        }
        firstField = false;
        writer.write(JSONObject.quote(name));
        writer.write(':');
        valueExpected = true;
    }
}
