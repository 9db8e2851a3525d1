package com.ibm.wsspi.sca.scdl.eis;


/**
 * An export bound to an enterprise information system: its data binding; whether its adapter is the application's own.
 */
public interface EISExportBinding extends AdapterExportBinding {
    /**
     * The data binding type is held as a plain string and is not checked against any type here.
     */
    String getDataBindingType();

    void setDataBindingType(String value);

    boolean isApplicationRAR();

    void setApplicationRAR(boolean value);
}
