package com.ibm.wsspi.sca.scdl.mqjms;

import com.ibm.wsspi.sca.scdl.eisbase.Header;
import org.eclipse.emf.ecore.EObject;

/**
 * A method binding of an MQ JMS import: its data bindings and headers.
 */
public interface MQJMSImportMethodBinding extends EObject {
    /**
     * Same features as the export method binding, minus the native method.
     */
    String getMethod();

    void setMethod(String value);

    String getInDataBindingType();

    void setInDataBindingType(String value);

    String getOutDataBindingType();

    void setOutDataBindingType(String value);

    Header getHeaders();

    void setHeaders(Header value);
}
