// Stands in for the Airbridge SDK's current user (co.ab180.airbridge); Java so that Kotlin callers can use both `id = x` and setId(x).
package co.ab180.airbridge;

import java.util.HashMap;
import java.util.Map;

public class AirbridgeUser {
    private String id;
    private final Map<String, String> alias = new HashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Map<String, String> getAlias() {
        return alias;
    }

    public void setAlias(String key, String value) {
        alias.put(key, value);
    }
}
