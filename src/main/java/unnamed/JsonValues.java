/*
 * Turns Java values into what JSONObject and JSONArray hold: maps become objects, collections and
 * arrays become arrays, null becomes JSONObject.NULL, and plain values stay as they are.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a Java value into a form that a JSONObject or JSONArray can hold, and recurses through
 * wrap for every nested value, so the whole tree is converted. Null becomes JSONObject.NULL. JSON
 * containers, the NULL sentinel, booleans, numbers and strings are returned as they are. Maps
 * become objects, and collections and arrays become arrays. Anything else becomes its toString.
 */
public final class JsonValues {
    public static Object wrap(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        // The JSONObject.NULL check stops the sentinel from falling through to toString.
        if (value instanceof JSONObject || value instanceof JSONArray || value == JSONObject.NULL
                || value instanceof Boolean || value instanceof Number || value instanceof String) {
            return value;
        }
        try {
            if (value instanceof Map) {
                JSONObject object = new JSONObject();
                for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                    // Keys are turned into strings with String.valueOf, so a null key becomes
                    // "null". When two keys have the same string form, the later entry replaces
                    // the earlier one.
                    object.put(String.valueOf(entry.getKey()), wrap(entry.getValue()));
                }
                return object;
            }
            if (value instanceof Collection) {
                JSONArray array = new JSONArray();
                for (Object element : (Collection) value) {
                    array.put(wrap(element));
                }
                return array;
            }
            // isArray is also true for primitive arrays, and Array.get boxes each element: an
            // int[]{1, 2} becomes [1,2].
            if (value.getClass().isArray()) {
                JSONArray array = new JSONArray();
                for (int i = 0; i < Array.getLength(value); i++) {
                    array.put(wrap(Array.get(value, i)));
                }
                return array;
            }
        } catch (JSONException e) {
            // A JSONException raised while filling the object or array is rethrown unchecked, with
            // the JSONException kept as its cause.
            throw new IllegalArgumentException("Invalid JSON", e);
        }
        // Any other type, such as an enum or a Character, is stored as its toString text.
        return value.toString();
    }
}
