// Stand-in for the application server's configuration model of a name/value property.
package com.ibm.websphere.models.config.properties;

/**
 * Not an EObject here, unlike the model class.
 */
public class Property {
    private String name;
    private String value;

    /** An empty property, as the properties factory creates it. */
    public Property() {
    }

    public Property(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public String getValue() { return value; }
    public void setName(String name) { this.name = name; }
    public void setValue(String value) { this.value = value; }
}
