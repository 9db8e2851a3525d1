package com.ibm.websphere.sca.scdl;

import java.util.List;

/**
 * Responsible for exposing services through one or more interfaces and for
 * consuming services.
 *
 * @ibm-api
 */
public interface Component {
    
    /**
     * Fields of an interface are implicitly public, static and final. This string is a
     * compile-time constant, so classes that read it get a copy at compile time and must be
     * rebuilt when it changes.
     */
    static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * Gets the name of this component.
     */
    String getName();

    /**
     * Gets the interface types supported by this component.
     *
     * @ibm-api
     */
    List getInterfaceTypes();

    /**
     * Gets an interface type by name and URI.
     * 
     * @param name The interface type name.
     * @param uri The interface type namespace URI.
     * @return An InterfaceType with the given name and URI, null otherwise.
     */
    InterfaceType getInterfaceType(String name, String uri);

    /**
     * Gets the references for this component.
     *
     * @ibm-api
     */
    List getReferences();

	/**
	 * Gets a reference by name.
	 * 
	 * @param name The name of the reference.
	 * @return A Reference with the given name, null otherwise.
	 */
	Reference getReference(String name);
}
