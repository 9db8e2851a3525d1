// Stand-in for the BPM runtime's business object (com.lombardisoftware.core): a record of named properties.
package com.lombardisoftware.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class TWObject implements alrano.TWObject {
    private final String typeName;
    private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

    protected TWObject(String typeName) { this.typeName = typeName; }

    /** An untyped record: any property name may be set. */
    public static TWObject newRecord(VersioningContext context) { return new TWObject(null); }

    /** An object of a declared type, its declared properties present and null. */
    public static TWObject newObject(String typeName, VersioningContext context) {
        TWObject object = new TWObject(typeName);
        for (String property : context.getTypeProperties(typeName)) {
            object.properties.put(property, null);
        }
        return object;
    }

    public String getTypeName() { return typeName; }

    public Object getPropertyValue(String name) { return properties.get(name); }

    public void setPropertyValue(String name, Object value) { properties.put(name, value); }

    public void setPropertyValue(Object value) {
        properties.clear();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                properties.put(String.valueOf(e.getKey()), e.getValue());
            }
        }
    }

    public String[] getPropertyNames() { return properties.keySet().toArray(new String[properties.size()]); }

    public String toString() { return (typeName == null ? "Record" : typeName) + properties; }
}
