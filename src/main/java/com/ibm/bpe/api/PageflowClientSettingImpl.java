package com.ibm.bpe.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pageflow client setting.
 */
public final class PageflowClientSettingImpl implements PageflowClientSetting
{
	public final static String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    private final String clientType;

    private final Map<String, String> customSettings;
	
    /** Serial UID. */
    private static final long serialVersionUID = 1L;

    /**
     * Creates and initializes a pageflow client setting object with given values.
     * @param clientType - client type.
     * @param customSettings - custom settings, an empty map is used if <code>null</code>.
     */
    public PageflowClientSettingImpl(final String clientType, final Map<String, String> customSettings) 
    {
        this.clientType = clientType;
        // A caller's map is kept by reference, not copied, so later changes by the caller show
        // through here. A null map becomes an empty HashMap.
        this.customSettings = (customSettings != null) ? customSettings : new HashMap<String, String>();
    } 

    /**
     * Get the client type belonging to this pageflow client setting.
     * @return string specifying client type
     */
    public String getClientType()
    {
        return clientType;
    }

    /**
     * Get the value for a given custom setting name.
     * @param settingName name of the custom setting 
     * @return value of custom setting
     */
    public String getCustomSetting(final String settingName)
    {
        // A key that is absent and a key mapped to null both give null.
        if (customSettings.containsKey(settingName))
        {
            return customSettings.get(settingName);
        }
        return null;
    }

    /**
     * Get a list of all custom setting names.
     * @return a list of all custom setting names as a list of <code>String</code> objects
     */
    public List<String> getCustomSettingNames()
    {
        // A new list is returned each time, so changing it never touches the settings. Its order
        // follows the map's key order.
        final List<String> result = new ArrayList<String>();

        Iterator<String> it = customSettings.keySet().iterator();
        while (it.hasNext())
        {
            result.add(it.next());
        }

        return result;
    }

    /**
     * Create a copy of this pageflow client setting.
     * @return a copy of this pageflow client setting
     */
    public Object clone() throws CloneNotSupportedException
    {
        // The copy is a new map in the same key order, whatever map the constructor was
        // given. The copy is shallow, but keys and values are immutable Strings.
        return new PageflowClientSettingImpl(clientType, 
            new LinkedHashMap<String, String>(customSettings));
    }

    /**
     * Get string representation of this pageflow client setting.
     * 
     * @return A string representation of the given object.
     */
    public String toString()
    {
        // Entries appear in the map's iteration order, which a HashMap does not fix.
        StringBuffer result = new StringBuffer();

        result.append("PageflowClientSetting: \n");
        result.append("  type: " + clientType + "\n");

        Iterator<String> it = customSettings.keySet().iterator();
        while (it.hasNext()) 
        {
            final String name = it.next();
            final String value = customSettings.get(name);
            result.append("  name: " + name + ", value: " + value + "\n");
        }

        return result.toString();
    }
}
