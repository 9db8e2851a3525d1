// Stand-in for the application server's configuration model of a name/value property.
package com.ibm.websphere.models.config.properties;

public class Property {
    private final String name;
    private final String value;

    public Property(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public String getValue() { return value; }
}
