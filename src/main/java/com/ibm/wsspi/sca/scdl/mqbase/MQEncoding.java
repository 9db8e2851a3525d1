package com.ibm.wsspi.sca.scdl.mqbase;

import org.eclipse.emf.ecore.EObject;

/**
 * How numbers are encoded in a message: integer, decimal and float encodings.
 */
public interface MQEncoding extends EObject {
    /**
     * The encodings are held as plain strings, and no value is checked here.
     */
    String getInteger();

    void setInteger(String value);

    String getDecimal();

    void setDecimal(String value);

    String getFloat();

    void setFloat(String value);
}
