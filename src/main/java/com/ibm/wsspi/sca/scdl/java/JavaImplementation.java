package com.ibm.wsspi.sca.scdl.java;

import com.ibm.wsspi.sca.scdl.Implementation;

/**
 * A component implementation given by the name of a Java class.
 */
public interface JavaImplementation extends Implementation {
    /** @return the implementing class's qualified name */
    String getClass_();

    /**
     * Paired with getClass_, which has that name because Object.getClass is final and cannot be
     * redeclared.
     */
    void setClass(String value);

    /** The implementation's Java class: the class attribute's value. */
    String getJavaClass();
}
