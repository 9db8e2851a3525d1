package com.ibm.wsspi.sca.scdl.eis;

import org.eclipse.emf.ecore.EObject;

/**
 * A method binding of an export: the operation, its native method and data bindings.
 */
public interface ExportMethodBinding extends EObject {
    /**
     * The native method name is stored apart from the operation in method, so the two can differ.
     */
    String getMethod();

    void setMethod(String value);

    String getNativeMethod();

    void setNativeMethod(String value);

    String getInDataBindingType();

    void setInDataBindingType(String value);

    String getOutDataBindingType();

    void setOutDataBindingType(String value);
}
