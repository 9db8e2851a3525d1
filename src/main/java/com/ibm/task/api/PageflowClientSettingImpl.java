package com.ibm.task.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the {@link PageflowClientSetting} interface.
 */
public final class PageflowClientSettingImpl implements PageflowClientSetting {
    /**
     * Defines the clients that apply to this setting.
     */
    private final String clientType;
    private final Map<String, String> customSettings;

    private static final long serialVersionUID = 1L;

    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010." + "\n\n";

    /**
     * @param clientType
     *        the type of client(s) that this setting applies to.
     * @param customSettings
     *        a map of custom settings, described by their name-value pair
     */
    public PageflowClientSettingImpl(String clientType, Map<String, String> customSettings) {
        this.clientType = clientType;
        // A null map becomes an empty map, so the other methods never have to check for null. A
        // map that is passed in is stored without copying, so later changes by the caller show
        // through.
        this.customSettings = (customSettings != null) ? customSettings : new HashMap<String, String>();
    }

    /**
     * Gets the client type used by this setting to determine the type of client that this setting applies to. The
     * client type could be one of the primary client types described by {@link PageflowClientType}, any custom security
     * role name supported by the Pageflow client application hosting environment, or any user defined values.
     * 
     * @return the type of the client that this setting applies to
     */
    public String getClientType() {
        return this.clientType;
    }

    /**
     * Retrieves the custom setting value for the given name.
     * 
     * @param name
     *        the name of the custom property
     * @return the custom setting value for the given name, or null if the setting is undefined for this client type
     */
    public String getCustomSetting(String name) {
        String value = null;
        // The containsKey guard makes the result the same as a plain get, since the map returns
        // null either way for a missing name.
        if (this.customSettings.containsKey(name)) {
            value = this.customSettings.get(name);
        }
        return value;
    }

    /**
     * Retrieves the list of custom names for the custom settings.
     * 
     * @return the list of custom setting names, or empty list if there are no custom settings defined
     */
    public List<String> getCustomSettingNames() {
        // A fresh list each call, so callers may modify it without touching the settings. Its
        // order follows the map's key order.
        ArrayList<String> names = new ArrayList<String>();
        Iterator<String> it = this.customSettings.keySet().iterator();
        while (it.hasNext()) {
            names.add(it.next());
        }
        return names;
    }

    /**
     * Returns a clone of this client setting.
     * 
     * @return a clone of this client setting
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Copies the map so the clone and the original do not share settings; the client type
        // string is shared.
        return new PageflowClientSettingImpl(this.clientType, new HashMap<String, String>(this.customSettings));
    }

    /**
     * Returns a dump of the contents of this client setting.
     * 
     * @return a dump of the contents of this client setting
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("PageflowClientSetting: \n");
        buffer.append("  type: " + clientType + "\n");
        Iterator<String> it = this.customSettings.keySet().iterator();
        while (it.hasNext()) {
            String name = it.next();
            // Each name is looked up once more; iterating over the entries would avoid the second
            // lookup.
            String value = this.customSettings.get(name);
            buffer.append("  name: " + name + ", value: " + value + "\n");
        }
        return buffer.toString();
    }
}
