package com.ibm.websphere.sca.scdl;

import java.util.List;

/**
 * Interfaces to be called on the required services side.
 *
 * @ibm-api
 */
public interface Reference {
    
    static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";

    /**
     * Gets the name of this reference.
     *
     * @ibm-api
     */
    String getName();

    /**
     * Gets the interface types supported by this reference.
     *
     * @ibm-api
     */
    List getInterfaceTypes();

    /**
     * Look for an interface type on this reference.
     * 
     * @return InterfaceType matching the specified name and URI.
     */
    InterfaceType getInterfaceType(String name, String uri);
    
      /**
     * Look for an interface type on this reference that contains the 
     * specified operation.
     * 
     * @return OperationType matching the specified operation name. Null 
     * if the interface could not be found or there are more interfaces
     * containing a matching method.
     */
    OperationType getOperationType(String operation);
    
    /**
     * This is one of the two values getMultiplicity is documented to return. Compare with equals,
     * since the returned string need not be this same instance.
     */
    static final String MULTIPLICITY_1_1 = "1..1";

    /**
     * This is the other documented multiplicity value.
     */
    static final String MULTIPLICITY_0_N = "0..n";

    /**
     * Gets the multiplicity for this reference ("1..1" or "0..n").
     */
    String getMultiplicity();

}
