package com.ibm.wsspi.sca.scdl.eis;


/**
 * A method binding of a JMS import: its native method and data bindings.
 */
public interface JMSImportMethodBinding extends ImportMethodBinding {
    /**
     * Adds to the inherited method the same three strings that an ExportMethodBinding holds.
     */
    String getNativeMethod();

    void setNativeMethod(String value);

    String getInDataBindingType();

    void setInDataBindingType(String value);

    String getOutDataBindingType();

    void setOutDataBindingType(String value);
}
