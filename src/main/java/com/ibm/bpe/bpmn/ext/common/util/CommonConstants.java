package com.ibm.bpe.bpmn.ext.common.util;

/**
 * Constants used by the marshall/unmarshall code.
 * 
*/
abstract class CommonConstants {
    /**
     * The copyright statement.
     *
     * @generated NOT
     */
    public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Labs 2010.\n\n";

    /**
     * extensibilityAttribute element name
     */
    static final String EXTENSIBILITY_ATTRIBUTE = "extensibilityAttribute";
    /**
     * The name used in the XML and the name of the EAttribute in the ecore model
     */
    static final String VALID_FROM = "validFrom";
}
