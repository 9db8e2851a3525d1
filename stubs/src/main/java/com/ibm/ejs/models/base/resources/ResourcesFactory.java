// Stand-in for the application server's resources configuration model factory: creates property sets and properties.
package com.ibm.ejs.models.base.resources;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class ResourcesFactory {

    /**
     * The property set and property made here are plain objects, not EMF EObjects as in the
     * server's model.
     */
    public J2EEResourcePropertySet createJ2EEResourcePropertySet() {
        final EList properties = new BasicEList();
        return new J2EEResourcePropertySet() {
            public EList getResourceProperties() {
                return properties;
            }
        };
    }

    public J2EEResourceProperty createJ2EEResourceProperty() {
        return new J2EEResourceProperty() {
            private String name, type, value, description;
            private boolean required;
            public String getName() { return name; }
            public void setName(String n) { name = n; }
            public String getType() { return type; }
            public void setType(String t) { type = t; }
            public String getValue() { return value; }
            public void setValue(String v) { value = v; }
            public boolean isRequired() { return required; }
            public void setRequired(boolean r) { required = r; }
            public String getDescription() { return description; }
            public void setDescription(String d) { description = d; }
        };
    }
}
