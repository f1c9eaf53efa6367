/*
 * Turns a JSONObject into an object the implementer chooses.
 */
package common;

import org.json.JSONObject;

public interface JsonObjectParser {
    Object parse(JSONObject json);
}
