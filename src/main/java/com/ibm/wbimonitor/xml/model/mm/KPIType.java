package com.ibm.wbimonitor.xml.model.mm;


/**
 * A key performance indicator: its type.
 */
public interface KPIType extends NamedElementType {
    /**
     * The type is a plain string; this interface enforces no set of allowed values.
     */
    String getType();

    void setType(String value);
}
