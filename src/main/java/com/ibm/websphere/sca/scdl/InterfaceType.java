package com.ibm.websphere.sca.scdl;

import java.util.List;

/**
 * Components and references look up interface types with getInterfaceType, matching on the name
 * and URI returned here.
 */
public interface InterfaceType {
    
    static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * Gets the name of this interface type.  For a Java interface,
     * the name is the fully qualified Java interface name.
     */
    String getName();

    /**
     * Gets the URI of this interface type.  For a Java interface
     * the URI is the Java package name of the interface.
     */
    String getURI();

    /**
     * Gets the list of operations for this interface.
     */
    List getOperationTypes();

    OperationType getOperationType(String string);
}
