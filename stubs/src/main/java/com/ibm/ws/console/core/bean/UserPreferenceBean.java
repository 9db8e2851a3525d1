// Stand-in for the admin console's user preferences kept in the session under "prefsBean".
package com.ibm.ws.console.core.bean;

import java.util.HashMap;
import java.util.Map;

public class UserPreferenceBean {
    private final Map<String, String> values = new HashMap<>();

    public void setProperty(String node, String key, String value) {
        values.put(node + "/" + key, value);
    }

    /** The user's value of the preference, or the default when the user set none. */
    public String getProperty(String node, String key, String defaultValue) {
        String value = values.get(node + "/" + key);
        return value == null ? defaultValue : value;
    }
}
