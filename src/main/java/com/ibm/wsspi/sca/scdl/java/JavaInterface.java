package com.ibm.wsspi.sca.scdl.java;

import com.ibm.wsspi.sca.scdl.Interface;

/**
 * The model object <b>JavaInterface</b>: an interface of a port given by the name of a Java
 * interface (or class), whose public methods are its operations.
 */
public interface JavaInterface extends Interface {
    /**
     * The qualified name of the Java type; null until set.
     */
    String getInterface();

    void setInterface(String value);
}
