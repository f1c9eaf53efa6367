/*
 * Holds one JSONObject, set once at construction.
 */
package common;

import org.json.JSONObject;

public class JsonConfig {
    public final JSONObject json;

    public JsonConfig(JSONObject json) {
        this.json = json;
    }
}
