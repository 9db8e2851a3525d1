// Stand-in for the application server's resources configuration model: one resource property (name, type, value, required).
package com.ibm.ejs.models.base.resources;

public interface J2EEResourceProperty {
    String getName();
    void setName(String name);
    String getType();
    void setType(String type);
    String getValue();
    void setValue(String value);
    boolean isRequired();
    void setRequired(boolean required);
    String getDescription();
    void setDescription(String description);
}
